/*
 * Holds a mutable GameCard list, empty by default; Moshi code generation produces its JSON
 * adapter.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseGameCardBean {
    var list : MutableList<GameCard> = mutableListOf()
}
