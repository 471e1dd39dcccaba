/*
 * Holds withdrawal records, defaulting to an empty list when absent.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseWithdrawalRecord(var list: List<WithdrawalRecordBean> = emptyList())
