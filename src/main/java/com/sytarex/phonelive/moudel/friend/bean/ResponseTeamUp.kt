/*
 * Holds a team-up response's list, top and banner entries, each starting as an empty list.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseTeamUp {

    var list: List<TeamUpListBean> = arrayListOf()

    var top: List<TeamUpTopBean> = arrayListOf()

    var banner: List<TeamUpBannerBean> = arrayListOf()
}
