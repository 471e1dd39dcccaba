/*
 * Fetches the guild member list, passing the SettingValue's three parts as arguments.
 */
package com.sytarex.phonelive.moudel.minetradeunion.viewModel

import app.api.ApiService
import app.api.SettingValue

suspend fun ApiService.tradeUnionMemberResponse(data: SettingValue) =
    getGuildMembersList(data.first,data.second,data.third)
