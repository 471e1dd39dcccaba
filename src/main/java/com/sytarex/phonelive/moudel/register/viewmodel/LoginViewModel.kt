/*
 * Drives the app's login and logout network calls, each launched in viewModelScope on the IO
 * dispatcher so it is cancelled with the ViewModel. The one-key phone login is handled inline: it
 * signs a body built from the caller's tokens, sends it through ApiClient, saves the returned user
 * through UserManager, and reports through the caller's callbacks. Logout reports through
 * logoutLiveData instead of a callback. Most other entry points launch a coroutine and hand their
 * arguments to same-named or matching top-level functions in this package.
 */
package com.sytarex.phonelive.moudel.register.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import app.chat.JPushAliasHelper
import app.chat.UserManager
import com.sytarex.phonelive.db.UserEntity
import com.sytarex.phonelive.moudel.register.bean.RequestUidAndModel
import com.sytarex.phonelive.moudel.register.bean.ResponseMobOneKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class LoginViewModel : ViewModel() {

    //一键登录（手机号验证）
    fun getOneKeyMobAuth(token: String, opToken: String, operator: String, sucFun: (UserEntity) -> Unit, failFun: (String) -> Unit) {
        // Runs the request on the IO dispatcher. The success callback and every failure
        // are switched to Main, so failFun and sucFun are always called on the
        // main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // The three caller-supplied tokens become the fields of the request body; nothing here
            // checks them for blank values.
            val userInfo = ResponseMobOneKey()
            userInfo.cliToken = token
            userInfo.opToken = opToken
            userInfo.operator = operator

            // signJsonBody returns a triple whose three parts are passed in order as the three
            // arguments of oneKeyMobAuth.
            val it = RequestSigner.signJsonBody(userInfo)
            val result = ApiClient.request(ApiService::class.java) { _ ->
                oneKeyMobAuth(
                    it.first,
                    it.second,
                    it.third
                )
            }

            when(result){
                is ApiResult.Ok -> {
                    // An Ok result whose data or info is null counts as a failure, so sucFun is
                    // never given a missing user on this path.
                    if (result.data?.info == null){
                        withContext(Dispatchers.Main) {
                            failFun.invoke("一键登录失败，请重试")
                        }
                        return@launch
                    }

                    // The push alias is set to the returned uid before the user is saved.
                    JPushAliasHelper.setAlias(appsupport.application.applicationContext,result.data!!.info!!.uid)

                    UserManager.saveUser(result.data!!.info!!)
                    withContext(Dispatchers.Main) {
                        sucFun.invoke(result.data!!.info!!)
                    }
                }
                is ApiResult.BizError ->{
                    // Codes 2 and 3 get fixed messages, and any code other than 0, 2, 3 or 4
                    // passes the server's msg to failFun. Codes 0 and 4 fall through to the save
                    // below.
                    when(result.code){
                        0 ->{
                            //codes 0 and 4 go on to save the user below
                        }
                        2 ->{
                            withContext(Dispatchers.Main) { failFun.invoke("账号已被禁用") }
                            return@launch
                        }
                        3 ->{
                            withContext(Dispatchers.Main) { failFun.invoke("账号被封禁") }
                            return@launch
                        }
                        4 ->{
                        }
                        else ->{
                            withContext(Dispatchers.Main) { failFun.invoke(result.msg) }
                            return@launch
                        }
                    }

                    // On a code 0 or 4 with no info, a default UserEntity is saved and passed to
                    // sucFun, so success can carry an empty user.
                    val user = if (result.data?.info == null){
                        UserEntity()
                    }else{
                        result.data!!.info!!
                    }
                    UserManager.saveUser(user)

                    withContext(Dispatchers.Main) {
                        sucFun.invoke(user)
                    }
                }
                is ApiResult.OtherError ->{
                    // The throwable is only logged; the caller receives a generic message, not the
                    // error text.
                    Timber.e(result.throwable)
                    withContext(Dispatchers.Main) { failFun.invoke("请求时发生异常，请重试") }
                }
            }
        }
    }

    //游客登录
    fun visitorLogin() {

    }

    fun loginOut() {
        viewModelScope.launch(Dispatchers.IO) {
            val user = RequestSigner.signJsonBody(RequestUidAndModel())
            val result = ApiClient.request(ApiService::class.java) {
                logout(
                    user.first, user.second, user.third
                )
            }

            // postValue is used because this runs on the IO thread. Only an Ok result posts true;
            // a business error or an exception posts false.
            logoutLiveData.postValue(result is ApiResult.Ok)
        }
    }

    /**
     * Created on first access. It emits a value only after loginOut completes.
     */
    val logoutLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    //一键登录获取手机号
    fun getPhoneNumber() {

    }

    //获取短信验证码
    fun getVerificationCode(phoneNumber: String, callBack: (Int) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            getVerificationCodeAction(phoneNumber, callBack)
        }
    }

    //验证码登录
    fun phoneLogin(phoneNumber: String, code: String, type: String, sucFun: (UserEntity) -> Unit, failFun: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            phoneLoginBody(failFun, phoneNumber, code, type, sucFun)
        }
    }

    //微信登录(授权登录)
    fun wechatLogin(wechatCode: String, type: String, sucFun: (UserEntity) -> Unit, failFun: (String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // The call is fully qualified so that it reaches the package-level function rather
            // than this method. A null error message reaches failFun as an empty string.
            com.sytarex.phonelive.moudel.register.viewmodel.wechatLogin(wechatCode, type, { failFun(it.orEmpty()) }, sucFun)
        }
    }

    //微信手机号登录
    fun wechatBindPhone(
        phoneNumber: String,
        code: String,
        openid: String,
        type: String = "",
        sucFun: (UserEntity) -> Unit,
        failFun: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The arguments are passed with failFun before sucFun, an order this method does not
            // take, so the call goes to the other function of that name.
            wechatBindPhone(phoneNumber, code, openid, type, failFun, sucFun)
        }
    }

    //微链sdk选择统一
    fun getWeLinkSdkInfo(sdkVersion: String, callBack: (Boolean, String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null token is turned into an empty string before callBack sees it.
            getWeLinkSdkInfoAction(sdkVersion) { ok, token -> callBack(ok, token.orEmpty()) }
        }
    }

    //微一键登录
    fun oneKeyAuthLogin(accessCode: String, sucFun: (UserEntity) -> Unit, failFun: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // Like wechatBindPhone above, the arguments are passed with the failure callback
            // before the success callback.
            oneKeyAuthLogin(accessCode, failFun, sucFun)
        }
    }
}
