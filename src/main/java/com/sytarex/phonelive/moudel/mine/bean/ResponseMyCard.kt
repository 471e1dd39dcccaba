package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

/**
 * 个人卡片返回json
 */
@JsonClass(generateAdapter = true)
data class ResponseMyCard(

    var link: String = "",
    var invite_code: String = "",
    var avatar_small: String = ""
)
