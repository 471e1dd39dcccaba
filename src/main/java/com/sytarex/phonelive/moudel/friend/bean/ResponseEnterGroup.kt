/*
 * Holds a single id string, which defaults to empty.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseEnterGroup {
    var id: String = ""
}
