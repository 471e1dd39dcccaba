/*
 * Runs the identity-certification network calls. Each method fills a request bean, signs it with
 * RequestSigner.signJsonBody and sends the three signed parts through ApiClient on the IO
 * dispatcher. The outcome goes back to the caller in one of three ways: posted to one of the two
 * LiveData fields, passed to a caller-supplied callback on the main thread, or shown as a toast.
 * Each call runs in viewModelScope, so a request still pending is cancelled when the ViewModel is
 * cleared.
 */
package com.sytarex.phonelive.moudel.certification.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import app.api.getOrThrow
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.moudel.certification.bean.CertifyFail
import com.sytarex.phonelive.moudel.certification.bean.CertifyUser
import com.sytarex.phonelive.moudel.certification.bean.CertifyUserResponse
import com.sytarex.phonelive.moudel.certification.bean.FaceVerify
import com.sytarex.phonelive.moudel.certification.bean.MobileUser
import com.sytarex.phonelive.moudel.certification.bean.MobileUserResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CertificationViewModel : ViewModel() {

    /**
     * Created on first access; only mobileUser writes to it, and only when the request succeeds.
     */
    val mobileUserLiveData: MutableLiveData<MobileUserResponse> by lazy {
        MutableLiveData<MobileUserResponse>()
    }
    /**
     * Written only by certifyId on an Ok result; failures leave the previous value in place.
     */
    val certifyIdLiveData: MutableLiveData<CertifyUserResponse> by lazy {
        MutableLiveData<CertifyUserResponse>()
    }

    /**
     * Only ApiResult.Ok posts a value. BizError shows the server's message, and OtherError shows a
     * fixed text.
     */
    fun certifyId(realname: String, cardno: String, metaInfo: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val certifyUser = CertifyUser().also {
                it.realname = realname
                it.cardno = cardno
                it.meta_info = metaInfo
            }
            // The triple's first, second and third parts are passed in that order to the service
            // method, so they must match its parameter order.
            val bean = RequestSigner.signJsonBody(certifyUser)

            when (val res = ApiClient.request(ApiService::class.java) { it.initFaceVerify(bean.first, bean.second, bean.third) }) {
                is ApiResult.Ok -> withContext(Dispatchers.Main) {
                    certifyIdLiveData.postValue(res.getOrThrow())
                }

                is ApiResult.BizError -> withContext(Dispatchers.Main) { ToastUtils.showShort(res.msg) }
                is ApiResult.OtherError -> withContext(Dispatchers.Main) { ToastUtils.showShort("获取certifyId失败") }
            }
        }
    }

    /**
     * sucFun runs on the main thread only for an Ok result, and the response body is ignored.
     * Errors only show a toast, so the caller gets no failure callback.
     */
    fun faceVerify(certifyId: String, imageContent: String, sucFun: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {

            val faceVerify = FaceVerify().also {
                it.certify_id = certifyId
                it.image_content = imageContent
            }
            val bean = RequestSigner.signJsonBody(faceVerify)

            when (val res = ApiClient.request(ApiService::class.java) { it.describeFaceVerify(bean.first, bean.second, bean.third) }) {
                is ApiResult.Ok -> withContext(Dispatchers.Main) {
                    sucFun.invoke()
                }

                is ApiResult.BizError -> withContext(Dispatchers.Main) { ToastUtils.showShort(res.msg) }
                is ApiResult.OtherError -> withContext(Dispatchers.Main) { ToastUtils.showShort("查询认证状态失败") }
            }
        }
    }

    fun failFaceVerify(sucFun: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // CertifyFail is sent without setting any field, so only the signed empty bean goes to
            // the server.
            val bean = RequestSigner.signJsonBody(CertifyFail())

            when (val res = ApiClient.request(ApiService::class.java) { it.failFaceVerify(bean.first, bean.second, bean.third) }) {
                is ApiResult.Ok -> withContext(Dispatchers.Main) {
                    withContext(Dispatchers.Main) {
                        sucFun.invoke()
                    }
                }

                is ApiResult.BizError -> withContext(Dispatchers.Main) { ToastUtils.showShort(res.msg) }
                is ApiResult.OtherError -> withContext(Dispatchers.Main) { ToastUtils.showShort("查询认证状态失败") }
            }
        }
    }

    /**
     * Unlike the methods above, it converts the result with getOrThrow, so any non-Ok result
     * becomes an exception that the catch below turns into a toast.
     */
    fun mobileUser() {

        viewModelScope.launch(Dispatchers.IO) {
            val bean = RequestSigner.signJsonBody(MobileUser())

            val res = ApiClient.request(ApiService::class.java) { it.getMobile(bean.first, bean.second, bean.third) }
            try {
                val data = res.getOrThrow()
                mobileUserLiveData.postValue(data)
            } catch (e: Exception) {
                ToastUtils.showShort("获取用户手机号失败")
            }

        }

    }

    fun surplusCount(sucFun: (count: Int) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // Reuses a MobileUser bean as the request body, the same payload that mobileUser
            // signs.
            val bean = RequestSigner.signJsonBody(MobileUser())

            val res = ApiClient.request(ApiService::class.java) { it.getSurplusCount(bean.first, bean.second, bean.third) }
            try {
                // getOrThrow runs inside this block, so a failed result skips sucFun. The catch
                // also receives any exception thrown by sucFun itself.
                withContext(Dispatchers.Main) {
                    sucFun.invoke(res.getOrThrow().count)
                }
            } catch (e: Exception) {
                ToastUtils.showShort("认证剩余次数查询失败")
            }

        }

    }
}
