/*
 * Collects a new user's registration profile on one screen (nickname, gender, birthday, height and
 * weight) and submits it for a verification check. Every value lives in completeMaterialBean.
 * initData seeds its labels and birthday, and each picker dialog's callback updates both the bean
 * and the matching label. Submit checks age and nickname, then copies the bean into a
 * Register1Request. Only a successful check shows the gender confirmation dialog, whose flag-0
 * callback opens the avatar upload screen.
 */
package com.sytarex.phonelive.moudel.material

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityInputInfoBinding
import com.sytarex.phonelive.moudel.check.ContentCheckViewModel
import com.sytarex.phonelive.moudel.main.viewmodel.ConfigViewModel
import com.sytarex.phonelive.moudel.material.UploadAvatarActivity.Companion.toUploadAvatarActivity
import com.sytarex.phonelive.moudel.material.bean.CompleteMaterialBean
import com.sytarex.phonelive.moudel.material.bean.Register1Request
import com.sytarex.phonelive.moudel.material.dialog.BirthdaySelectDialog
import com.sytarex.phonelive.moudel.material.dialog.HeightSelectDialog
import com.sytarex.phonelive.moudel.material.dialog.SexSelectTipDialog
import com.sytarex.phonelive.moudel.material.dialog.WeightSelectDialog
import com.sytarex.phonelive.moudel.register.RegistrationManager
import com.sytarex.phonelive.utils.setOnClick
import com.sytarex.phonelive.utils.shouldHideKeyboard
import timber.log.Timber
import com.blankj.utilcode.util.TimeUtils as DateUtils

class InputInfoActivity : BaseActivity<ActivityInputInfoBinding>(ActivityInputInfoBinding::inflate) {

    /**
     * Must be assigned before initData reads it for logging and labels, or the lateinit access
     * throws.
     */
    lateinit var completeMaterialBean: CompleteMaterialBean

    /**
     * Seeded into the birthday label and the bean on every initData, replacing any birth_date the
     * bean already held.
     */
    private var defBirthDay = "2005-08-22"
    private var nickName = ""
    /**
     * Only sets the initial selected state of the two gender views; the bean's gender changes only
     * through selectMale or selectFemale.
     */
    private var isMale=true

    companion object {


        fun Context.toInputInfoActivity() {
            startActivity(Intent(this, InputInfoActivity::class.java))
        }
    }

    private val configViewModel by viewModels<ConfigViewModel>()
    private val contentCheckViewModel by viewModels<ContentCheckViewModel>()


    /**
     * The random-name callback updates both the cached nickName and the visible field, though
     * submit reads only the field.
     */
    private fun refreshName()
    {
        configViewModel.getRandomName{
            nickName=it
            binding.tvName.setText(it)
        }
    }

    private fun showBirthdaySelectDialog() {
        val dialog = BirthdaySelectDialog()
        // The dialog receives milliseconds, the same unit that the callback below writes back.
        dialog.curTime = completeMaterialBean.birth_date
        dialog.setCallBack { flag, content ->
            when (flag) {
                1 -> {
                    binding.tvBirthday.setText(content)
                    // The picked yyyy-MM-dd string is parsed into epoch milliseconds, which the
                    // submit age check relies on.
                    completeMaterialBean.birth_date = DateUtils.string2Millis(content, "yyyy-MM-dd")
                }
            }
        }

        dialog.show(supportFragmentManager, "")
    }

    private fun showHeightSelectDialog() {
        val dialog = HeightSelectDialog()
        dialog.curValue = completeMaterialBean.height
        dialog.setCallBack { flag, content ->
            when (flag) {
                1 -> {
                    binding.tvHeight.setText("${content}cm")
                    // The label gets the "cm" suffix but the bean keeps the bare integer;
                    // callbacks with any flag other than 1 change nothing.
                    completeMaterialBean.height = content.toInt()
                }
            }
        }

        dialog.show(supportFragmentManager, "")
    }

    fun showSexSelectDialog() {
        val dialog = SexSelectTipDialog()
        // Reads the gender from the views' selection rather than from the bean.
        dialog.isMale = binding.maleView.isSelected
        dialog.setCallBack { flag, content ->
            when (flag) {
                0 -> {
                    // Flag 0 is the only flag handled; any other flag leaves the user on this
                    // screen.
                    this@InputInfoActivity.toUploadAvatarActivity()
                }

            }
        }

        dialog.show(supportFragmentManager, "")
    }

    private fun showWeightSelectDialog() {
        val dialog = WeightSelectDialog()
        dialog.curValue = completeMaterialBean.weight
        dialog.setCallBack { flag, content ->
            when (flag) {
                1 -> {
                    binding.tvWeight.setText("${content}kg")
                    completeMaterialBean.weight = content.toInt()
                }
            }
        }

        dialog.show(supportFragmentManager, "")
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null && v.shouldHideKeyboard(ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev)
    }
    override fun initData(savedInstanceState: Bundle?) {
        RegistrationManager.init()
        RegistrationManager.getComponent()?.inject(this)
        Timber.d("InputInfoActivity注册信息:$completeMaterialBean")

        binding.maleView.isSelected=isMale
        binding.femaleView.isSelected=!isMale
        binding.tvName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Setting truncated text fires this callback once more, but the text is then exactly
            // 10 characters, so it stops there.
            override fun afterTextChanged(s: Editable?) {
                // 限制字符长度
                if (s.toString().length > 10) {
                    binding.tvName.setText(s.toString().substring(0, 10))
                    binding.tvName.setSelection(10) // 光标移到最后
                }

            }
        })



        // Height and weight come from whatever the bean already holds, while the birthday is
        // always reset to the default.
        binding.tvHeight.setText("${completeMaterialBean.height}cm")
        binding.tvWeight.setText("${completeMaterialBean.weight}kg")
        binding.tvBirthday.setText(defBirthDay)
        completeMaterialBean.birth_date = DateUtils.string2Millis(defBirthDay, "yyyy-MM-dd")
        // nickName is still empty at this point unless a random name has already arrived.
        binding.tvName.setText(nickName)
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // One click handler serves every view; each label shares its branch with its gender view,
        // so tapping either one selects that gender.
        setOnClick(binding.femaleView, binding.femaleLabel, binding.maleLabel, binding.maleView, binding.heightLayout, binding.weightLayout, binding.birthdayLayout, binding.submitView,binding.refreshNameView) {
            when {
                it == binding.femaleView || it == binding.femaleLabel -> {
                    binding.maleView.isSelected=false
                    binding.femaleView.isSelected=true
                    completeMaterialBean.selectFemale()

                }

                it == binding.maleLabel || it == binding.maleView -> {
                    binding.maleView.isSelected=true
                    binding.femaleView.isSelected=false
                    completeMaterialBean.selectMale()
                }
                it == binding.heightLayout -> {
                    showHeightSelectDialog()
                }
                it == binding.refreshNameView -> {
                    refreshName()
                }
                it == binding.birthdayLayout -> {
                    showBirthdaySelectDialog()
                }

                it == binding.weightLayout -> {
                    showWeightSelectDialog()
                }
                it == binding.submitView -> {
                    // 365.25 days per year
                    val age = (System.currentTimeMillis() - completeMaterialBean.birth_date) / 31557600000L
                    if (age < 18) {
                        ToastUtils.showShort("未满十八岁无法注册")
                        return@setOnClick
                    }
                    // Trimming first means a name made only of spaces counts as empty below.
                    completeMaterialBean.nickname = binding.tvName.text.toString().trim()

                    if (completeMaterialBean.nickname.isEmpty()) {
                        ToastUtils.showShort("请输入昵称")
                        return@setOnClick
                    }

                    // Fields are copied one by one at click time, so later edits to the bean do
                    // not reach an already-sent request.
                    val bean= Register1Request()
                    bean.nickname=completeMaterialBean.nickname
                    // The request carries seconds: 1,000,000,000,000 ms becomes 1,000,000,000.
                    bean.birth_date=completeMaterialBean.birth_date/1000
                    bean.height=completeMaterialBean.height
                    bean.weight=completeMaterialBean.weight
                    bean.gender=completeMaterialBean.gender
                    // A false result does nothing here, and the user stays on the form.
                    configViewModel.checkRegisterVerify(bean){
                        if (it)
                        {
                            showSexSelectDialog()
                        }
                    }

                }

            }
        }
    }
}
