/*
 * Runs the entry screen where a user signs in by one-tap carrier verification, WeChat, QQ or as a
 * visitor, then routes them by the account status the server returns. On start it reads the splash
 * flag, asks LoginViewModel for a phone number, builds the agreement text, registers with the
 * WeChat API and shows a consent dialog whose answer either ends the process or reports consent to
 * the SDKs. Every login button first requires the agreement toggle to be selected. One-tap runs
 * preVerify and then verify, while the social buttons run a ShareSDK authorization whose exported
 * data is signed and handed to initLogin. Both paths send status 0 to sex selection, 1 and 4 to
 * the main screen and 2 and 3 to a toast, and most failures fall back to phone-number input.
 */
package com.sytarex.phonelive.moudel.register

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.lifecycle.lifecycleScope
import app.api.LinkUrls
import appsupport.appendClickable
import appsupport.TAG
import appsupport.getColorCompat
import cn.fly.verify.FlyVerify
import cn.fly.verify.PreVerifyCallback
import cn.fly.verify.VerifyCallback
import cn.fly.verify.common.exception.VerifyException
import cn.fly.verify.datatype.VerifyResult
import cn.fly.verify.ui.component.CommonProgressDialog
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.sytarex.phonelive.base.AppConfig
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.base.MyApplication
import app.binding.ActivityRegisterBinding
import com.sytarex.phonelive.event.WechatLoginEvent
import com.sytarex.phonelive.moudel.main.MainActivity
import com.sytarex.phonelive.moudel.material.dialog.UserAgreementTipDialog
import com.sytarex.phonelive.moudel.mine.WebViewActivity
import com.sytarex.phonelive.moudel.register.InputPhoneActivity.Companion.toInputPhoneActivity
import com.sytarex.phonelive.moudel.register.SelectorSexActivity.Companion.toStartSelectorSexActivity
import com.sytarex.phonelive.moudel.register.viewmodel.LoginViewModel
import com.sytarex.phonelive.utils.AESUtils
import com.sytarex.phonelive.utils.PermissionAllUtils
import com.sytarex.phonelive.utils.isAppInstalled
import com.sytarex.phonelive.utils.setOnClick
import com.luck.picture.lib.dialog.PictureLoadingDialog
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.R
import timber.log.Timber

class RegisterActivity : BaseActivity<ActivityRegisterBinding>(ActivityRegisterBinding::inflate) {
    /**
     * Scoped to this activity, so every callback below talks to the same LoginViewModel instance.
     */
    private val loginViewModel by viewModels<LoginViewModel>()
    /**
     * True only when the activity was started with the "value" extra set; it decides whether
     * accepting the agreement also calls initServices.
     */
    private var splash = false
    /**
     * Set by the first back press and cleared two seconds later; a second press while it is set
     * leaves the screen.
     */
    private var doubleBackToExitPressed = false
    /**
     * Assigned at the start of each social login before it is shown, and the listeners dismiss
     * that same instance; reading it before either login has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var uploadDialog: PictureLoadingDialog
    /**
     * Stays null until registerToWeChat runs, which is why the broadcast receiver calls it through
     * ?.
     */
    var iwxApi: IWXAPI? = null


    override fun useEventBus(): Boolean = true


    override fun initData(savedInstanceState: Bundle?) {
        // Written by restartRegisterActivity; when the extra is absent the default false is used.
        splash = intent.getBooleanExtra("value", false)
        loginViewModel.getPhoneNumber()
        initUserAgreement()
        // Registers the broadcast receiver that onDestroy later unregisters, so this call has to
        // stay in initData.
        registerToWeChat()
        val userAgreementTipDialog = UserAgreementTipDialog().apply {
            cancelOnTouch = false
            canBankFinish = false
            // Position 0 ends the whole process; any other position records consent with both
            // SDKs, and starts services only when the screen came from the splash.
            setCallBack { pos, _ ->
                if (pos == 0) {
                    System.exit(0)
                } else {
                    if (splash) MyApplication.instance.initServices()
                    LogUtils.i("splash：$splash")
                    com.mob.MobSDK.submitPolicyGrantResult(true)
                    FlyVerify.submitPolicyGrantResult(true)
                }
            }
        }
        // The consent dialog is shown each time initData runs, and touching outside it does not
        // dismiss it.
        userAgreementTipDialog.show(supportFragmentManager, "")

    }

    override fun onBackPressed() {
        if (doubleBackToExitPressed) {
            super.onBackPressed()
            return
        } else {
            doubleBackToExitPressed = true
            ToastUtils.showShort("再按一次退出开心喵")
            // The reset coroutine lives in lifecycleScope and is cancelled with the activity.
            // Example: a press at 0 s shows the toast, a press at 1.5 s exits, but a press at 2.5
            // s only shows the toast again.
            lifecycleScope.launch(Dispatchers.Main) {
                delay(2000)
                doubleBackToExitPressed = false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver that initData registered through registerToWeChat.
        unregisterReceiver(wxBroadcastReceiver)
    }

    override fun onLazyClick() {
        // One click handler serves all five views and branches on the view that was tapped.
        setOnClick(binding.llOneKeyLogin, binding.llWechatLogin, binding.llQQLogin, binding.tvVisitor, binding.ivSelectorStatus) {
            when (it) {
                binding.llOneKeyLogin -> {
                    if (!binding.ivSelectorStatus.isSelected) showAgreementDialog()
                    else {
                        // The adapter class is set before preVerify so that the login page opened
                        // later by verify uses MyLoginAdapter.
                        FlyVerify.setAdapterClass(MyLoginAdapter::class.java)
                        initPreVerify()
                    }
                }

                binding.llWechatLogin -> {
                    if (!binding.ivSelectorStatus.isSelected) showAgreementDialog()
                    else initLoginWechat()
                }

                binding.llQQLogin -> {
                    if (!binding.ivSelectorStatus.isSelected) showAgreementDialog()
                    else initLoginQQ()
                }

                binding.tvVisitor -> {
                    if (!binding.ivSelectorStatus.isSelected) showAgreementDialog()
                    else loginViewModel.visitorLogin()
                }

                // Flipping this selection is the only gate the other four buttons check.
                binding.ivSelectorStatus -> binding.ivSelectorStatus.isSelected =
                    !binding.ivSelectorStatus.isSelected
            }

        }

    }


    private fun registerToWeChat() {
        iwxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        iwxApi?.registerApp("YOUR_WECHAT_APP_ID")
        // When this broadcast arrives, the receiver registers the app id again; it is registered
        // as exported, so it can receive the broadcast from another app.
        val filter = IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        ContextCompat.registerReceiver(this, wxBroadcastReceiver, filter, ContextCompat.RECEIVER_EXPORTED)
    }

    /**
     * 微信注册广播--只是注册一下app
     */
    private val wxBroadcastReceiver by lazy {
        // Built lazily on first access in registerToWeChat; onDestroy reads the same instance, so
        // register and unregister match.
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                iwxApi?.registerApp("YOUR_WECHAT_APP_ID")
            }
        }
    }


    /**
     * 提示需先勾选同意用户协议
     */
    private fun showAgreementDialog() {
        ToastUtils.showShort(getString(R.string.agreement_tip))

    }

    private fun checkOneKeyLoginPermission() {
        val permissionAllUtils = PermissionAllUtils
        permissionAllUtils.checkPermission(
            this,
            null,
            5,
            { initPreVerify() })
    }

    private fun initPreVerify() {
        // The progress dialog is dismissed in both callbacks, so it never outlives the pre-check.
        CommonProgressDialog.showProgressDialog(this@RegisterActivity)
        FlyVerify.preVerify(object : PreVerifyCallback {
            override fun onComplete(p0: Void?) {
                CommonProgressDialog.dismissProgressDialog()
                // verify is only reached after preVerify succeeds.
                getVerify()
                Timber.tag("oneKeyLogin").e("预约取号成功：${p0?.TAG}")
            }

            override fun onFailure(p0: VerifyException?) {
                CommonProgressDialog.dismissProgressDialog()
                ToastUtils.showShort(
                    "一键登录失败,可能存在以下问题:\n" +
                            "1.SIM未安装或不可用\n" +
                            "2.确保网络可用并打开流量数据网络"
                )
                Timber.tag("oneKeyLogin").e("预约取号失败：${p0?.code}，失败信息：${p0?.message}")
                // A failed pre-check sends the user to manual phone input after the toast.
                this@RegisterActivity.toInputPhoneActivity()
            }
        })
    }


    private fun getVerify() {
        FlyVerify.verify(object : VerifyCallback {

            // Choosing another login method on the SDK page also leads to phone input.
            override fun onOtherLogin() {
                this@RegisterActivity.toInputPhoneActivity()
            }

            // Cancelling only logs, so the user stays on this screen.
            override fun onUserCanceled() {
                Timber.tag("oneKeyLogin").e("关闭登录页面--取消登录")
            }

            override fun onFailure(p0: VerifyException?) {
                Timber.tag("oneKeyLogin").e("一键登录失败：${p0?.code}，message：${p0?.message}")
                this@RegisterActivity.toInputPhoneActivity()
            }

            override fun onComplete(result: VerifyResult?) {
                // A null result does nothing and no progress dialog is shown.
                result?.run {
                    val opToken = result.opToken
                    val token = result.token
                    val operator = result.operator
                    Timber.tag("oneKeyLogin").e("一键登录成功：operator：$operator")
                    CommonProgressDialog.showProgressDialog(this@RegisterActivity)
                    // The !! operators throw if the SDK returns a null token, opToken or operator.
                    loginViewModel.getOneKeyMobAuth(token!!, opToken!!, operator!!, { userEntity ->
                        CommonProgressDialog.dismissProgressDialog()
                        // Values outside 0 to 4 match no branch, so the screen stays as it is with
                        // no message.
                        when (userEntity.status.toInt()) {
                            0 -> {
                                this@RegisterActivity.toStartSelectorSexActivity()
                            }

                            1 -> {
                                MainActivity.toMainActivity(this@RegisterActivity)
                                finish()
                            }

                            2 -> ToastUtils.showShort(getString(R.string.user_deleted))
                            3 -> ToastUtils.showShort(getString(R.string.user_status_three_tip))
                            // Status 4 shows the freeze toast but still opens the main screen and
                            // finishes this one.
                            4 -> {
                                ToastUtils.showShort(getString(R.string.freeze_user))
                                MainActivity.toMainActivity(this@RegisterActivity)
                                finish()
                            }

                        }
                    }, { errorMsg ->
                        CommonProgressDialog.dismissProgressDialog()
                        // On a server error the dialog is closed and the message is shown; the
                        // user stays on this screen.
                        ToastUtils.showShort(errorMsg)

                    })
                }
            }

        })
    }

    private fun initLoginQQ() {
        // A new dialog is created on every tap and replaces the previous reference.
        uploadDialog = PictureLoadingDialog(this@RegisterActivity)
        uploadDialog.show()
        val qq = ShareSDK.getPlatform(QQ.NAME)
        val qqInstalled = isAppInstalled(this, "com.tencent.mobileqq")
        // The install check runs before any ShareSDK authorization state is touched, and the
        // dialog is dismissed before returning.
        if (!qqInstalled) {
            uploadDialog.dismiss()
            ToastUtils.showShort("请先安装QQ后再试")
            return
        }
        // Clearing a valid cached authorization forces a fresh authorization on every tap.
        if (qq.isAuthValid()) {
            qq.removeAccount(true)
        }
        qq.platformActionListener = object : PlatformActionListener {
            override fun onComplete(p0: Platform?, p1: Int, p2: HashMap<String, Any>?) {
                uploadDialog.dismiss()
                // Login only proceeds when the platform database has a non-empty userId; otherwise
                // the dialog just closes.
                p0?.db?.let {
                    if (!it.userId.isNullOrEmpty()) {
                        val p = it.exportData()
                        // QQ data is signed with the "QQ" label and sent with auth type "1";
                        // WeChat uses "wechat" and "2".
                        initLogin(AESUtils.GainAuthorizationCodeSign("QQ", p), "1")
                    }
                }
                Timber.tag("ShareSdk").d("complete-->成功")
            }

            override fun onCancel(p0: Platform?, p1: Int) {
                uploadDialog.dismiss()
                ToastUtils.showShort(getString(R.string.auth_failed))
                Timber.tag("ShareSdk").d("cancel-->取消")
            }

            override fun onError(p0: Platform?, p1: Int, p2: Throwable?) {
                uploadDialog.dismiss()
                ToastUtils.showShort(getString(R.string.auth_error))
                Timber.tag("ShareSdk").d("error-->失败：${p2?.message}")
            }
        }
        qq.SSOSetting(false)
        // The listener is assigned before showUser because showUser starts the authorization and
        // its outcome arrives through that listener.
        qq.showUser(null)
    }

    private fun initUserAgreement() {
        // The agreement starts unchecked each time the screen is set up, so users must tick it
        // before any login.
        binding.ivSelectorStatus.isSelected = false
        val styledText = buildSpannedString {
            append("已阅读并同意")
            // Each clickable span opens WebViewActivity at AppConfig.baseUrl joined with a
            // LinkUrls path.
            appendClickable("开心喵《用户协议》", getColorCompat(R.color.c_454d8e), false) {
                WebViewActivity.toWebViewActivity(
                    this@RegisterActivity,
                    "用户协议",
                    "${AppConfig.baseUrl}${LinkUrls.urlF}"
                )
            }
            append("和")
            appendClickable("《隐私政策》", getColorCompat(R.color.c_454d8e), false) {
                WebViewActivity.toWebViewActivity(
                    this@RegisterActivity,
                    "隐私协议",
                    "${AppConfig.baseUrl}${LinkUrls.urlD}"
                )
            }


        }
        binding.tvUserAgreement.text = styledText
        // A transparent highlight keeps a tapped span from flashing a background colour.
        binding.tvUserAgreement.highlightColor = getColorCompat(R.color.transparent)
        // Without LinkMovementMethod, the clickable spans would not receive taps.
        binding.tvUserAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initLoginWechat() {

        uploadDialog = PictureLoadingDialog(this@RegisterActivity)
        uploadDialog.show()
        val wechat = ShareSDK.getPlatform(Wechat.NAME)
        val wechatInstalled = isAppInstalled(this, "com.tencent.mm")
        if (!wechatInstalled) {
            uploadDialog.dismiss()
            ToastUtils.showShort("请先安装微信后再试")
            return
        }
        if (wechat.isAuthValid()) {
            wechat.removeAccount(true)
        }
        wechat.platformActionListener = object : PlatformActionListener {
            override fun onComplete(p0: Platform?, p1: Int, p2: HashMap<String, Any>?) {
                uploadDialog.dismiss()
                Timber.tag("ShareSdk").d("complete-->成功")
                // Unlike the QQ path, WeChat checks only that the exported data is non-empty, not
                // the userId.
                p0?.db?.exportData()?.let {
                    if (it.isNotEmpty()) initLogin(AESUtils.GainAuthorizationCodeSign("wechat", it), "2")
                }
            }

            override fun onCancel(p0: Platform?, p1: Int) {
                uploadDialog.dismiss()
                ToastUtils.showShort(getString(R.string.auth_failed))
                Timber.tag("ShareSdk").d("cancel-->取消")
            }

            override fun onError(p0: Platform?, p1: Int, p2: Throwable?) {
                uploadDialog.dismiss()
                ToastUtils.showShort(getString(R.string.auth_error))
                Timber.tag("ShareSdk").d("error-->失败：${p2?.message}")
            }
        }
        wechat.SSOSetting(false)
        wechat.showUser(null)
    }

    private fun initLogin(authCode: String, authType: String) {
        // Shared by QQ and WeChat; authType tells the server which platform produced authCode.
        loginViewModel.wechatLogin(authCode, authType, {
            // The result may arrive after the activity is gone; in that case navigation is
            // skipped.
            if (!isAlive) return@wechatLogin
            when (it.status.toInt()) {
                0 -> {
                    this@RegisterActivity.toStartSelectorSexActivity()
                }

                1 -> {
                    MainActivity.toMainActivity(this@RegisterActivity)
                    finish()
                }

                2 -> ToastUtils.showShort(getString(R.string.user_deleted))
                3 -> ToastUtils.showShort(getString(R.string.user_status_three_tip))
                4 -> {
                    ToastUtils.showShort(getString(R.string.freeze_user))
                    MainActivity.toMainActivity(this@RegisterActivity)
                    finish()
                }

            }
        }, {
            // A non-empty error string is passed to phone input together with authType; a null or
            // empty one only shows a failure toast.
            if (!it.isNullOrEmpty())
                this@RegisterActivity.toInputPhoneActivity(true, it, authType)
            else
                ToastUtils.showShort("微信登录失败")
        })
    }

    /**
     * 微信登录事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wechatLogin(event: WechatLoginEvent) {
        if (event.wechatState == "wechat_login") {

        }
    }


    companion object {
        /**
         * Forwards to the extension below so callers without a Context receiver can use the same
         * launch.
         */
        fun restartRegisterActivity(context: Context, isSplash: Boolean = false) = context.restartRegisterActivity(isSplash)

        /**
         * Without a separate JVM name, the extension and the function above would both compile to
         * restartRegisterActivity(Context, boolean) and clash.
         */
        @JvmName("startRegisterActivity")
        fun Context.restartRegisterActivity(isSplash: Boolean = false) {
            startActivity(Intent(this, RegisterActivity::class.java).apply {
                // NEW_TASK lets this start from a Context that is not an activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // Read back in initData as the splash flag.
                putExtra("value", isSplash)
            })
        }

    }
}
