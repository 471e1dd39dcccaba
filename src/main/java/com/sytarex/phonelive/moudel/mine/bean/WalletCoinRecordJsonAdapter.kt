/*
 * Converts a WalletCoinRecord to and from a JSON object with the keys type_name, amount,
 * create_time, id and type, using Moshi's String and Long adapters for the values. fromJson
 * accepts the keys in any order and skips unknown ones. It records each key it sees by clearing a
 * bit in a mask. It then builds the record through the primary constructor when all five keys
 * arrived, or through the Kotlin defaults constructor, found by reflection and cached, when some
 * were missing. toJson writes all five keys in a fixed order.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util as JsonUtil

class WalletCoinRecordJsonAdapter(moshi: Moshi) : JsonAdapter<WalletCoinRecord>() {
   /**
    * The index of each name in this list is the number selectName returns in fromJson, so any
    * change to the list must be matched in the when branches.
    */
   private val options: JsonReader.Options

   private val stringAdapter: JsonAdapter<String>

   private val longAdapter: JsonAdapter<Long>

   @Volatile
   private var constructorRef: Constructor<WalletCoinRecord>? = null

   init {
      val options = JsonReader.Options.of("type_name", "amount", "create_time", "id", "type")
      this.options = options
      val stringAnnotations = emptySet<Annotation>()
      val stringAdapter = moshi.adapter<String>(String::class.java, stringAnnotations, "type_name")
      this.stringAdapter = stringAdapter
      val longAnnotations = emptySet<Annotation>()
      val longAdapter = moshi.adapter<Long>(Long::class.java, longAnnotations, "create_time")
      this.longAdapter = longAdapter
   }

   override fun fromJson(reader: JsonReader): WalletCoinRecord {
      reader.beginObject()
      // All bits start set, and bit n is cleared when the key at options index n is read, so a bit
      // still set marks an absent property.
      var mask = -1
      // These zeros only fill the primitive arguments. If create_time or id is absent, its mask
      // bit stays set and the defaults constructor uses its default value instead.
      var createTime: Long = 0
      var id: Long = 0
      var type: String? = null
      var amount: String? = null
      var typeName: String? = null
      while (reader.hasNext()) {
         // A key repeated in the object is read again and the last value wins. An explicit JSON
         // null for any known key throws instead of being stored.
         when (reader.selectName(options)) {
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               typeName = stringAdapter.fromJson(reader)
                 ?: throw JsonUtil.unexpectedNull("type_name", "type_name", reader)
               mask = mask and 1.inv()
            }
            1 -> {
               val amountValue: String? = stringAdapter.fromJson(reader)
               if (amountValue == null) {
                  throw JsonUtil.unexpectedNull("amount", "amount", reader)
               }
               amount = amountValue
               mask = mask and 2.inv()
            }
            2 -> {
               val createTimeValue = this.longAdapter.fromJson(reader)
               if (createTimeValue == null) {
                  throw JsonUtil.unexpectedNull("create_time", "create_time", reader)
               }
               createTime = createTimeValue
               mask = mask and 4.inv()
            }
            3 -> {
               val idValue = longAdapter.fromJson(reader)
                 ?: throw JsonUtil.unexpectedNull("id", "id", reader)
               id = idValue
               mask = mask and 8.inv()
            }
            4 -> {
               val typeValue: String? = stringAdapter.fromJson(reader)
               if (typeValue == null) {
                  throw JsonUtil.unexpectedNull("type", "type", reader)
               }
               type = typeValue
               mask = mask and 16.inv()
            }
         }
      }
      reader.endObject()
      // -1 with the low five bits cleared is -32, which means every key was present, so the casts
      // below cannot fail.
      if (mask == -32) {
         return WalletCoinRecord(typeName as String, amount as String, createTime, id, type as String)
      } else {
         // Some properties were absent: the synthetic constructor fills in their defaults from the mask.
         var localConstructor = constructorRef
         if (localConstructor == null) {
            // Seven slots: the five property types, then the Int mask and the
            // DefaultConstructorMarker that Kotlin adds to a defaults constructor.
            val parameterTypes = arrayOfNulls<Class<*>>(7)
            parameterTypes[0] = String::class.java
            parameterTypes[1] = String::class.java
            parameterTypes[2] = Long::class.java
            parameterTypes[3] = Long::class.java
            parameterTypes[4] = String::class.java
            parameterTypes[5] = Int::class.java
            parameterTypes[6] = JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
            localConstructor = WalletCoinRecord::class.java.getDeclaredConstructor(*parameterTypes)
            constructorRef = localConstructor
         }
         // The trailing null fills the marker slot. For example, JSON holding only id and type
         // gives mask -1 & ~8 & ~16 = -25, so the constructor keeps the defaults for type_name,
         // amount and create_time.
         val args: Array<Any?> = arrayOf(typeName, amount, createTime, id, type, Integer.valueOf(mask), null)
         return localConstructor.newInstance(*args)
      }
   }

   override fun toJson(writer: JsonWriter, value_: WalletCoinRecord?) {
      if (value_ != null) {
         writer.beginObject()
         writer.name("type_name")
         this.stringAdapter.toJson(writer, value_.type_name)
         writer.name("amount")
         this.stringAdapter.toJson(writer, value_.amount)
         writer.name("create_time")
         this.longAdapter.toJson(writer, value_.create_time)
         writer.name("id")
         this.longAdapter.toJson(writer, value_.id)
         writer.name("type")
         this.stringAdapter.toJson(writer, value_.type)
         writer.endObject()
      } else {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
   }

   override fun toString(): String = run {
      // 38 is the exact length of "GeneratedJsonAdapter(WalletCoinRecord)", so the builder never
      // grows.
      val sb = StringBuilder(38)
      sb.append("GeneratedJsonAdapter(")
      sb.append("WalletCoinRecord")
      sb.append(')')
      sb.toString()
   }
}
