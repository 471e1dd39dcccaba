/*
 * Lists the user's ZIM conversations and reloads them whenever ZimChatManager reports a change.
 * initData wires the row actions, registers conversationChanged and loads once, and onDestroyView
 * removes the same listener so that no reload runs after the view is gone. loadConversations asks
 * for conversations by mark and keeps those with a last message. It then fetches their users' info
 * in one request, merges it in, and only then fills the adapter. The stored AGGREGATE flag decides
 * whether conversations with people not followed are listed too, and the settings dialog flips
 * that flag, clears unread counts or deletes all conversations.
 */
package com.sytarex.phonelive.moudel.message

import androidx.fragment.app.viewModels
import app.binding.FragmentMessageBinding
import app.chat.ZimChatManager
import app.res.ResourceIds
import com.sytarex.phonelive.base.BaseBindingFragment
import com.sytarex.phonelive.db.KVDao
import com.sytarex.phonelive.moudel.chat.InteractiveMessageActivity.Companion.toInteractiveMessageActivity
import com.sytarex.phonelive.moudel.chat.WordChatActivity.Companion.toWordChatActivity
import com.sytarex.phonelive.moudel.message.ChatSearchActivity.Companion.toChatSearchActivity
import com.sytarex.phonelive.moudel.message.MessagePushSettingActivity.Companion.toMessagePushSettingActivity
import com.sytarex.phonelive.moudel.message.MessageSystemActivity.Companion.toSystemMessageActivity
import com.sytarex.phonelive.moudel.message.UnFocusListActivity.Companion.toUnFocusListActivity
import com.sytarex.phonelive.moudel.message.adapter.MessagePreviewAdapter
import com.sytarex.phonelive.moudel.message.bean.MessageConstants
import com.sytarex.phonelive.moudel.message.bean.ZIMConversationWrapper
import com.sytarex.phonelive.moudel.message.dialog.ConversationDeleteDialog
import com.sytarex.phonelive.moudel.message.dialog.MessageSettingDialog
import com.sytarex.phonelive.moudel.message.viewmodel.MessageViewModel
import com.sytarex.phonelive.utils.clickEnable
import com.sytarex.phonelive.utils.setOnClick
import im.zego.zim.entity.ZIMConversationChangeInfo

/**
 * The main screen's message tab: the entries to the system notices, the interactions, the chats with people not
 * followed and the chat search; the conversations in MessagePreviewAdapter rows with the users' info, as
 * UnFocusListActivity builds them (a tap opens the chat, a long press asks to delete it); "more" opens
 * MessageSettingDialog.
 */
class MessageFragment : BaseBindingFragment<FragmentMessageBinding>(FragmentMessageBinding::inflate) {
    private val messageViewModel: MessageViewModel by viewModels()
    internal val messageAdapter by lazy { MessagePreviewAdapter() }

    /** Any change of a conversation (a message, its unread count, pin, delete) reloads the list. */
    private val conversationChanged: (ArrayList<ZIMConversationChangeInfo>) -> Unit = { if (isAlive()) loadConversations() }

    override fun initData() {
        binding.listView.adapter = messageAdapter
        // Taps are handled on the chat, pin and delete views of a row, and a long press only on
        // the chat view.
        messageAdapter.addChildClickViewIds(ResourceIds.chatId, ResourceIds.pinId, ResourceIds.deleteId)
        messageAdapter.addChildLongClickViewIds(ResourceIds.chatId)
        messageAdapter.setOnItemChildClickListener { _, view, position ->
            if (!view.clickEnable()) return@setOnItemChildClickListener
            // The position indexes the adapter's current data, which loadConversations replaces as
            // a whole.
            val conversation = messageAdapter.data[position].conversation
            when (view.id) {
                ResourceIds.chatId -> requireContext().toWordChatActivity(
                    conversation.conversationID, conversation.conversationName, conversation.conversationAvatarUrl
                )
                // Passes the negated pinned state to toggle it. The result callback is empty, so
                // the list is not reloaded here.
                ResourceIds.pinId -> ZimChatManager.updatePinnedState(!conversation.isPinned, conversation.conversationID) { _, _, _ -> }
                ResourceIds.deleteId -> ZimChatManager.deleteConversation2(conversation.conversationID) { _, _, _ -> }
            }
        }
        messageAdapter.setOnItemChildLongClickListener { _, _, position ->
            val conversationID = messageAdapter.data[position].conversation.conversationID
            // The conversation ID is captured at press time, so the dialog deletes that
            // conversation even if the list reloads before the user confirms.
            ConversationDeleteDialog().apply {
                callBack = { _, _ -> ZimChatManager.deleteConversation2(conversationID) { _, _, _ -> } }
            }.show(childFragmentManager, "delete")
            // Returning true consumes the long press.
            true
        }
        binding.refreshLayout.setOnRefreshListener { loadConversations() }
        // The listener is removed in onDestroyView by the same lambda instance, which is why it is
        // held in a field rather than written inline.
        ZimChatManager.addPeerConversationListener(conversationChanged)
        loadConversations()
    }

    /** The conversations with a last message (followed people only while "AGGREGATE" is on), named from the users' info. */
    private fun loadConversations() {
        // Followed conversations are always queried. Example: with AGGREGATE on, only
        // MARK_TYPE_FOCUS is asked for.
        val marks = arrayListOf(MessageConstants.MARK_TYPE_FOCUS)
        if (!KVDao.getKVBooleanValue(MessageConstants.AGGREGATE)) marks.add(MessageConstants.MARK_TYPE_UN_FOCUS)
        ZimChatManager.queryConversationListWithMarks(null, marks) { conversations, _ ->
            if (!isAlive()) return@queryConversationListWithMarks
            binding.refreshLayout.finishRefresh()
            // Conversations without a last message are dropped, and each of the others is wrapped
            // with 0.
            val list = conversations.filter { it.lastMessage != null }.map { ZIMConversationWrapper(it, 0) }
            // An empty result clears the list and skips the user-info request.
            if (list.isEmpty()) return@queryConversationListWithMarks messageAdapter.setList(null)
            // The IDs go to the server comma-joined, for example "a,b".
            messageViewModel.messageUserInfo(list.joinToString(",") { it.conversation.conversationID }) { users ->
                UnFocusListActivity.mergeUserInfo(list, users.list)
                // This second liveness check is needed because the user-info request is another
                // asynchronous step.
                if (isAlive()) messageAdapter.setList(list)
            }
        }
    }

    override fun onLazyClick() {
        // The context is taken once, when the clicks are set up, and the entry and dialog
        // callbacks below reuse it.
        val from = requireContext()
        setOnClick(binding.systemEntry, binding.interactiveEntry, binding.unFocusEntry, binding.searchEntry, binding.moreButton) {
            when (it) {
                binding.systemEntry -> from.toSystemMessageActivity()
                binding.interactiveEntry -> from.toInteractiveMessageActivity()
                binding.unFocusEntry -> from.toUnFocusListActivity()
                binding.searchEntry -> from.toChatSearchActivity()
                binding.moreButton -> MessageSettingDialog().apply {
                    ignoreCallBack = {
                        ZimChatManager.clearUnreadCounts(messageAdapter.data.map { row -> row.conversation.conversationID }) {}
                    }
                    aggregateCallBack = {
                        KVDao.putKVBooleanValue(MessageConstants.AGGREGATE, !KVDao.getKVBooleanValue(MessageConstants.AGGREGATE))
                        loadConversations()
                    }
                    pushSettingCallBack = { from.toMessagePushSettingActivity() }
                    // Deletes every conversation and ignores the result.
                    deleteConversationsCallBack = { ZimChatManager.deleteAllConversations2 { } }
                }.show(childFragmentManager, "setting")
            }
        }
    }

    override fun onDestroyView() {
        ZimChatManager.removePeerConversationListener(conversationChanged)
        super.onDestroyView()
    }
}
