/*
 * Shows a support-contact screen where tapping the WeChat or QQ text, or the copy button beside
 * it, puts that text view's current text on the system clipboard and shows a toast. The back
 * button closes the screen. Clicks are wired in onLazyClick through setOnClick, and a Context
 * extension in the companion starts the screen.
 */
package com.sytarex.phonelive.moudel.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityKefuBinding
import com.sytarex.phonelive.utils.setOnClick

class KeFuActivity : BaseActivity<ActivityKefuBinding>(ActivityKefuBinding::inflate) {

    private fun copyText(charSequence: CharSequence) {
        val cm: ClipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The "wx" label is used for both the WeChat and the QQ copies.
        val mClipData = ClipData.newPlainText("wx", charSequence)
        cm.setPrimaryClip(mClipData)
        ToastUtils.showLong("复制成功")
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.toolbar.title.text = "我的客服"
    }

    override fun onLazyClick() {
        setOnClick(
            binding.toolbar.back,
            binding.wxText,
            binding.copyWxButton,
            binding.qqText,
            binding.copyQqButton
        ) { v ->
            when (v) {
                binding.toolbar.back -> finish()
                // Each text view and its copy button share one branch, so both copy the same text.
                binding.wxText, binding.copyWxButton -> copyText(binding.wxText.text)
                binding.qqText, binding.copyQqButton -> copyText(binding.qqText.text)
            }
        }
    }

    companion object {
        fun Context.toKeFuActivity() {
            startActivity(Intent(this, KeFuActivity::class.java))
        }
    }
}
