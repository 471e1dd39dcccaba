package com.sytarex.phonelive.moudel.minetradeunion.viewModel

import app.api.ApiService
import app.api.SettingValue

/**
 * 获取公会公告
 */
suspend fun ApiService.tradeUnionNoticeResponse(bean: SettingValue) =
    getGuildAnnouncements(bean.first,bean.second,bean.third)
