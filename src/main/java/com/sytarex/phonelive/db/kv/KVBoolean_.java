/*
 * Describes the KVBoolean entity to ObjectBox: its entity id, names, four properties, id getter
 * and the cursor factory behind KVBooleanCursor. All of it is static, built once when the class is
 * initialised, and the getters only hand it out.
 */
package com.sytarex.phonelive.db.kv;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class KVBoolean_ implements EntityInfo<KVBoolean> {

   // @formatter:off
   public static final Property<KVBoolean> id;
   public static final Property<KVBoolean> key;
   public static final Property<KVBoolean> value;
   public static final Property<KVBoolean> userID;

   @Override
   public Property<KVBoolean>[] getAllProperties() {
      return __ALL_PROPERTIES;
   }

   public Property<KVBoolean> getIdProperty() {
      return __ID_PROPERTY;
   }

   @Override
   public String getEntityName() {
      return __ENTITY_NAME;
   }

   @Override
   public int getEntityId() {
      // Must stay equal to __ENTITY_ID below, because the literal is returned here instead of the
      // field.
      return 1;
   }

   @Override
   public Class<KVBoolean> getEntityClass() {
      return __ENTITY_CLASS;
   }

   @Override
   public IdGetter<KVBoolean> getIdGetter() {
      return __ID_GETTER;
   }

   @Override
   public CursorFactory<KVBoolean> getCursorFactory() {
      return __CURSOR_FACTORY;
   }

   @Override
   public String getDbName() {
      // Kept equal to __DB_NAME, which is not read here.
      return "KVBoolean";
   }

   public static final String __ENTITY_NAME = "KVBoolean";
   public static final int __ENTITY_ID = 1;
   public static final String __DB_NAME = "KVBoolean";
   public static final Class<KVBoolean> __ENTITY_CLASS = KVBoolean.class;
   /**
    * The store calls this factory to create a KVBooleanCursor for each transaction.
    */
   public static final CursorFactory<KVBoolean> __CURSOR_FACTORY = new KVBooleanCursor.Factory();
   static final KVBooleanIdGetter __ID_GETTER = new KVBooleanIdGetter();
   /**
    * Comes before the static block, because each Property created there takes this instance as its
    * owner.
    */
   public static final KVBoolean_ __INSTANCE = new KVBoolean_();
   public static final Property<KVBoolean> __ID_PROPERTY;
   public static final Property<KVBoolean>[] __ALL_PROPERTIES;
   // @formatter:on

   static final class KVBooleanIdGetter implements IdGetter<KVBoolean> {
      @Override
      public long getId(KVBoolean object) {
         return object.getId();
      }
   }

   // Properties need __INSTANCE, so they are created after it
   static {
      // Arguments are owner, ordinal, property id, type and name; the trailing true and name mark
      // id as the primary key. Ordinals 0 to 3 give positions in __ALL_PROPERTIES, while ids 1 to
      // 4 are what KVBooleanCursor passes to the store, e.g. key.id is 2.
      id = new Property(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
      key = new Property(__INSTANCE, 1, 2, String.class, "key");
      // The type is the primitive boolean, which the cursor writes as a long of 1 or 0.
      value = new Property(__INSTANCE, 2, 3, Boolean.TYPE, "value");
      userID = new Property(__INSTANCE, 3, 4, String.class, "userID");

      __ID_PROPERTY = id;

      // The order follows the ordinals assigned above.
      __ALL_PROPERTIES = new Property[] { id, key, value, userID };
   }
}
