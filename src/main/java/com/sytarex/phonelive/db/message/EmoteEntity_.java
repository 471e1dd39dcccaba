/*
 * Describes the EmoteEntity model to ObjectBox: entity id 16, five properties with eId as the key,
 * the cursor factory and an id getter that reads eId. EmoteEntityCursor takes its property ids
 * from these static fields. The EntityInfo overrides hand the same objects to the store.
 */
package com.sytarex.phonelive.db.message;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class EmoteEntity_ implements EntityInfo<EmoteEntity> {

    public static final String __DB_NAME = "EmoteEntity";

    public static final int __ENTITY_ID = 16;

    public static final String __ENTITY_NAME = "EmoteEntity";

    public static final Class<EmoteEntity> __ENTITY_CLASS = EmoteEntity.class;

    public static final CursorFactory<EmoteEntity> __CURSOR_FACTORY = new EmoteEntityCursor.Factory();

    static final EmoteEntityIdGetter __ID_GETTER = new EmoteEntityIdGetter();

    /**
     * Declared before the properties because each Property constructor receives it, and statics
     * initialise in order.
     */
    public static final EmoteEntity_ __INSTANCE = new EmoteEntity_();

    public final static Property<EmoteEntity> eId = new Property<>(__INSTANCE, 0, 1, long.class, "eId",true,"eId");
    
    /**
     * Plain int data column with property id 2; the record key is eId.
     */
    public final static Property<EmoteEntity> id = new Property<>(__INSTANCE, 1, 2, int.class, "id");
    
    /**
     * Ordinal and property id differ here. cid sits at position 2 in __ALL_PROPERTIES but is
     * stored as property 5, so the cursor's __ID_cid is 5.
     */
    public final static Property<EmoteEntity> cid = new Property<>(__INSTANCE, 2, 5, String.class, "cid");
    
    public final static Property<EmoteEntity> icon = new Property<>(__INSTANCE, 3, 3, String.class, "icon");
    
    public final static Property<EmoteEntity> play = new Property<>(__INSTANCE, 4, 4, String.class, "play");

    public final static Property<EmoteEntity>[] __ALL_PROPERTIES;

    public final static Property<EmoteEntity> __ID_PROPERTY;

    static {
        // Order gives the ordinals 0 to 4, which are independent of the property ids 1, 2, 5, 3,
        // 4.
        __ALL_PROPERTIES = new Property[] {
                eId,
                
                id,
                
                cid,
                
                icon,
                
                play, 

        };
        // eId is the key; both the id getter below and the cursor's put use it.
        __ID_PROPERTY = eId;
    }
    @SuppressWarnings("unchecked")
    @Override
    public Property<EmoteEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<EmoteEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "EmoteEntity";
    }

    @Override
    public Class<EmoteEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Must stay equal to __ENTITY_ID.
        return 16;
    }

    @Override
    public String getEntityName() {
        return "EmoteEntity";
    }

    @Override
    public IdGetter<EmoteEntity> getIdGetter() {
    return __ID_GETTER;
}

    public Property<EmoteEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

static final class EmoteEntityIdGetter implements IdGetter<EmoteEntity> { 
        @Override
        public long getId(EmoteEntity object) {
            // Reads the key that EmoteEntityCursor.put writes back, not the id data field.
            return object.getEId();
        } 
    }
}
