/*
 * Response wrapper for a SelectGameBean list, starting empty.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseSelectedGame {
    //response接收的集合
    var list: List<SelectGameBean> = arrayListOf()
}
