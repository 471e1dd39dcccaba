/*
 * Writes SystemMessageEntity objects into ObjectBox through a cursor whose put sends all five
 * stored values in one native call. The store's key is sId, not id. The id field is saved as
 * ordinary data, while sId is passed as the object id and replaced by the id put returns.
 * SystemMessageEntity_ supplies the property ids and the Factory that builds this cursor.
 */
package com.sytarex.phonelive.db.message;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class SystemMessageEntityCursor extends Cursor<SystemMessageEntity> {
  private static final SystemMessageEntity_.SystemMessageEntityIdGetter ID_GETTER = SystemMessageEntity_.__ID_GETTER;

  /**
   * __ID_id is the ordinary id property, with property id 1. The key sId has no constant here
   * because it travels as the object id argument.
   */
  private static final int __ID_id = SystemMessageEntity_.id.id;
  private static final int __ID_method = SystemMessageEntity_.method.id;
  private static final int __ID_content = SystemMessageEntity_.content.id;
  private static final int __ID_create_time = SystemMessageEntity_.create_time.id;
  private static final int __ID_isRead = SystemMessageEntity_.isRead.id;

  public SystemMessageEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, SystemMessageEntity_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(SystemMessageEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(SystemMessageEntity entity) {
    // Null strings are skipped by passing property id 0
    String method = entity.getMethod();
    // For example, a non-null method gives __id2 = 2, the property id of method; a null one gives
    // 0.
    int __id2 = method != null ? __ID_method : 0;
    String content = entity.getContent();
    int __id3 = content != null ? __ID_content : 0;
    // One call carries both PUT_FLAG_FIRST and PUT_FLAG_COMPLETE, so the record is started and
    // finished at once. Unused slots get id 0 with null or zero values, and isRead is sent as 1 or
    // 0.
    long __assignedId = collect313311(cursor, entity.getSId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id2, method, __id3, content, 0, null, 0, null, __ID_id, entity.getId(), __ID_create_time, entity.getCreate_time(), __ID_isRead, entity.isRead() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
    entity.setSId(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<SystemMessageEntity> {
    @Override
    public Cursor<SystemMessageEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new SystemMessageEntityCursor(tx, cursor, boxStore);
    }
  }
}
