/*
 * Shows the account and security screen with the mobile number, WeChat and QQ binding states, and
 * entry points to LogoutActivity and to logging out. initData attaches LiveData observers and then
 * asks SecurityViewModel for the security info. The observers write the bind-state labels, and the
 * click handlers later read those labels to choose between binding and unbinding. WeChat binding
 * runs ShareSDK authorization and sends the exported platform data through AESUtils to the view
 * model. Logout is confirmed in a dialog and handled by LoginViewModel; on success, user, chat and
 * push state are cleared and registration restarts.
 */
package com.sytarex.phonelive.moudel.security

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.binding.ActivityAccountSecurityBinding
import app.res.DrawableRes2
import app.res.StringRes
import app.chat.JPushAliasHelper
import app.chat.UserManager
import app.chat.ZimChatManager
import cn.fly.verify.FlyVerify
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.moudel.mine.dialog.PhotoDeleteDialog
import com.sytarex.phonelive.moudel.register.RegisterActivity
import com.sytarex.phonelive.moudel.register.viewmodel.LoginViewModel
import com.sytarex.phonelive.moudel.security.viewmodel.SecurityViewModel
import com.sytarex.phonelive.utils.AESUtils
import com.sytarex.phonelive.utils.isAppInstalled
import com.sytarex.phonelive.utils.setOnClick
import com.luck.picture.lib.dialog.PictureLoadingDialog
import com.mob.MobSDK
import timber.log.Timber
import java.util.HashMap

class AccountSecurityActivity : BaseActivity<ActivityAccountSecurityBinding>(ActivityAccountSecurityBinding::inflate) {

	companion object {
		fun toAccountSecurityActivity(context: Context) = context.toAccountSecurityActivity()

		/**
		 * Both functions would compile to toAccountSecurityActivity(Context) on the companion,
		 * because an extension receiver becomes the first parameter, so the extension needs a
		 * different JVM name.
		 */
		@JvmName("startAccountSecurityActivity")
		fun Context.toAccountSecurityActivity() {
			startActivity(Intent(this, AccountSecurityActivity::class.java))
		}
	}

	private val securityViewModel by viewModels<SecurityViewModel>()
	private val loginViewModel by viewModels<LoginViewModel>()

	/**
	 * Created only in initWechat, and the ShareSDK callbacks dismiss it, so it must not be touched
	 * before a WeChat bind attempt.
	 */
	private lateinit var uploadDialog: PictureLoadingDialog


	/**
	 * 绑定或解绑QQ
	 */
	private fun bindOrUnbindQQ() {
		// The bind state is read back from the label text. Any text other than exactly "未绑定" takes
		// the unbind branch, including whatever the layout shows before the security info arrives.
		if (binding.layoutQq.tvBindState.text == "未绑定") {
			securityViewModel.authQQ(this@AccountSecurityActivity)
		} else {
			//解绑
			securityViewModel.unbindWeiXin(this, "1")
		}
	}

	/**
	 * 绑定或解绑微信
	 */
	private fun bindOrUnbindWeChat() {
		if (binding.layoutWechat.tvBindState.text == "未绑定") {
			initWechat()
		} else {
			//解绑
			securityViewModel.unbindWeiXin(this, "2")
		}
	}

	private fun initObserve() {
		securityViewModel.apply {
			getSecurityInfoLiveData().observe(this@AccountSecurityActivity) {
				binding.tvMobile.text = "${it.mobile}"
				binding.layoutWechat.tvBindState.text = if (it.bindWeiXin()) {
					"已绑定"
				} else {
					"未绑定"
				}
				binding.layoutQq.tvBindState.text = if (it.bindQQ()) {
					"已绑定"
				} else {
					"未绑定"
				}
			}

			// One stream carries both directions: true reports a successful bind and false a
			// successful unbind, and the toast and label change together.
			getBindWechatLiveData().observe(this@AccountSecurityActivity) {
				binding.layoutWechat.tvBindState.text = if (it) {
					ToastUtils.showShort("绑定成功")
					"已绑定"
				} else {
					ToastUtils.showShort("解绑成功")
					"未绑定"
				}
			}

			getBindQQLiveData().observe(this@AccountSecurityActivity) {
				binding.layoutQq.tvBindState.text = if (it) {
					ToastUtils.showShort("绑定成功")
					"已绑定"
				} else {
					ToastUtils.showShort("解绑成功")
					"未绑定"
				}
			}
		}

		loginViewModel.apply {
			// On success the order is: clear the user, log out of chat, reinitialize the push
			// alias, finish every activity, then start registration from this context.
			logoutLiveData.observe(this@AccountSecurityActivity) {
				if (it) {
					UserManager.logout()
					ZimChatManager.logout2()
					Timber.d("")
					JPushAliasHelper.init(this@AccountSecurityActivity)
					ActivityUtils.finishAllActivities()
					with(RegisterActivity) {
						this@AccountSecurityActivity.restartRegisterActivity()
					}
				} else {
					ToastUtils.showShort("退出登录失败")
				}
			}
		}
	}

	private fun initView() {
		binding.layoutQq.tvName.text = "QQ"
		binding.layoutQq.ivIcon.run {
			setImageResource(DrawableRes2.ic_qq)
		}
	}

	override fun initData(savedInstanceState: Bundle?) {

		// Both SDKs are told that the privacy policy was accepted before any of their calls can
		// run from this screen.
		MobSDK.submitPolicyGrantResult(true);
		FlyVerify.submitPolicyGrantResult(true)
		//标题
		binding.titleBar.tvTitle.text = "账号与安全"

		// Observers are attached before the request so its response updates the labels.
		initObserve()
		securityViewModel.getSecurityInfo()
		initView()
	}

	override fun onLazyClick() {
		super.onLazyClick()
		// The array is spread into the vararg, so one listener handles all five views and tells
		// them apart by identity.
		setOnClick(*arrayOf(binding.titleBar.ivBack, binding.tvLogout,binding.tvLoginOut, binding.layoutWechat.tvBindState, binding.layoutQq.tvBindState)) {
			when (it) {
				binding.titleBar.ivBack -> {
					finish()
				}
				binding.tvLogout -> {
					with(LogoutActivity) { this@AccountSecurityActivity.toLogoutActivity() }
				}
				binding.tvLoginOut -> {//退出
					showPop()
				}
				binding.layoutWechat.tvBindState -> {
					bindOrUnbindWeChat()
				}
				binding.layoutQq.tvBindState -> {
					bindOrUnbindQQ()
				}
			}
		}
	}

	private fun showPop() {
		val dialog = PhotoDeleteDialog()
		dialog.title = "退出登录"
		dialog.desc = "确认退出登录？"
		dialog.setCallBack { type, _ ->
			when (type) {
				// Type 0 is the confirm choice; every other type closes the dialog without doing
				// anything.
				0 -> {
					//退出操作
					loginViewModel.loginOut()
				}
				else -> {}
			}
		}
		dialog.show(supportFragmentManager, "accountSecurityActivity")
	}

	private fun initWechat() {
		// A new loading dialog is made on each attempt, replacing the previous reference.
		uploadDialog = PictureLoadingDialog(this)
		uploadDialog.show()

		var platform = ShareSDK.getPlatform(Wechat.NAME)

		val installed =
			isAppInstalled(this@AccountSecurityActivity, "com.tencent.mm")
		// Returns before a listener is set, so no authorization starts when WeChat is not
		// installed.
		if (!installed) {
			uploadDialog.dismiss()
			ToastUtils.showShort("请先安装微信后再试")
			return
		}

		// Any stored authorization is dropped first, so each bind asks the user to authorize
		// again.
		if (platform.isAuthValid) {
			platform.removeAccount(true)
		}
		platform.platformActionListener = object : PlatformActionListener {
			override fun onCancel(platform: Platform?, i: Int) {
				uploadDialog.dismiss()
				ToastUtils.showShort(getString(StringRes.auth_cancel))
				Timber.tag("ShareSdk").d("cancel-->取消")
			}

			override fun onComplete(
				platform: Platform?, i: Int, hashMap: HashMap<String, Any>?
			) {
				uploadDialog.dismiss()
				Timber.tag("ShareSdk").d("${platform?.db?.exportData()}")
				val gainAuthorizationCodeSign = platform?.db?.exportData()
				// Empty or null exported data still dismisses the dialog but sends nothing and
				// shows no message.
				if (!gainAuthorizationCodeSign.isNullOrEmpty()) {
					securityViewModel.bindWeiXin(
						AESUtils.GainAuthorizationCodeSign("wechat", gainAuthorizationCodeSign), "2"
					)
				}
			}

			override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
				uploadDialog.dismiss()
				ToastUtils.showShort(getString(StringRes.auth_error))
				Timber.tag("ShareSdk").d("${throwable?.message}")
			}
		}
		platform.SSOSetting(false) //是否使用网页授权登陆
		// Passing null fetches the current user, and the result arrives only through the listener
		// above.
		platform.showUser(null)//授权并获取用户信息
	}

}
