/*
 * Stores KVInt objects through ObjectBox: put gathers key, userID and the int value into one
 * native collect call, and the resulting id is set back on the object. Factory makes a cursor for
 * each transaction, using the property ids from KVInt_.
 */
package com.sytarex.phonelive.db.kv;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class KVIntCursor extends Cursor<KVInt> {
    private static final KVInt_.KVIntIdGetter ID_GETTER = KVInt_.__ID_GETTER;
    private static final int __ID_key = KVInt_.key.id;
    private static final int __ID_value = KVInt_.value.id;
    private static final int __ID_userID = KVInt_.userID.id;

    public KVIntCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, KVInt_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(KVInt entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(KVInt entity) {
        String key = entity.getKey();
        // Id 0 in a string slot means empty, so a null key is not written.
        int __id1 = key != null ? __ID_key : 0;
        String userID = entity.getUserID();
        int __id3 = userID != null ? __ID_userID : 0;
        // The int is widened to long and sent in the first long slot; all other numeric slots
        // carry id 0 and are skipped.
        long id = collect313311(this.cursor, entity.getId(), 3, __id1, key, __id3, userID, 0, null, 0, null,
                __ID_value, entity.getValue(), 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // The stored id is put back on the entity, so the caller's object matches its row.
        entity.setId(id);
        return id;
    }

    static final class Factory implements CursorFactory<KVInt> {
        @Override
        public Cursor<KVInt> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new KVIntCursor(tx, cursor, boxStore);
        }
    }
}
