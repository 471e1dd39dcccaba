/*
 * Loads user info for a chat with touid. The id is set on a RequestOpenChatPage, the request is
 * signed and sent through ApiClient, and then, on the main dispatcher, a success result goes to
 * sucFun and a business error is shown as a toast.
 */
package com.sytarex.phonelive.moudel.message.viewmodel

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import app.api.getOrThrow
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.moudel.message.bean.MessageUserInfoList
import com.sytarex.phonelive.moudel.message.bean.RequestOpenChatPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun messageUserInfo(touid:String,
    sucFun: (bean: MessageUserInfoList,) -> Unit
) {
    val page= RequestOpenChatPage()
    page.touid=touid
    // touid is set before signing so that the signed body carries it.
    val bean = RequestSigner.signJsonBody(page)

    val response = ApiClient.request(ApiService::class.java) {
        getInformationUserInfo(bean.first, bean.second, bean.third)
    }

    when (val result = response) {
        is ApiResult.Ok -> {
            withContext(Dispatchers.Main){
                sucFun(result.getOrThrow())

            }
        }

        is ApiResult.BizError -> {
            withContext(Dispatchers.Main){
                ToastUtils.showShort( result.msg)
            }
        }
        else -> {
            // Results other than Ok and BizError end here silently, and sucFun is not called.
            withContext(Dispatchers.Main){
            }
        }
    }
}
