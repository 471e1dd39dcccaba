/*
 * Holds a WeChat login profile and its token and expiry data, with every value kept as a string.
 */
package com.sytarex.phonelive.channelBean

/**
 * No field is nullable or has a default, so every value must be passed on construction, unlike
 * QQBean.
 */
data class weChatBean(
        val country: String,
        val unionid: String,
        val gender: String,
        val city: String,
        val openid: String,
        val icon: String,
        val userID: String,
        val expiresTime: String,
        val token: String,
        val expiresIn: String,
        val refresh_token: String,
        val province: String,
        val nickname: String
)
