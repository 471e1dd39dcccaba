/*
 * Drives an account-security screen: it loads the security info, requests a verification code,
 * closes the account, and binds or unbinds QQ and WeChat accounts on the server. Each request
 * builds a bean, signs it with RequestSigner.signJsonBody, and passes the three parts of the
 * signed result to an ApiService call inside ApiClient.request on the IO dispatcher. Results reach
 * the UI through three LiveData fields, through toasts, or through a callback; the fields are set
 * with postValue because the work runs off the main thread. Binding takes two steps: authQQ or
 * authWechat gets ShareSDK authorization, and the completion listener then calls bindWeiXin with a
 * code built from the platform's exported data.
 */
package com.sytarex.phonelive.moudel.security.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import app.api.getOrThrow
import app.chat.TimestampHolder
import app.res.StringRes

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.moudel.register.bean.RequestUidAndModel
import com.sytarex.phonelive.moudel.security.bean.RequestBindWeiXin
import com.sytarex.phonelive.moudel.security.bean.RequestLogout
import com.sytarex.phonelive.moudel.security.bean.RequestSecurityCode
import com.sytarex.phonelive.moudel.security.bean.RequestSecurityInfo
import com.sytarex.phonelive.moudel.security.bean.ResponseSecurityInfo
import com.sytarex.phonelive.utils.AESUtils
import com.sytarex.phonelive.utils.isAppInstalled
import com.luck.picture.lib.dialog.PictureLoadingDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SecurityViewModel : ViewModel() {
    /**
     * Loading dialog shared by unbindWeiXin, authQQ and authWechat; each call replaces the
     * reference, so a later dismiss acts on whichever dialog was shown last.
     */
    private lateinit var uploadDialog: PictureLoadingDialog

    /**
     * Holds the latest security info; only getSecurityInfo writes it, and only on success.
     */
    private val securityInfoLiveData = MutableLiveData<ResponseSecurityInfo>()

    /**
     * Returns the mutable instance itself, so observers could also post to it.
     */
    fun getSecurityInfoLiveData(): MutableLiveData<ResponseSecurityInfo> {
        return securityInfoLiveData
    }

    /**
     * Set to true after a WeChat bind (type "2") succeeds and to false after a WeChat unbind
     * succeeds.
     */
    private val bindWechatLiveData = MutableLiveData<Boolean>()
    fun getBindWechatLiveData(): MutableLiveData<Boolean> {
        return bindWechatLiveData
    }

    /**
     * Set to true after a QQ bind (type "1") succeeds and to false after a QQ unbind succeeds.
     */
    private val bindQQLiveData = MutableLiveData<Boolean>()
    fun getBindQQLiveData(): MutableLiveData<Boolean> {
        return bindQQLiveData
    }

    /**
     * 获取安全信息
     */
    fun getSecurityInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val bodyPair =
                RequestSigner.signJsonBody(RequestSecurityInfo())
            // The first, second and third parts of the signed result are passed to the API method
            // in that order.
            val result = ApiClient.request(ApiService::class.java) { api ->
                api.getAccountSecurity(bodyPair.first, bodyPair.second, bodyPair.third)
            }

            // Any exception from unwrapping or posting the result is caught and shown as one
            // generic toast; the LiveData then keeps its previous value.
            try {
                val dto = getOrThrow(result)
                securityInfoLiveData.postValue(dto)

            } catch (e: Exception) {
                ToastUtils.showShort("网络请求失败，请重试")
            }
        }
    }

    /**
     * 获取验证码
     */
    fun getSecurityCode() {
        viewModelScope.launch(Dispatchers.IO) {
            // The current time is stored in the shared holder just before this request is signed;
            // no other method in this class writes it.
            TimestampHolder.timestamp = System.currentTimeMillis()
            val bodyPair =
                RequestSigner.signJsonBody(RequestSecurityCode())
            val result = ApiClient.request(ApiService::class.java) { api ->
                api.verifyAccountSecurity(bodyPair.first, bodyPair.second, bodyPair.third)
            }

            try {
                // The response body is not used; the only question is whether getOrThrow throws,
                // and success shows nothing.
                getOrThrow(result)

            } catch (e: Exception) {
                ToastUtils.showShort("获取验证码失败")
            }
        }
    }

    /**
     * 绑定微信
     * code 用户第三方登陆授权码
     * type   1为QQ  2为微信
     */
    fun bindWeiXin(code: String, type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val bodyPair =
                RequestSigner.signJsonBody(RequestBindWeiXin().apply {
                    this.code = code
                    this.type = type
                })
            val result = ApiClient.request(ApiService::class.java) { api ->
                api.bindUserMobileWx(bodyPair.first, bodyPair.second, bodyPair.third)
            }
            // Only the types "1" and "2" are handled, so any other type posts nothing even on
            // success; a BizError shows the server's own message, and an OtherError shows a fixed
            // message.
            if (result is ApiResult.Ok)  {
                if (type == "1") bindQQLiveData.postValue(true)
                if (type == "2") bindWechatLiveData.postValue(true)
            } else if (result is ApiResult.BizError) {
                ToastUtils.showShort(result.msg)
            } else if (result is ApiResult.OtherError) {
                ToastUtils.showShort("请求时发生异常，请重试")
            }
        }
    }


    /**
     * 解绑微信
     *   type 1 qq  2微信平台
     */
    fun unbindWeiXin(context: Context, type: String) {
        // The dialog is shown on the caller's thread before the coroutine starts, and each of the
        // three result branches below dismisses it.
        uploadDialog = PictureLoadingDialog(context)
        uploadDialog.show()
        viewModelScope.launch(Dispatchers.IO) {
            // Uses the register module's request bean with only its type set.
            var model = RequestUidAndModel()
            model.type = type
            val bodyPair =
                RequestSigner.signJsonBody(model)
            val result = ApiClient.request(ApiService::class.java) { api ->
                api.verifyAccountUnbind(bodyPair.first, bodyPair.second, bodyPair.third)
            }
            if (result is ApiResult.Ok)  {
                uploadDialog.dismiss()
                if (type == "1") bindQQLiveData.postValue(false)
                if (type == "2") bindWechatLiveData.postValue(false)
            } else if (result is ApiResult.BizError) {
                uploadDialog.dismiss()
                ToastUtils.showShort(result.msg)
            } else if (result is ApiResult.OtherError) {
                uploadDialog.dismiss()
                ToastUtils.showShort("请求时发生异常，请重试")
            }
        }
    }

    /**
     * 注销账号
     */
    fun logout(code: String, success: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val bodyPair =
                RequestSigner.signJsonBody(RequestLogout().apply {
                    this.code = code
                })
            val result = ApiClient.request(ApiService::class.java) { api ->
                api.verifyAccountLogout(bodyPair.first, bodyPair.second, bodyPair.third)
            }
            // The callback runs only if getOrThrow returns without throwing.
            try {
                getOrThrow(result)
                // Switches to the main thread so the callback can safely touch the UI.
                withContext(Dispatchers.Main) { success.invoke() }

            } catch (e: Exception) {
                ToastUtils.showShort("注销失败")
            }
        }
    }

    /**
     * 授权QQ
     */
    fun authQQ(context: Context) {
        uploadDialog = PictureLoadingDialog(context)
        uploadDialog.show()
        val platform: Platform = ShareSDK.getPlatform(QQ.NAME)
        // If the QQ app is missing, the dialog is dismissed before the early return, so it does
        // not stay on screen.
        if (!isAppInstalled(context, "com.tencent.mobileqq")) {
            uploadDialog.dismiss()
            ToastUtils.showShort("请先安装QQ后再试")
            return
        }
        // Clears any stored authorization, so showUser starts a fresh authorization.
        if (platform.isAuthValid) {
            platform.removeAccount(true)
        }
        platform.platformActionListener = object : PlatformActionListener {
            override fun onComplete(p0: Platform?, p1: Int, p2: HashMap<String, Any>?) {
                uploadDialog.dismiss()
                // Authorization counts as successful only when the exported platform data is
                // non-empty. The data is signed with the tag "QQ" and bound as type "1", which on
                // success sets bindQQLiveData to true.
                if (p0?.db?.exportData()?.isNotEmpty() == true) {
                    bindWeiXin(
                        AESUtils.GainAuthorizationCodeSign("QQ", p0.db?.exportData()!!),
                        "1"
                    )
                } else {
                    ToastUtils.showShort(context.getString(StringRes.authFailed))
                }

            }

            // Both error and cancel close the dialog and show a localized toast, so no binding
            // request is sent.
            override fun onError(p0: Platform?, p1: Int, p2: Throwable?) {
                uploadDialog.dismiss()
                ToastUtils.showShort(context.getString(StringRes.authFailed))
            }

            override fun onCancel(p0: Platform?, p1: Int) {
                ToastUtils.showShort(context.getString(StringRes.authCancelled))
                uploadDialog.dismiss()
            }
        }
        platform.SSOSetting(false)
        // Starts authorization; the listener is attached above so that every outcome reaches it.
        platform.showUser(null) //快速授权
    }

    /**
     * 授权微信:
     */
    fun authWechat(context: Context) {
        uploadDialog = PictureLoadingDialog(context)
        uploadDialog.show()
        val platform: Platform = ShareSDK.getPlatform(Wechat.NAME)
        // Same install check as for QQ, but for the WeChat client package.
        if (!isAppInstalled(context, "com.tencent.mm")) {
            uploadDialog.dismiss()
            ToastUtils.showShort("请先安装微信后再试")
            return
        }
        if (platform.isAuthValid) {
            platform.removeAccount(true)
        }
        platform.platformActionListener = object : PlatformActionListener {
            override fun onComplete(p0: Platform?, p1: Int, p2: HashMap<String, Any>?) {
                uploadDialog.dismiss()
                LogUtils.i("微信授权：${p0?.name}")
                // Unlike the QQ path, p0 is also checked for null here. The data is signed with
                // the tag "wechat" and bound as type "2", which on success sets bindWechatLiveData
                // to true.
                if (p0 != null && p0.db?.exportData()?.isNotEmpty() == true) {
                    bindWeiXin(
                        AESUtils.GainAuthorizationCodeSign("wechat", p0.db?.exportData()!!),
                        "2"
                    )
                } else {
                    ToastUtils.showShort(context.getString(StringRes.authFailed))
                }
            }

            override fun onError(p0: Platform?, p1: Int, p2: Throwable?) {
                LogUtils.i("微信授权error：${p0?.name}")
                uploadDialog.dismiss()
                ToastUtils.showShort(context.getString(StringRes.authFailed))
            }

            override fun onCancel(p0: Platform?, p1: Int) {
                LogUtils.i("微信授权cancel：${p0?.name}")
                uploadDialog.dismiss()
                ToastUtils.showShort(context.getString(StringRes.authCancelled))
            }
        }
        platform.SSOSetting(false)
        // The same authorization sequence as in authQQ: any old account is removed, the listener
        // is attached, and then the user prompt is started.
        platform.showUser(null) //快速授权
    }


}
