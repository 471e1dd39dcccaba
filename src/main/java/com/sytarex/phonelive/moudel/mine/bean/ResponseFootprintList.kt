/*
 * Wraps a list of MineFootprintUserBean that is empty when unset.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseFootprintList(
    var list: List<MineFootprintUserBean> = emptyList()
)
