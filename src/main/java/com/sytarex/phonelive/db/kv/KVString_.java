/*
 * Describes the KVString entity to ObjectBox: entity id 5, names, four properties, the id getter
 * and the factory behind KVStringCursor. All of it is static and created at class initialisation,
 * and each getter returns one of those values.
 */
package com.sytarex.phonelive.db.kv;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class KVString_ implements EntityInfo<KVString> {

   // @formatter:off
   public static final Property<KVString> id;
   public static final Property<KVString> key;
   public static final Property<KVString> value;
   public static final Property<KVString> userID;

   @Override
   public Property<KVString>[] getAllProperties() {
      return __ALL_PROPERTIES;
   }

   public Property<KVString> getIdProperty() {
      return __ID_PROPERTY;
   }

   @Override
   public String getEntityName() {
      return __ENTITY_NAME;
   }

   @Override
   public int getEntityId() {
      // Must stay equal to __ENTITY_ID, since the number is returned as a literal.
      return 5;
   }

   @Override
   public Class<KVString> getEntityClass() {
      return __ENTITY_CLASS;
   }

   @Override
   public IdGetter<KVString> getIdGetter() {
      return __ID_GETTER;
   }

   @Override
   public CursorFactory<KVString> getCursorFactory() {
      return __CURSOR_FACTORY;
   }

   @Override
   public String getDbName() {
      // Kept in step with __DB_NAME.
      return "KVString";
   }

   public static final String __ENTITY_NAME = "KVString";
   public static final int __ENTITY_ID = 5;
   public static final String __DB_NAME = "KVString";
   public static final Class<KVString> __ENTITY_CLASS = KVString.class;
   /**
    * Lets the store create a KVStringCursor for each transaction.
    */
   public static final CursorFactory<KVString> __CURSOR_FACTORY = new KVStringCursor.Factory();
   static final KVStringIdGetter __ID_GETTER = new KVStringIdGetter();
   /**
    * Created ahead of the static block, because every Property there needs this instance as its
    * owner.
    */
   public static final KVString_ __INSTANCE = new KVString_();
   public static final Property<KVString> __ID_PROPERTY;
   public static final Property<KVString>[] __ALL_PROPERTIES;
   // @formatter:on

   static final class KVStringIdGetter implements IdGetter<KVString> {
      @Override
      public long getId(KVString object) {
         return object.getId();
      }
   }

   // Properties need __INSTANCE, so they are created after it
   static {
      // Arguments are owner, ordinal, property id, type and name; true and the name mark id as the
      // primary key. Ordinals 0 to 3 index the array, and ids 1 to 4 are what KVStringCursor
      // sends, e.g. value.id is 3.
      id = new Property(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
      key = new Property(__INSTANCE, 1, 2, String.class, "key");
      // Value is a String here, which is why the cursor puts it in a string slot.
      value = new Property(__INSTANCE, 2, 3, String.class, "value");
      userID = new Property(__INSTANCE, 3, 4, String.class, "userID");

      __ID_PROPERTY = id;

      // The order follows the ordinals 0 to 3.
      __ALL_PROPERTIES = new Property[] { id, key, value, userID };
   }
}
