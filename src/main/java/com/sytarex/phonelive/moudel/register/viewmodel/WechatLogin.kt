/*
 * Exchanges a WeChat authorization code for a logged-in user, signing a body that fixes
 * is_agreement to "1" and carries the given type. An Ok result with user info sets the push alias,
 * saves the user and calls sucFun on the main dispatcher. failFun is called only for business code
 * 5100 and receives the openid from the response data. Every other failure only shows a toast, and
 * OtherError also logs the exception.
 */
package com.sytarex.phonelive.moudel.register.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.db.UserEntity
import com.sytarex.phonelive.moudel.register.bean.RequestWechatLogin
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
 * 微信登录
 */
suspend fun wechatLogin(
    wechatCode: String?,
    type: String,
    failFun: (String?) -> Unit,
    sucFun: (UserEntity) -> Unit
) {
    // Calling toString on a null wechatCode gives the text "null" rather than throwing, so a
    // missing code is still sent.
    val body = RequestWechatLogin().apply { code = wechatCode.toString(); is_agreement = "1" ; this.type = type }
    val signed = RequestSigner.signJsonBody(body)
    when (val r = ApiClient.request(ApiService::class.java) { wxLogin(signed.first, signed.second, signed.third) }) {
        is ApiResult.Ok -> {
            val info: UserEntity? = r.data.info
            if (info == null) {
                ToastUtils.showShort("登录失败")
            } else {
                JPushAliasHelper.setAlias(
                    application.applicationContext,
                    info.uid
                )
                UserManager.saveUser(info)
                 withContext(Dispatchers.Main){ sucFun(info) }
            }
        }
        is ApiResult.BizError -> {
            when (r.code) {
                0, 4 -> {
                    val info: UserEntity = r.data?.info ?: UserEntity()
                    UserManager.saveUser(info)
                    withContext(Dispatchers.Main){ sucFun(info) }
                }
                5100 -> {
                    // This callback is not wrapped in withContext, so it runs on whichever
                    // dispatcher called wechatLogin.
                    failFun(r.data?.openid)
                }
                2    -> { ToastUtils.showShort("账号已被禁用") }
                3    -> { ToastUtils.showShort("账号被封禁") }
                else -> { ToastUtils.showShort(r.msg) }
            }
        }
        is ApiResult.OtherError -> {
            Timber.e(r.throwable)
            ToastUtils.showShort("请求时发生异常，请重试")
        }
    }
}
