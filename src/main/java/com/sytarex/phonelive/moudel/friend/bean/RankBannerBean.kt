/*
 * Pairs left and right RankBeanItem entries with four strings; no property is nullable or has a
 * default.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.sytarex.phonelive.moudel.ranking.bean.RankBeanItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankBannerBean(val left:RankBeanItem, val name:String, val rank:String, val right:RankBeanItem, val sort:String, val value:String)
