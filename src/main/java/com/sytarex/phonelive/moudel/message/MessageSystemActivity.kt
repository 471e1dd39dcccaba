/*
 * Shows the system message list. Each fetched page is saved into SystemMessageDao, and the list is
 * then filled from the whole local store, not from the page itself. A pull to refresh runs the
 * same fetch again. When the screen is destroyed it sends a local broadcast so that listeners can
 * update their badge.
 */
package com.sytarex.phonelive.moudel.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.CollectionUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityMessageSystemBinding
import com.sytarex.phonelive.db.message.SystemMessageDao
import com.sytarex.phonelive.moudel.message.adapter.MessageSystemAdapter
import com.sytarex.phonelive.moudel.message.viewmodel.MessageViewModel
import com.sytarex.phonelive.utils.setOnClick

class MessageSystemActivity :
    BaseActivity<ActivityMessageSystemBinding>(ActivityMessageSystemBinding::inflate) {

    private val messageViewModel by viewModels<MessageViewModel>()
    private val messageAdapter by lazy { MessageSystemAdapter() }

    private fun initGainData() {
        messageViewModel.messageSystem { page ->
            if (CollectionUtils.isNotEmpty(page.list)) {
                page.list.forEach {
                    // Every id is zeroed before the batch save. A nonzero id is overwritten and a
                    // zero id is left as it is.
                    if (it.id != 0L) {
                        it.id = 0L
                    }
                }
                SystemMessageDao.batchSaveMessage(page.list)
            }

            // The store is read even when the page was empty, so messages saved earlier still
            // appear.
            val messageList = SystemMessageDao.queryMessageList()
            // Both branches switch the same two views the opposite way: rows hide the toolbar
            // root, and no rows hide the list.
            if (messageList.isNotEmpty()) {
                messageAdapter.setList(messageList)
                binding.rvMessage.isVisible = true
                binding.toolbarBinding.root.isGone = true
            } else {
                binding.rvMessage.isGone = true
                binding.toolbarBinding.root.isVisible = true
            }

            // This runs on every callback after the list is shown, whether or not anything was
            // saved.
            SystemMessageDao.batchUpdateMessage()
        }
    }

    private fun initRecyclerView() {
        binding.rvMessage.adapter = messageAdapter
        binding.refreshLayout.setOnRefreshListener {
            initGainData()
            binding.refreshLayout.finishRefresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.footerBinding.titleText.text = "系统消息"
        initRecyclerView()
        // The adapter is attached first, so the first setList fills a list that is already bound.
        initGainData()
    }

    override fun onDestroy() {
        // let listeners refresh the message badge
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("UPDATE_BADGE"))
        super.onDestroy()
    }

    override fun onLazyClick() {
        setOnClick(
            binding.footerBinding.backButton
        ) { finish() }
    }

    companion object {

        /**
         * This is an extension on Context that starts the screen with no extras.
         */
        fun Context.toSystemMessageActivity() {
            val intent = Intent(this, MessageSystemActivity::class.java)
            startActivity(intent)
        }
    }
}
