/*
 * Describes GiftEntity to ObjectBox: its names, entity id, six properties with their types and
 * ids, cursor factory and id getter. GiftEntityCursor reads each property's id from these fields,
 * and the store reaches the factory and getter through the EntityInfo methods. The long id
 * property is the key, while giftId is an ordinary int column.
 */
package com.sytarex.phonelive.moudel.gift.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class GiftEntity_ implements EntityInfo<GiftEntity> {
    public static final String __DB_NAME = "GiftEntity";
    public static final Class<GiftEntity> __ENTITY_CLASS = GiftEntity.class;
    public static final int __ENTITY_ID = 7;
    public static final String __ENTITY_NAME = "GiftEntity";
    public static final CursorFactory<GiftEntity> __CURSOR_FACTORY = new GiftEntityCursor.Factory();
    static final GiftEntityIdGetter __ID_GETTER = new GiftEntityIdGetter();
    /**
     * This must precede the Property fields, which are constructed with it. Static initializers
     * run top to bottom, so moving it lower would hand them null.
     */
    public static final GiftEntity_ __INSTANCE = new GiftEntity_();
    public static final Property<GiftEntity> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
    public static final Property<GiftEntity> giftId = new Property<>(__INSTANCE, 1, 2, Integer.TYPE, "giftId");
    public static final Property<GiftEntity> image = new Property<>(__INSTANCE, 2, 3, String.class, "image");
    public static final Property<GiftEntity> name = new Property<>(__INSTANCE, 3, 4, String.class, "name");
    public static final Property<GiftEntity> price = new Property<>(__INSTANCE, 4, 5, Integer.TYPE, "price");
    public static final Property<GiftEntity> version = new Property<>(__INSTANCE, 5, 6, String.class, "version");
    /**
     * The order here follows each property's position argument, 0 through 5.
     */
    public static final Property<GiftEntity>[] __ALL_PROPERTIES = new Property[]{id, giftId, image, name, price, version};
    public static final Property<GiftEntity> __ID_PROPERTY = id;

    public Property<GiftEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public CursorFactory<GiftEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public String getDbName() {
        return __DB_NAME;
    }

    public Class<GiftEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public int getEntityId() {
        // Returns the literal 7, so keep it equal to __ENTITY_ID when changing either.
        return 7;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public IdGetter<GiftEntity> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<GiftEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    static final class GiftEntityIdGetter implements IdGetter<GiftEntity> {
        public long getId(GiftEntity giftEntity) {
            return giftEntity.getId();
        }
    }
}
