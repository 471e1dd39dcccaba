/*
 * Logs a user in with a phone number and code: it builds a login request, signs it, sends it
 * through the API client, then maps the result onto the two callbacks. On each path exactly one
 * callback runs. A returned user is saved through UserManager before sucFun runs on the main
 * dispatcher. Every other outcome calls failFun and shows a toast.
 */
package com.sytarex.phonelive.moudel.register.viewmodel

import android.content.Context
import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import app.chat.JPushAliasHelper
import app.chat.UserManager
import appsupport.application
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.db.UserEntity
import com.sytarex.phonelive.moudel.register.bean.RequestLogin
import com.sytarex.phonelive.moudel.register.bean.ResponseUserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun phoneLoginBody(
    failFun : () -> Unit,
    phoneNumber: String,
    code: String,
    type: String,
    sucFun: (UserEntity) -> Unit,
) = coroutineScope {
    // is_agreement is always sent as "1", while type is passed through unchanged from the caller.
    val requestBody = RequestLogin().apply {
        username = phoneNumber
        this.code = code
        this.type = type
        is_agreement = "1"
    }

    // The timestamp, sign and body come back together and are passed to userLogin exactly as
    // produced, so the signature travels with the body it was made for.
    val (timestamp, sign, body) = RequestSigner.signJsonBody(requestBody)

    // The result is one of three ApiResult cases (Ok, BizError, OtherError), each handled below.
    val response = ApiClient.request(ApiService::class.java) { service ->
        service.userLogin(
            time = timestamp,
            sign = sign,
            body = body,
        )
    }
    when (response) {
        is ApiResult.Ok -> {
            val responseUserInfo = response.data
            val userInfo = responseUserInfo.info
            // An Ok response with no info still counts as a failed login.
            if (userInfo==null){
                ToastUtils.showShort("登录失败")
                failFun.invoke()
                return@coroutineScope
            }
            val context: Context = application.applicationContext
            // Only the Ok branch registers the push alias, using the uid, before the user is
            // saved.
            JPushAliasHelper.setAlias(context, userInfo.uid)
            UserManager.saveUser(userInfo)
            // sucFun is switched to the main dispatcher, while failFun in the failure branches
            // runs on the caller's dispatcher.
            withContext(Dispatchers.Main){
                sucFun.invoke(userInfo)
            }
        }
        is ApiResult.BizError -> {
            // codes 0 and 4 are both handled as a successful login
            if (response.code == 0) {
                // 用户信息
                val userInfo = response.data?.info
                // A code-0 response without data or info falls back to the failure path, just as
                // in the Ok branch.
                if (userInfo == null) {
                    ToastUtils.showShort("登录失败")
                    failFun.invoke()
                    return@coroutineScope
                }
                // 在这里处理返回的数据，userInfo 包含了用户信息
                UserManager.saveUser(userInfo)
                withContext(Dispatchers.Main){
                    sucFun.invoke(userInfo)
                }
            } else if (response.code == 2) {
                // For codes 2 and 3, failFun runs before the toast, whereas the missing-info
                // branches show the toast first.
                failFun.invoke()
                ToastUtils.showShort("账号已被禁用")
            } else if (response.code == 3) {
                failFun.invoke()
                ToastUtils.showShort("封禁IP")
            } else if (response.code == 4) {
                val userInfo = response.data?.info
                if (userInfo == null) {
                    ToastUtils.showShort("登录失败")
                    failFun.invoke()
                    return@coroutineScope
                }
                UserManager.saveUser(userInfo)
                withContext(Dispatchers.Main){
                    sucFun.invoke(userInfo)
                }
            } else {
                // Any code not handled above shows the server's msg text as the toast.
                failFun.invoke()
                ToastUtils.showShort(response.msg)
            }
        }

        is ApiResult.OtherError -> {
            failFun.invoke()
            // The throwable is logged before the generic retry toast is shown.
            Timber.e(response.throwable)
            ToastUtils.showShort("请求时发生异常，请重试")
        }

    }
}
