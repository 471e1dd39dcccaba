/*
 * Loads a skill's game-room detail, pages its comments, confirms an order and pays for it, each
 * through a signed call that `ApiClient` runs on the IO dispatcher inside `viewModelScope`. Every
 * method builds a request bean, passes it through `RequestSigner`, and spreads the resulting
 * triple into one `ApiService` call. Results reach the screen in two ways: posted to one of the
 * three LiveData fields, or passed to a callback on the Main dispatcher. `nowPay` is the only
 * method that serializes its bean with Gson before signing.
 */
package com.sytarex.phonelive.moudel.friend.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import app.api.getOrThrow
import com.google.gson.Gson
import com.sytarex.phonelive.base.PageResult
import com.sytarex.phonelive.moudel.friend.bean.RequestComment
import com.sytarex.phonelive.moudel.friend.bean.RequestGameHome
import com.sytarex.phonelive.moudel.friend.bean.RequestOrder
import com.sytarex.phonelive.moudel.friend.bean.RequestOrderPay
import com.sytarex.phonelive.moudel.friend.bean.ResponseComment
import com.sytarex.phonelive.moudel.friend.bean.ResponseGameHome
import com.sytarex.phonelive.moudel.friend.bean.ResponseSureOrder
import com.sytarex.phonelive.moudel.friend.bean.UserEvaluateItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GameHomeViewModel: ViewModel() {

    /**
     * Set only by `getGameHomeData` after an `ApiResult.Ok`; failures leave the last value in
     * place.
     */
    var gameHomeData = MutableLiveData<ResponseGameHome>()

    /**
     * Every `AllCommentData` call posts here, even on failure, so observers always learn the
     * outcome for the requested page.
     */
    var commentLiveData = MutableLiveData<PageResult<List<UserEvaluateItem>>>()

    /**
     * Filled by `sureOrder` on success, just before its callback reports code 1.
     */
    var sureOrderData = MutableLiveData<ResponseSureOrder>()


    /**
     * The page number is echoed into the `PageResult` so the observer can tell a first load from a
     * later page.
     */
    fun AllCommentData(skillId: String, page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = RequestComment().apply {
                us_id = skillId
                p = page
            }
            val signed = RequestSigner.signJsonBody(request)
            val response: ApiResult<ResponseComment> = ApiClient.request(ApiService::class.java) {
                getTeamEvaluateList(
                    signed.first,
                    signed.second,
                    signed.third
                )
            }
            // If `getOrThrow` throws, a `PageResult` with flag `false` and an empty list is posted
            // for the same page.
            try {
                val comment = response.getOrThrow()
                commentLiveData.postValue(PageResult(page, true, comment.list))
            } catch (e: Exception) {
                e.printStackTrace()
                commentLiveData.postValue(PageResult(page, false, arrayListOf()))
            }
        }
    }


    /**
     * The callback receives code 1 plus the order id (third argument) on success, the server code
     * and message on a business error, or -1 otherwise.
     */
    fun nowPay(
        usId: String,
        priceId: String,
        numbers: String,
        desc: String,
        isTwoOne: Boolean,
        couponId: Int,
        quickId: String,
        msgFun: (code: Int, data: String, msg: String) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val orderPay = RequestOrderPay().apply {
                us_id = usId
                price_id = priceId
                number = numbers
                // The payment type is fixed and not taken from the caller.
                payment_type = "4"
                des = desc
                // A non-zero coupon excludes the two-for-one flag. For example, couponId=5 sends
                // only `coupon_id` "5", while couponId=0, isTwoOne=true and numbers="3" sends
                // `two_one_type` "1".
                if (couponId != 0) {
                    dynamicParams.put("coupon_id", couponId.toString())
                } else {
                    if (isTwoOne) {
                        // This branch calls `toInt()`, so `numbers` must be an integer string
                        // whenever isTwoOne is set without a coupon. "1" adds nothing.
                        if (number.toInt() > 1) {
                            dynamicParams["two_one_type"] = "1"
                        }

                    }
                }
                // An empty `quickId` omits the key entirely instead of sending a blank value.
                if (quickId.isNotEmpty()) {
                    dynamicParams.put("quick_id", quickId)
                }
            }

            // `dynamicParams` reach the body only through `toRequestBody()`, which is why this
            // goes through Gson and `signRawBody` rather than `signJsonBody`.
            val params = Gson().toJson(orderPay.toRequestBody())
            val encryptRequest = RequestSigner.signRawBody(params)
            val res = ApiClient.request(ApiService::class.java) {
                payNow(
                    encryptRequest.first,
                    encryptRequest.second,
                    encryptRequest.third
                )
            }
            // The callback runs on Main, like the others here, since the caller shows dialogs from it.
            withContext(Dispatchers.Main) {
            when (res) {
                is ApiResult.Ok -> {
                    msgFun.invoke(1, "支付成功", res.data.id)
                }

                is ApiResult.BizError -> {
                    msgFun.invoke(res.code, res.msg, "")
                }

                is ApiResult.OtherError -> {
                    msgFun.invoke(-1, "网络异常，请稍后再试", "")
                }
            }
            }
        }
    }


    fun sureOrder(usId: String, msgFun: (code: Int, msg: String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = RequestOrder().apply {
                us_id = usId
            }
            val params = RequestSigner.signJsonBody(request)
            val result = ApiClient.request(ApiService::class.java) {
                confirmTeamOrder(
                    params.first,
                    params.second,
                    params.third
                )
            }
            // Both error branches report -1; only the message text differs, the server's or a
            // fixed retry prompt.
            when (result) {
                is ApiResult.Ok -> {
                    withContext(Dispatchers.Main) {
                        sureOrderData.postValue(result.data)
                        msgFun.invoke(1, "")
                    }
                }

                is ApiResult.BizError -> {
                    withContext(Dispatchers.Main) {
                        msgFun.invoke(-1, result.msg)
                    }
                }

                else -> {
                    withContext(Dispatchers.Main) {
                        msgFun.invoke(-1, "请求发生异常，请重试")
                    }
                }
            }
        }
    }


    /**
     * 获取游戏厅详情
     * */
    fun getGameHomeData(
        skillId: String,
        toUserId: String,
        usId: String,
        msgFun: (msg: String) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = RequestGameHome().apply {
                id = skillId
                touid = toUserId
                us_id = usId
            }
            val signed = RequestSigner.signJsonBody(request)
            val res = ApiClient.request(ApiService::class.java) {
                getGameHome(
                    signed.first,
                    signed.second,
                    signed.third
                )
            }
            // An empty message passed to `msgFun` means success. Any non-empty text is an error to
            // show.
            when (res) {
                is ApiResult.Ok -> {
                    withContext(Dispatchers.Main) {
                        gameHomeData.postValue(res.data)
                        msgFun.invoke("")
                    }
                }

                is ApiResult.BizError -> {
                    // 错误
                    withContext(Dispatchers.Main) {
                        msgFun.invoke(res.msg)
                    }
                }

                is ApiResult.OtherError -> {
                    // 异常
                    withContext(Dispatchers.Main) {
                        msgFun.invoke("请求发生异常，请重试")
                    }
                }
            }
        }
    }


}
