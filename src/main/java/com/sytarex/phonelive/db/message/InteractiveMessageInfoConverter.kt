/*
 * Stores InteractiveMessageInfo in an ObjectBox property as a JSON string using Gson rather than
 * the Moshi adapters, mapping null to null in both directions; each call builds a new Gson.
 */
package com.sytarex.phonelive.db.message

import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter

class InteractiveMessageInfoConverter : PropertyConverter<InteractiveMessageInfo, String> {
    override fun convertToDatabaseValue(entityProperty: InteractiveMessageInfo?): String? {
        return entityProperty?.let {
            Gson().toJson(it)
        }
    }

    override fun convertToEntityProperty(databaseValue: String?): InteractiveMessageInfo? {
        return databaseValue?.let {
            return Gson().fromJson(
                databaseValue,
                InteractiveMessageInfo::class.java
            )
        }
    }
}
