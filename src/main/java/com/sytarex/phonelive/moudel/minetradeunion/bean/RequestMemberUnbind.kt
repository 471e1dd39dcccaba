package com.sytarex.phonelive.moudel.minetradeunion.bean

//公会解绑
class RequestMemberUnbind(
    var member_id:String = "",
    var departure_days:String = ""
): RequestParams()
