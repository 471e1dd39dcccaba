/*
 * Play and thumb strings of one media item, both defaulting to empty.
 */
package com.sytarex.phonelive.db.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class InteractiveMessageMedia {
    var play: String = ""

    var thumb: String = ""
}
