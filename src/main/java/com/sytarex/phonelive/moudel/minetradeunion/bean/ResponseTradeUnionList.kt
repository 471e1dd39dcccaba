/*
 * Holds TradeUnion entries as a list that starts empty.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseTradeUnionList {
    var list: MutableList<TradeUnion> = ArrayList<TradeUnion>()
}
