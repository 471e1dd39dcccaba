/*
 * Writes ClickTimeNotificationEntity objects into an ObjectBox store. The Factory gives the
 * library a cursor bound to a transaction, getId reads the key through the id getter shared with
 * ClickTimeNotificationEntity_, and put sends the one time value in a single native call and then
 * stores the returned key on the object.
 */
package com.sytarex.phonelive.db.time;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class ClickTimeNotificationEntityCursor extends Cursor<ClickTimeNotificationEntity> {
    private static final ClickTimeNotificationEntity_.ClickTimeNotificationEntityIdGetter ID_GETTER = ClickTimeNotificationEntity_.__ID_GETTER;
    /**
     * Model id 2 of the time property, read once from ClickTimeNotificationEntity_ so that put
     * passes the column number rather than the property object.
     */
    private static final int __ID_time = ClickTimeNotificationEntity_.time.id;

    public ClickTimeNotificationEntityCursor(Transaction tx, long cursorId, BoxStore boxStore) {
        super(tx, cursorId, ClickTimeNotificationEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ClickTimeNotificationEntity clickTimeNotificationEntity) {
        return ID_GETTER.getId(clickTimeNotificationEntity);
    }


    @Override
    public final long put(ClickTimeNotificationEntity clickTimeNotificationEntity) {
        long time = clickTimeNotificationEntity.getTime();
        long eId = clickTimeNotificationEntity.getEId();
        // Flags 3 mark this call as both first and complete, so the row is written at once. If eId
        // is 0, ObjectBox assigns a new key. The three trailing id/value pairs have id 0 and are
        // ignored.
        long collect004000 = collect004000(this.cursor, eId, 3, __ID_time, time, 0, 0, 0, 0, 0, 0);
        // Writing the key back means a later put of the same object updates its row instead of
        // inserting another.
        clickTimeNotificationEntity.setEId(collect004000);
        return collect004000;
    }

    static final class Factory implements CursorFactory<ClickTimeNotificationEntity> {
        @Override // io.objectbox.internal.CursorFactory
        public Cursor<ClickTimeNotificationEntity> createCursor(Transaction transaction, long cursorId, BoxStore boxStore) {
            return new ClickTimeNotificationEntityCursor(transaction, cursorId, boxStore);
        }
    }
}
