/*
 * Stores KVString objects through ObjectBox: put places key, value and userID in the three string
 * slots of one collect call, then writes the returned id back onto the object. Factory builds a
 * cursor for each transaction, and the ids used come from KVString_.
 */
package com.sytarex.phonelive.db.kv;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class KVStringCursor extends Cursor<KVString> {
    private static final KVString_.KVStringIdGetter ID_GETTER = KVString_.__ID_GETTER;
    private static final int __ID_key = KVString_.key.id;
    private static final int __ID_value = KVString_.value.id;
    private static final int __ID_userID = KVString_.userID.id;

    public KVStringCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, KVString_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(KVString entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(KVString entity) {
        String key = entity.getKey();
        // Each string is checked for null separately; a null field gets property id 0, so the
        // store skips that slot.
        int __id1 = key != null ? __ID_key : 0;
        String value = entity.getValue();
        // The value can be null here, unlike the primitive values in the other KV cursors, so it
        // is checked like key and userID.
        int __id2 = value != null ? __ID_value : 0;
        String userID = entity.getUserID();
        int __id3 = userID != null ? __ID_userID : 0;
        // All three strings fill the three string slots in order; the byte array, long, int, float
        // and double slots carry id 0 and are ignored.
        long id = collect313311(this.cursor, entity.getId(), 3, __id1, key, __id2, value, __id3, userID, 0, null, 0, 0L,
                0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // The store's id is set back on the entity, so the caller's object matches its row.
        entity.setId(id);
        return id;
    }

    static final class Factory implements CursorFactory<KVString> {
        @Override
        public Cursor<KVString> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new KVStringCursor(tx, cursor, boxStore);
        }
    }
}
