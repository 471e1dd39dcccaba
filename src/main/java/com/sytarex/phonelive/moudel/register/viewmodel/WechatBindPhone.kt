/*
 * Binds a WeChat account to a phone number by sending the phone number, verification code, openid
 * and type, then passes the outcome to one of two callbacks. RequestSigner signs the request body
 * before ApiClient sends it, and the returned ApiResult is split three ways: Ok, BizError and
 * OtherError. On success with user info, the user is registered with JPushAliasHelper and saved by
 * UserManager, and then sucFun runs on the main dispatcher. Every failure path calls failFun on
 * the main dispatcher and shows a toast.
 */
package com.sytarex.phonelive.moudel.register.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.db.UserEntity
import com.sytarex.phonelive.moudel.register.bean.RequestWechatBindPhone
import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import app.chat.JPushAliasHelper
import app.chat.UserManager
import appsupport.application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * 微信绑定手机
 */
suspend fun wechatBindPhone(
    phoneNumber: String,
    code: String,
    openid: String,
    type: String,
    failFun: () -> Unit,
    sucFun: (UserEntity) -> Unit
) {
    val body = RequestWechatBindPhone().apply { username  = phoneNumber;this.code = code;this.openid = openid;this.type = type}
    val signed = RequestSigner.signJsonBody(body)
    when (val r = ApiClient.request(ApiService::class.java) { wechatBindPhoneResponse(signed) }) {
        is ApiResult.Ok -> {
            val info: UserEntity? = r.data.info
            if (info != null) {
                JPushAliasHelper.setAlias(
                    application.applicationContext,
                    info.uid
                )
                UserManager.saveUser(info)
                withContext(Dispatchers.Main){ sucFun(info) }
            } else {
                ToastUtils.showShort("登录失败")
                withContext(Dispatchers.Main){ failFun() }
            }
        }
        is ApiResult.BizError -> {
            when (r.code) {
                // Codes 0 and 4 are handled as a login. The user is saved, or a
                // default-constructed UserEntity is saved when the error carries no data or info,
                // and sucFun is called. Unlike the Ok path, no push alias is set here.
                0, 4 -> {
                    val info: UserEntity = r.data?.info ?: UserEntity()
                    UserManager.saveUser(info)
                    withContext(Dispatchers.Main){ sucFun(info) }
                }

                2    -> {
                    withContext(Dispatchers.Main){ failFun() }
                    ToastUtils.showShort("账号已被禁用")
                }
                3    -> {
                    withContext(Dispatchers.Main){ failFun() }
                    ToastUtils.showShort("账号被封禁")
                }
                else -> {
                    withContext(Dispatchers.Main){ failFun() }
                    ToastUtils.showShort(r.msg)
                }
            }
        }
        is ApiResult.OtherError -> {
            withContext(Dispatchers.Main){ failFun() }
            Timber.e(r.throwable)
            ToastUtils.showShort("请求时发生异常，请重试")
        }
    }
}
