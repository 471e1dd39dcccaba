/*
 * A Moshi-mapped album entry whose photoUrl prefers thumb and falls back to photo when thumb is
 * empty.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlbumBean(
    var id:String="",
    var photo:String="",
    var status:Int=1,
    var create_time:Long=0,
    var thumb:String = "",
){
    val photoUrl:String
    get() = thumb.ifEmpty { photo }

}
