/*
 * Request fields naming a service order and a page number that starts at 1.
 */
package com.sytarex.phonelive.moudel.chat.bean

class RequestQueryOrderEvaluate : RequestBean() {
    var uo_id: String = "" //服务订单id
    var p: Int = 1         //分页
}
