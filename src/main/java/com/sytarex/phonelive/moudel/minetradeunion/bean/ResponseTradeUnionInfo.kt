/*
 * Wraps one required UnionInfo value under the key info.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseTradeUnionInfo(val info: UnionInfo)
