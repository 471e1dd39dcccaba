/*
 * Loads the label choices for a friend card and publishes a card. getLabelList signs an empty
 * label request, calls the label endpoint on the IO dispatcher and posts either the server list or
 * a fixed set of eight labels into labelLiveData for observers. uploadCard checks its inputs
 * first, showing a toast and returning at the first failed check, then on IO builds and signs the
 * card request, calls the publish endpoint and switches to Main to report the result.
 */
package com.sytarex.phonelive.moudel.friend.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.moudel.friend.bean.RequestFriendCardLabel
import com.sytarex.phonelive.moudel.friend.bean.RequestUploadCard
import com.sytarex.phonelive.moudel.material.bean.SelectLabelBean

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import app.api.dataOrNull

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 交友资料卡
 */
class FriendCardViewModel : ViewModel() {

    val labelLiveData = MutableLiveData<List<SelectLabelBean>?>()
    /**
     * 获取资料卡标签
     */
    fun getLabelList() {
        // signJsonBody yields a triple whose first, second and third parts are passed in that
        // order as the endpoint arguments.
        viewModelScope.launch(Dispatchers.IO) {
            val signBody = RequestSigner.signJsonBody(RequestFriendCardLabel())
            val response = ApiClient.request(ApiService::class.java) {
                getHobbyLabelInfo(
                    signBody.first, signBody.second, signBody.third
                )
            }

            // Any response without data falls back to the built-in labels, so observers still get
            // a non-empty list.
            if (response.dataOrNull == null) {//设置默认标签
                // postValue is used because this runs on an IO thread, where setValue would not be
                // allowed.
                labelLiveData.postValue(listOf(
                    SelectLabelBean().apply {
                        id = "1"
                        name = "找同城"
                    }, SelectLabelBean().apply {
                        id = "2"
                        name = "颜控"
                    }, SelectLabelBean().apply {
                        id = "3"
                        name = "短期玩伴"
                    }, SelectLabelBean().apply {
                        id = "4"
                        name = "长期伴侣"
                    }, SelectLabelBean().apply {
                        id = "5"
                        name = "美食控"
                    }, SelectLabelBean().apply {
                        id = "6"
                        name = "健身系"
                    }, SelectLabelBean().apply {
                        id = "7"
                        name = "声控"
                    }, SelectLabelBean().apply {
                        id = "8"
                        name = "佛系"
                    }
                ))
            } else {
                labelLiveData.postValue(response.dataOrNull)
            }
        }
    }

    /**
     * 发布资料卡
     */
    fun uploadCard(label: String, about: String, photoList: MutableList<String>, sucFun: () -> Unit) {
        // The checks run on the caller's thread before any request, and their order decides which
        // single message is shown.
        if (label.isEmpty()) {
            ToastUtils.showShort("请选择标签")
            return
        }
        // length counts UTF-16 chars, so 49 characters is rejected and 50 passes.
        if (about.length < 50) {
            ToastUtils.showShort("性格特点最少50字哦")
            return
        }
        if (photoList.isEmpty()) {
            ToastUtils.showShort("资料卡最少上传1张照片")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Builds JSON array text from the paths, e.g. a.jpg and b.jpg become
            // ["a.jpg","b.jpg"].
            val s = photoList.joinToString(separator = "\",\"", prefix = "[\"", postfix = "\"]")
            val cardBean = RequestUploadCard().apply {
                this.about = about
                this.label_id = label
                this.photo = s
            }
            val signBody = RequestSigner.signJsonBody(cardBean)
            val response = ApiClient.request(ApiService::class.java ) {
                publishHobby(
                    signBody.first, signBody.second, signBody.third
                )
            }
            // Toasts and the callback touch the UI, so the result is handled on the main thread.
            withContext(Dispatchers.Main) {
                when (response) {
                    is ApiResult.Ok -> {
                        // The callback runs before the success toast is shown.
                        sucFun.invoke()
                        ToastUtils.showShort(response.msg)
                    }

                    is ApiResult.BizError -> {
                        // A business error shows the server message; only success runs the
                        // callback.
                        ToastUtils.showShort(response.msg)
                    }

                    else -> {
                        // Covers every result that is neither Ok nor BizError, with a generic
                        // retry message.
                        ToastUtils.showShort("请求发生异常，请重试")
                    }
                }
            }
        }
    }

}
