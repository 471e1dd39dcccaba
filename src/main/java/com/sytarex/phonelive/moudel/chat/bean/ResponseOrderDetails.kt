/*
 * Holds an order's details as mutable properties: ids, status and evaluation flags, user display
 * fields, skill, quantity, prices, order number, times and a cancel reason. Numbers default to
 * zero and text to an empty string, and create_time is a Long.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class ResponseOrderDetails(
    var uo_id : Int = 0,
    var status : Int = 0,
    var uid : String = "",
    var touid : String = "",
    var is_evaluate : Int = 0,
    var avatar_small : String = "",
    var nickname : String = "",
    var skill_name : String = "",
    var skill_icon : String = "",
    var number : Int = 0,
    var price : String = "",
    var price_total : String = "",
    var method : String = "",
    var des : String = "",
    var orderno : String = "",
    var create_time : Long = 0,
    var cancel_reason : String = "",
    var receive_time_countdown : Int = 0)
