/*
 * Holds two string properties that default to empty, and implements Serializable so instances can
 * go through Java serialization.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = false)
class PhotoBean(var play:String="",
                var thumb:String=""
):Serializable {
}
