package com.sytarex.phonelive.moudel.minetradeunion.bean

//公会成员人数
class RequestMemberNumber(var guild_id: String = ""): RequestParams()
