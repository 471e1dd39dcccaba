/*
 * Withdrawal account read by WithdrawalAccountBeanJsonAdapter; id and is_default have no defaults.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WithdrawalAccountBean(var id: Int, var bank_name: String = "", var logo: String = "", var account: String = "", var is_default: Int)
