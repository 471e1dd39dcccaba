/*
 * Describes the KVFloat entity to ObjectBox: entity id 2, the names, four properties, the id
 * getter and the factory that produces KVFloatCursor. All of it is static and built when the class
 * is initialised; each getter returns one of those values.
 */
package com.sytarex.phonelive.db.kv;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class KVFloat_ implements EntityInfo<KVFloat> {

    // @formatter:off
    public static final Property<KVFloat> id;
    public static final Property<KVFloat> key;
    public static final Property<KVFloat> value;
    public static final Property<KVFloat> userID;

    @Override
    public Property<KVFloat>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<KVFloat> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        // The literal must match __ENTITY_ID, since this method does not read the field.
        return 2;
    }

    @Override
    public Class<KVFloat> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<KVFloat> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<KVFloat> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        // Must stay the same as __DB_NAME.
        return "KVFloat";
    }

    public static final String __ENTITY_NAME = "KVFloat";
    public static final int __ENTITY_ID = 2;
    public static final String __DB_NAME = "KVFloat";
    public static final Class<KVFloat> __ENTITY_CLASS = KVFloat.class;
    /**
     * Handed to the store so it can open a KVFloatCursor for each transaction.
     */
    public static final CursorFactory<KVFloat> __CURSOR_FACTORY = new KVFloatCursor.Factory();
    static final KVFloat_.KVFloatIdGetter __ID_GETTER = new KVFloat_.KVFloatIdGetter();
    /**
     * Created before the static block runs, because every Property below needs this instance as
     * its owner.
     */
    public static final KVFloat_ __INSTANCE = new KVFloat_();
    public static final Property<KVFloat> __ID_PROPERTY;
    public static final Property<KVFloat>[] __ALL_PROPERTIES;
    // @formatter:on

    static final class KVFloatIdGetter implements IdGetter<KVFloat> {
        @Override
        public long getId(KVFloat object) {
            return object.getId();
        }
    }

    // Properties need __INSTANCE, so they are created after it
    static {
        // The parameters are owner, ordinal, property id, type and name, and the trailing true and
        // name make id the primary key. Ordinals 0 to 3 index __ALL_PROPERTIES; ids 1 to 4 are
        // what the cursor sends, e.g. value.id is 3.
        id = new Property(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
        key = new Property(__INSTANCE, 1, 2, String.class, "key");
        // The primitive float type matches the float slot KVFloatCursor writes.
        value = new Property(__INSTANCE, 2, 3, Float.TYPE, "value");
        userID = new Property(__INSTANCE, 3, 4, String.class, "userID");

        __ID_PROPERTY = id;

        //noinspection unchecked
        __ALL_PROPERTIES = new Property[]{id, key, value, userID
        };
    }
}
