/*
 * A plain record of twelve String fields and a Long create_time; each defaults to "" or 0, and
 * InfoBeansJsonAdapter relies on these defaults when a JSON key is absent.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfoBeans(
    var skill_name: String = "",
    var skill_thumb: String = "",
    var price: String = "",
    var unit : String = "",
    var method: String = "",
    var number: String = "",
    var actual_payment: String = "",
    var create_time : Long = 0,
    var split_ratio : String = "",
    var actual_income : String = "",
    var platform_reward : String = "",
    var guild_income : String = "",
    var platform_commission : String = ""
)
