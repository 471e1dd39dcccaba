/*
 * Sends two signed requests through ApiClient, each launched in viewModelScope on the IO
 * dispatcher. One joins with an invite code and payment type, and the other loads a ticket page
 * for a user. Each method fills a request bean, passes it to RequestSigner.signJsonBody, and hands
 * the three parts of the returned triple to an ApiService call. Success goes to a callback on the
 * main thread or into ticketPageLiveData, a BizError shows the server message, and any other error
 * shows a fixed retry toast.
 */
package com.sytarex.phonelive.moudel.payment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.moudel.payment.bean.RequestJoinTicket
import com.sytarex.phonelive.moudel.payment.bean.RequestTicketPage
import com.sytarex.phonelive.moudel.payment.bean.ResponseJoinTicket
import com.sytarex.phonelive.moudel.payment.bean.ResponseTicketPage

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TicketViewModel : ViewModel() {
    /**
     * Only getTicketPage writes this, and only on ApiResult.Ok.
     */
    val ticketPageLiveData = MutableLiveData<ResponseTicketPage>()

    /**
     * sucFun runs only on ApiResult.Ok, so on an error the caller gets just the toast and no
     * callback.
     */
    fun certificationToJoin(
        inviteCode: String,
        userId: String,
        paymentType: Int,
        sucFun: (data: ResponseJoinTicket) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // 1. 创建请求体对象
            val requestJoinTicket =
                RequestJoinTicket()
                    .apply {
                        uid = userId
                        payment_type = paymentType
                        invite_code = inviteCode
                    }

            // The triple's first, second and third parts are passed in that order to
            // authenticationAccession, so the order must match its parameters.
            val signedPayload = RequestSigner.signJsonBody(requestJoinTicket)

            // 2. 调用统一的 request 方法
            when (val result = ApiClient.request(ApiService::class.java) {
                authenticationAccession(
                    signedPayload.first,
                    signedPayload.second,
                    signedPayload.third
                )
            }) {
                is ApiResult.Ok -> {
                    // 3. 成功回调，切换到主线程
                    withContext(Dispatchers.Main) {
                        // The switch to Main lets the callback touch views.
                        sucFun(result.data)
                    }
                }
                is ApiResult.BizError -> {
                    // The message from the server is shown unchanged.
                    ToastUtils.showShort(result.msg)
                }
                is ApiResult.OtherError -> {
                    ToastUtils.showShort("请求失败，请重试")
                }
            }
        }
    }

    fun getTicketPage(uid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // 1. 创建请求体对象
            val requestTicketPage =
                RequestTicketPage()
                    .apply {
                        this.uid = uid
                    }

            val signedPayload = RequestSigner.signJsonBody(requestTicketPage)

            // 2. 调用统一的 request 方法
            when (val result = ApiClient.request(ApiService::class.java) {
                getMemberPaymentPage(
                    signedPayload.first,
                    signedPayload.second,
                    signedPayload.third
                )
            }) {
                is ApiResult.Ok -> {
                    // 在后台线程中运行，因此使用 postValue
                    ticketPageLiveData.postValue(result.data!!)
                }
                is ApiResult.BizError -> {
                    ToastUtils.showShort(result.msg)
                }
                is ApiResult.OtherError -> {
                    ToastUtils.showShort("请求失败，请重试")
                }
            }
        }
    }
}
