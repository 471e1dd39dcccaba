/*
 * Withdrawal request carrying a bank card number that defaults to empty.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestWithdrawalBankName(var bankcard: String = "") : RequestWithdrawal() {

}
