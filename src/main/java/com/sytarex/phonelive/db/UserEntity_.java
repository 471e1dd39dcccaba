/*
 * Describes the UserEntity type to ObjectBox. It holds one Property per stored field, the entity's
 * names and numeric id, the cursor factory and the id getter. Each property carries an ordinal,
 * which is its position in __ALL_PROPERTIES, and a schema id, which UserEntityCursor uses when
 * writing. The getters only return static fields, so every call yields the same shared objects.
 * Static fields initialize top to bottom, so the singleton must exist before the properties that
 * reference it.
 */
package com.sytarex.phonelive.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * {@link UserEntity} 的实体元数据：属性、Cursor 工厂与 ID 获取器。
 */
public final class UserEntity_ implements EntityInfo<UserEntity> {

    /**
     * 单例实例。
     */
    public static final UserEntity_ __INSTANCE = new UserEntity_();

    /**
     * The arguments are entity info, ordinal, schema id, Java type, name, an id flag and a
     * database name. Only this property passes true, which marks the long id as the key.
     */
    public static final Property<UserEntity>id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<UserEntity>uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");

    public static final Property<UserEntity>token = new Property<>(__INSTANCE, 2, 3, String.class, "token");

    public static final Property<UserEntity>nickname = new Property<>(__INSTANCE, 3, 4, String.class, "nickname");

    public static final Property<UserEntity>avatar = new Property<>(__INSTANCE, 4, 5, String.class, "avatar");

    public static final Property<UserEntity>avatar_small = new Property<>(__INSTANCE, 5, 6, String.class, "avatar_small");

    /**
     * gender, status, height and weight are int and birth_date is long. As primitives, the cursor
     * always writes them and never skips them as null.
     */
    public static final Property<UserEntity>gender = new Property<>(__INSTANCE, 6, 7, int.class, "gender");

    public static final Property<UserEntity>status = new Property<>(__INSTANCE, 7, 8, int.class, "status");

    public static final Property<UserEntity>birth_date = new Property<>(__INSTANCE, 8, 9, long.class, "birth_date");

    public static final Property<UserEntity>height = new Property<>(__INSTANCE, 9, 10, int.class, "height");

    public static final Property<UserEntity>weight = new Property<>(__INSTANCE, 10, 11, int.class, "weight");

    /**
     * Ordinals and schema ids diverge from here. Ordinals run 0 to 27, while ids jump from 11 to
     * 27 at signature and then take 21 to 26 for the next six. The cursor writes by id, so the two
     * numbers must not be swapped.
     */
    public static final Property<UserEntity>signature = new Property<>(__INSTANCE, 11, 27, String.class, "signature");

    public static final Property<UserEntity>personality_iam = new Property<>(__INSTANCE, 12, 21, String.class, "personality_iam");

    public static final Property<UserEntity>personality_like = new Property<>(__INSTANCE, 13, 22, String.class, "personality_like");

    public static final Property<UserEntity>personality_refuse = new Property<>(__INSTANCE, 14, 23, String.class, "personality_refuse");

    public static final Property<UserEntity>interest_attitude = new Property<>(__INSTANCE, 15, 24, String.class, "interest_attitude");

    public static final Property<UserEntity>gender_orientation = new Property<>(__INSTANCE, 16, 25, String.class, "gender_orientation");

    public static final Property<UserEntity>social_orientation = new Property<>(__INSTANCE, 17, 26, String.class, "social_orientation");

    public static final Property<UserEntity>combat_experience = new Property<>(__INSTANCE, 18, 28, String.class, "combat_experience");

    public static final Property<UserEntity>join_circle_duration = new Property<>(__INSTANCE, 19, 29, String.class, "join_circle_duration");

    public static final Property<UserEntity>youth_mode = new Property<>(__INSTANCE, 20, 30, String.class, "youth_mode");

    public static final Property<UserEntity>address_city = new Property<>(__INSTANCE, 21, 31, String.class, "address_city");

    /**
     * real and check_recharge are the two int properties written in the cursor's final batch,
     * together with the key.
     */
    public static final Property<UserEntity>real = new Property<>(__INSTANCE, 22, 36, int.class, "real");

    public static final Property<UserEntity>check_recharge = new Property<>(__INSTANCE, 23, 37, int.class, "check_recharge");

    public static final Property<UserEntity>joinTrade = new Property<>(__INSTANCE, 24, 38, String.class, "joinTrade");

    public static final Property<UserEntity>guild = new Property<>(__INSTANCE, 25, 39, String.class, "guild");

    public static final Property<UserEntity>guild_id = new Property<>(__INSTANCE, 26, 40, String.class, "guild_id");

    public static final Property<UserEntity>createTimeGuild = new Property<>(__INSTANCE, 27, 41, long.class, "createTimeGuild");

    /**
     * The entries run in ordinal order from 0 to 27, so each Property's position in this array of
     * 28 equals its ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<UserEntity>[] __ALL_PROPERTIES = new Property[]{
        id,
        uid,
        token,
        nickname,
        avatar,
        avatar_small,
        gender,
        status,
        birth_date,
        height,
        weight,
        signature,
        personality_iam,
        personality_like,
        personality_refuse,
        interest_attitude,
        gender_orientation,
        social_orientation,
        combat_experience,
        join_circle_duration,
        youth_mode,
        address_city,
        real,
        check_recharge,
        joinTrade,
        guild,
        guild_id,
        createTimeGuild
    };

    /**
     * id is the only property whose id flag is true.
     */
    public static final Property<UserEntity> __ID_PROPERTY = id;
    public final static String __DB_NAME = "UserEntity";
    public final static String __ENTITY_NAME = "UserEntity";
    public final static Class<UserEntity> __ENTITY_CLASS = UserEntity.class;
    /**
     * Returned unchanged by getEntityId.
     */
    public final static int __ENTITY_ID = 6;
    /**
     * A single factory serves every cursor for this entity, and getCursorFactory always returns
     * this instance.
     */
    public final static CursorFactory<UserEntity> __CURSOR_FACTORY = new UserEntityCursor.Factory();
    /**
     * Package-private so UserEntityCursor can reuse it as its ID_GETTER.
     */
    final static UserEntityIdGetter __ID_GETTER = new UserEntityIdGetter();

    public Property<UserEntity> getIdProperty() {
        // The same object as id and as __ALL_PROPERTIES[0].
        return __ID_PROPERTY;
    }

    @Override
    public Property<UserEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<UserEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<UserEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<UserEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    static final class UserEntityIdGetter implements IdGetter<UserEntity> {
        @Override
        public long getId(UserEntity object) {
            // Reads the entity's id field directly. After a put through UserEntityCursor, this is
            // the id written back once the final batch completes.
            return object.getId();
        }
    }

}
