/*
 * Shows a paged list of chat conversations and lets the user open a chat with, pin, unpin or
 * delete each one. messageListView asks ZimChatManager for one page after the lastConversation
 * cursor, filtered by queryMarks. It drops conversations without a last message, fetches user info
 * for the rest in one MessageViewModel call, merges it in with mergeUserInfo, and then replaces or
 * appends adapter rows. Live changes arrive through receiveConversationFun, which is registered in
 * initData and removed in onDestroy, and DeleteMessageEvent removes rows through EventBus.
 * lastConversation is the shared cursor: null means the next result replaces the whole list.
 */
package com.sytarex.phonelive.moudel.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.chat.ZimChatManager
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityUnFocusListBinding
import com.sytarex.phonelive.event.DeleteMessageEvent
import com.sytarex.phonelive.moudel.chat.WordChatActivity.Companion.toWordChatActivity
import com.sytarex.phonelive.moudel.message.adapter.MessagePreviewAdapter
import com.sytarex.phonelive.moudel.message.bean.MessageUserInfo
import com.sytarex.phonelive.moudel.message.bean.ZIMConversationWrapper
import com.sytarex.phonelive.moudel.message.viewmodel.MessageViewModel
import com.sytarex.phonelive.utils.clickEnable
import com.sytarex.phonelive.utils.setOnClick
import im.zego.zim.entity.ZIMConversation
import im.zego.zim.entity.ZIMConversationChangeInfo
import im.zego.zim.enums.ZIMConversationEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.res.ResourceIds

//未关注人
class UnFocusListActivity : BaseActivity<ActivityUnFocusListBinding>({ ActivityUnFocusListBinding.inflate(it) }) {
    companion object {
        fun Context.toUnFocusListActivity() {
            startActivity(Intent(this, UnFocusListActivity::class.java))
        }

        /**
         * Updates the wrappers in place: each one takes nickname, small avatar and is_real from
         * the first user info whose uid equals its conversationID. Wrappers with no match keep
         * their values, and a null list does nothing.
         */
        fun mergeUserInfo(list: List<ZIMConversationWrapper>?, userInfoList: List<MessageUserInfo>) {
            list?.forEach {
                val indexOfFirst =
                    userInfoList.firstOrNull { value -> value.uid == it.conversation.conversationID }
                if (indexOfFirst != null) {
                    it.conversation.conversationName = indexOfFirst.nickname
                    it.conversation.conversationAvatarUrl = indexOfFirst.avatar_small
                    it.is_real = indexOfFirst.is_real
                }
            }
        }
    }

    private val messageViewModel: MessageViewModel by viewModels()
    // 77dp in pixels, used as the row height; at density 3 this is 231px.
    private val dimen77: Float by lazy {
        dp2Px(77)
    }
    internal val messageAdapter: MessagePreviewAdapter by lazy {
        MessagePreviewAdapter()
    }

    /**
     * 第一页最后一个item的位置
     */
    private val firstPageLastPosition: Int by lazy {
        // Rows that fit in the list's height, e.g. 1848px / 231px = 8. It is computed once on
        // first access, so later size changes are not seen.
        binding.listView.height.div(dimen77).toInt()
    }

    // Paging cursor passed to the conversation query; null means start from the top and replace
    // the list.
    internal var lastConversation: ZIMConversation? = null

    private fun dp2Px(dp: Int): Float {
        return resources.displayMetrics.density * dp
    }

    private fun initRecyclerview() {
        binding.listView.adapter = messageAdapter
        // Only taps on these child ids reach the child click listener below.
        messageAdapter.addChildClickViewIds(
            ResourceIds.chatId,
            ResourceIds.pinId,
            ResourceIds.deleteId
        )
        messageAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!view.clickEnable()) return@setOnItemChildClickListener
            val rid = messageAdapter.data[position]
            val conversationID = rid.conversation.conversationID
            when (view.id) {
                ResourceIds.chatId -> {//聊天
                    this@UnFocusListActivity.toWordChatActivity(
                        conversationID,
                        rid.conversation.conversationName,
                        rid.conversation.conversationAvatarUrl
                    )
                }
                ResourceIds.pinId -> {//置顶
                    if (rid.conversation.isPinned) {//取消置顶
                        //取消置顶
                        var index = -1
                        val data = messageAdapter.data
                        // Walks backwards from the end to find the last pinned row other than this
                        // one; after previous(), nextIndex() is the index of the element just
                        // returned.
                        val listIterator = data.listIterator(data.size)
                        while (listIterator.hasPrevious()) {
                            val value = listIterator.previous()
                            if (value.conversation.conversationID != rid.conversation.conversationID && value.conversation.isPinned) {
                                index = listIterator.nextIndex()
                                break
                            }
                        }
                        // Example: pinned rows 0, 1, 2 and unpinning 0 gives index 2; after
                        // removeAt(0) the others shift to 0 and 1, so inserting at 2 puts the row
                        // just below them. If no other row is pinned, or the last one sits above
                        // it, the row stays where it is and is only redrawn.
                        if (index != -1 && index >= position) {
                            rid.conversation.isPinned = false
                            messageAdapter.removeAt(position)
                            messageAdapter.addData(index, rid)
                        } else {
                            rid.conversation.isPinned = false
                            messageAdapter.notifyItemChanged(position)
                        }
                        // The local state is already changed and the result is ignored, so a
                        // server failure is not reflected in the list.
                        ZimChatManager.updatePinnedState(false, conversationID) { _, _, _ -> }
                    } else {//置顶
                        // Pinning always moves the row to the very top.
                        rid.conversation.isPinned = true
                        messageAdapter.removeAt(position)
                        messageAdapter.addData(0, rid)
                        ZimChatManager.updatePinnedState(true, conversationID) { _, _, _ -> }
                        // Scrolls to the top only when the list is longer than one screen and the
                        // tapped row was within the first screen; the scroll is posted with an 80
                        // ms delay instead of running at once.
                        if (messageAdapter.data.size > firstPageLastPosition
                            && position < firstPageLastPosition
                        ) {
                            binding.listView.postDelayed({
                                binding.listView.scrollToPosition(0)
                            }, 80L)
                        }
                    }
                }
                ResourceIds.deleteId -> {
                    // The row is removed at once; unread count, messages and conversation are then
                    // cleared on the server, with callbacks ignored, so a failure does not bring
                    // the row back.
                    messageAdapter.removeAt(position)
                    ZimChatManager.clearUnreadCount(conversationID)
                    ZimChatManager.deleteAllMessage(conversationID) { _, _, _ -> }
                    ZimChatManager.deleteConversation2(conversationID) { _, _, _ -> }
                }
            }
        }
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener {
            // Clearing the cursor makes the query callback replace the list instead of appending.
            lastConversation = null
            messageListView()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // Keeps the cursor so the next page starts after the last conversation already
            // fetched.
            messageListView()
        }
    }

    private fun messageListView() {
        binding.listView.adapter = messageAdapter
        ZimChatManager.queryConversationListWithMarks(
            lastConversation, queryMarks(),
        ) { p0, p1 ->
            val list = p0?.filter {
                // Conversations without a last message are hidden from this list.
                it.lastMessage != null
            }
            val listMessage = list?.map {
                ZIMConversationWrapper(it, 0)
            }

            if (!listMessage.isNullOrEmpty()) {
                val joinToString = listMessage.joinToString(",") {
                    it.conversation.conversationID
                }
                // One request for all ids, joined as e.g. "a,b,c".
                messageViewModel.messageUserInfo(joinToString) {
                    mergeUserInfo(listMessage, it.list)
                    // The cursor is checked before it is advanced, so a first page or refresh
                    // replaces rows and later pages append.
                    if (lastConversation == null) {
                        messageAdapter.setList(listMessage)
                    } else {
                        messageAdapter.addData(listMessage)
                    }
                    // Taken from the unfiltered page so that hidden conversations are not fetched
                    // again.
                    lastConversation = p0.lastOrNull()
                }
            } else {
                // Nothing to show: a refresh empties the list, and a page of hidden conversations
                // still moves the cursor.
                if (lastConversation == null) messageAdapter.setList(null)
                lastConversation = p0?.lastOrNull() ?: lastConversation
            }
            // Both indicators are stopped whichever listener started the query.
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            if (binding.refreshLayout.isLoading) {
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    // Runs on the main thread; it removes only the first matching row, and deletes the
    // conversation only if that row was found.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteMessageEvent(event: DeleteMessageEvent) {
        val indexOfFirst = messageAdapter.data.indexOfFirst {
            it.conversation.conversationID == event.userId
        }
        if (indexOfFirst != -1) {
            messageAdapter.removeAt(indexOfFirst)
            ZimChatManager.deleteConversation2(event.userId) { p0, p1, p2 ->

            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.includedItem.titleText.text = "未关注人"
        initRecyclerview()
        initRefreshLayout()
        messageListView()
        // The same function instance must be passed to the remove call in onDestroy, which is why
        // it is held in a property.
        ZimChatManager.addPeerConversationListener(receiveConversationFun)
    }

    // For each change, fetches user info for that one conversation and merges it before touching
    // the list. ADDED inserts at position 0, even above pinned rows. UPDATED replaces a matching
    // row in place and ignores unknown ids. DELETED removes the matching row.
    private val receiveConversationFun: (ArrayList<ZIMConversationChangeInfo>) -> Unit =
        { messageList ->
            messageList.forEach {
                messageViewModel.messageUserInfo(it.conversation.conversationID) { user ->
                    val data =
                        listOf(ZIMConversationWrapper(it.conversation, 0))
                    mergeUserInfo(data, user.list)
                    when (it.event) {
                        ZIMConversationEvent.ADDED -> {
                            messageAdapter.addData(0, data[0])
                        }
                        ZIMConversationEvent.UPDATED -> {
                            val indexOfFirst = messageAdapter.data.indexOfFirst { value ->
                                value.conversation.conversationID == it.conversation.conversationID
                            }
                            if (indexOfFirst != -1) {
                                messageAdapter.setData(indexOfFirst, data[0])
                            }
                        }
                        ZIMConversationEvent.DELETED -> {
                            val indexOfFirst = messageAdapter.data.indexOfFirst { value ->
                                value.conversation.conversationID == it.conversation.conversationID
                            }
                            if (indexOfFirst != -1) {
                                messageAdapter.removeAt(indexOfFirst)
                            }
                        }

                        else -> {}
                    }

                }
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener registered in initData.
        ZimChatManager.removePeerConversationListener(receiveConversationFun)
    }

    override fun onLazyClick() {
        // Closes the screen when the back button is tapped.
        setOnClick(binding.includedItem.backButton) {
            finish()
        }
    }

    // Returns a new list holding only mark 0, used as the mark filter for every conversation query
    // here.
    fun queryMarks(): ArrayList<Int> {
        val ids = ArrayList<Int>()
        ids.add(0)
        return ids
    }
}
