/*
 * Order-message screen data: each public method builds a request bean, signs it with
 * RequestSigner.signJsonBody, and passes the three parts of the returned triple to one ApiService
 * call through ApiClient.request. All of this runs in viewModelScope on Dispatchers.IO, so the
 * work is cancelled when the ViewModel is cleared. Results leave by three routes: posts to the
 * LiveData fields, callbacks supplied by the caller, or toasts. The LiveData fields are the only
 * shared state, and the methods do not depend on being called in any order.
 */
package com.sytarex.phonelive.moudel.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.PageResult
import com.sytarex.phonelive.moudel.chat.bean.CancelReason
import com.sytarex.phonelive.moudel.chat.bean.EvaluateBean
import com.sytarex.phonelive.moudel.chat.bean.EvaluateBeans
import com.sytarex.phonelive.moudel.chat.bean.OrderMsgBean
import com.sytarex.phonelive.moudel.chat.bean.RequestBean
import com.sytarex.phonelive.moudel.chat.bean.RequestOrderDetails
import com.sytarex.phonelive.moudel.chat.bean.RequestOrderEvaluate
import com.sytarex.phonelive.moudel.chat.bean.RequestOrderMsgList
import com.sytarex.phonelive.moudel.chat.bean.RequestOrderState
import com.sytarex.phonelive.moudel.chat.bean.RequestQueryOrderEvaluate
import com.sytarex.phonelive.moudel.chat.bean.ResponseOrderDetails

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import app.api.getOrThrow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderMsgViewModel : ViewModel() {

    /**
     * Posted only from an Ok result. BizError and OtherError leave the previous value in place and
     * show a toast instead.
     */
    val orderDetailsLiveData = MutableLiveData<ResponseOrderDetails?>()
    /**
     * Receives an empty list rather than nothing when the request fails, so observers always get a
     * value.
     */
    val cancelReasonLiveData = MutableLiveData<List<CancelReason>>()
    val labelLiveData = MutableLiveData<List<EvaluateBean>>()

    // 获取评价标签列表
    fun labelList() {
        // postValue is used because this coroutine runs on the IO dispatcher, not the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val triple = RequestSigner.signJsonBody(RequestBean())
            val result = ApiClient.request(
                ApiService::class.java
            ) { getOrderLabelList(triple.first, triple.second, triple.third) }
            // Only unwrapping the result sits inside the try. Any exception there becomes an empty
            // list, so observers cannot tell a failure from a server that has no labels.
            try {
                val res = result.getOrThrow()
                labelLiveData.postValue(res.list)
            } catch (e: Exception) {
                e.printStackTrace()
                labelLiveData.postValue(ArrayList())
            }
        }
    }

    //获取订单取消原因列表
    fun orderCancelReason() {
        viewModelScope.launch(Dispatchers.IO) {
            val triple = RequestSigner.signJsonBody(RequestBean())
            val result =
                ApiClient.request(ApiService::class.java) {
                    getOrderCancelReason(
                        triple.first,
                        triple.second,
                        triple.third
                    )
                }

            try {
                val res = result.getOrThrow()
                cancelReasonLiveData.postValue(res.list)
            } catch (e: Exception) {
                e.printStackTrace()
                cancelReasonLiveData.postValue(ArrayList())
            }
        }
    }

    //获取订单详情
    fun orderDetails(orderId: String, isPW: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = RequestOrderDetails().apply {
                id = orderId
                // The flag picks the role code; for example, orderDetails("42", true) sends id
                // "42" with role_type "2", and false would send "1".
                role_type = if (isPW) "2" else "1"
            }
            val triple = RequestSigner.signJsonBody(request)
            val result = ApiClient.request(
                ApiService::class.java
            ) { getOrderDetail(triple.first, triple.second, triple.third) }
            // Only the Ok branch touches orderDetailsLiveData. Both error branches only show a
            // toast.
            when (result) {
                is ApiResult.Ok -> {
                    orderDetailsLiveData.postValue(result.data)
                }

                is ApiResult.BizError -> {
                    ToastUtils.showLong(result.msg)
                }

                is ApiResult.OtherError -> {
                    ToastUtils.showLong("网络异常，请稍后再试")
                }
            }
        }
    }

    //查询订单列表
    fun orderMsgList(
        pageNo: Int,
        msgFun: (PageResult<List<OrderMsgBean>>) -> Unit
    ) {
        // msgFun is invoked from this IO coroutine, so a caller that updates views must switch to
        // the main thread itself.
        viewModelScope.launch(Dispatchers.IO) {

            val request = RequestOrderMsgList().apply {
                p = pageNo
            }
            val triple = RequestSigner.signJsonBody(request)
            val orderList = ApiClient.request(
                ApiService::class.java
            ) { getOrderIndex(triple.first, triple.second, triple.third) }

            try {
                val res = orderList.getOrThrow()
                // PageResult echoes pageNo whether or not the call succeeded. A failure on page 3
                // yields page 3, isState false, and an empty list, so the caller can tell which
                // page failed.
                msgFun(
                    PageResult(
                        page = pageNo,
                        isState = true,
                        data = res.list
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                msgFun(
                    PageResult(
                        page = pageNo,
                        isState = false,
                        data = ArrayList()
                    )
                )
            }


        }
    }

    //查询订单评价
    //sucFun 评价成功
    //failFun 评价失败
    fun queryOrderEvaluate(uoId: String, sucFun: (List<EvaluateBeans>) -> Unit, failFun: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {

            val request = RequestQueryOrderEvaluate().apply {
                uo_id = uoId
            }
            val triple = RequestSigner.signJsonBody(request)
            val result = ApiClient.request(
                ApiService::class.java
            ) { getCurrentEvaluate(triple.first, triple.second, triple.third) }

            when (result) {
                is ApiResult.Ok -> {
                    // Unlike the other callbacks here, sucFun and failFun are moved to the main
                    // thread with a nested launch in the same scope. Inside the Ok branch,
                    // getOrThrow returns the data.
                    viewModelScope.launch(Dispatchers.Main) {
                        sucFun(result.getOrThrow().list)
                    }
                }

                is ApiResult.BizError -> {
                    viewModelScope.launch(Dispatchers.Main) {
                        // failFun runs before the toast is shown, for both business errors and
                        // other errors.
                        failFun()
                        ToastUtils.showLong(result.msg)
                    }
                }

                is ApiResult.OtherError -> {
                    viewModelScope.launch(Dispatchers.Main) {
                        failFun()
                        ToastUtils.showLong("网络异常，请稍后再试")
                    }
                }
            }
        }
    }

    //设置订单状态
    fun settingOrderState(
        orderId: String,
        state: Int,
        contents: String = "",
        msgFun: (Int, String) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = RequestOrderState().apply {
                // contents defaults to an empty string, so a status change made without text still
                // sends a content field.
                this.id = orderId
                this.status = state
                this.content = contents
            }

            val triple = RequestSigner.signJsonBody(request)
            val result2 =
                ApiClient.request(
                    ApiService::class.java
                ) { setOrderStatus(triple.first, triple.second, triple.third) }

            // msgFun reports 1 for success and -1 for any failure. The string is either the
            // server's message or fixed text, and the callback runs on the IO thread.
            when (result2) {
                is ApiResult.Ok -> {
                    msgFun(1, "成功")
                }

                is ApiResult.BizError -> {
                    msgFun(-1, result2.msg)
                }

                is ApiResult.OtherError -> {
                    msgFun(-1, "网络异常，请稍后再试")
                }
            }


        }
    }

    //评价
    fun submitEvaluate(
        orderId: String,
        star: Int,
        contents: String,
        labels: String,
        msgFun: (Int, String) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // star, contents and labels are sent as given, with no range or empty checks. All
            // labels travel together in one string.
            val request = RequestOrderEvaluate().apply {
                this.id = orderId
                this.star = star
                this.content = contents
                this.label = labels
            }

            val triple = RequestSigner.signJsonBody(request)
            val result2 =
                ApiClient.request(
                    ApiService::class.java
                ) { submitEvaluate(triple.first, triple.second, triple.third) }

            // Uses the same result contract as settingOrderState: 1 with fixed text on Ok,
            // otherwise -1 with the server or network message.
            when (result2) {
                is ApiResult.Ok -> {
                    msgFun(1, "成功")
                }

                is ApiResult.BizError -> {
                    msgFun(-1, result2.msg)
                }

                is ApiResult.OtherError -> {
                    msgFun(-1, "网络异常，请稍后再试")
                }
            }

        }
    }

}
