package com.sytarex.phonelive.event

/**
 * 聊天消息总数
 */
class UnReadChatMessageEvent(var unTotalChatMsg:Int)
