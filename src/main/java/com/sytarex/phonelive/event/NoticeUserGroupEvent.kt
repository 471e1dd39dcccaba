package com.sytarex.phonelive.event

/**
 * 聊天窗口 通知有用户进群的
 */
class NoticeUserGroupEvent(var id:String,var nickName:String)
