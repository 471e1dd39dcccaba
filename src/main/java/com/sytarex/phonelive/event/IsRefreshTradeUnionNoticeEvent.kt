package com.sytarex.phonelive.event

/**
 * 刷新公会公告
 */
class IsRefreshTradeUnionNoticeEvent(var txt:String)
