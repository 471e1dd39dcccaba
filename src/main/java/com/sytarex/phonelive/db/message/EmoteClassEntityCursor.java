/*
 * Stores EmoteClassEntity objects through the ObjectBox native cursor. The store gets an instance
 * through the nested Factory. put sends the two string fields and the current id in one collect
 * call, then copies the id it gets back onto the entity. The property ids come from
 * EmoteClassEntity_, so both classes must describe the same model.
 */
package com.sytarex.phonelive.db.message;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class EmoteClassEntityCursor extends Cursor<EmoteClassEntity> {
   private final static EmoteClassEntity_.EmoteClassEntityIdGetter ID_GETTER = EmoteClassEntity_.__ID_GETTER;
   private final static int __ID_cid = EmoteClassEntity_.cid.id;
   private final static int __ID_icon = EmoteClassEntity_.icon.id;

   public EmoteClassEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
      super(tx, cursor, EmoteClassEntity_.__INSTANCE, boxStore);
   }

   @Override
   public long getId(EmoteClassEntity entity) {
      return ID_GETTER.getId(entity);
   }
  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
   @Override
    public long put(EmoteClassEntity entity) {
        long __assignedId;
        
        // A null string is paired with property id 0, which marks that slot as unused, so the
        // field is left out of the stored record rather than written.
        int __id1 = entity.getCid() != null ? __ID_cid : 0;
        String cid = entity.getCid();
        int __id2 = entity.getIcon() != null ? __ID_icon : 0;
        String icon = entity.getIcon();
        
        // flags 3: first and complete in a single call
        __assignedId = collect313311(cursor, entity.getId(),3,__id1,cid,__id2,icon,0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        // Writing the id back makes a later put of the same object update that record; an id of 0
        // on input asks the store for a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<EmoteClassEntity> {
        @Override
        public Cursor<EmoteClassEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new EmoteClassEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
