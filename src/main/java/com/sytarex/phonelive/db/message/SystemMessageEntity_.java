/*
 * Describes the SystemMessageEntity model to ObjectBox: database name, entity id 13, its six
 * properties and how to read an object's key. The key property is sId, so __ID_PROPERTY, the id
 * getter and the cursor all use sId rather than the field named id. Property ids do not follow
 * ordinal order (sId is ordinal 0 but id 9, and isRead has id 11), and the cursor writes by
 * property id. __CURSOR_FACTORY links this model to SystemMessageEntityCursor.
 */
package com.sytarex.phonelive.db.message;

import io.objectbox.EntityInfo;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class SystemMessageEntity_ implements EntityInfo<SystemMessageEntity> {

  public static final String __DB_NAME = "SystemMessageEntity";

  public static final int __ENTITY_ID = 13;

  public static final String __ENTITY_NAME = "SystemMessageEntity";

  public static final Class<SystemMessageEntity> __ENTITY_CLASS = SystemMessageEntity.class;

  public static final CursorFactory<SystemMessageEntity> __CURSOR_FACTORY = new SystemMessageEntityCursor.Factory();

  static final SystemMessageEntityIdGetter __ID_GETTER = new SystemMessageEntityIdGetter();

  /**
   * Must precede every Property, because each constructor takes it and statics initialize top to
   * bottom; placed below them it would still be null.
   */
  public static final SystemMessageEntity_ __INSTANCE = new SystemMessageEntity_();

  /**
   * The true flag and the db name "sId" mark this as the key property; ordinal 0 puts it first in
   * __ALL_PROPERTIES.
   */
  public static final io.objectbox.Property<SystemMessageEntity> sId = new io.objectbox.Property<>(__INSTANCE, 0, 9, long.class, "sId", true, "sId");

  /**
   * Plain long data despite its name; only sId is the key.
   */
  public static final io.objectbox.Property<SystemMessageEntity> id = new io.objectbox.Property<>(__INSTANCE, 1, 1, long.class, "id");

  public static final io.objectbox.Property<SystemMessageEntity> method = new io.objectbox.Property<>(__INSTANCE, 2, 2, String.class, "method");

  public static final io.objectbox.Property<SystemMessageEntity> content = new io.objectbox.Property<>(__INSTANCE, 3, 3, String.class, "content");

  public static final io.objectbox.Property<SystemMessageEntity> create_time = new io.objectbox.Property<>(__INSTANCE, 4, 5, long.class, "create_time");

  /**
   * SystemMessageEntityCursor.put stores this as 1 or 0.
   */
  public static final io.objectbox.Property<SystemMessageEntity> isRead = new io.objectbox.Property<>(__INSTANCE, 5, 11, boolean.class, "isRead");

  @SuppressWarnings("unchecked")
  public static final io.objectbox.Property<SystemMessageEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
      sId,
      id,
      method,
      content,
      create_time,
      isRead
  };

  /**
   * Set to sId, matching what SystemMessageEntityIdGetter returns.
   */
  public static final io.objectbox.Property<SystemMessageEntity> __ID_PROPERTY = sId;

  @Override
  public io.objectbox.Property<SystemMessageEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public io.objectbox.Property<SystemMessageEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<SystemMessageEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<SystemMessageEntity> getIdGetter() {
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
  public Class<SystemMessageEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  /**
   * Returns sId, which SystemMessageEntityCursor.put fills with the assigned id after writing.
   */
  static final class SystemMessageEntityIdGetter implements IdGetter<SystemMessageEntity> {
    @Override
    public long getId(SystemMessageEntity object) {
      return object.getSId();
    }
  }
}
