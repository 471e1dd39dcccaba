/*
 * Hands the WeChat callback intent to an IWXAPI handler and posts a success event when a payment
 * response succeeds, then closes itself after any response or at once if the intent isn't handled.
 */
package com.sytarex.phonelive.wxapi

import android.app.Activity
import android.os.Bundle

import app.chat.EventBusHelper
import com.blankj.utilcode.util.LogUtils

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * @Desc: 微信支付结果回调
 */
class WXPayEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // handleIntent returns whether the SDK accepted this intent; that result decides the early
        // close below.
        val handled = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
                .handleIntent(intent, object : IWXAPIEventHandler {
                    // Requests are ignored; only responses matter here.
                    override fun onReq(req: BaseReq) {

                    }

                    override fun onResp(resp: BaseResp) {
                        when {
                            // Only a payment response with errCode 0 posts the success event; nonzero
                            // codes close silently.
                            resp.type == ConstantsAPI.COMMAND_PAY_BY_WX -> if (resp.errCode == 0) {
                                // 微信支付成功
                                LogUtils.i("微信支付：成功EntryPay")
                                EventBusHelper.post2("微信支付成功")
                            }
                        }
                        // Runs for every response type and code, so the screen never lingers after
                        // a callback.
                        finish()
                    }

                })
        // Without this, an unaccepted intent would leave an empty activity open.
        if (!handled) {
            finish()
        }
    }

}
