/*
 * Stores EmoteEntity objects through the ObjectBox native cursor. put packs the three nullable
 * strings and the int field id into one collect call keyed by eId, then sets eId from the result.
 * The nested Factory is how the store creates this cursor. The field named id is ordinary data
 * here, not the record key.
 */
package com.sytarex.phonelive.db.message;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class EmoteEntityCursor extends Cursor<EmoteEntity> {
   private final static EmoteEntity_.EmoteEntityIdGetter ID_GETTER = EmoteEntity_.__ID_GETTER;
   private final static int __ID_id = EmoteEntity_.id.id;
   private final static int __ID_cid = EmoteEntity_.cid.id;
   private final static int __ID_icon = EmoteEntity_.icon.id;
   private final static int __ID_play = EmoteEntity_.play.id;

   public EmoteEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
      super(tx, cursor, EmoteEntity_.__INSTANCE, boxStore);
   }

   @Override
   public long getId(EmoteEntity entity) {
      return ID_GETTER.getId(entity);
   }
  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
   @Override
    public long put(EmoteEntity entity) {
        long __assignedId;
        
        // Each string is paired with its property id, or with 0 when null so the native side skips
        // that slot.
        int __id1 = entity.getCid() != null ? __ID_cid : 0;
        String cid = entity.getCid();
        int __id2 = entity.getIcon() != null ? __ID_icon : 0;
        String icon = entity.getIcon();
        int __id3 = entity.getPlay() != null ? __ID_play : 0;
        String play = entity.getPlay();
        
        
        // 积累string参数
        __assignedId = collect313311(cursor, entity.getEId(),3,__id1,cid,__id2,icon,__id3,play,0, null, __ID_id, entity.getId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        // eId, not id, receives the assigned key, matching EmoteEntity_.__ID_PROPERTY.
        entity.setEId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<EmoteEntity> {
        @Override
        public Cursor<EmoteEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new EmoteEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
