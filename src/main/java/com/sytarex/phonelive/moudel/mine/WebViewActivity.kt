package com.sytarex.phonelive.moudel.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import app.binding.ActivityWebViewBinding
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.utils.setOnClick

/**
 * Shows the H5 page at the extra "url" under the bar title "title", at the text zoom "textZoom";
 * the extra "javaScript" turns on JavaScript for the app's own pages (the banner links that carry
 * the user's uid and token).
 */
class WebViewActivity : BaseActivity<ActivityWebViewBinding>(ActivityWebViewBinding::inflate) {

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData(savedInstanceState: Bundle?) {
        binding.title.text = intent.getStringExtra("title").orEmpty()
        binding.webView.settings.textZoom = intent.getIntExtra("textZoom", 100)
        binding.webView.settings.javaScriptEnabled = intent.getBooleanExtra("javaScript", false)
        binding.webView.settings.domStorageEnabled = true
        // Links inside the page open in this WebView, not in a browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }

    override fun onLazyClick() {
        setOnClick(binding.back) {
            onBackPressed()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun toWebViewActivity(
            context: Context, title: String, url: String, textZoom: Int = 100, javaScript: Boolean = false
        ) = context.toWebViewActivity(title, url, textZoom, javaScript)

        @JvmName("startWebViewActivity")
        fun Context.toWebViewActivity(title: String, url: String, textZoom: Int = 100, javaScript: Boolean = false) {
            startActivity(Intent(this, WebViewActivity::class.java).apply {
                // A Context that is not an Activity (an adapter's view context) needs a new task.
                if (this@toWebViewActivity !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("title", title)
                putExtra("url", url)
                putExtra("textZoom", textZoom)
                putExtra("javaScript", javaScript)
            })
        }
    }
}
