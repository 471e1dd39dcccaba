/*
 * Loads, deletes and uploads a user's album photos. Each call builds a request bean, signs it with
 * RequestSigner, sends it through ApiClient on the IO dispatcher, and reports the outcome. List
 * and delete results are posted to LiveData for observers. Upload success is posted to
 * uploadLiveData, while upload failures show a toast instead. Each call runs in viewModelScope, so
 * it is cancelled when the ViewModel is cleared.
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
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.moudel.mine.bean.AlbumBean
import com.sytarex.phonelive.moudel.mine.bean.RequestAlbum
import com.sytarex.phonelive.moudel.mine.bean.RequestDeleteAlbum
import com.sytarex.phonelive.moudel.mine.bean.RequestUploadAlbum
import com.sytarex.phonelive.moudel.mine.bean.ResponseAlbum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import json.JsonHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AlbumViewModel : ViewModel() {
    /**
     * The Triple holds the caller's refresh flag echoed back, whether any items arrived, and the
     * items themselves.
     */
    val albumListLiveData by lazy { MutableLiveData<Triple<Boolean, Boolean, List<AlbumBean>>>() }
    /**
     * Pairs the success flag with the photoId, so observers know which photo the result is for.
     */
    val deleteLiveData by lazy { MutableLiveData<Pair<Boolean, String>>() }
    val uploadLiveData by lazy { MutableLiveData<Boolean>() }

    fun deleteAlbumPhoto(photoId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val body = RequestDeleteAlbum().apply { id = photoId }
            // The three parts of the signed triple are passed by position to the ApiService call,
            // so their order must match its parameters.
            val signed = RequestSigner.signJsonBody(body)
            val result = ApiClient.request(ApiService::class.java) {
                deleteMyAlbum(signed.first, signed.second, signed.third)
            }
            // Any result other than Ok posts false, whether it was a business error or a transport
            // error.
            deleteLiveData.postValue(Pair(result is ApiResult.Ok, photoId))
        }
    }

    fun getAlbumList(refresh: Boolean, touId: String, page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val body = RequestAlbum().apply { this.touid = touId; this.p = page }
            val signed = RequestSigner.signJsonBody(body)
            val result = ApiClient.request(ApiService::class.java) {
                getMyAlbumList(signed.first, signed.second, signed.third)
            }
            val data = dataOrNull<ResponseAlbum>(result)
            // A failed request and an empty page look the same. For example, page 3 with no items
            // posts (refresh, false, empty list).
            if (data == null || data.list.isEmpty()) {
                albumListLiveData.postValue(Triple(refresh, false, ArrayList()))
            } else {
                albumListLiveData.postValue(Triple(refresh, true, data.list))
            }
        }
    }

    fun uploadAlbumPhoto(uploadList: MutableList<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            val body = RequestUploadAlbum().apply {
                // Turns the path list into a JSON array string, for example ["a","b"], and stores
                // it in photo.
                val adapter: JsonAdapter<MutableList<String>> =
                    JsonHelper.moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java))
                this.photo = adapter.toJson(uploadList)
            }
            val signed = RequestSigner.signJsonBody(body)
            val result = ApiClient.request(ApiService::class.java) {
                uploadMyAlbum(signed.first, signed.second, signed.third)
            }
            // A BizError toasts the server's message, and any other non-Ok result toasts a fixed
            // message. On failure, nothing is posted to uploadLiveData.
            when (result) {
                is ApiResult.Ok -> withContext(Dispatchers.Main) { uploadLiveData.postValue(true) }
                is ApiResult.BizError -> withContext(Dispatchers.Main) { ToastUtils.showShort(result.msg) }
                else -> withContext(Dispatchers.Main) { ToastUtils.showShort("请求发生异常，请重试") }
            }
        }
    }
}
