/*
 * Runs the paid-membership step at the end of registration: the user enters a code, optionally
 * pays, and the registration data is then submitted. initData works out the uid, loads the ticket
 * page into the join-count text and sets up a two-page pager. Tapping join calls
 * certificationToJoin, and the response decides between opening PaymentDialog and calling register
 * directly. WeChat success arrives later as an EventBus string, while Alipay success is checked in
 * place; both then call register, which opens MainActivity. Log uploads tagged "pay_before" and
 * "pay_later" mark the two sides of payment.
 */
package com.sytarex.phonelive.moudel.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.base.MyApplication
import app.binding.ActivityTicketPurchaseBinding
import com.sytarex.phonelive.moudel.certification.CertificationPrivilegeActivity.Companion.toCertificationPrivilegeActivity
import com.sytarex.phonelive.moudel.main.MainActivity
import com.sytarex.phonelive.moudel.material.bean.CompleteMaterialBean
import com.sytarex.phonelive.moudel.mine.viewmodel.UserViewModel
import com.sytarex.phonelive.moudel.payment.bean.AlipayPayResult
import com.sytarex.phonelive.moudel.payment.bean.ResponseWechatPay
import com.sytarex.phonelive.moudel.payment.dialog.PaymentDialog
import com.sytarex.phonelive.moudel.payment.viewmodel.TicketViewModel
import com.sytarex.phonelive.moudel.register.RegistrationManager
import com.sytarex.phonelive.moudel.upload.viewmodel.UploadViewModel
import com.sytarex.phonelive.utils.SpannableUtils
import com.sytarex.phonelive.utils.setOnClick
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import tracking.EventTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ObjectUtils
import app.res.ColorRes
import timber.log.Timber
import java.io.IOException

/**
 * 加入入会
 */
class TicketPurchaseActivity : BaseActivity<ActivityTicketPurchaseBinding>(ActivityTicketPurchaseBinding::inflate) {
    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets all three launchers be called from a non-activity Context.
         */
        fun Context.toTicketPurchaseActivity(uid: String) {
            val intent = Intent(this, TicketPurchaseActivity::class.java)
            intent.putExtra("uid", uid)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            this.startActivity(intent)
        }

        fun Context.toTicketPurchaseActivity(bean: CompleteMaterialBean?) {
            val intent = Intent(this, TicketPurchaseActivity::class.java)
            intent.putExtra("bean", bean)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            this.startActivity(intent)
        }

        fun Context.toTicketPurchaseActivity() {
            val intent = Intent(this, TicketPurchaseActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            this.startActivity(intent)
        }
    }

    /**
     * Read after the inject call in initData; as a lateinit property it throws if read before it
     * is assigned.
     */
    lateinit var bean: CompleteMaterialBean
    private val userViewModel by viewModels<UserViewModel>()
    private val ticketViewModel: TicketViewModel by viewModels()
    /**
     * Stays empty until initData, where it falls back to bean.uid when no "uid" extra was passed.
     */
    private var uid = ""
    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra gives an empty string, which is what triggers the fallback to bean.uid
        // below.
        uid = intent.getStringExtra("uid") ?: ""
        RegistrationManager.getComponent()?.inject(this)
        Timber.d("TicketPurchaseActivity注册信息:${bean}")

        if (uid.isEmpty() && bean != null) {
            uid = bean.uid
        }
        // Renders "已有N位加入" with only the number coloured, e.g. number 12 highlights "12". The same
        // LiveData value later supplies the price shown in PaymentDialog.
        ticketViewModel.ticketPageLiveData.observe(this) {
            binding.tvJoinCount.text = SpannableUtils.getForegroundColorSpan(
                "已有" + it.number + "位加入",
                it.number.toString(),
                ColorUtils.getColor(ColorRes.highlight)
            )
        }
        ticketViewModel.getTicketPage(uid)
        // Two fixed pages: position 0 is DiscountFragment and any other position is
        // TicketDescFragment; selectTicketDescFragment jumps to page 1.
        binding.viewPager.adapter = object : FragmentStateAdapter(this@TicketPurchaseActivity) {
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                if (position == 0) {
                    return DiscountFragment()
                } else {
                    return TicketDescFragment()
                }
            }
        }
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // Uploads the log first, then sends the trimmed code, the uid and type 2. The callback's
        // needBuyTicket result chooses between the payment dialog and an immediate register.
        setOnClick(binding.btnJoin) {
            uploadLogFile("pay_before")
            val code = binding.etCode.text.toString().trim()
            ticketViewModel.certificationToJoin(code,uid,2){
                if (it.needBuyTicket()){
                    val paymentDialog = PaymentDialog()
                    // Read when the button is tapped, so it shows whatever ticket page was last
                    // loaded.
                    paymentDialog.price = "${ticketViewModel.ticketPageLiveData.value?.price}"
                    // Position 0 pays by WeChat using wechat_pay from the join response, and 1
                    // pays by Alipay; any other position does nothing.
                    paymentDialog.setCallBack { pos, text ->
                        when (pos) {
                            0 -> {
                                wechatPay(code,it.wechat_pay)
                            }

                            1 -> {
                                alipayPay(code)
                            }

                            else -> {

                            }
                        }
                    }
                    paymentDialog.show(supportFragmentManager, "PaymentDialog")
                }else{
                    register()
                }
            }
        }
        setOnClick(binding.tvCertificationPrivilege) {
            toCertificationPrivilegeActivity()
        }
    }

    /**
     * Built on first use, registering the app id with the WeChat SDK once per activity instance.
     */
    private val iwxApi: IWXAPI by lazy {
        val appId = "YOUR_WECHAT_APP_ID"
        WXAPIFactory.createWXAPI(this@TicketPurchaseActivity, appId, true).apply {
            registerApp(appId)
        }
    }

    /**
     * Returns early with a toast if WeChat is not installed. Otherwise it calls
     * certificationToJoin again with type 2 and sends a PayReq built from the wechatPay argument.
     * The outcome does not come back here but through the String subscriber below.
     */
    private fun wechatPay(code: String, wechatPay: ResponseWechatPay) {
        if (!iwxApi.isWXAppInstalled) {
            ToastUtils.showShort("请先安装微信客户端")
            return
        }
        uploadLogFile("pay_before")
        ticketViewModel.certificationToJoin(code,uid,2) {
            val payReq = PayReq()
            payReq.appId = wechatPay.appid
            payReq.partnerId = wechatPay.partnerid
            payReq.prepayId = wechatPay.prepayid
            payReq.packageValue = wechatPay.`package`
            payReq.nonceStr = wechatPay.noncestr
            payReq.timeStamp = wechatPay.timestamp
            payReq.sign = wechatPay.sign
            iwxApi.sendReq(payReq)
        }
    }
    /**
     * Uses type 1 and takes the order string from the callback's alipay field. payV2 blocks, so it
     * runs on Dispatchers.IO inside lifecycleScope. The result is handled on Main because register
     * shows toasts and starts an activity.
     */
    private fun alipayPay(code: String) {
        uploadLogFile("pay_before")
        ticketViewModel.certificationToJoin(code,uid,1) {
            lifecycleScope.launch(Dispatchers.IO) {
                val payTask = PayTask(this@TicketPurchaseActivity)
                val payInfo = payTask.payV2(it.alipay, true)
                val payResult = AlipayPayResult(payInfo)
                withContext(Dispatchers.Main) {
                    // Only status "9000" records the ticketPayment event and registers; any other
                    // status ends the flow silently.
                    if (payResult.resultStatus == "9000") {
                        EventTracker.onEvent("ticketPayment", 1L)
                        register()
                    }
                }
            }
        }
    }

    /**
     * Shows a toast and stops if ObjectUtils.isEmpty reports the bean empty. On success it uploads
     * the "pay_later" log and reports registration. It logs a gender event, with 1 counted as male
     * and any other value as female. It then clears RegistrationManager and opens MainActivity. On
     * failure it shows the returned message.
     */
    private fun register(){
        if (ObjectUtils.isEmpty(bean)){
            ToastUtils.showShort("注册用户数据丢失，请重新注册")
            return
        }
        userViewModel.completeMaterial(bean,{
            uploadLogFile("pay_later")
            EventTracker.reportRegister()
            if (bean.gender == 1){
                EventTracker.onEvent("register-male", 1L)
            }else{
                EventTracker.onEvent("register-female", 1L)
            }
            RegistrationManager.clear()
            MainActivity.toMainActivity(this@TicketPurchaseActivity,false,true)
        },{
            ToastUtils.showShort(it)
        })
    }

    fun selectTicketDescFragment() {
        binding.viewPager.currentItem = 1
    }

    /**
     * Runs on the main thread for any String posted on EventBus. Only the exact text "微信支付成功"
     * records the payment and registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wechatPay(result: String) {
        when (result) {
            "微信支付成功" -> {
                EventTracker.onEvent("ticketPayment", 1L)
                register()
            }

            else -> {}
        }
    }

    /**
     * The String subscriber above relies on this activity taking part in EventBus, which this flag
     * requests.
     */
    override fun useEventBus(): Boolean {
        return true
    }
    private val uploadViewModel by viewModels<UploadViewModel>()
    /**
     * Uploads the application log file tagged with flag. On success it deletes the local file if
     * it exists and logs whether deletion worked; on failure it only logs.
     */
    fun uploadLogFile(flag: String) {
        val logFileUrl = MyApplication.logFile.absolutePath
        uploadViewModel.uploadLogFile(logFileUrl,flag,{ uploadedUrl ->
            // 使用返回的文件URL
            Timber.d("上传成功的文件URL：${uploadedUrl}")
            try {
                val logFile = MyApplication.logFile
                if (logFile.exists()) {
                    if (logFile.delete()) {
                        Timber.d("日志文件已成功删除")
                        MyApplication.logFile
                    } else {
                        Timber.d("日志文件删除失败")
                    }
                }
            } catch (e: IOException) {
                Timber.d("删除日志文件失败：${e.message}")
            }
        },{ uploadedUrl ->
            // 使用返回的文件URL
            Timber.d("上传失败的文件URL：${uploadedUrl}")
        })
    }
}
