/*
 * Mutable holder of six string fields, each set independently after construction.
 */
package com.sytarex.phonelive.event

/**
 * 授权登录回来时的code
 */
class AuthorizationLoginCode {
    var openid: String = ""
    var nickname: String = ""
    var sex: String = ""
    var headimgurl: String = ""
    var unionid: String = ""
    var timestamp: String = ""
}
