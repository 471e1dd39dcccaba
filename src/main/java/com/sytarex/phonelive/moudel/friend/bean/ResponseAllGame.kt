/*
 * Holds the game list read from a response, empty by default.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseAllGame {
    var list: List<TeamUpTopBean> = arrayListOf()
}
