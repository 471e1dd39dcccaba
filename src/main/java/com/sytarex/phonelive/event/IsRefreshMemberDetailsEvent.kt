package com.sytarex.phonelive.event

/**
 * 公会成员详情 更改筛选项
 */
class IsRefreshMemberDetailsEvent(var txtOrder:String,var txtGift:String)
