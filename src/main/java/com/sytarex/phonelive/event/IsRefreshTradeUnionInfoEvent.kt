package com.sytarex.phonelive.event

/**
 * 刷新公会信息
 */
class IsRefreshTradeUnionInfoEvent(var refresh:Boolean)
