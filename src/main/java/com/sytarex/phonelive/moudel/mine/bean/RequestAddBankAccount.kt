/*
 * Adds bankcard and bank_name strings, empty by default, to RequestWithdrawal.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestAddBankAccount(
    var bankcard: String = "",
    var bank_name: String = "",
    ):RequestWithdrawal()
