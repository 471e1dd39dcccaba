/*
 * Edits a name: it reads the current value from the "name" extra, pre-fills the input, caps it at
 * 10 characters and shows a live remaining count. On save it sends the trimmed value as the "name"
 * key through MineTradeUnionViewModel.tradeUnionSetting. On success it posts
 * IsRefreshTradeUnionInfoEvent and closes after a second; on failure it only toasts. initData
 * creates the loading dialog, so it must run before initSave.
 */
package com.sytarex.phonelive.moudel.minetradeunion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityEditNameBinding
import com.sytarex.phonelive.event.IsRefreshTradeUnionInfoEvent
import com.sytarex.phonelive.moudel.minetradeunion.viewModel.MineTradeUnionViewModel
import com.sytarex.phonelive.utils.hideSoftKeyboard
import com.sytarex.phonelive.utils.removeNewLineToOne
import com.sytarex.phonelive.utils.setOnClick
import com.luck.picture.lib.dialog.PictureLoadingDialog

import app.chat.EventBusHelper

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AmendNickNameActivity : BaseActivity<ActivityEditNameBinding>(ActivityEditNameBinding::inflate){

    private lateinit var loadingDialog:PictureLoadingDialog
    private val viewModel: MineTradeUnionViewModel by viewModels()
    private var nickName = ""

    companion object {
        /**
         * Plain-argument entry point for callers that cannot use the Context extension below.
         */
        fun toAmendNickNameActivity(context: Context, nickName: String) = context.toAmendNickNameActivity(nickName)

        /**
         * Both functions would otherwise compile to the same JVM signature (Context, String), so
         * the extension gets its own JVM name.
         */
        @JvmName("startAmendNickNameActivity")
        fun Context.toAmendNickNameActivity(nickName: String) {
            Intent(this, AmendNickNameActivity::class.java).apply {
                putExtra("name", nickName)
            }.also {
                startActivity(it)
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        loadingDialog = PictureLoadingDialog(this)
        binding.includedBinding.titleView.text = "修改名称"
        // A missing extra becomes an empty string, so the field starts blank.
        nickName = intent.getStringExtra("name") ?: ""
        binding.etName.setText(nickName)
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?, i: Int, i1: Int,
                i2: Int,
            ) {
            }

            // Limit the name to 10 characters and show how many are left
            override fun afterTextChanged(editable: Editable?) {
                var inputStr = editable.toString()
                if (inputStr.length > 10) {
                    inputStr = inputStr.substring(0, 10)
                    // setText re-enters afterTextChanged; that pass sees exactly 10 characters and
                    // stops. The selection then moves the cursor to the end.
                    binding.etName.setText(inputStr)
                    binding.etName.setSelection(10)
                }
                // For example, 7 typed characters show 3 here.
                binding.counterView.text = "${(10 - inputStr.length).toString()}"
            }
        })
    }

    private fun initSave() {
        hideSoftKeyboard()
        // Input of only spaces becomes empty after trim and is rejected below.
        val strName = binding.etName.text.toString().removeNewLineToOne().trim().toString()
        if (strName.isEmpty()) {
            ToastUtils.showShort("公会名称不能为空")
            return
        }
        // Both callbacks dismiss the dialog, so it cannot stay open after a reply.
        loadingDialog.show()
        val params = LinkedHashMap<String, Any>()
        params["name"] = strName
        viewModel.tradeUnionSetting(params, {
            loadingDialog.dismiss()
            ToastUtils.showShort(it)
            EventBusHelper.post2(IsRefreshTradeUnionInfoEvent(true))
            // lifecycleScope cancels this delay if the activity is destroyed first, so finish() is
            // skipped then.
            lifecycleScope.launch {
                delay(1000)
                finish()
            }
        }, {
            loadingDialog.dismiss()
            ToastUtils.showShort(it)
        })
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // One shared handler for the back and save views, told apart by the clicked view.
        setOnClick(binding.includedBinding.backView,binding.saveView){
            when(it){
                binding.includedBinding.backView->{
                    finish()
                }

                binding.saveView->{
                    initSave()
                }

                else->{}
            }
        }
    }
}
