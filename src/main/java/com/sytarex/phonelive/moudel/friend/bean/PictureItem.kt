/*
 * Holds an id and a picture string, each with a default when omitted.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PictureItem(var id :Int=0,var picture:String="")
