/*
 * Describes the InteractiveMessageEntity model to ObjectBox: entity id 12, seventeen properties
 * with iId as the key, the cursor factory and an id getter reading iId.
 * InteractiveMessageEntityCursor reads each property's id from these fields when writing. The data
 * property also names its converter and object type, so the store maps between
 * InteractiveMessageInfo and a stored string.
 */
package com.sytarex.phonelive.db.message;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class InteractiveMessageEntity_ implements EntityInfo<InteractiveMessageEntity> {

    public static final String __DB_NAME = "InteractiveMessageEntity";

    public static final int __ENTITY_ID = 12;

    public static final String __ENTITY_NAME = "InteractiveMessageEntity";

    public static final Class<InteractiveMessageEntity> __ENTITY_CLASS = InteractiveMessageEntity.class;

    public static final CursorFactory<InteractiveMessageEntity> __CURSOR_FACTORY = new InteractiveMessageEntityCursor.Factory();

    static final InteractiveMessageEntityIdGetter __ID_GETTER = new InteractiveMessageEntityIdGetter();

    /**
     * Has to be initialised before the properties that receive it, since statics run top to
     * bottom.
     */
    public static final InteractiveMessageEntity_ __INSTANCE = new InteractiveMessageEntity_();

    /**
     * The key iId is ordinal 0 but property id 18. Ordinals follow the array order, while the
     * cursor writes under the ids.
     */
    public final static Property<InteractiveMessageEntity> iId = new Property<>(__INSTANCE, 0, 18, long.class, "iId",true,"iId");
    
    /**
     * Ordinary long column with property id 1, separate from the iId key.
     */
    public final static Property<InteractiveMessageEntity> id = new Property<>(__INSTANCE, 1, 1, long.class, "id");
    
    public final static Property<InteractiveMessageEntity> method = new Property<>(__INSTANCE, 2, 2, String.class, "method");
    
    public final static Property<InteractiveMessageEntity> uid = new Property<>(__INSTANCE, 3, 3, String.class, "uid");
    
    public final static Property<InteractiveMessageEntity> time = new Property<>(__INSTANCE, 4, 4, long.class, "time");
    
    /**
     * Declared int.class; the cursor widens it to long when writing.
     */
    public final static Property<InteractiveMessageEntity> module = new Property<>(__INSTANCE, 5, 5, int.class, "module");
    
    public final static Property<InteractiveMessageEntity> action = new Property<>(__INSTANCE, 6, 6, int.class, "action");
    
    /**
     * Stored as String, with InteractiveMessageInfoConverter and InteractiveMessageInfo passed as
     * converter and object type. The entity therefore holds an InteractiveMessageInfo while the
     * record holds the converted string. false means this is not the key.
     */
    public final static Property<InteractiveMessageEntity> data = new Property<>(__INSTANCE, 7, 7, String.class, "data",false,"data",InteractiveMessageInfoConverter.class,InteractiveMessageInfo.class);
    
    public final static Property<InteractiveMessageEntity> keyid = new Property<>(__INSTANCE, 8, 8, String.class, "keyid");
    
    public final static Property<InteractiveMessageEntity> nickname = new Property<>(__INSTANCE, 9, 9, String.class, "nickname");
    
    public final static Property<InteractiveMessageEntity> avatar_small = new Property<>(__INSTANCE, 10, 10, String.class, "avatar_small");
    
    public final static Property<InteractiveMessageEntity> gender = new Property<>(__INSTANCE, 11, 11, int.class, "gender");
    
    public final static Property<InteractiveMessageEntity> age = new Property<>(__INSTANCE, 12, 12, int.class, "age");
    
    public final static Property<InteractiveMessageEntity> nickname_orig = new Property<>(__INSTANCE, 13, 13, String.class, "nickname_orig");
    
    public final static Property<InteractiveMessageEntity> remark = new Property<>(__INSTANCE, 14, 14, String.class, "remark");
    
    /**
     * read (int, id 22) and isRead (boolean, id 20) are separate columns, both written in the
     * cursor's last collect call.
     */
    public final static Property<InteractiveMessageEntity> read = new Property<>(__INSTANCE, 15, 22, int.class, "read");
    
    public final static Property<InteractiveMessageEntity> isRead = new Property<>(__INSTANCE, 16, 20, boolean.class, "isRead");

    public final static Property<InteractiveMessageEntity>[] __ALL_PROPERTIES;

    public final static Property<InteractiveMessageEntity> __ID_PROPERTY;

    static {
        // Listed in ordinal order 0 to 16; getAllProperties returns this same array to every
        // caller.
        __ALL_PROPERTIES = new Property[] {
                iId,
                
                id,
                
                method,
                
                uid,
                
                time,
                
                module,
                
                action,
                
                data,
                
                keyid,
                
                nickname,
                
                avatar_small,
                
                gender,
                
                age,
                
                nickname_orig,
                
                remark,
                
                read,
                
                isRead, 

        };
        // iId is the key used by the id getter and by the cursor's final collect call.
        __ID_PROPERTY = iId;
    }
    @SuppressWarnings("unchecked")
    @Override
    public Property<InteractiveMessageEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<InteractiveMessageEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "InteractiveMessageEntity";
    }

    @Override
    public Class<InteractiveMessageEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Must stay equal to __ENTITY_ID, 12.
        return 12;
    }

    @Override
    public String getEntityName() {
        return "InteractiveMessageEntity";
    }

    @Override
    public IdGetter<InteractiveMessageEntity> getIdGetter() {
    return __ID_GETTER;
}

    public Property<InteractiveMessageEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

static final class InteractiveMessageEntityIdGetter implements IdGetter<InteractiveMessageEntity> { 
        @Override
        public long getId(InteractiveMessageEntity object) {
            // Reads the key set by InteractiveMessageEntityCursor.put, not the id data column.
            return object.getIId();
        } 
    }
}
