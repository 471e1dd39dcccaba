/*
 * Wraps a required Info object; the adapter rejects input lacking it.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseWithdrawalBankName(var info: Info)
