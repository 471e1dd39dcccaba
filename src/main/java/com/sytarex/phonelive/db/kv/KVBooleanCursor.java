/*
 * Stores KVBoolean objects through ObjectBox: put packs the key, userID and value fields into one
 * native collect call, and the nested Factory lets the store build a cursor for each transaction.
 * The property ids it writes come from KVBoolean_, so the two classes must agree on them.
 */
package com.sytarex.phonelive.db.kv;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class KVBooleanCursor extends Cursor<KVBoolean> {
    private static final KVBoolean_.KVBooleanIdGetter ID_GETTER = KVBoolean_.__ID_GETTER;
    private static final int __ID_key = KVBoolean_.key.id;
    private static final int __ID_value = KVBoolean_.value.id;
    private static final int __ID_userID = KVBoolean_.userID.id;

    public KVBooleanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, KVBoolean_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(KVBoolean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(KVBoolean entity) {
        String key = entity.getKey();
        // A property id of 0 marks a string slot as empty, so a null key is left out of the write
        // instead of being stored.
        int __id1 = key != null ? __ID_key : 0;
        String userID = entity.getUserID();
        int __id3 = userID != null ? __ID_userID : 0;
        // The boolean has no slot of its own, so it goes in the first long slot as 1 or 0; every
        // other slot gets id 0 and is ignored.
        long id = collect313311(this.cursor, entity.getId(), 3, __id1, key, __id3, userID, 0, null, 0, null,
                __ID_value, entity.getValue() ? 1L : 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // The id the store used is written back onto the object, so the caller's instance matches
        // its stored row.
        entity.setId(id);
        return id;
    }

    static final class Factory implements CursorFactory<KVBoolean> {
        @Override
        public Cursor<KVBoolean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new KVBooleanCursor(tx, cursor, boxStore);
        }
    }
}
