/*
 * Holds a QQ login profile as strings; every field has a default, so it can be built with none
 * given.
 */
package com.sytarex.phonelive.channelBean

data class QQBean(
        val unionid: String="",
        val gender: String="0",
        val icon: String="",
        val userID: String="",
        val nickname:String=""
)
