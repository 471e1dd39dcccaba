/*
 * Converts an InteractiveMessageMedia property to a JSON string for ObjectBox storage and back,
 * using a fresh Gson on each call; a null value on either side comes out as null.
 */
package com.sytarex.phonelive.db.message

import com.google.gson.Gson

import io.objectbox.converter.PropertyConverter

class MessageMediaConverter : PropertyConverter<InteractiveMessageMedia, String> {
    override fun convertToDatabaseValue(entityProperty: InteractiveMessageMedia?): String? {
        entityProperty?.apply {
            return Gson().toJson(this)
        }
        return null
    }

    override fun convertToEntityProperty(databaseValue: String?): InteractiveMessageMedia? {
        databaseValue?.let {
            return Gson().fromJson(it, InteractiveMessageMedia::class.java)
        }
        return null
    }
}
