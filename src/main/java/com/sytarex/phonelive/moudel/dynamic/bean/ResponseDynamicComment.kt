/*
 * Holds two mutable lists, empty by default, and a post_id that defaults to an empty string.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseDynamicComment {
    var list: MutableList<DynamicComment> = mutableListOf()
    var post_id: String = ""
    var sub_list: MutableList<SubComment> = mutableListOf()
}
