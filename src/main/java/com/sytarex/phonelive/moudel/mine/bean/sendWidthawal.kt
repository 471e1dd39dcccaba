/*
 * Withdrawal request body whose id and amount default to empty strings.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class sendWidthawal(
    var id: String = "",
    var amount: String = ""
):RequestWithdrawal()
