/*
 * Handles the first step of setting a teenage-mode password. A code input view gets the soft
 * keyboard, and the completed code is stored. The next button stays enabled only after a code
 * completes. Next passes the stored code to the second password screen, and the back icon closes
 * this one. A successful TeenageModeEvent received on the main thread also closes it.
 */
package com.sytarex.phonelive.moudel.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle

import app.binding.ActivityTeenagemodePsw1Binding

import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.event.TeenageModeEvent
import com.sytarex.phonelive.moudel.mine.TeenageModePsw2Activity.Companion.toTeenageModePsw2Activity
import com.sytarex.phonelive.utils.setOnClick
import com.sytarex.phonelive.weight.phoneCodeFour

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TeenageModePsw1Activity : BaseActivity<ActivityTeenagemodePsw1Binding>(ActivityTeenagemodePsw1Binding::inflate) {

    /**
     * Holds the last completed code and starts empty, so pressing next before any completion shows
     * a toast.
     */
    private var inputPsw = ""

    private fun initInputPsw() {
        binding.pswCodeView.showSoftInput()
        binding.pswCodeView.setOnInputListener(object : phoneCodeFour.InputListener {
            override fun onInput() {
                // Any further typing disables next until the view reports a complete code again.
                binding.btnNext.isEnabled = false
            }

            override fun onSuccess(code: String?) {
                binding.pswCodeView.hideSoftInput()
                inputPsw = code.toString()
                // Next is re-enabled only when the delivered code is non-null.
                if (code != null) {
                    binding.btnNext.isEnabled = true
                }
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.tvTitle.text = "请设置密码"
        initInputPsw()
    }


    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.btnNext, binding.titleBar.ivBack){
            when(it){
                binding.btnNext -> {
                    // This guard covers the case where next is reached with no code ever stored.
                    if (inputPsw.isEmpty()){
                        ToastUtils.showShort("请输入密码")
                    }else{
                        toTeenageModePsw2Activity(inputPsw)
                    }
                }
                binding.titleBar.ivBack -> {
                    finish()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun teenageModeEvent(bean: TeenageModeEvent) {
        when {
            // Only a successful event closes the screen; other events are ignored.
            bean.isSuccess -> {
                finish()
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    companion object{
        fun Context.toTeenageModePsw1Activity(){
            startActivity(Intent(this, TeenageModePsw1Activity::class.java))
        }
    }
}
