/*
 * Writes MessageSettingEntity objects into an ObjectBox store through a cursor. The numeric
 * property ids published by MessageSettingEntity_ are copied once into static fields. put sends
 * the eight int settings to the native cursor in two batches of four. The nested Factory is what
 * MessageSettingEntity_.__CURSOR_FACTORY hands to ObjectBox so it can build this cursor for a
 * transaction.
 */
package com.sytarex.phonelive.db.message;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class MessageSettingEntityCursor extends Cursor<MessageSettingEntity> {
  private static final MessageSettingEntity_.MessageSettingEntityIdGetter ID_GETTER = MessageSettingEntity_.__ID_GETTER;

  /**
   * These hold property ids, not array positions: msg_comment is declared with id 2 in
   * MessageSettingEntity_, so this field holds 2, and changing the ids there changes what put
   * writes.
   */
  private static final int __ID_msg_comment = MessageSettingEntity_.msg_comment.id;
  private static final int __ID_msg_like = MessageSettingEntity_.msg_like.id;
  private static final int __ID_msg_news = MessageSettingEntity_.msg_news.id;
  private static final int __ID_msg_system_news = MessageSettingEntity_.msg_system_news.id;
  private static final int __ID_msg_follow = MessageSettingEntity_.msg_follow.id;
  private static final int __ID_msg_visitor = MessageSettingEntity_.msg_visitor.id;
  private static final int __ID_msg_interact = MessageSettingEntity_.msg_interact.id;
  private static final int __ID_msg_order = MessageSettingEntity_.msg_order.id;

  public MessageSettingEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, MessageSettingEntity_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(MessageSettingEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(MessageSettingEntity entity) {
    // Properties are written in chunks; the completing call returns the assigned id
    collect004000(cursor, 0, PUT_FLAG_FIRST, __ID_msg_comment, entity.getMsg_comment(), __ID_msg_like, entity.getMsg_like(), __ID_msg_news, entity.getMsg_news(), __ID_msg_system_news, entity.getMsg_system_news());
    // The first batch passes object id 0 and only PUT_FLAG_FIRST. This call carries the entity id,
    // and an id of 0 asks ObjectBox to assign a new one, so the record is finished only after both
    // batches.
    long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE, __ID_msg_follow, entity.getMsg_follow(), __ID_msg_visitor, entity.getMsg_visitor(), __ID_msg_interact, entity.getMsg_interact(), __ID_msg_order, entity.getMsg_order());
    // Writing the assigned id back makes a later put of the same object update that record instead
    // of inserting another.
    entity.setId(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<MessageSettingEntity> {
    @Override
    public Cursor<MessageSettingEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new MessageSettingEntityCursor(tx, cursor, boxStore);
    }
  }
}
