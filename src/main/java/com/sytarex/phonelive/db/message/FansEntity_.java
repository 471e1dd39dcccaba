/*
 * Describes the FansEntity model to ObjectBox: entity id 18, six properties with vId as the key,
 * the cursor factory and an id getter reading vId. FansEntityCursor resolves its property ids from
 * these static fields. The EntityInfo overrides return the same metadata to the store.
 */
package com.sytarex.phonelive.db.message;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class FansEntity_ implements EntityInfo<FansEntity> {

    public static final String __DB_NAME = "FansEntity";

    public static final int __ENTITY_ID = 18;

    public static final String __ENTITY_NAME = "FansEntity";

    public static final Class<FansEntity> __ENTITY_CLASS = FansEntity.class;

    public static final CursorFactory<FansEntity> __CURSOR_FACTORY = new FansEntityCursor.Factory();

    static final FansEntityIdGetter __ID_GETTER = new FansEntityIdGetter();

    /**
     * Must come before the properties, each of which is constructed with it; statics run in
     * declaration order.
     */
    public static final FansEntity_ __INSTANCE = new FansEntity_();

    /**
     * Key property: ordinal 0, property id 1, flagged true as the id.
     */
    public final static Property<FansEntity> vId = new Property<>(__INSTANCE, 0, 1, long.class, "vId",true,"vId");
    
    public final static Property<FansEntity> uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");
    
    /**
     * Ordinal 2 but property id 4, so ordinals and ids do not line up. No property here uses id 3.
     */
    public final static Property<FansEntity> nickname = new Property<>(__INSTANCE, 2, 4, String.class, "nickname");
    
    public final static Property<FansEntity> avatar_small = new Property<>(__INSTANCE, 3, 5, String.class, "avatar_small");
    
    public final static Property<FansEntity> signature = new Property<>(__INSTANCE, 4, 6, String.class, "signature");
    
    /**
     * Declared boolean, but the cursor sends it through a long slot as 1 or 0.
     */
    public final static Property<FansEntity> isRead = new Property<>(__INSTANCE, 5, 7, boolean.class, "isRead");

    public final static Property<FansEntity>[] __ALL_PROPERTIES;

    public final static Property<FansEntity> __ID_PROPERTY;

    static {
        // Array order sets the ordinals 0 to 5 and must match the second constructor argument of
        // each property.
        __ALL_PROPERTIES = new Property[] {
                vId,
                
                uid,
                
                nickname,
                
                avatar_small,
                
                signature,
                
                isRead, 

        };
        __ID_PROPERTY = vId;
    }
    @SuppressWarnings("unchecked")
    @Override
    public Property<FansEntity>[] getAllProperties() {
        // Returns the shared static array, not a copy.
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<FansEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "FansEntity";
    }

    @Override
    public Class<FansEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Must stay equal to __ENTITY_ID, 18.
        return 18;
    }

    @Override
    public String getEntityName() {
        return "FansEntity";
    }

    @Override
    public IdGetter<FansEntity> getIdGetter() {
    return __ID_GETTER;
}

    public Property<FansEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

static final class FansEntityIdGetter implements IdGetter<FansEntity> { 
        @Override
        public long getId(FansEntity object) {
            // Returns the key that FansEntityCursor.put assigns.
            return object.getVId();
        } 
    }
}
