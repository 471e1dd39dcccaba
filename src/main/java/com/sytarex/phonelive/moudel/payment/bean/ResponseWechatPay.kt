package com.sytarex.phonelive.moudel.payment.bean

/**
 * `package` needs backticks because package is a Kotlin keyword.
 */
class ResponseWechatPay {
    //应用APPID
    var appid = ""

    //商户号
    var partnerid = ""

    //预支付交易会话ID
    var prepayid = ""

    //扩展字段
    var `package` = ""

    //随机字符串
    var noncestr = ""

    //时间戳
    var timestamp = ""

    //签名
    var sign = ""
}
