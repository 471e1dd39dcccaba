/*
 * Request with a member id, two rates and departure days, all held as strings.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

class RequestMemberSetting(
    var member_id:String = "",
    var order_rate:String = "",
    var gift_rate:String = "",
    var departure_days:String = "" //离开时间， 单位天
): RequestParams()
