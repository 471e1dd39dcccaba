/*
 * Stores FansEntity objects through the ObjectBox native cursor in two collect calls. The first,
 * flag 1, opens the record with the four nullable strings. The second, flag 2, adds isRead with
 * the vId key, completes the record and returns the assigned id. Both calls must run in this order
 * on the same cursor, since only the second finishes the put. The nested Factory lets the store
 * create this cursor.
 */
package com.sytarex.phonelive.db.message;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class FansEntityCursor extends Cursor<FansEntity> {
   private final static FansEntity_.FansEntityIdGetter ID_GETTER = FansEntity_.__ID_GETTER;
   private final static int __ID_uid = FansEntity_.uid.id;
   private final static int __ID_nickname = FansEntity_.nickname.id;
   private final static int __ID_avatar_small = FansEntity_.avatar_small.id;
   private final static int __ID_signature = FansEntity_.signature.id;
   private final static int __ID_isRead = FansEntity_.isRead.id;

   public FansEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
      super(tx, cursor, FansEntity_.__INSTANCE, boxStore);
   }

   @Override
   public long getId(FansEntity entity) {
      return ID_GETTER.getId(entity);
   }
  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
   @Override
    public long put(FansEntity entity) {
        long __assignedId;
        
        // A null string gets property id 0, so its slot is skipped and the field is left unset.
        int __id1 = entity.getUid() != null ? __ID_uid : 0;
        String uid = entity.getUid();
        int __id2 = entity.getNickname() != null ? __ID_nickname : 0;
        String nickname = entity.getNickname();
        int __id3 = entity.getAvatar_small() != null ? __ID_avatar_small : 0;
        String avatar_small = entity.getAvatar_small();
        int __id4 = entity.getSignature() != null ? __ID_signature : 0;
        String signature = entity.getSignature();
        
        
        // 积累string参数
        collect400000(cursor, 0, 1,__id1,uid,__id2,nickname,__id3,avatar_small,__id4,signature);
        // 积累int, long 基本参数
        int __id5 = __ID_isRead;
        boolean isRead =  entity.isRead();
        // Booleans use a long slot: true becomes 1, false 0.
        long cid2 = isRead ? 1 : 0;
        // Flag 2 completes the record opened above and returns its key; a vId of 0 asks for a new
        // one. The three trailing slot pairs are unused.
        __assignedId = collect004000(cursor, entity.getVId(),  2,__id5,cid2,0,0,0,0,0,0);

        // Storing the key on the entity makes the next put of this object update the same record.
        entity.setVId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<FansEntity> {
        @Override
        public Cursor<FansEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new FansEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
