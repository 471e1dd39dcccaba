/*
 * Receives WeChat SDK results. The launch intent and each later intent go to IWXAPI.handleIntent,
 * which calls onResp on this activity. A successful login is posted through EventBusHelper as a
 * WechatLoginEvent with the auth code and state. A successful payment is posted as a plain string.
 * Other outcomes show a short toast or are ignored, and the activity finishes after every
 * response.
 */
package com.sytarex.phonelive.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.event.WechatLoginEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import app.chat.EventBusHelper

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var wxApi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        try {
            // When handleIntent returns false, the activity finishes at once instead of waiting
            // for onResp.
            if (!wxApi.handleIntent(intent, this)) {
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest intent before it is handled.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {
    }

    //微信回调会走这里
    override fun onResp(baseResp: BaseResp) {
        when (baseResp.type) {
            //登录
            1 -> {
                // The cast expects a type-1 response to be a SendAuth.Resp; any other class throws
                // ClassCastException here.
                val authResp = baseResp as SendAuth.Resp
                when (authResp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> {
                        val code = authResp.code
                        val state = authResp.state
                        EventBusHelper.post(WechatLoginEvent(code, state))
                    }
                    BaseResp.ErrCode.ERR_USER_CANCEL -> ToastUtils.showShort("已取消微信登录")
                    BaseResp.ErrCode.ERR_AUTH_DENIED -> ToastUtils.showShort("请授权微信登录")
                    else ->  ToastUtils.showShort("微信三方登录失败")
                }
            }
            //支付
            5 -> {
                // Payment codes other than -2 and 0 post nothing and show no toast.
                when (baseResp.errCode) {
                    -2 -> ToastUtils.showShort("用户取消了支付")
                    0 -> EventBusHelper.post("微信支付成功")
                }
            }
        }
        finish()
    }
}
