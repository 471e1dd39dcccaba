/*
 * Sends like requests for four kinds of content through one private routine that fills a
 * RequestLike, signs it and calls the like endpoint on the IO dispatcher. The public methods
 * differ only in the module code they pass. On success the response is posted to likeLiveData and
 * the optional callback runs on the main thread. Business and other errors only show a toast, so
 * neither likeLiveData nor the callback hears about a failure.
 */
package com.sytarex.phonelive.moudel.dynamic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import app.api.getOrThrow
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.moudel.dynamic.bean.RequestLike
import com.sytarex.phonelive.moudel.dynamic.bean.ResponseLike
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 点赞
 */
class LikeViewModel : ViewModel() {

    val likeLiveData = MutableLiveData<ResponseLike>()

    //用户id、被点赞内容的id和模块类型
    private fun like(userId: String, dynamicId: String ,type:String,sucFun: ((ResponseLike) -> Unit)? = null){
        // Tied to viewModelScope, so a request still running is cancelled when the ViewModel is
        // cleared and its callback then never runs.
        viewModelScope.launch(Dispatchers.IO) {
            val body = RequestLike()
            body.id = dynamicId
            body.module = type
            body.touid = userId
               // signJsonBody returns the timestamp, the signature and the serialized body, which
               // are destructured in that order for the API call.
               val (time, sign, requestBody) = RequestSigner.signJsonBody(body)

            // 调用接口，这里统一处理提示
            when (val result = ApiClient.request(ApiService::class.java) { api ->
                api.likeInformation(time, sign, requestBody)
            }) {
                is ApiResult.Ok -> {
                    val bean = getOrThrow(result)
                    // postValue is used because this runs on an IO thread, where setValue would
                    // throw.
                    likeLiveData.postValue(bean)
                    // Switches to the main thread so the caller's callback can touch views
                    // directly.
                    withContext(Dispatchers.Main){
                        sucFun?.invoke(bean)
                    }
                }
                is ApiResult.BizError -> {
                    ToastUtils.showShort(result.msg)
                }
                is ApiResult.OtherError -> {
                    ToastUtils.showShort("点赞失败，请重试")
                }
            }

        }
    }

    //点赞动态
    fun likeDynamic(userId: String, dynamicId: String ,sucFun: ((ResponseLike) -> Unit)? = null){
        // Module code "1" marks a dynamic; the other wrappers use "3" for universe, "2" for
        // same-friend card and "4" for personal info.
        like(userId,dynamicId,"1",sucFun)
    }

    //点赞命运
    fun likeUniverse(userId: String, universeId: String ,sucFun: ((ResponseLike) -> Unit)? = null){
        like(userId,universeId,"3",sucFun)
    }

    //点赞相同故友
    fun likeSameFriend(userId: String, cardId: String ,sucFun: ((ResponseLike) -> Unit)? = null){
        like(userId,cardId,"2",sucFun)
    }

    //点赞个人信息
    fun likePersonalInfo(userId: String,sucFun: ((ResponseLike) -> Unit)? = null){
        // The user id is sent as both the liked user and the content id, since the content here is
        // that user's own profile.
        like(userId,userId,"4",sucFun)
    }
}
