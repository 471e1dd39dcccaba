/*
 * Holds the list of InteractiveMessageEntity items from a JSON response; Moshi generates its
 * adapter.
 */
package com.sytarex.phonelive.moudel.message.bean

import com.sytarex.phonelive.db.message.InteractiveMessageEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageInteractiveResponse(
    val list:MutableList<InteractiveMessageEntity>
)
