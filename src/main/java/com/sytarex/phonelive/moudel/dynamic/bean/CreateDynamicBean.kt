/*
 * Holds the media for a new post; the three URL fields are @Transient, so only play, thumb and
 * duration reach JSON.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateDynamicBean {
    @Transient
    var imgUrl = ""
    @Transient
    var videoUrl = ""
    @Transient
    var voiceUrl = ""

    var play = ""
    var thumb = ""
    var duration = ""

    fun hasImg() = imgUrl.length > 0

    fun hasVideo() = videoUrl.length > 0

    fun hasVoice() = voiceUrl.length > 0

    //没有视频时，或视频和封面都有时，isAvailable为true
    fun checkAvailable(): Boolean {
        var isAvailable = true
        // With a video set, availability needs a non-empty thumb; without a video it is always
        // true.
        if (hasVideo()) {
            isAvailable = videoUrl.isNotEmpty() && thumb.isNotEmpty()
        }
        return isAvailable
    }
}
