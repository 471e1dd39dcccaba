/*
 * Describes the ClickTimeNotificationEntity model to ObjectBox. A singleton built in the static
 * block lists the two properties, marks eId as the id property, and supplies the cursor factory
 * and id getter that ClickTimeNotificationEntityCursor relies on. Each property carries its
 * ordinal (its place in __ALL_PROPERTIES) and its model id. The cursor passes the model id to the
 * native write.
 */
package com.sytarex.phonelive.db.time;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ClickTimeNotificationEntity_ implements EntityInfo<ClickTimeNotificationEntity> {
    public static final String __DB_NAME = "ClickTimeNotificationEntity";
    /**
     * Entity id in the store model; getEntityId repeats this value as a literal.
     */
    public static final int __ENTITY_ID = 27;
    public static final String __ENTITY_NAME = "ClickTimeNotificationEntity";

    public static final Property<ClickTimeNotificationEntity> eId;
    public static final Property<ClickTimeNotificationEntity> time;

    public static final Property<ClickTimeNotificationEntity>[] __ALL_PROPERTIES;

    public static final Property<ClickTimeNotificationEntity> __ID_PROPERTY;
    public static final Class<ClickTimeNotificationEntity> __ENTITY_CLASS = ClickTimeNotificationEntity.class;
    public static final CursorFactory<ClickTimeNotificationEntity> __CURSOR_FACTORY = new ClickTimeNotificationEntityCursor.Factory();
    /**
     * Shared with the cursor, whose getId delegates to this instance.
     */
    static final ClickTimeNotificationEntityIdGetter __ID_GETTER = new ClickTimeNotificationEntityIdGetter();
    public static final ClickTimeNotificationEntity_ __INSTANCE;

    static {
        // __INSTANCE is assigned before the properties because every Property is constructed with
        // the owning info object.
        ClickTimeNotificationEntity_ instance = new ClickTimeNotificationEntity_();
        __INSTANCE = instance;

        // Arguments are owner, ordinal 0, model id 1, type, name, the id flag set to true and the
        // database name.
        Property<ClickTimeNotificationEntity> property = new Property<ClickTimeNotificationEntity>(instance, 0, 1, long.class, "eId", true, "eId");
        eId = property;
        // Model id 2 is what the cursor caches as __ID_time, so changing it here changes which
        // stored column put writes.
        Property<ClickTimeNotificationEntity> property2 = new Property<ClickTimeNotificationEntity>(instance, 1, 2, Long.TYPE, "time");
        time = property2;
        // The array order must match the ordinals 0 and 1 given above.
        __ALL_PROPERTIES = new Property[]{property, property2};
        // The key column is eId, which is the same property as element 0 of __ALL_PROPERTIES.
        __ID_PROPERTY = property;
    }


    /**
     * Reads the key from eId. For an object not yet stored this gives 0, which put treats as a
     * request for a new key.
     */
    static final class ClickTimeNotificationEntityIdGetter implements IdGetter<ClickTimeNotificationEntity> {
        ClickTimeNotificationEntityIdGetter() {
        }

        @Override // io.objectbox.internal.IdGetter
        public long getId(ClickTimeNotificationEntity clickTimeNotificationEntity) {
            return clickTimeNotificationEntity.getEId();
        }
    }

    @Override // io.objectbox.EntityInfo
    public Property<ClickTimeNotificationEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override // io.objectbox.EntityInfo
    public CursorFactory<ClickTimeNotificationEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override // io.objectbox.EntityInfo
    public String getDbName() {
        return __DB_NAME;
    }

    @Override // io.objectbox.EntityInfo
    public Class<ClickTimeNotificationEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override // io.objectbox.EntityInfo
    public int getEntityId() {
        // Returns the literal 27 rather than __ENTITY_ID, so the two must be changed together.
        return 27;
    }

    @Override // io.objectbox.EntityInfo
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override // io.objectbox.EntityInfo
    public IdGetter<ClickTimeNotificationEntity> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<ClickTimeNotificationEntity> getIdProperty() {
        return __ID_PROPERTY;
    }
}
