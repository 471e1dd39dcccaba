/*
 * Searches the user's chat conversations by nickname or uid and opens a chat with the chosen user.
 * On startup, initData wires up the result list and the input field. It then calls
 * initSearchAllLoad, which fetches the conversations and their user profiles once into
 * listLoadAll. Later searches only filter that cached list locally, so a search run before the
 * fetch posts finds nothing. keyWord is copied from the input before each searchLoad call, either
 * by the keyboard search action or by a tap on the subtitle, and item clicks read whatever the
 * adapter currently holds.
 */
package com.sytarex.phonelive.moudel.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.ZimChatManager
import com.blankj.utilcode.util.KeyboardUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivitySearchBinding
import com.sytarex.phonelive.moudel.chat.WordChatActivity
import com.sytarex.phonelive.moudel.message.adapter.ChatSearchAdapter
import com.sytarex.phonelive.moudel.message.bean.MessageUserInfo
import com.sytarex.phonelive.moudel.message.bean.ZIMConversationWrapper
import com.sytarex.phonelive.moudel.message.viewmodel.MessageViewModel
import com.sytarex.phonelive.utils.setOnClick
import im.zego.zim.entity.ZIMConversation

class ChatSearchActivity : BaseActivity<ActivitySearchBinding>(ActivitySearchBinding::inflate) {

    companion object {

        fun Context.toChatSearchActivity() {
            startActivity(Intent(this, ChatSearchActivity::class.java))
        }
    }

    /**
     * Used as the query's starting point; nothing in this class assigns it, so every query passes
     * null.
     */
    private var lastConversation: ZIMConversation? = null
    private var searchNextFlag = 0

    private val messageViewModel: MessageViewModel by viewModels()

    private val adapter: ChatSearchAdapter by lazy {
        ChatSearchAdapter()
    }

    private var keyWord: String = ""
    /**
     * Profiles for every conversation that has a last message; filled through postValue from the
     * query callback and read directly by searchLoad.
     */
    val listLoadAll = MutableLiveData<List<MessageUserInfo>>()

    /**
     * Queries conversations marked 1 or 0 and keeps only those with a last message. It then
     * requests profiles for their IDs as one comma-joined string, so IDs a and b become "a,b". If
     * no conversation qualifies, the profile request is skipped and listLoadAll stays unset.
     */
    private fun initSearchAllLoad() {
        ZimChatManager.queryConversationListWithMarks(lastConversation,
            queryMarks(false)) { conversations, errorInfo ->
            val conversationList = conversations?.filter {
                it.lastMessage != null
            }?.map {
                return@map ZIMConversationWrapper(it, 0)
            }
            val uids = conversationList?.map {
                return@map it.conversation.conversationID
            }
            if (uids != null && uids.isNotEmpty()) {
                messageViewModel.messageUserInfo(uids.joinToString(",")) {
                    listLoadAll.postValue(it.list)
                }
            }
        }
    }

    private fun searchLoad() {
        // An empty keyword changes nothing, and the current results stay on screen.
        if (keyWord.length > 0) {
            // Case-sensitive substring match on nickname or uid, so keyword "12" matches uid
            // "5123". The value is null before the profile load posts, and that case is treated as
            // no match.
            val list = listLoadAll.value?.filter {
                return@filter it.nickname.contains(keyWord) || it.uid.contains(keyWord)
            }
            if (list.isNullOrEmpty()) {
                binding.tvRecently.visibility = View.GONE
                adapter.setList(null)
            } else {
                binding.tvRecently.visibility = View.VISIBLE
                adapter.setList(list)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.resultList.adapter = adapter
        binding.resultList.layoutManager = LinearLayoutManager(this)
        // Reads the clicked row from adapter.data, so the chat opens for a user in the currently
        // filtered list; any thrown error is only printed.
        adapter.setOnItemClickListener { adapters, view, position ->
            try {
                WordChatActivity.toWordChatActivity(
                    this,
                    adapter.data[position].uid,
                    adapter.data[position].nickname,
                    adapter.data[position].avatar_small,
                )
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        initSearchAllLoad()

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Clearing the input hides the clear icon and empties the results, but keyWord keeps
            // its last value.
            override fun afterTextChanged(d: Editable?) {
                if (d == null || d.isEmpty()) {
                    binding.rightIcon.visibility = View.GONE
                    adapter.setList(null)
                } else {
                    binding.rightIcon.visibility = View.VISIBLE
                }
            }

        })
        // Returns true only for the search action, leaving other IME actions to default handling.
        // An empty query is consumed without searching.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyWord = binding.etSearch.text.toString()
                if (keyWord.length > 0) {
                    searchLoad()
                    KeyboardUtils.hideSoftInput(
                        binding.etSearch
                    )
                }
                true
            } else
                false
        }
    }

    /**
     * Copies nickname, small avatar and is_real onto each wrapper whose conversationID equals a
     * profile uid. Wrappers with no matching profile, or a null list, are left unchanged.
     */
    fun mergeUserInfo(
        conversations: List<ZIMConversationWrapper>?,
        userInfoList: List<MessageUserInfo>,
    ) {
        conversations?.forEach { conversation ->
            userInfoList.find { userInfo ->
                conversation.conversation.conversationID == userInfo.uid
            }?.let {
                conversation.conversation.conversationName = it.nickname
                conversation.conversation.conversationAvatarUrl = it.avatar_small
                conversation.is_real = it.is_real
            }
        }
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.leftIcon, binding.subtitleText, binding.rightIcon) {
            if (it == binding.leftIcon) {
                finish()
            } else if (it == binding.subtitleText) {

                // Unlike the keyboard action, this runs even when the text is empty; searchLoad
                // then does nothing, but the keyboard is still hidden.
                keyWord = binding.etSearch.text.toString()
                searchLoad()
                KeyboardUtils.hideSoftInput(
                    binding.etSearch
                )

            } else if (it == binding.rightIcon) {
                // setText fires afterTextChanged with empty text, which also hides this clear
                // icon.
                binding.etSearch.setText("")
                binding.tvRecently.visibility = View.GONE
                adapter.setList(null)
            }
        }
    }

    /**
     * 查找会话类型
     * @param aggregate 聚合和非聚合区分
     */
    fun queryMarks(aggregate: Boolean): ArrayList<Int> {
        // Mark 1 is always included and the non-aggregate case adds 0, so false gives [1, 0] and
        // true gives [1].
        val marks = arrayListOf<Int>()
        marks.add(1)
        if (!aggregate) {
            marks.add(0)
        }
        return marks
    }
}
