/*
 * Describes the KVLong entity to ObjectBox: entity id 4, the names, four properties, the id getter
 * and the cursor factory for KVLongCursor. All of it is static and built once at class
 * initialisation; the getters return it unchanged.
 */
package com.sytarex.phonelive.db.kv;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class KVLong_ implements EntityInfo<KVLong> {

   // @formatter:off
   public static final Property<KVLong> id;
   public static final Property<KVLong> key;
   public static final Property<KVLong> value;
   public static final Property<KVLong> userID;

   @Override
   public Property<KVLong>[] getAllProperties() {
      return __ALL_PROPERTIES;
   }

   public Property<KVLong> getIdProperty() {
      return __ID_PROPERTY;
   }

   @Override
   public String getEntityName() {
      return __ENTITY_NAME;
   }

   @Override
   public int getEntityId() {
      // Must match __ENTITY_ID, because the literal is used here instead of the field.
      return 4;
   }

   @Override
   public Class<KVLong> getEntityClass() {
      return __ENTITY_CLASS;
   }

   @Override
   public IdGetter<KVLong> getIdGetter() {
      return __ID_GETTER;
   }

   @Override
   public CursorFactory<KVLong> getCursorFactory() {
      return __CURSOR_FACTORY;
   }

   @Override
   public String getDbName() {
      // Has to stay the same as __DB_NAME.
      return "KVLong";
   }

   public static final String __ENTITY_NAME = "KVLong";
   public static final int __ENTITY_ID = 4;
   public static final String __DB_NAME = "KVLong";
   public static final Class<KVLong> __ENTITY_CLASS = KVLong.class;
   /**
    * The store uses this factory to create a KVLongCursor for each transaction.
    */
   public static final CursorFactory<KVLong> __CURSOR_FACTORY = new KVLongCursor.Factory();
   static final KVLongIdGetter __ID_GETTER = new KVLongIdGetter();
   /**
    * Created before the static block because each Property below takes it as its owner.
    */
   public static final KVLong_ __INSTANCE = new KVLong_();
   public static final Property<KVLong> __ID_PROPERTY;
   public static final Property<KVLong>[] __ALL_PROPERTIES;
   // @formatter:on

   static final class KVLongIdGetter implements IdGetter<KVLong> {
      @Override
      public long getId(KVLong object) {
         return object.getId();
      }
   }

   // Properties need __INSTANCE, so they are created after it
   static {
      // Parameters are owner, ordinal, property id, type and name, and the trailing true and name
      // make id the primary key. Ordinals 0 to 3 index __ALL_PROPERTIES, while ids 1 to 4 are what
      // the cursor writes, e.g. key.id is 2.
      id = new Property(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
      key = new Property(__INSTANCE, 1, 2, String.class, "key");
      value = new Property(__INSTANCE, 2, 3, Long.TYPE, "value");
      userID = new Property(__INSTANCE, 3, 4, String.class, "userID");

      __ID_PROPERTY = id;

      // Listed in ordinal order.
      __ALL_PROPERTIES = new Property[] { id, key, value, userID };
   }
}
