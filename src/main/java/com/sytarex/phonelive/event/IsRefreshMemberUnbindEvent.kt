package com.sytarex.phonelive.event

/**
 * 刷新 公会信息 解绑成员
 */
class IsRefreshMemberUnbindEvent(var refresh:Boolean,var memberId:String)
