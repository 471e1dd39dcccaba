package com.talralio.kaixinmiao.wxapi

import android.app.Activity
import android.os.Bundle
import app.chat.EventBusHelper
import com.blankj.utilcode.util.LogUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Closes itself after the pay response, so it is shown only while that response is handled.
 */
class WXPayEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        api.handleIntent(intent, object : IWXAPIEventHandler {

            override fun onReq(req: BaseReq) {
            }

            override fun onResp(resp: BaseResp) {
                // Only a response of type 5 with errCode 0 posts the success event; any other
                // response is dropped without notice.
                if (resp.type == 5 && resp.errCode == 0) {
                    LogUtils.i("微信支付：成功EntryPay")
                    EventBusHelper.post2("微信支付成功")
                }
                // Runs for every response, successful or not.
                finish()
            }
        })
    }
}
