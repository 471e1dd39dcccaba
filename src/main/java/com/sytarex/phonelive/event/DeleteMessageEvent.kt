package com.sytarex.phonelive.event

/**
 * 删除消息
 */
class DeleteMessageEvent(var userId:String)
