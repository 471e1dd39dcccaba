/*
 * Rank-list response: a list of RankBean entries plus the current entry, both empty by default.
 */
package com.sytarex.phonelive.moudel.ranking.bean

import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
class ResponseRank {
    var list: List<RankBean> = ArrayList()
    var current: RankBean = RankBean()
}
