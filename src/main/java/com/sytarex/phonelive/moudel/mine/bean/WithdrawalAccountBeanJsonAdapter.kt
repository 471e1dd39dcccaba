/*
 * Reads and writes WithdrawalAccountBean as a JSON object with the keys id, bank_name, logo,
 * account and is_default, through one Moshi Int adapter and one String adapter. fromJson accepts
 * keys in any order, skips unknown ones and throws on explicit nulls. id and is_default must be
 * present. The three string keys may be absent: a bit mask records which of them were read, so
 * missing ones take their "" defaults through the Kotlin defaults constructor, which is looked up
 * by reflection once and cached. toJson writes all five keys in declaration order and rejects a
 * null value.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util as JsonUtil

class WithdrawalAccountBeanJsonAdapter(moshi: Moshi) : JsonAdapter<WithdrawalAccountBean>() {
   private val options: JsonReader.Options

   private val intAdapter: JsonAdapter<Int>

   private val stringAdapter: JsonAdapter<String>

   @Volatile
   private var constructorRef: Constructor<WithdrawalAccountBean>? = null

   init {
      // The position of each name here is the index that the when branches in fromJson match on.
      val options = JsonReader.Options.of("id", "bank_name", "logo", "account", "is_default")
      this.options = options
      val intType = Int::class.java
      val intAnnotations = emptySet<Annotation>()
      val intAdapter = moshi.adapter<Int>(intType, intAnnotations, "id")
      this.intAdapter = intAdapter
      val stringAnnotations = emptySet<Annotation>()
      val stringAdapter = moshi.adapter<String>(String::class.java, stringAnnotations, "bank_name")
      this.stringAdapter = stringAdapter
   }

   override fun fromJson(reader: JsonReader): WithdrawalAccountBean {
      reader.beginObject()
      // Only bank_name, logo and account clear bits (1, 2 and 3). id and is_default have no
      // defaults, so they are tracked as nullable locals instead, and their bits always stay set.
      var mask = -1
      var id: Int? = null
      var isDefault: Int? = null
      var bankName: String? = null
      var logo: String? = null
      var account: String? = null
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               // No mask update here, because a missing id is caught by the null check after the
               // loop.
               id = intAdapter.fromJson(reader)
                 ?: throw JsonUtil.unexpectedNull("id", "id", reader)
            }
            1 -> {
               bankName = stringAdapter.fromJson(reader)
                 ?: throw JsonUtil.unexpectedNull("bank_name", "bank_name", reader)
               mask = mask and 2.inv()
            }
            2 -> {
               logo = stringAdapter.fromJson(reader)
                 ?: throw JsonUtil.unexpectedNull("logo", "logo", reader)
               mask = mask and 4.inv()
            }
            3 -> {
               account = stringAdapter.fromJson(reader)
                 ?: throw JsonUtil.unexpectedNull("account", "account", reader)
               mask = mask and 8.inv()
            }
            4 -> {
               isDefault = intAdapter.fromJson(reader)
                 ?: throw JsonUtil.unexpectedNull("is_default", "is_default", reader)
            }
         }
      }
      reader.endObject()
      // -1 with bits 1 to 3 cleared is -15, meaning all defaulted keys arrived. id and is_default
      // are still checked below, because the mask does not track them.
      if (mask == -15) {
         return WithdrawalAccountBean(
            id ?: throw JsonUtil.missingProperty("id", "id", reader),
            bankName as String,
            logo as String,
            account as String,
            isDefault ?: throw JsonUtil.missingProperty("is_default", "is_default", reader)
         )
      } else {
         // Some properties were absent: the synthetic constructor fills in their defaults from the mask.
         var localConstructor = constructorRef
         if (localConstructor == null) {
            // Index 5 holds the Int mask and index 6 the marker, after the five property types.
            val parameterTypes = arrayOfNulls<Class<*>>(7)
            val intType = Int::class.java
            parameterTypes[0] = intType
            parameterTypes[1] = String::class.java
            parameterTypes[2] = String::class.java
            parameterTypes[3] = String::class.java
            parameterTypes[4] = intType
            parameterTypes[5] = intType
            parameterTypes[6] = JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
            localConstructor = WithdrawalAccountBean::class.java.getDeclaredConstructor(*parameterTypes)
            constructorRef = localConstructor
         }
         // Example: {"id":3,"is_default":1,"logo":"x"} leaves mask -1 & ~4 = -5, so bank_name and
         // account come from their "" defaults while logo is "x". A missing id or is_default
         // throws before the constructor runs.
         val args: Array<Any?> = arrayOf(
            id ?: throw JsonUtil.missingProperty("id", "id", reader),
            bankName,
            logo,
            account,
            isDefault ?: throw JsonUtil.missingProperty("is_default", "is_default", reader),
            Integer.valueOf(mask),
            null
         )
         return localConstructor.newInstance(*args)
      }
   }

   override fun toJson(writer: JsonWriter, value_: WithdrawalAccountBean?) {
      if (value_ != null) {
         writer.beginObject()
         writer.name("id")
         intAdapter.toJson(writer, value_.id)
         writer.name("bank_name")
         stringAdapter.toJson(writer, value_.bank_name)
         writer.name("logo")
         stringAdapter.toJson(writer, value_.logo)
         writer.name("account")
         stringAdapter.toJson(writer, value_.account)
         writer.name("is_default")
         intAdapter.toJson(writer, Integer.valueOf(value_.is_default))
         writer.endObject()
      } else {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
   }

   override fun toString(): String = run {
      // 43 is the exact length of "GeneratedJsonAdapter(WithdrawalAccountBean)".
      val sb = StringBuilder(43)
      sb.append("GeneratedJsonAdapter(")
      sb.append("WithdrawalAccountBean")
      sb.append(')')
      sb.toString()
   }
}
