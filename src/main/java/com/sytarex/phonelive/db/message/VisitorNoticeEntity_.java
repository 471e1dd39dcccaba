/*
 * Describes the VisitorNoticeEntity model to ObjectBox: database name, entity id 14, its twelve
 * Property objects and how to read an object's key. The key is vId, while id, uid and opposite_uid
 * are ordinary long data. Each Property pairs an ordinal, equal to its index in __ALL_PROPERTIES,
 * with the property id that VisitorNoticeEntityCursor writes under. The ids are not consecutive;
 * for example, vId is 16 and isRead is 18. __CURSOR_FACTORY and __ID_GETTER connect this
 * description to the cursor.
 */
package com.sytarex.phonelive.db.message;

import io.objectbox.EntityInfo;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class VisitorNoticeEntity_ implements EntityInfo<VisitorNoticeEntity> {

  public static final String __DB_NAME = "VisitorNoticeEntity";

  public static final int __ENTITY_ID = 14;

  public static final String __ENTITY_NAME = "VisitorNoticeEntity";

  public static final Class<VisitorNoticeEntity> __ENTITY_CLASS = VisitorNoticeEntity.class;

  public static final CursorFactory<VisitorNoticeEntity> __CURSOR_FACTORY = new VisitorNoticeEntityCursor.Factory();

  static final VisitorNoticeEntityIdGetter __ID_GETTER = new VisitorNoticeEntityIdGetter();

  /**
   * Created before the Property fields below because each one receives __INSTANCE, and statics
   * initialize in textual order.
   */
  public static final VisitorNoticeEntity_ __INSTANCE = new VisitorNoticeEntity_();

  /**
   * Ordinal 0 with property id 16; the true flag and the db name "vId" mark it as the key.
   */
  public static final io.objectbox.Property<VisitorNoticeEntity> vId = new io.objectbox.Property<>(__INSTANCE, 0, 16, long.class, "vId", true, "vId");

  /**
   * An ordinary long value with property id 1, separate from the vId key.
   */
  public static final io.objectbox.Property<VisitorNoticeEntity> id = new io.objectbox.Property<>(__INSTANCE, 1, 1, long.class, "id");

  public static final io.objectbox.Property<VisitorNoticeEntity> uid = new io.objectbox.Property<>(__INSTANCE, 2, 7, long.class, "uid");

  /**
   * Ordinal 3 but property id 2; the cursor passes id 2 for method only when it is non-null.
   */
  public static final io.objectbox.Property<VisitorNoticeEntity> method = new io.objectbox.Property<>(__INSTANCE, 3, 2, String.class, "method");

  public static final io.objectbox.Property<VisitorNoticeEntity> type = new io.objectbox.Property<>(__INSTANCE, 4, 8, int.class, "type");

  public static final io.objectbox.Property<VisitorNoticeEntity> count = new io.objectbox.Property<>(__INSTANCE, 5, 6, int.class, "count");

  public static final io.objectbox.Property<VisitorNoticeEntity> opposite_uid = new io.objectbox.Property<>(__INSTANCE, 6, 9, long.class, "opposite_uid");

  public static final io.objectbox.Property<VisitorNoticeEntity> nickname = new io.objectbox.Property<>(__INSTANCE, 7, 10, String.class, "nickname");

  public static final io.objectbox.Property<VisitorNoticeEntity> avatar_small = new io.objectbox.Property<>(__INSTANCE, 8, 11, String.class, "avatar_small");

  public static final io.objectbox.Property<VisitorNoticeEntity> signature = new io.objectbox.Property<>(__INSTANCE, 9, 12, String.class, "signature");

  /**
   * Ordinal 10 and property id 18; the cursor stores it as 1 or 0.
   */
  public static final io.objectbox.Property<VisitorNoticeEntity> isRead = new io.objectbox.Property<>(__INSTANCE, 10, 18, boolean.class, "isRead");

  public static final io.objectbox.Property<VisitorNoticeEntity> time = new io.objectbox.Property<>(__INSTANCE, 11, 14, long.class, "time");

  /**
   * Index n holds the property whose ordinal is n, from vId at 0 to time at 11.
   */
  @SuppressWarnings("unchecked")
  public static final io.objectbox.Property<VisitorNoticeEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
      vId,
      id,
      uid,
      method,
      type,
      count,
      opposite_uid,
      nickname,
      avatar_small,
      signature,
      isRead,
      time
  };

  /**
   * Set to vId, matching VisitorNoticeEntityIdGetter and the object id the cursor passes on put.
   */
  public static final io.objectbox.Property<VisitorNoticeEntity> __ID_PROPERTY = vId;

  @Override
  public io.objectbox.Property<VisitorNoticeEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public io.objectbox.Property<VisitorNoticeEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<VisitorNoticeEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<VisitorNoticeEntity> getIdGetter() {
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
  public Class<VisitorNoticeEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  /**
   * Reads vId, which VisitorNoticeEntityCursor.put fills in with the assigned id.
   */
  static final class VisitorNoticeEntityIdGetter implements IdGetter<VisitorNoticeEntity> {
    @Override
    public long getId(VisitorNoticeEntity object) {
      return object.getVId();
    }
  }
}
