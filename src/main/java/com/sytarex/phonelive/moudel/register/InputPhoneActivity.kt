/*
 * Phone-number entry screen shared by login and phone binding. The launcher puts a bind flag,
 * openId and type into the intent, and initData reads them back and picks the image and hint for
 * each mode. A text watcher shows the clearing icon and enables submit whenever the field is not
 * empty. Submit checks the number with PhoneValidator, shows a loading dialog and requests a
 * verification code. Only a result of 1 opens the code screen, and all the extras are forwarded to
 * it.
 */
package com.sytarex.phonelive.moudel.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import app.res.DrawableRes2
import app.res.StringRes
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.moudel.register.viewmodel.LoginViewModel
import com.sytarex.phonelive.utils.setOnClick
import com.luck.picture.lib.dialog.PictureLoadingDialog
import app.binding.ActivityInputphoneBinding
import validation.PhoneValidator

class InputPhoneActivity : BaseActivity<ActivityInputphoneBinding>(ActivityInputphoneBinding::inflate) {

    /**
     * Created in initData, so initJudge must not run before initData has finished.
     */
    private lateinit var uploadDialog: PictureLoadingDialog
    /**
     * Read from the "state" extra; it picks the image and hint and is passed on to the code
     * screen.
     */
    private var isBindPhones = false
    private val loginViewModel by viewModels<LoginViewModel>()
    /**
     * openId and type are not used here; they are only forwarded to the code screen.
     */
    private var openId: String = ""
    private var type: String = ""

    companion object {
        fun Context.toInputPhoneActivity(
            isBindPhones: Boolean = false,
            openId: String = "",
            type: String = ""
        ) {
            val intent = Intent(this, InputPhoneActivity::class.java)
            // These keys must match the ones read in initData.
            intent.putExtra("state", isBindPhones)
            intent.putExtra("openId", openId)
            intent.putExtra("type", type)
            startActivity(intent)
        }
    }

    private fun initInputListener() {
        binding.tvInputPhone.doAfterTextChanged { text ->
            if (text.isNullOrEmpty()) {
                binding.voiceIcon.visibility = View.GONE
                binding.searchButton.isEnabled = false
            } else {
                binding.voiceIcon.visibility = View.VISIBLE
                binding.searchButton.isEnabled = true
            }
        }
    }

    private fun initJudge() {
        if (binding.tvInputPhone.text.isNullOrEmpty()) return
        // An invalid number only shows a toast; no dialog appears and no request is sent.
        if (!PhoneValidator.isValid(binding.tvInputPhone.text.toString())) {
            ToastUtils.showLong(getString(StringRes.invalid_phone))
            return
        }
        // The dialog is shown before the request and is dismissed in the callback whatever the
        // result is.
        uploadDialog.show()
        loginViewModel.getVerificationCode(binding.tvInputPhone.text.toString()) {
            uploadDialog.dismiss()
            // Any other value just closes the dialog and leaves the user here.
            if (it == 1) {
                InputPhoneCodeActivity.toInputPhoneCodeActivity(
                    this@InputPhoneActivity,
                    binding.tvInputPhone.text.toString(),
                    isBindPhones,
                    openId,
                    type
                )
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        initInputListener()
        uploadDialog = PictureLoadingDialog(this)
        isBindPhones = intent.getBooleanExtra("state", false)
        // The launcher always puts these extras, with "" as the default.
        openId = intent.getStringExtra("openId").toString()
        type = intent.getStringExtra("type").toString()
        binding.clearIcon.setImageResource(if (isBindPhones) DrawableRes2.bindImage else DrawableRes2.inputImage)
        binding.hintText.text = getString(if (isBindPhones) StringRes.bindPhoneHint else StringRes.inputPhoneHint)
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.emptyState.backIcon, binding.voiceIcon, binding.searchButton) {
            when (it) {
                binding.emptyState.backIcon -> finish()
                // Clearing goes through the text watcher, so the button states update as well.
                binding.voiceIcon -> binding.tvInputPhone.setText("")
                binding.searchButton -> initJudge()
            }
        }
    }
}
