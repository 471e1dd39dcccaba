/*
 * Runs two independent jobs: drawing a QR bitmap off the main thread, and fetching the user's card
 * into liveData. Neither depends on the other, so they can be called in any order.
 */
package com.sytarex.phonelive.moudel.mine.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.moudel.mine.bean.RequestMyCard
import com.sytarex.phonelive.moudel.mine.bean.ResponseMyCard
import com.sytarex.phonelive.utils.QRUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QRViewModel : ViewModel() {

    val liveData: MutableLiveData<ResponseMyCard> by lazy { MutableLiveData<ResponseMyCard>() }

    fun generateQRCode(content: String, width: Int, height: Int, callBack: (Bitmap?) -> Unit) {
        // QR generation runs on IO, and the callback is switched to Main so it may touch views.
        // The callback can receive null.
        viewModelScope.launch(Dispatchers.IO) {
            val bitmap1 = QRUtils.createQRCodeBitmap(content, width, height)
            withContext(Dispatchers.Main) {
                callBack(bitmap1)
            }
        }
    }

    /**
     * 获取名片信息
     */
    fun getMyCardInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val rb = RequestSigner.signJsonBody(RequestMyCard())
            // The three parts of the signed body go to the call as separate arguments. Only Ok
            // updates liveData, while both error kinds show a toast and leave the previous value
            // in place.
            when (val data = ApiClient.request(ApiService::class.java) { getMyNameCard(rb.first, rb.second, rb.third) }) {
                is ApiResult.Ok -> liveData.postValue(data.data)
                is ApiResult.OtherError -> ToastUtils.showShort("网络错误")
                is ApiResult.BizError -> ToastUtils.showShort(data.msg)
            }
        }
    }

}
