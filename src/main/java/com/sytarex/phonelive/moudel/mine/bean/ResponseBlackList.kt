/*
 * Bean wrapping a BlackUserBean list that defaults to empty.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseBlackList(
    var list: List<BlackUserBean> = emptyList()
)
