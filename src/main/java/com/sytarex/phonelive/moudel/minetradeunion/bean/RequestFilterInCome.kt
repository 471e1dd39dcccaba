package com.sytarex.phonelive.moudel.minetradeunion.bean

/**
 *  guild_id: 公会id
 *  start_time 开始日期 (日期内容：开始日期到结束日期显示时间内的数据)
 *  end_time: 结束日期
 */
class RequestFilterInCome(
    var start_time : String = "",
    var end_time : String = "",
    var guild_id : String = "",
) : RequestParams()
