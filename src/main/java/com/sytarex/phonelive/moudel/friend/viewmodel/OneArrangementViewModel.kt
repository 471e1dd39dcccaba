package com.sytarex.phonelive.moudel.friend.viewmodel

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import com.sytarex.phonelive.moudel.friend.bean.RequestGroupMemberInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OneArrangementViewModel {
    /**
     *@param groupId 群组id
     *解散群
     */
    suspend fun dismissOrderGroup(
        groupId: String,
        sucFun: () -> Unit,
        failFun: (msg: String) -> Unit
    ) {
        val request = RequestGroupMemberInfo()
        request.id = groupId
        // The signed body is a Triple, and its three parts go, in order, to the three parameters
        // of dismissOrderGroup.
        val bean = RequestSigner.signJsonBody(request)
        val response = ApiClient.request(ApiService::class.java) { dismissOrderGroup(bean.first, bean.second,bean.third) }
        when (response) {
            is ApiResult.Ok -> {
                // Callbacks run on the main dispatcher so they may update UI. At most one of them
                // runs per call.
                withContext(Dispatchers.Main) {
                    sucFun()
                }
            }
            is ApiResult.BizError -> {
                withContext(Dispatchers.Main) {
                    failFun(response.msg)
                }
            }
            is ApiResult.OtherError -> {
                // Non-business failures always report the same fixed retry message instead of any
                // error detail.
                withContext(Dispatchers.Main) {
                    failFun("请求失败，请重试")
                }
            }
        }
    }
}
