/*
 * Fetches details for one skill id by wrapping the id in a request body, signing it into a triple
 * and sending it through skillNameInfoResponse. It then switches to the main dispatcher and routes
 * the result: Ok goes to the success helper, BizError to the failure helper, and OtherError to the
 * fixed-message failure helper.
 */
package com.sytarex.phonelive.moudel.friend.viewmodel

import app.api.ApiResult
import app.api.RequestSigner
import com.sytarex.phonelive.moudel.friend.bean.RequestSkillInfos
import com.sytarex.phonelive.moudel.friend.bean.ResponseOneArrangementFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OneArrangementViewModel.loadSkillNameInfo(skillId: String, sucFun: Function1<ResponseOneArrangementFilter, Unit>, failFun: Function1<String, Unit>) {
    // 构建请求体 RequestSkillInfos(skill_id=skillId)
    val RequestSkillInfos = RequestSkillInfos().apply {
        skill_id = skillId
    }

    // The signed triple supplies, in order, the Long, String and request-body arguments of the
    // quick-info call.
    val bean = RequestSigner.signJsonBody(RequestSkillInfos)

    // 根据结果在主线程回调
    when (val response = skillNameInfoResponse(bean)) {
        is ApiResult.Ok -> {
            withContext(Dispatchers.Main) { skillNameInfoSuccess(sucFun, response) }
        }

        is ApiResult.BizError -> {
            withContext(Dispatchers.Main) { skillNameInfoFailure(failFun, response) }
        }

        is ApiResult.OtherError -> {
            withContext(Dispatchers.Main) { skillNameInfoConstantFailure(failFun) }
        }
    }
}
