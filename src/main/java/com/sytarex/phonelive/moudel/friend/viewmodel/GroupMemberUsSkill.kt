/*
 * Signs a request carrying a group id and a user id, sends it through the API client, and reports
 * the outcome to one callback on the main thread.
 */
package com.sytarex.phonelive.moudel.friend.viewmodel

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import com.sytarex.phonelive.moudel.friend.bean.RequestGroupMemberUsId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取群成员技能
 * @param groupId 群ID
 * @param userId 用户ID
 * @param sucFun 成功回调，参数为 us_id 与 user_type
 * @param failFun 失败回调，参数为错误信息
 */
suspend fun groupMemberUsSkillBody(
    groupId: String,
    userId: String,
    sucFun: (String, String) -> Unit,
    failFun: (String) -> Unit
) {
    val data = RequestGroupMemberUsId().apply {
        id = groupId
        touid = userId
    }
    // Signing reads the body as filled above, so both ids must be set first; all three signing
    // results go into the service call.
    val (ts, sign, ev) = RequestSigner.signJsonBody(data)
    when (val response =
        ApiClient.request(ApiService::class.java) {
            this.getGroupUserSkill(ts, sign, ev)
        }) {
        is ApiResult.Ok -> {
            // Callbacks switch to Dispatchers.Main; success passes us_id first, then user_type.
            withContext(Dispatchers.Main) { sucFun(response.data.us_id, response.data.user_type) }
        }

        is ApiResult.BizError -> withContext(Dispatchers.Main) { failFun(response.msg) }
        is ApiResult.OtherError -> withContext(Dispatchers.Main) { failFun("请求失败，请重试") }
    }
}
