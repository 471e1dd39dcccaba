/*
 * Payload of an interactive message; every field has a non-null default that the JSON adapter
 * keeps for absent keys.
 */
package com.sytarex.phonelive.db.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class InteractiveMessageInfo {
    var type: Int = 0
    var content: String = ""

    var urls: MutableList<InteractiveMessageMedia> = mutableListOf<InteractiveMessageMedia>()

    var ltext: String = ""

    var rtext: String = ""

    var id:Int=0
}
