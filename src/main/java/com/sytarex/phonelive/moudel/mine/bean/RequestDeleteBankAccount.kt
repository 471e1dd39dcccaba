/*
 * Request body carrying one bank account id; the other request fields come from RequestWithdrawal.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestDeleteBankAccount(
    var id: String = ""
) : RequestWithdrawal()
