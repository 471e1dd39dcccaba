/*
 * Writes PhotoBean objects through an ObjectBox cursor. put sends the play and thumb strings in a
 * single collect call and copies the returned id onto the object. The Factory builds this cursor
 * on behalf of PhotoBean_.
 */
package com.sytarex.phonelive.db.home;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class PhotoBeanCursor extends Cursor<PhotoBean> {
    private final static PhotoBean_.PhotoBeanIdGetter ID_GETTER = PhotoBean_.__ID_GETTER;

    private final static int __ID_play = PhotoBean_.play.id;
    private final static int __ID_thumb = PhotoBean_.thumb.id;

    public PhotoBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PhotoBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(PhotoBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * 两步：1、put到数据库，2、把数据库创建的id赋值给field
     *
     * @param entity 要与数据库建立关联的对象
     * @return 新生成的id
     */
    @Override
    public final long put(PhotoBean entity) {
        String play = entity.getPlay();
        // Zero in place of the property id skips a null play; thumb is handled the same way below.
        int id1 = play != null ? __ID_play : 0;
        String thumb = entity.getThumb();
        int id2 = thumb != null ? __ID_thumb : 0;

        // One call covers the whole record, so FIRST and COMPLETE are combined and every numeric
        // slot is left unused. An id of 0 makes the store assign a new one.
        long id = collect313311(this.cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                id1, play, id2, thumb, 0, null, 0, null,
                0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0);
        // Storing the id on the object lets later puts update this record and lets relations refer
        // to it.
        entity.setId(id);
        return id;
    }

    static final class Factory implements CursorFactory<PhotoBean> {
        @Override
        public Cursor<PhotoBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new PhotoBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
