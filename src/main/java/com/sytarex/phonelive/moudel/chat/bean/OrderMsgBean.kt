package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonClass

/**
 * 订单cell
 */
@JsonClass(generateAdapter = true)
class OrderMsgBean(
        var id: Int = 0,
        var touid: Int = 0,
        var skill_id: Int = 0,
        var status: Int = 0,
        var total: String = "",
        var number: Int = 0,
        var type: Int = 0,
        var update_time: Long = 0,
        var create_time: Long = 0,
        /** 技能名*/
        var name: String = "",
        /** 头像*/
        var avatar_small: String = "",
        /** 主播昵称*/
        var nickname: String = "",
        /** 支付方式*/
        var method: String = "",
        var is_evaluate: Int = 0,
        var us_id: String = "",
        /** 距离接单剩余时间*/
        var receive_time_countdown: Int = 0,
        var uo_id: String = "0",
)
