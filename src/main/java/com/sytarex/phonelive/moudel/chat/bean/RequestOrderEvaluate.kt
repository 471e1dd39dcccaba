/*
 * Order evaluation request that adds id, star (default 1), content and label.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonClass

/**
 * 订单评价参数
 */
@JsonClass(generateAdapter = true)
class RequestOrderEvaluate : RequestBean() {
    var id = ""

    var star = 1

    var content = ""

    var label = ""
}
