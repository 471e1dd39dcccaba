/*
 * Holds avatar_small and nickname, each with a default used when its JSON key is absent.
 */
package com.sytarex.phonelive.moudel.jpush.noticeBean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserBean(
        var avatar_small: String = "",
        var nickname: String = ""
)
