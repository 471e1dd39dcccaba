package com.sytarex.phonelive.moudel.personal.bean

import com.squareup.moshi.JsonClass

/**
 * 个人主页的用户信息
 */
@JsonClass(generateAdapter = true)
data class ResponsePersonalInfo(val user: PersonalInfo)
