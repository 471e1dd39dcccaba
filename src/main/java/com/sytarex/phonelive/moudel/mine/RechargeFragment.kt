/*
 * Shows a recharge screen with a selectable list of coin packages from the wallet view model, an
 * agreement checkbox whose state is saved on the current user, and links to the agreement page and
 * a support chat. The footer button needs the checkbox ticked and a package chosen, then opens a
 * payment dialog that routes to WeChat or Alipay. Both paths ask the view model for an order with
 * a channel code (2 for WeChat, 1 for Alipay). Alipay's result is checked in place, while WeChat
 * success arrives later as an EventBus string. Wallet data is reloaded on every resume and fed to
 * the list and the host WalletActivity's coin display.
 */
package com.sytarex.phonelive.moudel.mine

import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils as ColorHelper
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.AppConfig
import com.sytarex.phonelive.base.BaseBindingFragment
import app.binding.ItemListBinding
import com.sytarex.phonelive.moudel.mine.adapter.RechargeListAdapter
import com.sytarex.phonelive.moudel.mine.viewmodel.WalletViewModel
import com.sytarex.phonelive.moudel.payment.bean.AlipayPayResult
import com.sytarex.phonelive.moudel.payment.dialog.PaymentDialog
import com.sytarex.phonelive.utils.setOnClick
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.res.ColorRes
import app.res.StringRes
import appsupport.appendClickable
import app.chat.UserManager
import app.api.LinkUrls

class RechargeFragment : BaseBindingFragment<ItemListBinding>(ItemListBinding::inflate) {

    private val walletViewModel: WalletViewModel by viewModels()
    private val listAdapter: RechargeListAdapter by lazy { RechargeListAdapter() }
    /**
     * Created lazily, so registerApp runs once per fragment instance, on the first installation
     * check in startWechatPay.
     */
    private val iwxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID", true)
            .apply {
                //将应用的appId注册到微信
                registerApp("YOUR_WECHAT_APP_ID")
            }
    }

    private fun alipayPay(productId: String) {
        walletViewModel.rechargeImmediately(productId, 1) { resultData ->
            lifecycleScope.launch(Dispatchers.IO) {
                val payTask = PayTask(requireActivity())
                val result = payTask.payV2(resultData.alipay, true)
                val payResult = AlipayPayResult(result)
                withContext(Dispatchers.Main) {
                    // Only this status triggers a refresh; any other result is silently dropped.
                    if (payResult.resultStatus == "9000") {
                        //充值成功
                        walletViewModel.getWalletMy()
                    }
                }
            }
        }
    }

    private fun startWechatPay(productId: String) { //启动微信支付
        // Returning here means no order is requested from the server when the WeChat client is
        // missing.
        if (!iwxApi.isWXAppInstalled) {
            ToastUtils.showShort("请先安装微信客户端")
            return
        }
        // Copies the server's wechat_pay fields into PayReq; sendReq only hands off to WeChat, and
        // the outcome comes back through wechatPay.
        walletViewModel.rechargeImmediately(productId, 2) { resultData ->
            iwxApi.sendReq(PayReq().apply {
                appId = resultData.wechat_pay.appid
                partnerId = resultData.wechat_pay.partnerid
                prepayId = resultData.wechat_pay.prepayid
                packageValue = resultData.wechat_pay.`package`
                nonceStr = resultData.wechat_pay.noncestr
                timeStamp = resultData.wechat_pay.timestamp
                sign = resultData.wechat_pay.sign
            })
        }
    }

    private fun initUserAgreement() {
        // Restores the checkbox from the saved flag, where 1 means ticked and any other value
        // leaves it unticked.
        binding.icon.isSelected = UserManager.getCurrentUser().check_recharge == 1

        val spanBuilder1 = SpannableStringBuilder()
        spanBuilder1.append("我已成年且同意")
        // Tapping the agreement title opens the base URL plus the agreement path in
        // WebViewActivity.
        spanBuilder1.appendClickable("《星光充值服务协议》", ColorHelper.getColor(ColorRes.link), false) {
            WebViewActivity.toWebViewActivity(
                requireActivity(),
                "星光充值服务协议",
                AppConfig.baseUrl + LinkUrls.rechargeAgreement
            )
        }
        binding.titleText.text = SpannedString(spanBuilder1)
        binding.titleText.highlightColor = ColorHelper.getColor(ColorRes.highlight)
        // The movement method lets the clickable part of the text receive taps; without it the
        // link would only be coloured.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()

        val spanBuilder2 = SpannableStringBuilder()
        spanBuilder2.append(getString(StringRes.rechargeHintPrefix))
        spanBuilder2.appendClickable("在线客服", ColorHelper.getColor(ColorRes.link), false) {
            val url =
                "https://support.example/chat/index/newChat/m/YOUR_CHAT_ID?uid=${UserManager.getUid2()}&name=${Uri.encode(UserManager.getCurrentUser().nickname)}&avatar=${Uri.encode(UserManager.getCurrentUser().avatar)}"
            // Skips navigation when the fragment is no longer attached to a context.
            context?.let {
                WebViewActivity.toWebViewActivity(it, "在线客服", url, 100)
            }
        }
        spanBuilder2.append(getString(StringRes.rechargeHintSuffix))
        binding.subtitleText.text = SpannedString(spanBuilder2)
        binding.subtitleText.highlightColor = ColorHelper.getColor(ColorRes.highlight)
        binding.subtitleText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Writes the flag onto the current user and saves it, so initUserAgreement reads the same
     * value back next time.
     */
    private fun saveState(isChecked: Int) {
        UserManager.getCurrentUser().apply {
            check_recharge = isChecked
            UserManager.saveUser(this)
        }
    }

    override fun initData() {
        binding.recyclerView.adapter = listAdapter
        // The adapter holds the selection; selectIndex stays -1 until an item is tapped, which the
        // footer button checks.
        listAdapter.setOnItemClickListener { _, _, position ->
            listAdapter.setSelectPosition(position)
        }
        initUserAgreement()
        walletViewModel.walletMyLiveData.observe(this) {
            (requireActivity() as WalletActivity).setCoin(it.coin)
            listAdapter.setList(it.coinRecharge_list)
        }
    }

    override fun onLazyClick() {
        setOnClick(binding.icon, binding.footerButton) {
            if (it == binding.icon) {
                binding.icon.isSelected = !binding.icon.isSelected
                if (binding.icon.isSelected) {
                    saveState(1)
                } else {
                    saveState(0)
                }
            } else if (it == binding.footerButton) {
                // The agreement is checked first, so with it unticked only the agreement toast
                // shows, even when a package is selected.
                if (binding.icon.isSelected) {
                    if (listAdapter.selectIndex == -1) {
                        ToastUtils.showLong("请选择充值金额")
                        return@setOnClick
                    }
                    // Price and id are read at click time from the list currently shown.
                    val money = listAdapter.data[listAdapter.selectIndex].rmb
                    val productId = listAdapter.data[listAdapter.selectIndex].id
                    PaymentDialog().apply {
                        price = money
                        // Type 0 starts WeChat and type 1 starts Alipay; any other type does
                        // nothing.
                        setCallBack { type, _ ->
                            when (type) {
                                0 -> {
                                    startWechatPay(productId)
                                }

                                1 -> {
                                    alipayPay(productId)
                                }
                            }
                        }
                    }.show(childFragmentManager, "PaymentDialog")
                } else {
                    ToastUtils.showShort("请先同意星光充值服务协议")
                }
            }
        }
    }

    /**
     * Receives every posted String on the main thread; only the exact success text refreshes the
     * wallet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wechatPay(result: String) {
        if (result == "微信支付成功") {
            walletViewModel.getWalletMy()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume also refreshes the balance after returning from an external
        // payment app.
        walletViewModel.getWalletMy()
    }

}
