/*
 * Order-detail request that adds an order id and role_type to the inherited RequestBean fields.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonClass

/**
 * 获取订单详情
 */
@JsonClass(generateAdapter = true)
class RequestOrderDetails : RequestBean() {
    var id = ""
    var role_type = ""

}
