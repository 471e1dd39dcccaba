package com.sytarex.phonelive.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor that writes LocationEntity rows. LocationEntity_ hands out its Factory as the cursor
 * factory for this entity.
 */
public final class LocationEntityCursor extends Cursor<LocationEntity> {
    private final static LocationEntity_.LocationEntityIdGetter ID_GETTER = LocationEntity_.__ID_GETTER;
    private final static int __ID_longitude = LocationEntity_.longitude.id;
    private final static int __ID_latitude = LocationEntity_.latitude.id;
    private final static int __ID_city = LocationEntity_.city.id;

    public LocationEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LocationEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(LocationEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(LocationEntity entity) {
        long __assignedId;

        int __id1 = entity.getLongitude() != null ? __ID_longitude : 0;
        String longitude = entity.getLongitude();
        int __id2 = entity.getLatitude() != null ? __ID_latitude : 0;
        String latitude = entity.getLatitude();
        int __id3 = entity.getCity() != null ? __ID_city : 0;
        String city = entity.getCity();

        // flags 3: first and complete in a single call
        __assignedId = collect313311(cursor, entity.getId(), 3, __id1, longitude, __id2, latitude, __id3, city, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<LocationEntity> {
        @Override
        public Cursor<LocationEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new LocationEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
