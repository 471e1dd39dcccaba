/*
 * Extends RequestWithdrawal with an Int p that defaults to 1.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestWithdrawalRecord(
    var p: Int = 1
): RequestWithdrawal()
