/*
 * Writes VisitorNoticeEntity objects into ObjectBox. put is split over three native calls because
 * the entity has four strings, four longs and three int-sized values. The first call opens the
 * record with the strings, the second adds the longs, and the third adds type, count and isRead
 * and completes the write. VisitorNoticeEntity_ provides the property ids and the Factory that
 * builds this cursor, and vId is the key.
 */
package com.sytarex.phonelive.db.message;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class VisitorNoticeEntityCursor extends Cursor<VisitorNoticeEntity> {
  private static final VisitorNoticeEntity_.VisitorNoticeEntityIdGetter ID_GETTER = VisitorNoticeEntity_.__ID_GETTER;

  private static final int __ID_id = VisitorNoticeEntity_.id.id;
  private static final int __ID_uid = VisitorNoticeEntity_.uid.id;
  private static final int __ID_method = VisitorNoticeEntity_.method.id;
  private static final int __ID_type = VisitorNoticeEntity_.type.id;
  private static final int __ID_count = VisitorNoticeEntity_.count.id;
  private static final int __ID_opposite_uid = VisitorNoticeEntity_.opposite_uid.id;
  private static final int __ID_nickname = VisitorNoticeEntity_.nickname.id;
  private static final int __ID_avatar_small = VisitorNoticeEntity_.avatar_small.id;
  private static final int __ID_signature = VisitorNoticeEntity_.signature.id;
  private static final int __ID_isRead = VisitorNoticeEntity_.isRead.id;
  private static final int __ID_time = VisitorNoticeEntity_.time.id;

  public VisitorNoticeEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, VisitorNoticeEntity_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(VisitorNoticeEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(VisitorNoticeEntity entity) {
    // Properties are written in chunks; the completing call returns the assigned id
    String method = entity.getMethod();
    // For example, a non-null nickname gives __id7 = 10, its property id, while a null signature
    // gives __id9 = 0.
    int __id2 = method != null ? __ID_method : 0;
    String nickname = entity.getNickname();
    int __id7 = nickname != null ? __ID_nickname : 0;
    String avatar_small = entity.getAvatar_small();
    int __id8 = avatar_small != null ? __ID_avatar_small : 0;
    String signature = entity.getSignature();
    int __id9 = signature != null ? __ID_signature : 0;
    collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, method, __id7, nickname, __id8, avatar_small, __id9, signature);
    // This middle call passes flag 0 and object id 0, so it only adds values to the record the
    // first call opened; the long id, uid, opposite_uid and time go here.
    collect004000(cursor, 0, 0, __ID_id, entity.getId(), __ID_uid, entity.getUid(), __ID_opposite_uid, entity.getOpposite_uid(), __ID_time, entity.getTime());
    // The last call passes vId and PUT_FLAG_COMPLETE. Its spare fourth slot has id 0, and isRead
    // is sent as 1 or 0. The returned id is stored back so a later put updates the same record.
    long __assignedId = collect004000(cursor, entity.getVId(), PUT_FLAG_COMPLETE, __ID_type, entity.getType(), __ID_count, entity.getCount(), __ID_isRead, entity.isRead() ? 1 : 0, 0, 0);
    entity.setVId(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<VisitorNoticeEntity> {
    @Override
    public Cursor<VisitorNoticeEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new VisitorNoticeEntityCursor(tx, cursor, boxStore);
    }
  }
}
