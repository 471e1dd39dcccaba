/*
 * Describes the MessageSettingEntity model to ObjectBox: its database name, entity id 19, the
 * Property objects used by queries and the cursor, and how to read an object's id. Each Property
 * gets the shared __INSTANCE, an ordinal matching its place in __ALL_PROPERTIES, and a separate
 * property id that the cursor writes under. The getters only return these static values, and
 * __ID_GETTER supplies the id that MessageSettingEntityCursor.getId reads.
 */
package com.sytarex.phonelive.db.message;

import io.objectbox.EntityInfo;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class MessageSettingEntity_ implements EntityInfo<MessageSettingEntity> {

  public static final String __DB_NAME = "MessageSettingEntity";

  public static final int __ENTITY_ID = 19;

  public static final String __ENTITY_NAME = "MessageSettingEntity";

  public static final Class<MessageSettingEntity> __ENTITY_CLASS = MessageSettingEntity.class;

  public static final CursorFactory<MessageSettingEntity> __CURSOR_FACTORY = new MessageSettingEntityCursor.Factory();

  static final MessageSettingEntityIdGetter __ID_GETTER = new MessageSettingEntityIdGetter();

  /**
   * Statics initialize top to bottom, and every Property below receives __INSTANCE, so it has to
   * be created before them or they would get null.
   */
  public static final MessageSettingEntity_ __INSTANCE = new MessageSettingEntity_();

  /**
   * The arguments are ordinal, property id, type and name. The trailing true marks this as the id
   * property, with the db name "id"; here the ordinal is 0 and the property id is 1.
   */
  public static final io.objectbox.Property<MessageSettingEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * From here on the property id is one more than the ordinal: msg_comment is ordinal 1 but id 2,
   * and the cursor writes under the id.
   */
  public static final io.objectbox.Property<MessageSettingEntity> msg_comment = new io.objectbox.Property<>(__INSTANCE, 1, 2, int.class, "msg_comment");

  public static final io.objectbox.Property<MessageSettingEntity> msg_like = new io.objectbox.Property<>(__INSTANCE, 2, 3, int.class, "msg_like");

  public static final io.objectbox.Property<MessageSettingEntity> msg_news = new io.objectbox.Property<>(__INSTANCE, 3, 4, int.class, "msg_news");

  public static final io.objectbox.Property<MessageSettingEntity> msg_system_news = new io.objectbox.Property<>(__INSTANCE, 4, 5, int.class, "msg_system_news");

  public static final io.objectbox.Property<MessageSettingEntity> msg_follow = new io.objectbox.Property<>(__INSTANCE, 5, 6, int.class, "msg_follow");

  public static final io.objectbox.Property<MessageSettingEntity> msg_visitor = new io.objectbox.Property<>(__INSTANCE, 6, 7, int.class, "msg_visitor");

  public static final io.objectbox.Property<MessageSettingEntity> msg_interact = new io.objectbox.Property<>(__INSTANCE, 7, 8, int.class, "msg_interact");

  public static final io.objectbox.Property<MessageSettingEntity> msg_order = new io.objectbox.Property<>(__INSTANCE, 8, 9, int.class, "msg_order");

  /**
   * Index n holds the property whose ordinal is n, from id at 0 to msg_order at 8.
   */
  @SuppressWarnings("unchecked")
  public static final io.objectbox.Property<MessageSettingEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
      id,
      msg_comment,
      msg_like,
      msg_news,
      msg_system_news,
      msg_follow,
      msg_visitor,
      msg_interact,
      msg_order
  };

  /**
   * This is the same object as id, so getIdProperty and __ALL_PROPERTIES[0] agree.
   */
  public static final io.objectbox.Property<MessageSettingEntity> __ID_PROPERTY = id;

  @Override
  public io.objectbox.Property<MessageSettingEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public io.objectbox.Property<MessageSettingEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<MessageSettingEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<MessageSettingEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<MessageSettingEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  /**
   * Reads the id straight from the entity; MessageSettingEntityCursor.put sets it after each
   * write.
   */
  static final class MessageSettingEntityIdGetter implements IdGetter<MessageSettingEntity> {
    @Override
    public long getId(MessageSettingEntity object) {
      return object.getId();
    }
  }
}
