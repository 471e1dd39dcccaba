/*
 * Describes LocationEntity to ObjectBox: its names, numeric ids, four properties, id getter and
 * the factory that builds LocationEntityCursor. The interface methods return the same statics
 * declared here, and LocationEntityCursor takes the property ids it writes with from the Property
 * fields.
 */
package com.sytarex.phonelive.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * {@link LocationEntity} 的实体元数据。The entity and property ids are those MyObjectBox gives
 * LocationEntity (entity 8; id 1, city 3, longitude 4, latitude 5).
 */
public final class LocationEntity_ implements EntityInfo<LocationEntity> {

    public static final String __DB_NAME = "LocationEntity";

    public static final int __ENTITY_ID = 8;

    public static final String __ENTITY_NAME = "LocationEntity";

    public static final Class<LocationEntity> __ENTITY_CLASS = LocationEntity.class;

    public static final CursorFactory<LocationEntity> __CURSOR_FACTORY = new LocationEntityCursor.Factory();

    static final LocationEntityIdGetter __ID_GETTER = new LocationEntityIdGetter();

    /**
     * __INSTANCE must be initialised before the Property fields below, which pass it as their
     * entity; static initialisers run in textual order, so moving it lower would hand them null.
     */
    public static final LocationEntity_ __INSTANCE = new LocationEntity_();

    /**
     * The arguments after the entity are the position in __ALL_PROPERTIES, the property id, the
     * type and the name; only id is flagged as the id property.
     */
    public final static Property<LocationEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * LocationEntityCursor reads longitude.id, so it writes longitude under property id 4, not
     * under its position 1.
     */
    public final static Property<LocationEntity> longitude = new Property<>(__INSTANCE, 1, 4, String.class, "longitude");

    public final static Property<LocationEntity> latitude = new Property<>(__INSTANCE, 2, 5, String.class, "latitude");

    public final static Property<LocationEntity> city = new Property<>(__INSTANCE, 3, 3, String.class, "city");

    public final static Property<LocationEntity>[] __ALL_PROPERTIES;

    public final static Property<LocationEntity> __ID_PROPERTY;

    static {
        // Array order must match the position argument of each Property: id 0, longitude 1,
        // latitude 2, city 3.
        __ALL_PROPERTIES = new Property[] {
                id,
                longitude,
                latitude,
                city
        };
        __ID_PROPERTY = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Property<LocationEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<LocationEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        // This returns the literal rather than __DB_NAME, so the two must be kept equal, just as
        // the 8 in getEntityId must match __ENTITY_ID.
        return "LocationEntity";
    }

    @Override
    public Class<LocationEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return 8;
    }

    @Override
    public String getEntityName() {
        return "LocationEntity";
    }

    @Override
    public IdGetter<LocationEntity> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<LocationEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    static final class LocationEntityIdGetter implements IdGetter<LocationEntity> {
        @Override
        public long getId(LocationEntity object) {
            // Reads the id that LocationEntityCursor.put writes back with setId after storing the
            // object.
            return object.getId();
        }
    }
}
