/*
 * Holds two RankBeanItem sides and four strings; the annotation makes Moshi use
 * RankBannerBeansJsonAdapter, which requires all six keys.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.sytarex.phonelive.moudel.ranking.bean.RankBeanItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankBannerBeans(
        val left: RankBeanItem,
        val name: String,
        val rank: String,
        val right: RankBeanItem,
        val sort: String,
        val value: String
)
