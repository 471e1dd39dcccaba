/*
 * Logs in with a one-key access code: it builds and signs a request, sends it, and on an accepted
 * result saves the user and passes it to sucFun on the main thread. An Ok result without a user
 * calls failFun instead, and an exception or refused code only shows a toast.
 */
package com.sytarex.phonelive.moudel.register.viewmodel

import app.api.ApiResult
import app.api.RequestSigner
import app.chat.JPushAliasHelper
import app.chat.UserManager
import appsupport.application
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.db.UserEntity
import com.sytarex.phonelive.moudel.register.bean.RequestOneKeyAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend inline fun oneKeyAuthLogin(accessCode: String, crossinline failFun: () -> Unit, crossinline sucFun: (UserEntity) -> Unit) {
    val bean = RequestOneKeyAuth().apply {
        access_code=accessCode
    }.run {
        // The signer turns the bean into the three-part argument that oneKeyAuthLoginResponse
        // spreads over the API call.
        RequestSigner.signJsonBody(this)
    }
    val response =
        oneKeyAuthLoginResponse(bean)
    when (response){
        is ApiResult.OtherError->{
            Timber.e(response.throwable)
            ToastUtils.showShort("请求时发生异常，请重试")
        }
        is ApiResult.Ok->{
            val user =response.data.info
            // An Ok result with no user counts as failure, so nothing is saved.
            if (user ==null){
                withContext(Dispatchers.Main) {
                    failFun()
                }
                return@oneKeyAuthLogin
            }
            JPushAliasHelper.setAlias(application.applicationContext,user.uid)
            UserManager.saveUser(user)
            withContext(Dispatchers.Main) {
                sucFun(user)
            }
        }
        is ApiResult.BizError->{
            when(response.code){
                // Codes 0 and 4 fall through to the save below. Codes 3 and 2 show their own
                // toasts, any other code shows the server message, and each of these returns
                // without calling a callback.
                0,4->{
                    //0和4继续按返回的用户登录
                }
                3->{ToastUtils.showShort("账号被封禁");return@oneKeyAuthLogin}
                2->{ToastUtils.showShort("账号已被禁用");return@oneKeyAuthLogin}
            else ->{
                ToastUtils.showShort(response.msg);
                return@oneKeyAuthLogin
            }
            }
            // With no user data an empty UserEntity is saved and passed on, and unlike the Ok
            // branch no push alias is set.
            val user = response.data?.info?:UserEntity()
            UserManager.saveUser(user)
            withContext(Dispatchers.Main) {
                sucFun(user)
            }
        }
    }

}
