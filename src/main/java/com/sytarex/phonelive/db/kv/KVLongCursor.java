/*
 * Stores KVLong objects through ObjectBox: put collects key, userID and the long value in one
 * native call, and the id it returns is written back to the object. Factory creates a cursor for
 * each transaction, and all property ids come from KVLong_.
 */
package com.sytarex.phonelive.db.kv;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class KVLongCursor extends Cursor<KVLong> {
    private static final KVLong_.KVLongIdGetter ID_GETTER = KVLong_.__ID_GETTER;
    private static final int __ID_key = KVLong_.key.id;
    private static final int __ID_value = KVLong_.value.id;
    private static final int __ID_userID = KVLong_.userID.id;

    public KVLongCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, KVLong_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(KVLong entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(KVLong entity) {
        String key = entity.getKey();
        // A null string is given property id 0, so it is left out of the write.
        int __id1 = key != null ? __ID_key : 0;
        String userID = entity.getUserID();
        int __id3 = userID != null ? __ID_userID : 0;
        // The long value goes directly into the first long slot; the other slots get id 0 and are
        // ignored.
        long id = collect313311(this.cursor, entity.getId(), 3, __id1, key, __id3, userID, 0, null, 0, null,
                __ID_value, entity.getValue(), 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // The object keeps the id the store used, so it matches its stored row.
        entity.setId(id);
        return id;
    }

    static final class Factory implements CursorFactory<KVLong> {
        @Override
        public Cursor<KVLong> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new KVLongCursor(tx, cursor, boxStore);
        }
    }
}
