/*
 * Holds income entries as a list that starts empty.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseTradeUnionInCome {
    var list: MutableList<InComeBean> = ArrayList<InComeBean>()
}
