/*
 * Describes the KVInt entity to ObjectBox: entity id 3, names, four properties, the id getter and
 * the factory that makes KVIntCursor. All of it is static, set when the class is initialised, and
 * the getters just return it.
 */
package com.sytarex.phonelive.db.kv;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class KVInt_ implements EntityInfo<KVInt> {

   // @formatter:off
   public static final Property<KVInt> id;
   public static final Property<KVInt> key;
   public static final Property<KVInt> value;
   public static final Property<KVInt> userID;

   @Override
   public Property<KVInt>[] getAllProperties() {
      return __ALL_PROPERTIES;
   }

   public Property<KVInt> getIdProperty() {
      return __ID_PROPERTY;
   }

   @Override
   public String getEntityName() {
      return __ENTITY_NAME;
   }

   @Override
   public int getEntityId() {
      // Has to match __ENTITY_ID; the number is repeated here and not read from the field.
      return 3;
   }

   @Override
   public Class<KVInt> getEntityClass() {
      return __ENTITY_CLASS;
   }

   @Override
   public IdGetter<KVInt> getIdGetter() {
      return __ID_GETTER;
   }

   @Override
   public CursorFactory<KVInt> getCursorFactory() {
      return __CURSOR_FACTORY;
   }

   @Override
   public String getDbName() {
      // Must equal __DB_NAME.
      return "KVInt";
   }

   public static final String __ENTITY_NAME = "KVInt";
   public static final int __ENTITY_ID = 3;
   public static final String __DB_NAME = "KVInt";
   public static final Class<KVInt> __ENTITY_CLASS = KVInt.class;
   /**
    * Used by the store to open a KVIntCursor for each transaction.
    */
   public static final CursorFactory<KVInt> __CURSOR_FACTORY = new KVIntCursor.Factory();
   static final KVIntIdGetter __ID_GETTER = new KVIntIdGetter();
   /**
    * Created before the static block, since the Property objects there take this instance as their
    * owner.
    */
   public static final KVInt_ __INSTANCE = new KVInt_();
   public static final Property<KVInt> __ID_PROPERTY;
   public static final Property<KVInt>[] __ALL_PROPERTIES;
   // @formatter:on

   static final class KVIntIdGetter implements IdGetter<KVInt> {
      @Override
      public long getId(KVInt object) {
         return object.getId();
      }
   }

   // Properties need __INSTANCE, so they are created after it
   static {
      // Arguments are owner, ordinal, property id, type and name; true and the name make id the
      // primary key. Ordinals 0 to 3 are array positions and ids 1 to 4 are what KVIntCursor
      // sends, e.g. userID.id is 4.
      id = new Property(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
      key = new Property(__INSTANCE, 1, 2, String.class, "key");
      // Declared as primitive int, although the cursor sends the value through a long slot.
      value = new Property(__INSTANCE, 2, 3, Integer.TYPE, "value");
      userID = new Property(__INSTANCE, 3, 4, String.class, "userID");

      __ID_PROPERTY = id;

      // The order matches the ordinals above.
      __ALL_PROPERTIES = new Property[] { id, key, value, userID };
   }
}
