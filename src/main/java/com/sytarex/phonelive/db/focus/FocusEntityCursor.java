/*
 * Writes FocusEntity objects through an ObjectBox cursor. put packs the uid, nickname and focus
 * fields into one native collect call, keyed by the property ids read from FocusEntity_, and then
 * stores the returned id back on the object. The nested Factory is what FocusEntity_ hands to the
 * library to build this cursor for a transaction.
 */
package com.sytarex.phonelive.db.focus;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class FocusEntityCursor extends Cursor<FocusEntity> {
    private final static FocusEntity_.FocusEntityIdGetter ID_GETTER = FocusEntity_.__ID_GETTER;

    private final static int __ID_uid = FocusEntity_.uid.id;
    private final static int __ID_nickname = FocusEntity_.nickname.id;
    private final static int __ID_focus = FocusEntity_.focus.id;

    public FocusEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FocusEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(FocusEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * 两步：1、put到数据库，2、把数据库创建的id赋值给field
     * @param entity 要与数据库建立关联的对象
     * @return 新生成的id
     */
    @Override
    public final long put(FocusEntity entity) {
        String uid = entity.getUid();
        // A zero property id leaves the string slot unused, so a null uid is skipped instead of
        // being written as a value.
        int __id1 = uid != null ? __ID_uid : 0;
        String nickname = entity.getNickname();
        int __id2 = nickname != null ? __ID_nickname : 0;

        // One call carries both the FIRST and COMPLETE flags because every field fits a single
        // collect. The boolean goes through a long slot as 1 or 0, and an entity id of 0 lets the
        // store assign a new id.
        long id = collect313311(this.cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, uid, __id2, nickname,0,null,0,null,
                __ID_focus, entity.getFocus() ? 1 : 0,
                0,0,0,0,0,0,
                0,0,0,0,0,0,
                0, 0);
        // Writing the id back lets a later put of the same object update its record instead of
        // inserting another one.
        entity.setId(id);

        return id;
    }

    static final class Factory implements CursorFactory<FocusEntity> {
        public Cursor<FocusEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new FocusEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
