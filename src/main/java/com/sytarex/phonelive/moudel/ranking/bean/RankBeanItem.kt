/*
 * One ranked user's JSON fields; each defaults to an empty string or zero, kept when its key is
 * absent.
 */
package com.sytarex.phonelive.moudel.ranking.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RankBeanItem {
    var uid: String = ""
    var nickname: String = ""
    var gender: String = ""
    var avatar_small: String = ""
    var status: String = ""
    var online_time: Int = 0
}
