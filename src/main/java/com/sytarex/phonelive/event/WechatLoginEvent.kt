package com.sytarex.phonelive.event

/**
 * 微信登录用的
 */
class WechatLoginEvent(var code:String,var wechatState:String)
