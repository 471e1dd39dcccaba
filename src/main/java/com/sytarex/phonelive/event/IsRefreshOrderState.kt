package com.sytarex.phonelive.event

/**
 * 通知刷新 订单状态
 */
class IsRefreshOrderState(var state:Int, var orderId:String)
