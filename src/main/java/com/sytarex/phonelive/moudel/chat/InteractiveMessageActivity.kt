package com.sytarex.phonelive.moudel.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityInteractiveMessageBinding
import com.sytarex.phonelive.moudel.message.adapter.InteractiveAdapter
import com.sytarex.phonelive.moudel.message.viewmodel.loadMessageInteractive
import com.sytarex.phonelive.utils.setOnClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 互动消息: other users' likes, comments and follows, a page at a time from getInteractList (InteractiveAdapter rows).
 */
class InteractiveMessageActivity :
    BaseActivity<ActivityInteractiveMessageBinding>({ ActivityInteractiveMessageBinding.inflate(it) }) {

    private val interactiveAdapter by lazy { InteractiveAdapter() }

    //当前页码
    private var currentPageNumber = 1

    companion object {
        /**
         * Starts the screen with no extras, so it needs no arguments.
         */
        fun Context.toInteractiveMessageActivity() {
            val intent = Intent(this, InteractiveMessageActivity::class.java)
            startActivity(intent)
        }
    }

    /** A refresh asks for page 1 and replaces the list; loading more adds the next page. */
    private fun initGainData(refresh: Boolean) {
        if (refresh) currentPageNumber = 1
        lifecycleScope.launch(Dispatchers.IO) {
            loadMessageInteractive(currentPageNumber) { page ->
                runOnUiThread {
                    if (refresh) binding.refreshLayout.finishRefresh() else binding.refreshLayout.finishLoadMore()
                    // The page advances only when one came back, so a failed load asks for it again.
                    if (!page.isState) return@runOnUiThread
                    currentPageNumber++
                    if (refresh) interactiveAdapter.setList(page.data) else interactiveAdapter.addData(page.data)
                    if (!refresh && page.data.isEmpty()) binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    private fun initRecyclerView() {
        binding.rvMessage.adapter = interactiveAdapter
        binding.refreshLayout.setOnRefreshListener { initGainData(true) }
        binding.refreshLayout.setOnLoadMoreListener { initGainData(false) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleBar.titleText.text = "互动消息"
        initRecyclerView()
        initGainData(true)
    }

    override fun onDestroy() {
        // let listeners refresh the message badge
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("UPDATE_BADGE"))
        super.onDestroy()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // The back button only closes this screen and does nothing else.
        setOnClick(binding.titleBar.backButton) {
            finish()
        }
    }
}
