/*
 * Stores KVFloat objects through ObjectBox: put sends key, userID and the float value to the store
 * in one collect call and writes the returned id back. Factory builds one cursor per transaction,
 * and the property ids are read from KVFloat_.
 */
package com.sytarex.phonelive.db.kv;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class KVFloatCursor extends Cursor<KVFloat> {
    private static final KVFloat_.KVFloatIdGetter ID_GETTER = KVFloat_.__ID_GETTER;
    private static final int __ID_key = KVFloat_.key.id;
    private static final int __ID_value = KVFloat_.value.id;
    private static final int __ID_userID = KVFloat_.userID.id;

    public KVFloatCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, KVFloat_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(KVFloat entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(KVFloat entity) {
        String key = entity.getKey();
        // A null string gets property id 0, so that slot is skipped and nothing is stored for it.
        int __id1 = key != null ? __ID_key : 0;
        String userID = entity.getUserID();
        int __id3 = userID != null ? __ID_userID : 0;
        // The float uses the dedicated float slot, the one before the last; the long, int and
        // double slots carry id 0 and are ignored.
        long id = collect313311(this.cursor, entity.getId(), 3, __id1, key, __id3, userID, 0, null, 0, null,
                0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, __ID_value, entity.getValue(), 0, 0.0);
        // Writing the id back keeps the caller's object tied to the row that was written.
        entity.setId(id);
        return id;
    }

    static final class Factory implements CursorFactory<KVFloat> {
        @Override
        public Cursor<KVFloat> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new KVFloatCursor(tx, cursor, boxStore);
        }
    }
}
