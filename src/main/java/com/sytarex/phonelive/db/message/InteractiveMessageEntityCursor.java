/*
 * Stores InteractiveMessageEntity objects through the ObjectBox native cursor. put streams 16
 * fields in four collect calls of four values each: two string batches, then two numeric batches.
 * The calls are flagged 1, 0, 0 and 2, so the first opens the record and only the last completes
 * it and returns the key. The data field passes through InteractiveMessageInfoConverter to become
 * a string before it is written. The assigned key lands in iId; the field id is an ordinary long
 * column.
 */
package com.sytarex.phonelive.db.message;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class InteractiveMessageEntityCursor extends Cursor<InteractiveMessageEntity> {
   private final static InteractiveMessageEntity_.InteractiveMessageEntityIdGetter ID_GETTER = InteractiveMessageEntity_.__ID_GETTER;
   private final static int __ID_id = InteractiveMessageEntity_.id.id;
   private final static int __ID_method = InteractiveMessageEntity_.method.id;
   private final static int __ID_uid = InteractiveMessageEntity_.uid.id;
   private final static int __ID_time = InteractiveMessageEntity_.time.id;
   private final static int __ID_module = InteractiveMessageEntity_.module.id;
   private final static int __ID_action = InteractiveMessageEntity_.action.id;
   private final static int __ID_data = InteractiveMessageEntity_.data.id;
   private final static int __ID_keyid = InteractiveMessageEntity_.keyid.id;
   private final static int __ID_nickname = InteractiveMessageEntity_.nickname.id;
   private final static int __ID_avatar_small = InteractiveMessageEntity_.avatar_small.id;
   private final static int __ID_gender = InteractiveMessageEntity_.gender.id;
   private final static int __ID_age = InteractiveMessageEntity_.age.id;
   private final static int __ID_nickname_orig = InteractiveMessageEntity_.nickname_orig.id;
   private final static int __ID_remark = InteractiveMessageEntity_.remark.id;
   private final static int __ID_read = InteractiveMessageEntity_.read.id;
   private final static int __ID_isRead = InteractiveMessageEntity_.isRead.id;

   /**
    * One converter per cursor, used only for the data property.
    */
   private final InteractiveMessageInfoConverter dataConverter = new InteractiveMessageInfoConverter();

   public InteractiveMessageEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
      super(tx, cursor, InteractiveMessageEntity_.__INSTANCE, boxStore);
   }

   @Override
   public long getId(InteractiveMessageEntity entity) {
      return ID_GETTER.getId(entity);
   }
  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
   @Override
    public long put(InteractiveMessageEntity entity) {
        long __assignedId;
        
        int __id1 = entity.getMethod() != null ? __ID_method : 0;
        String method = entity.getMethod();
        int __id2 = entity.getUid() != null ? __ID_uid : 0;
        String uid = entity.getUid();
        int __id3 = entity.getData() != null ? __ID_data : 0;
        // data is an object, but its property is stored as a string, so the converter's output
        // goes into the slot rather than data itself.
        InteractiveMessageInfo data = entity.getData();
        
        
        int __id4 = entity.getKeyid() != null ? __ID_keyid : 0;
        String keyid = entity.getKeyid();
        
        
        // 积累string参数
        collect400000(cursor, 0,1,__id1,method,__id2,uid,__id3,__id3 == 0?null:dataConverter.convertToDatabaseValue(data),__id4,keyid);
        int __id5 = entity.getNickname() != null ? __ID_nickname : 0;
        String nickname = entity.getNickname();
        int __id6 = entity.getAvatar_small() != null ? __ID_avatar_small : 0;
        String avatar_small = entity.getAvatar_small();
        int __id7 = entity.getNickname_orig() != null ? __ID_nickname_orig : 0;
        String nickname_orig = entity.getNickname_orig();
        int __id8 = entity.getRemark() != null ? __ID_remark : 0;
        String remark = entity.getRemark();
        
        
        // 积累string参数
        collect400000(cursor, 0, 0,__id5,nickname,__id6,avatar_small,__id7,nickname_orig,__id8,remark);
        // 积累int, long 基本参数
        int __id9 = __ID_id;
        long cid3 = entity.getId();
        int __id10 = __ID_time;
        long cid4 = entity.getTime();
        int __id11 = __ID_module;
        // module, action, gender, age and read are ints widened to long for the long slots; for
        // example an action of 3 is sent as 3L.
        long cid5 = entity.getModule();
        int __id12 = __ID_action;
        long cid6 = entity.getAction();
        // Still flag 0 with key 0, because only the final call carries the key.
        collect004000(cursor,0,0,__id9, cid3,__id10, cid4,__id11, cid5,__id12, cid6);
        // 积累int, long 基本参数
        int __id13 = __ID_gender;
        long cid7 = entity.getGender();
        int __id14 = __ID_age;
        long cid8 = entity.getAge();
        int __id15 = __ID_read;
        long cid9 = entity.getRead();
        int __id16 = __ID_isRead;
        boolean isRead =  entity.isRead();
        // true is stored as 1 and false as 0.
        long cid10 = isRead ? 1 : 0;
        // Flag 2 closes the record. An iId of 0 makes the store assign a new key; otherwise the
        // object with that key is replaced. Across the four calls each of the 16 non-key
        // properties appears once.
        __assignedId = collect004000(cursor, entity.getIId(),  2,__id13,cid7,__id14,cid8,__id15,cid9,__id16,cid10);

        // Writing the key back means a later put of this object updates the same record.
        entity.setIId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<InteractiveMessageEntity> {
        @Override
        public Cursor<InteractiveMessageEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new InteractiveMessageEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
