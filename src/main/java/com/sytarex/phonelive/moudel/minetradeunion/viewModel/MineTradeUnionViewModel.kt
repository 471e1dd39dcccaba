package com.sytarex.phonelive.moudel.minetradeunion.viewModel

import androidx.lifecycle.v_2

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner

import app.chat.UserManager

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.sytarex.phonelive.moudel.minetradeunion.bean.RequestMemberDetails
import com.sytarex.phonelive.moudel.minetradeunion.bean.RequestMemberNumber
import com.sytarex.phonelive.moudel.minetradeunion.bean.ResponseMemberDetails
import com.sytarex.phonelive.moudel.minetradeunion.bean.ResponseMemberDetailsList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import vf.d0_2

class MineTradeUnionViewModel {

    /**
     * 公会成员 详情
     */
    val memberDetailsLiveData = v_2<ResponseMemberDetails>()

    /**
     * 公会成员列表
     */
    val memberDetailsListLiveData = v_2<ArrayList<MultiItemEntity>>()

    /**
     * 新成员申请 未读数
     */
    val memberApplyNumberLiveData = v_2<Int>()

    /**
     * bean is an already signed triple; its three parts go to the request unchanged.
     */
    suspend fun memberApplyNumber(bean: Triple<Long, String, d0_2>) {
        withContext(Dispatchers.IO) {
            // A business error shows the server's own message; any other failure shows a fixed
            // retry prompt.
            when (val response =
                ApiClient.request(ApiService::class.java) {
                    getNewMemberApplicationCount(bean.first, bean.second, bean.third)
                }) {
                is ApiResult.Ok -> {
                    // Results are handed over from the main dispatcher, never from the IO one.
                    withContext(Dispatchers.Main) {
                        memberApplyNumberLiveData.l(response.data.applyCount)
                    }
                }

                is ApiResult.OtherError -> ToastUtils.showShort("请求失败，请重试")
                is ApiResult.BizError -> ToastUtils.showShort(response.msg)
            }
        }
    }

    /**
     * 通知 面板角标 清理未读
     */
    suspend fun memberClearNumber(sucFun: () -> Unit) {
        withContext(Dispatchers.IO) {
            // The guild id is read from the current user at call time, not passed in.
            val number = RequestMemberNumber().apply { guild_id = UserManager.getCurrentUser().guild_id }
            val bean = RequestSigner.signJsonBody(number)
            when (val response =
                ApiClient.request(ApiService::class.java) {
                    clearNewMemberApplicationCount(bean.first, bean.second, bean.third)
                }) {
                is ApiResult.Ok -> {
                    // sucFun runs on the main dispatcher only after Ok; on failure the caller gets
                    // no callback at all.
                    withContext(Dispatchers.Main) {
                        sucFun()
                    }
                }

                // failures are ignored here
                is ApiResult.OtherError -> {}
                is ApiResult.BizError -> {}
            }
        }
    }

    /**
     * 公会成员 详情
     */
    suspend fun memberDetails(id: String, toId: String) {
        withContext(Dispatchers.IO) {
            val map = mutableMapOf<String, Any>()
            map["member_id"] = id
            map["touid"] = toId
            val bean = RequestMemberDetails().apply {
                dynamicParams = map
            }
            // The body is serialized to JSON text here, and that exact text is what gets signed.
            val bodyText = Gson().toJson(bean.toRequestBody())
            val data = RequestSigner.signRawBody(bodyText)
            val response =
                ApiClient.request(ApiService::class.java) {
                    getGuildMemberDetail(data.first, data.second, data.third)
                }
            when (response) {
                is ApiResult.Ok -> {
                    withContext(Dispatchers.Main) {
                        memberDetailsLiveData.l(response.data)
                    }
                }

                is ApiResult.OtherError -> ToastUtils.showShort("请求失败，请重试")
                is ApiResult.BizError -> ToastUtils.showShort(response.msg)
            }
        }
    }

    /**
     * Unlike the other calls, this returns the raw result with no toast and no LiveData update, so
     * the caller must handle both error kinds.
     */
    suspend fun memberDetailsList(bean: Triple<Long, String, d0_2>): ApiResult<ResponseMemberDetailsList> =
        withContext(Dispatchers.IO) {
            val response = ApiClient.request(ApiService::class.java) {
                getGuildMemberDetailList(bean.first, bean.second, bean.third)
            }
            response
        }
}
