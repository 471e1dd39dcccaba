/*
 * Describes the EmoteClassEntity model to ObjectBox: entity id 15, its names, the cursor factory,
 * an id getter and three properties with id as the key. The box reads this metadata through the
 * EntityInfo overrides. EmoteClassEntityCursor reads the property ids from the static fields when
 * it writes.
 */
package com.sytarex.phonelive.db.message;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class EmoteClassEntity_ implements EntityInfo<EmoteClassEntity> {

    public static final String __DB_NAME = "EmoteClassEntity";

    public static final int __ENTITY_ID = 15;

    public static final String __ENTITY_NAME = "EmoteClassEntity";

    public static final Class<EmoteClassEntity> __ENTITY_CLASS = EmoteClassEntity.class;

    public static final CursorFactory<EmoteClassEntity> __CURSOR_FACTORY = new EmoteClassEntityCursor.Factory();

    static final EmoteClassEntityIdGetter __ID_GETTER = new EmoteClassEntityIdGetter();

    /**
     * Must be initialised before the Property fields below, because each property is built with
     * it. Static fields run in textual order, so moving this line down would leave them holding
     * null.
     */
    public static final EmoteClassEntity_ __INSTANCE = new EmoteClassEntity_();

    /**
     * Arguments are entity, ordinal (position in __ALL_PROPERTIES), property id, Java type and
     * name, and the trailing true marks the key. The cursor writes under the third number, so cid
     * goes out as property 2.
     */
    public final static Property<EmoteClassEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id",true,"id");
    
    public final static Property<EmoteClassEntity> cid = new Property<>(__INSTANCE, 1, 2, String.class, "cid");
    
    public final static Property<EmoteClassEntity> icon = new Property<>(__INSTANCE, 2, 3, String.class, "icon");

    public final static Property<EmoteClassEntity>[] __ALL_PROPERTIES;

    public final static Property<EmoteClassEntity> __ID_PROPERTY;

    static {
        // Array order follows each property's ordinal, 0 to 2.
        __ALL_PROPERTIES = new Property[] {
                id,
                
                cid,
                
                icon, 

        };
        __ID_PROPERTY = id;
    }
    @SuppressWarnings("unchecked")
    @Override
    public Property<EmoteClassEntity>[] getAllProperties() {
        // Returns the static array itself, so every caller shares one instance.
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<EmoteClassEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "EmoteClassEntity";
    }

    @Override
    public Class<EmoteClassEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Must stay equal to __ENTITY_ID; the literal 15 is repeated here rather than referenced.
        return 15;
    }

    @Override
    public String getEntityName() {
        return "EmoteClassEntity";
    }

    @Override
    public IdGetter<EmoteClassEntity> getIdGetter() {
    return __ID_GETTER;
}

    public Property<EmoteClassEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

static final class EmoteClassEntityIdGetter implements IdGetter<EmoteClassEntity> { 
        @Override
        public long getId(EmoteClassEntity object) {
            // Returns the same field that EmoteClassEntityCursor.put sets after storing the
            // object.
            return object.getId();
        } 
    }
}
