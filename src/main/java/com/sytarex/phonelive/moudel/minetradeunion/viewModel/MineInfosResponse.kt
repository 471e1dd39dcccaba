/*
 * Fetches the guild info list, passing the SettingValue's three parts as arguments.
 */
package com.sytarex.phonelive.moudel.minetradeunion.viewModel

import app.api.ApiService
import app.api.SettingValue

suspend fun ApiService.mineInfosResponse(bean: SettingValue) =
    getMyGuildInfoList(bean.first,bean.second,bean.third)
