/*
 * Wraps the wallet endpoints in a ViewModel: balance exchange both ways, paged coin records,
 * current wallet balance and starting a recharge. Each method launches a coroutine on the IO
 * dispatcher, signs a request bean with RequestSigner, and passes the three parts of the signed
 * result, in order, to the matching ApiService call through ApiClient. Results reach the UI in one
 * of three ways: the two LiveData fields, which are posted from the background thread,
 * caller-supplied callbacks, or short toasts.
 */
package com.sytarex.phonelive.moudel.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import app.api.dataOrNull
import app.api.getOrThrow
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.moudel.mine.bean.RequestAppWalletMy
import com.sytarex.phonelive.moudel.mine.bean.RequestCoinRecord
import com.sytarex.phonelive.moudel.mine.bean.RequestExChange
import com.sytarex.phonelive.moudel.mine.bean.RequestRechargeWallet
import com.sytarex.phonelive.moudel.mine.bean.ResponseAppWalletMy
import com.sytarex.phonelive.moudel.mine.bean.ResponseRechargeWallet
import com.sytarex.phonelive.moudel.mine.bean.WalletCoinRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletViewModel : ViewModel() {

    /**
     * Posted only when the wallet request yields data, so after a failure observers keep the last
     * balance they received.
     */
    val walletMyLiveData = MutableLiveData<ResponseAppWalletMy>()
    /**
     * The first value echoes the caller's refresh flag, the second says whether the request
     * succeeded, and the third is the page of records, which is empty on failure.
     */
    val recordLiveData by lazy { MutableLiveData<Triple<Boolean, Boolean, List<WalletCoinRecord>>>() }

    fun exChangeBalance(values: String, sucFun: () -> Unit, failFun: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // The three values of the signed triple go to the API method in the same order.
            val bean = RequestSigner.signJsonBody(RequestExChange().apply {
                value = values
            })
            val result = ApiClient.request(ApiService::class.java) {
                exchangeToRmb(bean.first, bean.second, bean.third)
            }
            // The callbacks run on the IO thread, because this branch has no switch to Main,
            // unlike rechargeImmediately.
            when (result) {
                is ApiResult.Ok -> {
                    sucFun.invoke()
                    ToastUtils.showShort("兑换成功")
                }
                is ApiResult.OtherError -> {
                    failFun.invoke()
                    ToastUtils.showShort("请求失败，请重试")
                }
                is ApiResult.BizError -> {
                    failFun.invoke()
                    ToastUtils.showShort(result.msg)
                }
            }
        }
    }

    /**
     * Same flow and messages as exChangeBalance, but the request goes to exchangeToCoin.
     */
    fun exChangeDiamonds(values: String, sucFun: () -> Unit, failFun: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val bean = RequestSigner.signJsonBody(RequestExChange().apply {
                value = values
            })
            val result = ApiClient.request(ApiService::class.java) {
                exchangeToCoin(bean.first, bean.second, bean.third)
            }
            when (result) {
                is ApiResult.Ok -> {
                    sucFun.invoke()
                    ToastUtils.showShort("兑换成功")
                }
                is ApiResult.OtherError -> {
                    failFun.invoke()
                    ToastUtils.showShort("请求失败，请重试")
                }
                is ApiResult.BizError -> {
                    failFun.invoke()
                    ToastUtils.showShort(result.msg)
                }
            }
        }
    }


    /**
     * 获取账单
     */

    fun getCoinRecord(refresh: Boolean, pageNumber: Int, type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val bean = RequestSigner.signJsonBody(RequestCoinRecord().apply {
                p = pageNumber
                module = type
            })
            val result = ApiClient.request(ApiService::class.java) {
                getCoinRecord(bean.first, bean.second, bean.third)
            }
            // Any failure collapses to null, so the observer sees only the success flag and never
            // the error message.
            val response = result.dataOrNull()
            if (response != null) {
                // For example, refresh=true with a successful page posts (true, true, records),
                // and a failed page 3 with refresh=false posts (false, false, empty list).
                recordLiveData.postValue(Triple(refresh, true, response.list))
            } else {
                recordLiveData.postValue(Triple(refresh, false, mutableListOf()))
            }
        }
    }

    /** 获取账户余额 */
    fun getWalletMy(failFun: (() -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            val bean = RequestSigner.signJsonBody(RequestAppWalletMy())
            val result = ApiClient.request(ApiService::class.java) {
                getAppWallet(bean.first, bean.second, bean.third)
            }
            // If getOrThrow throws, the exception is caught here, the LiveData is left unchanged,
            // and only the optional failFun reports the failure.
            try {
                walletMyLiveData.postValue(result.getOrThrow())
            } catch (e: Exception) {
                e.printStackTrace()
                failFun?.invoke()
            }
        }
    }

    // 发起充值
    fun rechargeImmediately(
        rechargeId: String,
        paymentType: Int,
        sucFun: (ResponseRechargeWallet) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val bean = RequestSigner.signJsonBody(RequestRechargeWallet().apply {
                this.payment_type = paymentType
                this.recharge_id = rechargeId
            })
            val result = ApiClient.request(ApiService::class.java) {
                rechargeImmediately(bean.first, bean.second, bean.third)
            }
            when (result) {
                is ApiResult.Ok -> {
                    // The success callback is switched to the main thread, so it can touch views
                    // directly.
                    withContext(Dispatchers.Main) {
                        sucFun.invoke(result.data)
                    }
                }
                is ApiResult.OtherError -> {
                    // On either error branch sucFun is not called and the caller gets no other
                    // signal besides the toast.
                    ToastUtils.showShort("请求失败，请重试")
                }
                is ApiResult.BizError -> {
                    ToastUtils.showShort(result.msg)
                }
            }
        }
    }
}
