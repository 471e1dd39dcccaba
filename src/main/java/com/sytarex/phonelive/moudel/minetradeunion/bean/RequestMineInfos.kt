package com.sytarex.phonelive.moudel.minetradeunion.bean

// 公会自己的信息
class RequestMineInfos(
    var p: Int = 1,
    var guild_id:String = ""
) : RequestParams()
