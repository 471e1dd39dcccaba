/*
 * Manages the user's favorites: adding, removing, checking and paging through collected items.
 * Every request follows the same path: build a request bean, sign it with
 * RequestSigner.signJsonBody, pass the three signed parts to an ApiService call through
 * ApiClient.request on the IO dispatcher, then act on the result. Add and remove calls choose what
 * kind of item they touch by a module code ("1", "2" or "3"), and the caller's callback runs on
 * the main thread only on success. List results go to collectionLiveData rather than to a
 * callback.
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
import com.sytarex.phonelive.moudel.mine.bean.MyCollectionBean
import com.sytarex.phonelive.moudel.mine.bean.RequestCollect
import com.sytarex.phonelive.moudel.mine.bean.RequestCollectState
import com.sytarex.phonelive.moudel.mine.bean.RequestMyCollection
import com.sytarex.phonelive.moudel.mine.bean.RequestUnCollect
import com.sytarex.phonelive.moudel.mine.bean.ResponseCollect
import com.sytarex.phonelive.moudel.mine.bean.ResponseCollectState
import com.sytarex.phonelive.moudel.mine.bean.ResponseMyCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 我的收藏的数据
 */
class CollectViewModel : ViewModel() {
    /**
     * The Triple holds the refresh flag the caller passed, whether the request returned data, and
     * the items, which are an empty list on failure. It is created lazily on first access.
     */
    val collectionLiveData: MutableLiveData<Triple<Boolean, Boolean, List<MyCollectionBean>>> by lazy {
        MutableLiveData<Triple<Boolean, Boolean, List<MyCollectionBean>>>()
    }

    /**
     * On Ok, shows a toast and hands the server's collect_id to sucFun. A BizError toasts the
     * server's message and any other error toasts a generic failure; in both cases sucFun is never
     * called.
     */
    private fun collect(id: String, module: String, type: String, sucFun: (String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val req = RequestCollect().apply {
                this.id = id
                this.module = module
                this.type = type
            }
            // The three parts of the signed result are passed, in order, as the three arguments of
            // the ApiService call; every request in this class does the same.
            val signed = RequestSigner.signJsonBody(req)
            val ok = ApiClient.request(ApiService::class.java) {
                saveCollect(signed.first, signed.second, signed.third)
            }
            when (ok) {
                is ApiResult.Ok<ResponseCollect> -> {
                    ToastUtils.showShort("收藏成功")
                    // The coroutine runs on IO, so the callback is moved to Main to let it update
                    // views.
                    withContext(Dispatchers.Main) {
                        sucFun.invoke(ok.data.collect_id)
                    }
                }

                is ApiResult.BizError -> {
                    ToastUtils.showShort(ok.msg)
                }

                is ApiResult.OtherError -> {
                    ToastUtils.showShort("收藏失败")
                }
            }
        }
    }

    /**
     * Takes a collect id, such as the one collect passed to its callback, and not the id of the
     * content. Any Ok payload counts as success.
     */
    private fun unCollect(collectID: String, module: String, sucFun: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val req = RequestUnCollect().apply {
                this.id = collectID
                this.module = module
            }
            val signed = RequestSigner.signJsonBody(req)
            val ok = ApiClient.request(ApiService::class.java) {
                cancelCollect(signed.first, signed.second, signed.third)
            }
            when (ok) {
                is ApiResult.Ok<*> -> {
                    ToastUtils.showShort("取消收藏成功")
                    withContext(Dispatchers.Main) {
                        sucFun.invoke()
                    }
                }

                is ApiResult.BizError -> {
                    ToastUtils.showShort(ok.msg)
                }

                is ApiResult.OtherError -> {
                    ToastUtils.showShort("取消收藏失败")
                }
            }
        }
    }

    /**
     * 校验收藏状态
     */
    fun checkCollectState(
        id: String, module: String,
        sucFun: (ResponseCollectState) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val req = RequestCollectState().apply {
                this.id = id
                this.module = module
            }
            val signed = RequestSigner.signJsonBody(req)
            val ok = ApiClient.request(ApiService::class.java) {
                getCollectStatus(signed.first, signed.second, signed.third)
            }

            // getOrThrow throws for any non-Ok result, so every failure ends in the catch, shows
            // the toast and skips sucFun.
            try {
                val resp: ResponseCollectState = ok.getOrThrow()
                withContext(Dispatchers.Main) {
                    sucFun.invoke(resp)
                }
            } catch (e: Exception) {
                ToastUtils.showShort("获取收藏状态失败")
            }
        }
    }

    /**
     * 收藏动态
     */
    fun collectDynamic(
        dynamicID: String, dynamicType: String,
        sucFun: (String) -> Unit
    ) {
        // Items of module "1" carry the caller's dynamicType; modules "2" and "3" send an empty
        // type.
        collect(dynamicID, "1", dynamicType, sucFun)
    }

    /**
     * 收藏Find Same
     */
    fun collectFindSame(dynamicID: String, sucFun: (String) -> Unit) {
        collect(dynamicID, "2", "", sucFun)
    }

    /**
     * 收藏宇宙
     */
    fun collectUniverse(dynamicID: String, sucFun: (String) -> Unit) {
        collect(dynamicID, "3", "", sucFun)
    }

    /**
     * 获取我的收藏列表
     */
    fun getCollectList(refresh: Boolean, page: Int) {
        // For example, getCollectList(true, 1) posts (true, true, list) on success, and (true,
        // false, empty list) when dataOrNull returns null.
        viewModelScope.launch(Dispatchers.IO) {
            val req = RequestMyCollection().apply {
                p = page
            }
            val signed = RequestSigner.signJsonBody(req)
            val ok = ApiClient.request(ApiService::class.java) {
                getCollectList(signed.first, signed.second, signed.third)
            }
            val myCollection: ResponseMyCollection? = ok.dataOrNull()
            if (myCollection != null) {
                // postValue is used because this runs on an IO thread, not the main thread.
                collectionLiveData.postValue(Triple(refresh, true, myCollection.list))
            } else {
                // A failure still posts a value, so an observer hears back after every call.
                collectionLiveData.postValue(Triple(refresh, false, mutableListOf()))
            }
        }
    }

    /**
     * 取消收藏动态
     */
    fun unCollectDynamic(collectID: String, sucFun: () -> Unit) {
        // The module codes here and below match the ones used by the matching collect methods.
        unCollect(
            collectID,
            "1",
            sucFun
        )
    }

    /**
     * 取消收藏Find Same
     */
    fun unCollectFindSame(collectID: String, sucFun: () -> Unit) {
        unCollect(collectID, "2", sucFun)
    }

    /**
     * 取消收藏宇宙
     */
    fun unCollectUniverse(collectID: String, sucFun: () -> Unit) {
        unCollect(collectID, "3", sucFun)
    }
}
