package com.sytarex.phonelive.moudel.minetradeunion.bean

/**
 *  guild_id: 公会id
 */
class RequestInComeList(
    var p : Int = 1,
    var guild_id : String = ""
) : RequestParams()
