/*
 * Loads gift data for the UI and sends gifts. Each call launches a coroutine in viewModelScope on
 * the IO dispatcher and publishes its result through LiveData with postValue. Each remote call
 * builds a request bean and signs it with RequestSigner.signJsonBody. It passes the three parts of
 * the signed triple, in order, to an ApiService method through ApiClient.request. The bag and
 * record lists are posted as (refresh, success, list) triples, so observers can tell replace from
 * append and success from failure. The local gift list comes from GiftDb instead of the network.
 */
package com.sytarex.phonelive.moudel.gift.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import app.api.dataOrNull
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.moudel.gift.bean.GiftBag
import com.sytarex.phonelive.moudel.gift.bean.GiftEntity
import com.sytarex.phonelive.moudel.gift.bean.GiftRecord
import com.sytarex.phonelive.moudel.gift.bean.GiftSendInfo
import com.sytarex.phonelive.moudel.gift.bean.RequestBagGiftList
import com.sytarex.phonelive.moudel.gift.bean.RequestGiftCenter
import com.sytarex.phonelive.moudel.gift.bean.RequestSendGift
import com.sytarex.phonelive.moudel.gift.bean.ResponseGiftBagList
import com.sytarex.phonelive.moudel.gift.bean.ResponseGiftRecordList
import com.sytarex.phonelive.moudel.gift.db.GiftDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GiftViewModel : ViewModel() {

    //本地礼物列表
    val giftLiveData = MutableLiveData<List<GiftEntity>>()

    /**
     * Created on first access and filled only by getBagList.
     */
    val bagLiveData by lazy {
        MutableLiveData<Triple<Boolean, Boolean, List<GiftBag>>>()
    }

    /**
     * Updated only when a bag load succeeds, from the response's coin field.
     */
    val coinLiveData by lazy {
        MutableLiveData<String>()
    }

    /**
     * Created on first access and filled only by getGiftCenterList.
     */
    val recordLiveData by lazy {
        MutableLiveData<Triple<Boolean, Boolean, List<GiftRecord>>>()
    }

    /**
     * 获取背包礼物列表
     */
    fun getBagList(refresh: Boolean, p: Int = 1) {
        viewModelScope.launch(Dispatchers.IO) {
            val requestBagGiftList = RequestBagGiftList()
            requestBagGiftList.p = p
            val bean = RequestSigner.signJsonBody(requestBagGiftList)
            val res = ApiClient.request(ApiService::class.java) {
                getUserBagGiftList(
                    bean.first, bean.second, bean.third
                )
            }
            // Anything that is not a ResponseGiftBagList, null included, takes the failure branch
            // below.
            val result = dataOrNull(res)
            if (result is ResponseGiftBagList) {
                bagLiveData.postValue(Triple(refresh, true, result.list))
                // On failure the coin value keeps its last posted value.
                coinLiveData.postValue(result.coin)
            } else {
                // A failure still posts, with success false and an empty list, so observers can
                // end their refresh or load-more state.
                bagLiveData.postValue(Triple(refresh, false, ArrayList()))
            }
        }
    }

    /**
     * 获取礼物记录
     * isSendGift:是否是赠送记录
     */
    fun getGiftCenterList(refresh: Boolean, p: Int = 1, isSendGift: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val type = if (isSendGift) {
                1
            } else {
                0
            }
            val requestGiftCenter = RequestGiftCenter()
            requestGiftCenter.p = p
            // The server type is the inverse of isSendGift. A send record goes out as 0 (1 xor 1 =
            // 0) and a received record as 1 (0 xor 1 = 1).
            requestGiftCenter.type = type xor 1
            val bean = RequestSigner.signJsonBody(requestGiftCenter)
            val res = ApiClient.request(ApiService::class.java) {
                getGiftRecordList(
                    bean.first, bean.second, bean.third
                )
            }
            val result = dataOrNull(res)
            if (result is ResponseGiftRecordList) {
                recordLiveData.postValue(Triple(refresh, true, result.list))
            } else {
                // As with the bag list, a failed load posts success false and an empty list.
                recordLiveData.postValue(Triple(refresh, false, ArrayList()))
            }

        }
    }

    /**
     * 获取本地礼物列表
     */
    fun getGiftList() {
        viewModelScope.launch(Dispatchers.IO) {
            val localGiftList = GiftDb.getGiftList()
            // postValue is used because this runs off the main thread.
            giftLiveData.postValue(localGiftList)
        }
    }

    /**
     * 赠送礼物
     */
    fun sendGift(
        giftSendInfo: GiftSendInfo?, userId: String, callback: (() -> Unit)? = null, failFun: (Int) -> Unit
    ) {
        // A null giftSendInfo makes the whole call do nothing, so neither callback nor failFun
        // runs.
        giftSendInfo?.let { info ->
            viewModelScope.launch(Dispatchers.IO) {
                val requestSendGift = RequestSendGift()
                requestSendGift.id = info.id
                requestSendGift.number = info.number
                requestSendGift.module = info.module
                requestSendGift.touid = userId
                // userId is sent twice, as the string touid and as its Int parse ass_id.
                requestSendGift.ass_id = userId.toInt()
                val bean = RequestSigner.signJsonBody(requestSendGift)
                val result = ApiClient.request(ApiService::class.java) {
                    // isBag picks the bag endpoint; both endpoints receive the same signed body.
                    if (info.isBag) {
                        sendBagGift(bean.first, bean.second, bean.third)
                    } else {
                        sendGift(bean.first, bean.second, bean.third)
                    }
                }
                // callback and failFun are invoked on the IO dispatcher thread, not the main
                // thread. A result matching none of these three types triggers nothing.
                if (result is ApiResult.Ok<*>) {
                    callback?.invoke()
                } else if (result is ApiResult.BizError) {
                    failFun(result.code)
                } else if (result is ApiResult.OtherError) {
                    ToastUtils.showShort("赠送失败")
                }
            }
        }
    }

}
