/*
 * Manages a blacklist: adding, paging through and removing blocked users via signed API calls,
 * each launched in viewModelScope on the IO dispatcher. Every request is built from a bean, signed
 * by RequestSigner into path, nonce and body, then sent through ApiClient. Results reach the UI
 * through two LiveData fields filled with postValue, or through failure callbacks; a successful
 * add or remove is also mirrored to ZimChatManager's blacklist.
 */
package com.sytarex.phonelive.moudel.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ApiService
import app.api.RequestSigner
import app.api.dataOrNull
import app.api.getOrThrow
import app.chat.ZimChatManager
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.moudel.mine.bean.BlackUserBean
import com.sytarex.phonelive.moudel.mine.bean.RequestPagination
import com.sytarex.phonelive.moudel.personal.bean.RequestAddBlack
import com.sytarex.phonelive.moudel.personal.bean.RequestRemoveBlack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BlackListViewModel : ViewModel() {

    // (refresh, success, list)
    val blackListLiveData by lazy { MutableLiveData<Triple<Boolean, Boolean, List<BlackUserBean>>>() }

    /**
     * Holds the user id and whether the removal succeeded; removeBlack posts it on both outcomes
     * so the screen can update the matching row.
     */
    val removeBlackLiveData by lazy { MutableLiveData<Pair<String, Boolean>>() }

    fun addBlack(userId: String, failFun: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = RequestAddBlack()
            request.touid = userId
            val (path, nonce, body) = RequestSigner.signJsonBody(request)
            val response = ApiClient.request(ApiService::class.java) { api ->
                api.addBlacklist(path, nonce, body)
            }
            try {
                // getOrThrow turns a failed response into an exception, so the toast and chat
                // update below run only on success.
                response.getOrThrow()
                ToastUtils.showShort("拉黑成功")
                // The chat-side blacklist is changed only after the server accepts, and its result
                // callback is ignored.
                ZimChatManager.addUserToBlacklist(userId) { _, _ -> }
            } catch (e: Exception) {
                ToastUtils.showShort("拉黑失败，请重试")
                withContext(Dispatchers.Main) {
                    // The caller's failure handler is switched to the main thread so it can touch
                    // views.
                    failFun.invoke()
                }
            }
        }
    }

    fun getBlackList(refresh: Boolean, pageNumber: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = RequestPagination()
            request.p = pageNumber
            val (path, nonce, body) = RequestSigner.signJsonBody(request)
            val response = ApiClient.request(ApiService::class.java) { api ->
                api.getBlacklist(path, nonce, body)
            }.dataOrNull()
            // A failed call posts success false with an empty list, letting observers tell an
            // error from a genuinely empty page; the refresh flag is passed through either way.
            if (response != null) blackListLiveData.postValue(Triple(refresh, true, response.list)) else {
                blackListLiveData.postValue(Triple(refresh, false, arrayListOf()))
            }
        }
    }

    fun removeBlack(touId: String, failFun: (() -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = RequestRemoveBlack()
            request.touid = touId
            val (path, nonce, body) = RequestSigner.signJsonBody(request)
            val response = ApiClient.request(ApiService::class.java) { api ->
                api.removeBlacklist(path, nonce, body)
            }
            try {
                response.getOrThrow()
                ToastUtils.showShort("解除黑名单成功")
                ZimChatManager.removeUserFromBlacklist(touId) { _, _ -> }
                removeBlackLiveData.postValue(Pair(touId, true))
            } catch (e: Exception) {
                ToastUtils.showShort("解除失败，请重试")
                // As in addBlack, failFun runs on the main thread.
                withContext(Dispatchers.Main) {
                    // failFun defaults to null, in which case nothing runs here.
                    failFun?.invoke()
                }
                removeBlackLiveData.postValue(Pair(touId, false))
            }
        }
    }
}
