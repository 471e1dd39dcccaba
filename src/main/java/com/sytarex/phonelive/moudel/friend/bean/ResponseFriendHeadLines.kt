/*
 * Holds headline, friend, rank and banner lists plus an mbti string; each list may be null, while
 * mbti defaults to empty.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseFriendHeadLines {
    var line: MutableList<HeadLineBean>? = arrayListOf()
    var list: MutableList<FriendBean>? = arrayListOf()
    var rank: MutableList<RankBannerBean>? = arrayListOf()
    var mbti: String = ""
    var banner: MutableList<MainBanner>? = arrayListOf()
}
