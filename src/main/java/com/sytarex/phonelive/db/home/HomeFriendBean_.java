/*
 * Describes HomeFriendBean to ObjectBox: twelve Property columns keyed by vId, an id getter that
 * reads getVId, the cursor factory, and a to-many relation from the photo list to PhotoBean.
 * HomeFriendBeanCursor takes its property ids from these fields, so a column added here needs a
 * matching slot in the cursor's put. __INSTANCE comes first because the Property and RelationInfo
 * initializers pass it in, and static fields initialize from top to bottom.
 */
package com.sytarex.phonelive.db.home;

import io.objectbox.relation.RelationInfo;

import io.objectbox.EntityInfo;

import java.util.List;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;

public final class HomeFriendBean_ implements EntityInfo<HomeFriendBean> {

    // Leave INSTANCE here!
    public static final HomeFriendBean_ __INSTANCE = new HomeFriendBean_();

    /**映射到ObjectBox数据库的实体类{@link HomeFriendBean}**/
    public static final Class<HomeFriendBean> __ENTITY_CLASS = HomeFriendBean.class;
    /**实体(Entity)类映射到ObjectBox数据库名称*/
    public static final String __ENTITY_NAME = "HomeFriendBean";
    /**
     * Holds the same value as the entity name, so the stored name matches the class name.
     */
    public static final String __DB_NAME = "HomeFriendBean";

    /**
     * The library calls this factory to create a HomeFriendBeanCursor for each transaction that
     * works on this type.
     */
    public static final CursorFactory<HomeFriendBean> __CURSOR_FACTORY = new HomeFriendBeanCursor.Factory();

    /**
     * {@link HomeFriendBean#getVId()}
     */
    static final HomeFriendBeanIdGetter __ID_GETTER = new HomeFriendBeanIdGetter();

    /**ObjectBox自动生成的ID，第一列，类型为long 参考：
     * {@link HomeFriendBean#getVId()}
     * **/
    public final static io.objectbox.Property<HomeFriendBean> vId =
            new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "vId",true,"vId");

    /**第二列，类型为String
     * @see HomeFriendBean#getUid()
     * **/
    public final static io.objectbox.Property<HomeFriendBean> uid =
            new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "uid");

    /**
     * @see HomeFriendBean#getNickname()
     * **/
    public final static io.objectbox.Property<HomeFriendBean> nickname =
            new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "nickname");
    /**
     * @see HomeFriendBean#getAvatar_small()
     * **/
    public final static io.objectbox.Property<HomeFriendBean> avatar_small =
            new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "avatar_small");
    /**
     * @see HomeFriendBean#getPersonality_iam()
     * **/
    public final static io.objectbox.Property<HomeFriendBean> personality_iam =
            new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "personality_iam");
    /**
     * @see HomeFriendBean#getSignature()
     * **/
    public final static io.objectbox.Property<HomeFriendBean> signature =
            new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "signature");
    /**
     * @see HomeFriendBean#getOnline_time()
     * **/
    public final static io.objectbox.Property<HomeFriendBean> online_time =
            new io.objectbox.Property<>(__INSTANCE, 6, 7, long.class, "online_time");
    /**
     * @see HomeFriendBean#getNickname_orig()
     * **/
    public final static io.objectbox.Property<HomeFriendBean> nickname_orig =
            new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "nickname_orig");
    /**
     * @see HomeFriendBean#getRemark()
     * **/
    public final static io.objectbox.Property<HomeFriendBean> remark =
            new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "remark");
    /**
     * @see HomeFriendBean#getGender()
     * **/
    public final static io.objectbox.Property<HomeFriendBean> gender =
            new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "gender");

    /**
     * @see HomeFriendBean#getAge()
     * **/
    public final static io.objectbox.Property<HomeFriendBean> age =
            new io.objectbox.Property<>(__INSTANCE, 10, 11, int.class, "age");
    /**
     * @see HomeFriendBean#getCity()
     * **/
    public final static io.objectbox.Property<HomeFriendBean> city =
            new io.objectbox.Property<>(__INSTANCE, 11, 12, String.class, "city");

    /**
     * Listed in ordinal order 0 to 11. For example, gender is ordinal 9 with property id 10, and
     * the cursor writes it under id 10.
     */
    public final static io.objectbox.Property<HomeFriendBean>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            vId,
            uid,
            nickname,
            avatar_small,
            personality_iam,
            signature,
            online_time,
            nickname_orig,
            remark,
            gender,
            age,
            city};

    /**
     * The key is vId, the only Property created with the id flag set, so getVId and setVId carry
     * the record id.
     */
    public final static io.objectbox.Property<HomeFriendBean> __ID_PROPERTY = vId;

    /**
     * Links HomeFriendBean to PhotoBean through the photo list. The final argument is passed as
     * the relation id, and the getter gives the library the list held in the photo field.
     */
    public final static RelationInfo<HomeFriendBean, PhotoBean> photo = new RelationInfo<>(__INSTANCE, PhotoBean_.__INSTANCE,
            (ToManyGetter<HomeFriendBean, PhotoBean>) new ToManyGetter<HomeFriendBean, PhotoBean>() {
                @Override
                public List<PhotoBean> getToMany(HomeFriendBean entity) {
                    // Returns the field itself, which is the same list the cursor passes to
                    // checkApplyToManyToDb in put.
                    return entity.photo;
                }
            },3);

    @SuppressWarnings("unchecked")
    @Override
    public io.objectbox.Property<HomeFriendBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public io.objectbox.Property<HomeFriendBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<HomeFriendBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<HomeFriendBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<HomeFriendBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        // A fixed entity id reported to the library for this type.
        return 23;
    }

    static final class HomeFriendBeanIdGetter implements IdGetter<HomeFriendBean> {
        @Override
        public long getId(HomeFriendBean object) {
            // Reads vId rather than any other field, so a value of 0 here marks an object that has
            // not been stored.
            return object.getVId();
        }
    }

}
