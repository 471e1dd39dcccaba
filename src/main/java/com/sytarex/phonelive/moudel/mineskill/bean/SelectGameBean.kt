/*
 * Game category: a required class_name plus its games, defaulting to empty.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectGameBean(
        var class_name: String,
        var list: MutableList<SelectGameListBean> = ArrayList()
)
