/*
 * Withdrawal record parsed through a generated Moshi adapter; id and status have no defaults.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WithdrawalRecordBean(var id: Int, var pre_money: String = "", var after_money: String = "", var cash_rate: String = "", var create_time: Long = 0, var status: Int)
