/*
 * Holds one ranking entry decoded by Moshi: a value, two RankBeanItem sides and a sort string,
 * with sortStr turning sort into a Chinese rank label.
 */
package com.sytarex.phonelive.moudel.ranking.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RankBean {
    var value: String = ""
    var left: RankBeanItem = RankBeanItem()
    var right: RankBeanItem = RankBeanItem()
    var sort: String = ""; //排名

    /**
     * Sort values 1 to 10 map to Chinese numerals; any other text, e.g. "12", is inserted as it
     * is, giving 第12名.
     */
    val sortStr: String
        get() = when (sort) {
            "1" -> "第一名"
            "2" -> "第二名"
            "3" -> "第三名"
            "4" -> "第四名"
            "5" -> "第五名"
            "6" -> "第六名"
            "7" -> "第七名"
            "8" -> "第八名"
            "9" -> "第九名"
            "10" -> "第十名"
            else -> "第${sort}名"
        }

}
