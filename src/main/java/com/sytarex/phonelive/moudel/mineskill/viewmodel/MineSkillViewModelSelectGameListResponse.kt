/*
 * Fetches the selected game list by passing the Triple's first, second and third values, in that
 * order, to ApiService.selectGame through ApiClient.request.
 */
package com.sytarex.phonelive.moudel.mineskill.viewmodel

import app.api.ApiClient
import app.api.ApiService
import okhttp3.RequestBody

/**
 * 获取已选择的游戏列表
 */
private suspend fun MineSkillViewModel.selectGameListResponse(bean: Triple<Long,String,RequestBody>) = ApiClient.request(ApiService::class.java) {
    it.selectGame(
        bean.first,bean.second,bean.third
    )
}
