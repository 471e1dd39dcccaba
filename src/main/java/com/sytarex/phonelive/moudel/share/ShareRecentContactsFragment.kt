/*
 * Lists recent chat conversations from ZimChatManager in pages. A tapped conversation's ID and a
 * group flag go to the hosting ShareDynamicActivity. lastConversation is the paging cursor, shared
 * by the refresh and load-more listeners and the query callback: while it is null, a result
 * replaces the list, otherwise the result is appended. Conversations without a last message are
 * hidden, but the cursor still advances past them.
 */
package com.sytarex.phonelive.moudel.share

import app.binding.RefreshListBinding5
import app.chat.ZimChatManager
import com.sytarex.phonelive.base.BaseBindingFragment
import com.sytarex.phonelive.moudel.share.adapter.ShareRecentAdapter
import im.zego.zim.callback.ZIMConversationListQueriedCallback
import im.zego.zim.entity.ZIMConversation
import im.zego.zim.entity.ZIMError
import im.zego.zim.enums.ZIMConversationType

class ShareRecentContactsFragment :
    BaseBindingFragment<RefreshListBinding5>(RefreshListBinding5::inflate) {

    private val messageAdapter by lazy {
        ShareRecentAdapter()
    }

    // Paging cursor: null loads the first page
    private var lastConversation: ZIMConversation? = null

    private fun updatePreviewMessage() {
        ZimChatManager.queryConversationList2(
            lastConversation,
            object : ZIMConversationListQueriedCallback {
                override fun onConversationListQueried(
                    conversationList: ArrayList<ZIMConversation>?,
                    error: ZIMError?
                ) {
                    // For example, if 10 conversations come back and 2 have no last message, 8 are
                    // shown.
                    val newList = conversationList?.filter {
                        (it.lastMessage != null)
                    }?.toList()
                    if (newList != null) {
                        // This must read the cursor before it is moved below, or a first page
                        // would be appended instead of replacing the list.
                        if (lastConversation == null) {
                            messageAdapter.setList(newList)
                            binding.refreshLayout.finishRefresh()
                        } else {
                            messageAdapter.addData(newList)
                            binding.refreshLayout.finishLoadMore()
                        }
                        // The cursor comes from the unfiltered list, so a hidden last conversation
                        // still ends the page and is not fetched again.
                        if (conversationList != null && conversationList.isNotEmpty()) {
                            lastConversation = conversationList.last()
                        }
                    } else if (lastConversation == null) {
                        binding.refreshLayout.finishRefresh()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                }

            })
    }


    override fun initData() {
        binding.recyclerView.adapter = messageAdapter
        messageAdapter.setOnItemClickListener { _, _, position ->
            val conversationId =
                (messageAdapter.data[position] as ZIMConversation).conversationID
            val type =
                (messageAdapter.data[position] as ZIMConversation).type == ZIMConversationType.GROUP
            val activity = activity
            if (activity is ShareDynamicActivity) {
                activity.sendShareMessage(conversationId!!, type)
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            // Clearing the cursor makes the query start from the first page and replace the list.
            lastConversation = null
            updatePreviewMessage()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            updatePreviewMessage()
        }
        updatePreviewMessage()
    }

}
