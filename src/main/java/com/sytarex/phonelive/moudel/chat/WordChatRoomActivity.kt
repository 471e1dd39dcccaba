/*
 * Runs the chat screen for one conversation, whose ID arrives as the "userId" extra and is also
 * matched against group IDs for membership, dismissal and group events. Personal info creates a
 * MessageAdapter, and searchChatHistory then loads the newest history page and registers the
 * ZimChatManager listeners; older pages load as the list nears the top. New messages reach the
 * same adapter data in three ways: the listener lambdas, EventBus subscribers, and the send paths.
 * The keyboard listener, resetInputLayout, the emoji button and dispatchTouchEvent all change the
 * visibility of the keyboard, emoji, voice and bottom-bar areas, and isNotAvailable keeps input
 * hidden once the group is dismissed. Voice messages go through the four-value state field, and
 * every send path except gifts first checks canSendMsg.
 */
package com.sytarex.phonelive.moudel.chat

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.chat.AudioController
import app.chat.RecordCallback
import app.chat.UserManager
import app.chat.ZimChatManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.sytarex.phonelive.R
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.db.KVDao
import com.sytarex.phonelive.db.message.EmoteClassDao
import com.sytarex.phonelive.db.message.EmoteClassEntity
import com.sytarex.phonelive.db.message.EmoteDao
import com.sytarex.phonelive.db.message.EmoteEntity
import com.sytarex.phonelive.event.DeleteMessageEvent
import com.sytarex.phonelive.event.EmojiEvent
import com.sytarex.phonelive.event.GroupStateChangedEvent
import com.sytarex.phonelive.event.UnReadChatMessageEvent
import com.sytarex.phonelive.event.ZIMMessageEvent
import com.sytarex.phonelive.moudel.chat.adapter.MessageAdapter
import com.sytarex.phonelive.moudel.chat.bean.ExtendedInfo
import com.sytarex.phonelive.moudel.chat.bean.ShareDynamicMessageBean
import com.sytarex.phonelive.moudel.check.ContentCheckViewModel
import com.sytarex.phonelive.moudel.dynamic.DynamicDetailActivity
import com.sytarex.phonelive.moudel.friend.viewmodel.OneArrangementViewModel
import com.sytarex.phonelive.moudel.gift.GiftCenterActivity
import com.sytarex.phonelive.moudel.gift.bean.GiftSendInfo
import com.sytarex.phonelive.moudel.gift.dialog.GiftDialog
import com.sytarex.phonelive.moudel.gift.viewmodel.GiftViewModel
import com.sytarex.phonelive.moudel.message.EmojiFragment
import com.sytarex.phonelive.moudel.message.GitFragment
import com.sytarex.phonelive.moudel.message.adapter.EmoteAdapter
import com.sytarex.phonelive.moudel.message.adapter.EmoteClassAdapter
import com.sytarex.phonelive.moudel.message.viewmodel.MessageViewModel
import com.sytarex.phonelive.moudel.mine.WalletActivity
import com.sytarex.phonelive.moudel.mineskill.GameCardActivity
import com.sytarex.phonelive.moudel.personal.viewmodel.PersonalViewModel
import com.sytarex.phonelive.moudel.player.VideoPlayerActivity
import com.sytarex.phonelive.moudel.upload.viewmodel.UploadViewModel
import com.sytarex.phonelive.utils.PermissionAllUtils
import com.sytarex.phonelive.utils.PictureSelectorUtils
import com.sytarex.phonelive.utils.TimeUnit
import com.sytarex.phonelive.utils.gainTimeDifferenceFromNow
import com.sytarex.phonelive.utils.setOnClick
import com.luck.picture.lib.dialog.PictureLoadingDialog
import com.luck.picture.lib.entity.LocalMedia
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLImageView
import com.noober.background.view.BLLinearLayout
import app.binding.ActivityWordChatRoomBinding
import app.dialog.BottomListDialog
import im.zego.zim.entity.ZIMCustomMessage
import im.zego.zim.entity.ZIMImageMessage
import im.zego.zim.entity.ZIMMediaMessage
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.entity.ZIMRevokeMessage
import im.zego.zim.entity.ZIMTextMessage
import im.zego.zim.entity.ZIMVideoMessage
import im.zego.zim.enums.ZIMGroupEvent
import im.zego.zim.enums.ZIMMessageSentStatus
import im.zego.zim.enums.ZIMMessageType
import app.imageloader.loadImage
import java.io.File
import java.util.Date
import kotlin.jvm.internal.Ref
import app.json.JsonHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ObjectUtils

/**
 * BaseActivity inflates ActivityWordChatRoomBinding through the passed factory, and this class
 * reaches every view through binding.
 */
class WordChatRoomActivity :
    BaseActivity<ActivityWordChatRoomBinding>(ActivityWordChatRoomBinding::inflate) {

    private val personalViewModel by viewModels<PersonalViewModel>()
    private val uploadViewModel by viewModels<UploadViewModel>()
    val messageViewModel by viewModels<MessageViewModel>()
    private val contentViewModel by viewModels<ContentCheckViewModel>()
    /**
     * Handles the group calls here: the member check that reveals the more button, the lookup when
     * an avatar is tapped, and group dismissal.
     */
    private val groupViewModel by viewModels<OneArrangementViewModel>()

    /**
     * Stays null until personal info arrives, and each arrival replaces it with a new adapter.
     * Every use goes through ?., so calls made before then do nothing.
     */
    var messageAdapter: MessageAdapter? = null

    /**
     * Empty when the extra is missing. The same value is used as the peer ID for sends, the
     * conversation ID for history, and the group ID in groupStateChangedEvent.
     */
    var userId: String = ""
    private var userName: String = ""
    private var userAvatar: String = ""
    /**
     * Created first in initData. It serves as the loading dialog for avatar taps and group
     * dismissal and is dismissed by their callbacks.
     */
    lateinit var uploadDialog: PictureLoadingDialog

    //诈骗提示的布局
    private val fraudAlertLayout by lazy {
        // Inflated once with the RecyclerView supplying layout params but not attached to it.
        // initRecyclerView detaches it from any earlier adapter before adding it as header 0 of a
        // new one.
        LayoutInflater.from(this).inflate(R.layout.layout_fraud_alert, binding.recyclerView, false)
    }

    /**
     * Set from the "state" extra and by the dismissal event. While it is true, resetInputLayout,
     * the keyboard listener and the delayed bar restore never show the input row or bottom bar.
     */
    var isNotAvailable = false//是否已经解散

    /**
     * Both flags come from chatSettingLiveData and start out false, so canSendMsg allows sending
     * until the first settings response arrives.
     */
    private var meBlackOther = false //当前状态 我是否拉黑了对方
    private var otherBlackMe = false //当前状态 对方是否拉黑了我
    private var activeFollow = false

    //更多所需
    private var isMore: Boolean = false
    /**
     * Paging anchor: the oldest loaded message, which is element 0 of the latest page. isMore is
     * true only when that page held exactly 100 messages, so a page of 37 ends paging.
     */
    private var messageLast: ZIMMessage? = null

    private val emoteClassAdapter by lazy {
        EmoteClassAdapter()
    }
    private val emoteAdapter by lazy {
        EmoteAdapter()
    }

    private val firstChat by lazy {
        KVDao.getKVBooleanValue(this.userId)
    }

    /**
     * Kept in a field so onDestroy can remove the same instance that searchChatHistory added.
     * Batches from any other fromUserID are ignored. A matching batch clears the unread count, is
     * appended, and each sender's info is queried with empty callbacks.
     */
    private var receiveGroupMsgFun: (
        (
        ArrayList<ZIMMessage>,
        String,
    ) -> Unit
    ) =
        { messageList: ArrayList<ZIMMessage>, fromUserID: String ->
            if (fromUserID == userId) {
                ZimChatManager.clearUnreadCount(userId, true)
                messageAdapter?.addData(messageList)
                lifecycleScope.launch(Dispatchers.Main) {
                    // Scrolls to data.size. Because the header takes adapter position 0, that is
                    // the last row: with 20 messages, position 20.
                    binding.recyclerView.scrollToPosition(messageAdapter?.data?.size ?: 0)
                }
                messageList.forEach {
                    ZimChatManager.queryUserInfo(it.senderUserID, {}, {})
                }
            }
        }

    /**
     * Replaces the message whose ID matches the first revoke entry, and only that entry, then
     * refreshes the whole list. An empty batch or a failed cast throws, and the catch only prints
     * the stack trace.
     */
    private var receiveRevokeMsgFun: (
        (
        ArrayList<ZIMRevokeMessage>,
    ) -> Unit
    ) =
        { messageList: ArrayList<ZIMRevokeMessage> ->
            try {
                (messageAdapter?.data as ArrayList<ZIMMessage>).forEachIndexed { index, any ->
                    if (any.messageID == messageList[0].messageID) {
                        messageAdapter?.data?.set(index, messageList[0])
                        messageAdapter?.notifyDataSetChanged()
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Checks otherBlackMe first, so when both flags are set only the "blocked by the other side"
     * toast appears. Photo, video, voice, emote and text sends all return early on false.
     */
    private fun canSendMsg(): Boolean {
        if (otherBlackMe) {
            ToastUtils.showShort("对方已将你拉黑")
            return false
        }
        if (meBlackOther) {
            ToastUtils.showShort("你已将对方拉黑")
            return false
        }
        return true
    }

    /**
     * uploadDialog is created before anything else, because avatar taps and dismissal can show it.
     * The extras are read before initViewModel, which needs userId for its first requests.
     */
    override fun initData(savedInstanceState: Bundle?) {
        this.uploadDialog = PictureLoadingDialog(this)
        this.userId = intent.getStringExtra("userId") ?: ""
        this.userName = intent.getStringExtra("userName") ?: ""
        this.userAvatar = intent.getStringExtra("userAvatar") ?: ""
        this.isNotAvailable = intent.getBooleanExtra("state", false)
        binding.layoutTitle.tvTitle.text = userName
        // The more button stays hidden unless the member query below answers "1"; any other value
        // leaves it hidden.
        binding.ivMore.visibility = View.GONE
        initViewModel()
        initEmoji()
        initOnScrollTopListener()//上拉加载
        LogUtils.i("状态：$isNotAvailable")
        // Picks the initial layout: a dismissed group shows only layoutBottomNot, and otherwise
        // the input row and bottom bar are shown.
        if (isNotAvailable) {
            binding.layoutBottomNot.visibility = View.VISIBLE
            binding.layoutBottom.visibility = View.GONE
            binding.layoutInput.visibility = View.GONE
        } else {
            binding.layoutBottomNot.visibility = View.GONE
            binding.layoutBottom.visibility = View.VISIBLE
            binding.layoutInput.visibility = View.VISIBLE
        }

        groupViewModel.groupMemberInfo(userId) {
            if (it == "1") {
                binding.ivMore.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Chat settings are fetched again on every resume, so the block flags are current when the
     * user comes back. ZimChatManager.userId holds this conversation only while the screen is
     * resumed; onPause sets it back to "0".
     */
    override fun onResume() {
        super.onResume()
        personalViewModel.getChatSetting(userId)
        resetInputLayout()
        ZimChatManager.userId = userId
    }

    override fun onPause() {
        super.onPause()
        ZimChatManager.userId = "0"
        // Resetting AudioController here and in onDestroy means recording or playback does not
        // continue once the screen leaves the foreground.
        AudioController.reset()
    }

    /**
     * Undoes what initEmoji and searchChatHistory registered. The listener removal relies on
     * passing the same lambda instances that were added.
     */
    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.unregisterSoftInputChangedListener(window)
        ZimChatManager.removeGroupMessageListener(receiveGroupMsgFun)
        ZimChatManager.removeRevokeListener(receiveRevokeMsgFun)
        AudioController.reset()
    }

    /**
     * Any nonzero keyboard height hides the emoji panel, the voice panel and the bottom bar. The
     * early return happens only when this call hid the bar. A height of 0 brings the bar back only
     * if the emoji panel is not showing and the group is still available, so closing the keyboard
     * for the emoji panel keeps the bar hidden.
     */
    private fun initEmoji() {
        KeyboardUtils.fixAndroidBug5497(this)
        KeyboardUtils.fixSoftInputLeaks(this)
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            // 软键盘弹出时收起表情、语音面板和底部栏
            if (height != 0 && binding.llEmoji.visibility == View.VISIBLE) {
                binding.llEmoji.visibility = View.GONE
            }
            if (height != 0 && binding.layoutVoice.root.visibility == View.VISIBLE) {
                binding.layoutVoice.root.visibility = View.GONE
            }
            if (height != 0 && binding.layoutBottom.visibility == View.VISIBLE) {
                binding.layoutBottom.visibility = View.GONE
                return@registerSoftInputChangedListener
            }
            // 软键盘收起且表情面板未显示时恢复底部栏
            if (height == 0 && binding.llEmoji.visibility != View.VISIBLE && !isNotAvailable) {
                binding.layoutBottom.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Returns to the plain text-input state. It runs on resume, after each send and on any touch
     * outside the input row. When the keyboard is up, the bar is restored 100 ms after
     * hideSoftInput; otherwise it is restored at once.
     */
    private fun resetInputLayout() {
        if (!isNotAvailable) {
            binding.layoutInput.visibility = View.VISIBLE
        }
        binding.llEmoji.visibility = View.GONE
        binding.layoutVoice.root.visibility = View.GONE
        binding.ivEmoji.setImageResource(R.drawable.ic_chat_emoji)
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
            binding.layoutBottom.postDelayed(
                {
                    if (!isNotAvailable) {
                        binding.layoutBottom.visibility = View.VISIBLE
                    }
                },
                100
            )
        } else {
            if (!isNotAvailable) {
                binding.layoutBottom.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Two sources each build a fresh adapter, reattach the header and call searchChatHistory: the
     * getPersonalInfo callback, which uses the intent avatar, and the LiveData observer, which
     * prefers avatar_small and falls back to the intent avatar.
     */
    private fun initViewModel() {
        personalViewModel.getPersonalInfo(userId) {
            runOnUiThread {
                messageAdapter = MessageAdapter(userAvatar)
                initRecyclerView()
                searchChatHistory()
            }
        }
        // Feeds the three flags read by canSendMsg and by later checks.
        personalViewModel.chatSettingLiveData.observe(this) {
            otherBlackMe = it.otherBlackMe()
            meBlackOther = it.blackOther()
            activeFollow = it.activeFollow()
        }
        personalViewModel.personalInfoLiveData.observe(this) {
            runOnUiThread {
                binding.layoutTitle.tvTitle.text = it.nickname.ifEmpty {
                    userName
                }
                messageAdapter = MessageAdapter(it.avatar_small.ifEmpty { userAvatar })
                initRecyclerView()
                searchChatHistory()
            }
        }
        // Compares the stored emote version (default "1") with the server's. On a mismatch it
        // saves the classes only when synchronousData() is true, but records the new version
        // either way. A non-empty local table is then handed to EmoteListLoader on an IO
        // coroutine, and that scope is not cancelled with the activity.
        messageViewModel.emoteClass {
            //判断一下表情的版本号
            if (KVDao.getKVStringValue("class_version", "1") != it.class_version) {
                if (it.synchronousData()) {
                    EmoteClassDao.batchSaveEmoteClass(it.list)
                }
                KVDao.putKVStringValue("class_version", it.class_version)
            }
            val emoteClassList = EmoteClassDao.queryList()
            if (CollectionUtils.isNotEmpty(emoteClassList) && emoteClassList.size > 0) {
                CoroutineScope(Dispatchers.IO).launch {
                    with(EmoteListLoader(this@WordChatRoomActivity, Ref.ObjectRef<List<EmoteClassEntity>>().also { it.element = emoteClassList })) { loadEmoteLists() }
                }
            }
        }
    }

    //初始化表情的viewPager
    fun initViewPager() {
        val emoteClass = EmoteClassDao.queryList()
        if (emoteClass.isNotEmpty()) {
            binding.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return emoteClass.size
                }

                override fun createFragment(position: Int): Fragment {
                    return if (emoteClass[position].cid == "1") EmojiFragment.newInstance(emoteClass[position].cid) else GitFragment.newInstance(
                        emoteClass[position].cid
                    )
                }
            }

            // Each tab gets a custom view with the class icon, and its id is set to its position.
            // The selection listener later looks up llTabBg inside this view.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                val view =
                    layoutInflater.inflate(
                        R.layout.item_emote_tab,
                        null
                    )
                val imageView = view.findViewById<BLImageView>(R.id.ivTabIcon)
                tab.id = position
                imageView.loadImage {
                    emoteClass[position].icon
                }
                tab.setCustomView(view)
            }.attach()
            // Runs after attach(), so the tabs exist when their views are resized and tab 0 is
            // selected.
            setIndicatorWidth(binding.tabLayout)//设置指示器的长度
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Only the first tab shows the delete and send buttons; all other tabs hide
                    // both.
                    binding.ivEmojiDel.visibility = if (tab?.position == 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    binding.tvEmojiSend.visibility = if (tab?.position == 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    // The selected tab gets a rounded fill with radius 50 and the
                    // emote_tab_selected color; onTabUnselected clears it to transparent.
                    val linear = tab?.customView?.findViewById<BLLinearLayout>(R.id.llTabBg)
                    val drawable = DrawableCreator.Builder()
                        .setCornersRadius(50f)
                        .setSolidColor(getColor(R.color.emote_tab_selected))
                        .build()
                    linear?.background = drawable
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val linear = tab?.customView?.findViewById<BLLinearLayout>(R.id.llTabBg)
                    linear?.setBackgroundResource(android.R.color.transparent)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }

    }

    //设置选中背景指示器的宽度
    fun setIndicatorWidth(tabLayout: TabLayout) {
        // Posted so it runs after layout. It reads the TabLayout field named "b0" by reflection,
        // expects the LinearLayout that holds the tab views, and makes each child 50 dp square
        // with no margins, padding or background. If the field is missing or cannot be accessed,
        // the exception is printed and the tabs keep their default look.
        tabLayout.post {
            try {
                val field = TabLayout::class.java.getDeclaredField("b0")
                field.isAccessible = true
                val linearLayout = field.get(tabLayout) as LinearLayout
                val childCount = linearLayout.childCount

                for (i in 0 until childCount) {
                    val tabView = linearLayout.getChildAt(i)
                    tabView.background = null
                    val params = tabView.layoutParams as LinearLayout.LayoutParams
                    params.width = SizeUtils.dp2px(50f)
                    params.height = SizeUtils.dp2px(50f)
                    params.gravity = Gravity.CENTER_VERTICAL
                    params.leftMargin = 0
                    params.rightMargin = 0
                    params.topMargin = 0
                    params.bottomMargin = 0
                    tabView.layoutParams = params
                    tabView.setPadding(0, 0, 0, 0)
                    tabView.invalidate()
                }
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
        // Tab 0 is usually already selected after attach(). Selecting it again triggers
        // onTabReselected, which does nothing, so its background has to be painted here by hand.
        val tab0 = binding.tabLayout.getTabAt(0)
        if (tab0 != null) {
            tab0.select()
            val linear = tab0.customView?.findViewById<BLLinearLayout>(R.id.llTabBg)
            val drawable = DrawableCreator.Builder()
                .setCornersRadius(50f)
                .setSolidColor(this.getColor(R.color.emote_tab_selected))
                .build()
            linear?.background = drawable
        }
    }

    //语音相关
    private fun initAudio() {
        // Registered each time the voice panel opens. Recording errors and too-short recordings
        // are reported by toast, and a too-short recording also resets to state 0.
        AudioController.setRecordListener(object : RecordCallback {
            override fun onError(e: Exception) {
                ToastUtils.showShort("录音出现异常")
            }

            override fun onStart() {}
            override fun onCountdown(l: Long) {
                // l is in milliseconds. For 75,000 ms, minutes is 1 and seconds is 15, giving
                // "01:15". The progress value is the elapsed seconds clamped to 0–60, so at 75 s
                // it shows 60.
                val minutes = l / (1000 * 60)
                val seconds = (l % (1000 * 60)) / 1000
                binding.layoutVoice.tvTime.text = String.format("%02d:%02d", minutes, seconds)
                runOnUiThread {
                    binding.layoutVoice.progress.setProgress((l / 1000.0f).coerceIn(0.0f, 60.0f))
                }
            }

            // Keeps the file path and duration that sendVoice and playVoice use later. It then
            // calls stopRecord(false), which moves to state 2 without telling AudioController to
            // stop again.
            override fun onStop(filePath: String, l: Long) {
                LogUtils.i("停止：$l，路径：$filePath")
                localPath = filePath
                totalTime = l
                val minutes = l / (1000 * 60)
                val seconds = (l % (1000 * 60)) / 1000
                binding.layoutVoice.tvTime.text = String.format("%02d:%02d", minutes, seconds)
                stopRecord(false)
            }

            override fun onDecibelChange(i: Int) {}
            override fun onCancel() {}
            override fun onDurationTooShort() {
                ToastUtils.showShort("录音时间过短")
                reset()
            }
        })
    }

    //上拉加载的监听器
    private fun initOnScrollTopListener() {
        // The method loads older history when the scroll offset reaches 1000 px or less while
        // isMore is set.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val scrollY = recyclerView.computeVerticalScrollOffset()
                if (isMore && scrollY <= 1000) {//滚动到顶部
                    // isMore is cleared before the query, so further scroll events cannot start a
                    // second request while one is pending. It is set again only if the returned
                    // page is full.
                    isMore = false
                    ZimChatManager.queryHistoryMessages(userId, messageLast, true) { _, _, list, _ ->
                        if (list.isNotEmpty() && list.size > 0) {
                            messageLast = list[0]
                            isMore = list.size == 100
                            // Older messages go to the front of the data, and the insert is
                            // reported starting after the header. With one header and 100 new
                            // messages, adapter positions 1 through 100 are reported as inserted.
                            messageAdapter?.data?.addAll(0, list)
                            messageAdapter?.notifyItemRangeInserted(messageAdapter?.headerLayoutCount ?: 0, list.size)
                        }
                    }
                }
            }
        })
    }

    // 查询聊天记录并注册消息监听
    private fun searchChatHistory() {
        // Passing null as the anchor fetches the newest page. The same page-size rule sets isMore,
        // and an empty result leaves messageLast unchanged and isMore false.
        ZimChatManager.queryHistoryMessages(userId, null, true) { _, _, list, _ ->
            isMore = false
            if (list.isNotEmpty() && list.size > 0) {
                messageLast = list[0]
                isMore = list.size == 100
            }
            LogUtils.i("消息列表：" + Gson().toJson(list))
            messageAdapter?.setList(list)
            // Scrolls to data.size at once, and again from a Main coroutine that runs after this
            // callback returns. Because of the header, that position is the last row.
            binding.recyclerView.scrollToPosition(messageAdapter?.data?.size ?: 0)
            lifecycleScope.launch(Dispatchers.Main) {
                binding.recyclerView.scrollToPosition(messageAdapter?.data?.size ?: 0)
            }
        }
        // The unread count is cleared and both listeners are added immediately, without waiting
        // for the history result. Each call adds the same lambda instances again.
        ZimChatManager.clearUnreadCount(userId, true)
        ZimChatManager.addGroupMessageListener(receiveGroupMsgFun)
        ZimChatManager.addRevokeListener(receiveRevokeMsgFun)
    }

    //初始化Recyclerview
    private fun initRecyclerView() {
        (fraudAlertLayout.parent as? ViewGroup)?.removeView(fraudAlertLayout)
        // Adding the header at index 0 keeps the fraud alert above all messages, so every message
        // row sits one adapter position below its data index.
        messageAdapter?.addHeaderView(fraudAlertLayout, 0)
        binding.recyclerView.adapter = messageAdapter
        // Child clicks must be registered by ID before the listener below receives them. The two
        // avatar IDs take a separate branch from the content IDs.
        messageAdapter?.addChildClickViewIds(
            R.id.iv_left_avatar,
            R.id.iv_right_avatar,
            R.id.layoutShareDynamic,
            R.id.layout_left_text,
            R.id.layout_right_text,
            R.id.layoutCardLeft,
            R.id.layoutCardRight,
            R.id.ivImage,
            R.id.ivVideo,
            R.id.tvDelete
        )
        messageAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id != R.id.iv_left_avatar && view.id != R.id.iv_right_avatar) {
                when (val item = adapter.data[position]) {
                    is ZIMImageMessage -> {
                        // Prefers the download URL, then a local file that exists on disk. If
                        // neither is available, it falls back to the placeholder resource ID
                        // turned into a decimal string.
                        preView(
                            (if (item.fileDownloadUrl.isNotEmpty()) item.fileDownloadUrl
                            else if (File(item.fileLocalPath).exists()) item.fileLocalPath
                            else R.drawable.ic_image_default).toString()
                        )
                    }

                    is ZIMVideoMessage -> {
                        // Uses the same URL, local file, placeholder order as images, and passes
                        // the result to the player as a string.
                        val path = if (item.fileDownloadUrl.isNotEmpty()) item.fileDownloadUrl
                        else if (File(item.fileLocalPath).exists()) item.fileLocalPath
                        else R.drawable.ic_video_default
                        VideoPlayerActivity.toVideoPlayerActivity(this, path.toString())
                    }

                    is ZIMCustomMessage -> {
                        // Only custom messages with subType 2 open something: the JSON body is
                        // parsed as a shared dynamic and its id opens the detail screen. If the
                        // parse returns null, nothing happens.
                        if (item.subType == 2) {
                            val bean = JsonHelper.moshi.adapter(ShareDynamicMessageBean::class.java)
                                .fromJson(item.message) ?: return@setOnItemChildClickListener
                            DynamicDetailActivity.toDynamicDetailActivity(this, bean.id)
                        }
                    }
                }
                return@setOnItemChildClickListener
            }
            // 点击头像
            val message = adapter.data[position] as ZIMMessage
            uploadDialog.show()
            groupViewModel.groupMemberUsSkill(
                userId,
                message.senderUserID,
                MessageSenderHandler(this, message),
                {
                    uploadDialog.dismiss()
                }
            )
        }
        // Long clicks must be registered by ID separately from clicks. The view ID decides the
        // menu type passed to showChatPopupMenu.
        messageAdapter?.addChildLongClickViewIds(
            R.id.layoutMessageRight,
            R.id.layoutMessageLeft,
            R.id.layout_left_text,
            R.id.layout_right_text,
            R.id.layoutCardLeft,
            R.id.layoutCardRight,
            R.id.layoutGiftRight,
            R.id.layoutGiftLeft,
            R.id.ivVideo,
            R.id.ivImage,
            R.id.layoutEmote,
        )

        messageAdapter?.setOnItemChildLongClickListener { adapter, view, position ->
            val message = adapter.data[position] as ZIMMessage
            LogUtils.i("item数据：" + Gson().toJson(message))
            // layoutMessageLeft maps to type 1 and layoutMessageRight to type 2; the remaining
            // content IDs map to type 0. Every matched ID returns true to consume the long press,
            // and any other ID returns false.
            when (view.id) {
                R.id.layoutMessageLeft -> {
                    showChatPopupMenu(message, view, position, 1)
                    true
                }

                R.id.layoutMessageRight -> {
                    showChatPopupMenu(message, view, position, 2)
                    true
                }

                R.id.layout_left_text,
                R.id.layout_right_text,
                R.id.layoutCardLeft,
                R.id.layoutCardRight,
                R.id.layoutGiftRight,
                R.id.layoutGiftLeft,
                R.id.ivVideo,
                R.id.ivImage,
                R.id.layoutEmote, -> {
                    showChatPopupMenu(message, view, position, 0)
                    true
                }

                else -> false
            }
        }

    }

    /**
     * Copy appears only for types 1 and 2. Recall appears only for your own messages that were
     * sent successfully less than 120 seconds ago: a message sent 90 s ago shows it, one sent 130
     * s ago does not. Delete is always offered.
     */
    private fun showChatPopupMenu(message: ZIMMessage, view: View, position: Int, type: Int) {
        // 创建弹出菜单的布局
        val popupView =
            layoutInflater.inflate(
                R.layout.popup_chat_menu,
                null
            )
        // 创建弹出菜单的PopupWindow
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 弹出菜单
        val copyTextView =
            popupView.findViewById<LinearLayout>(R.id.llCopy)
        val deleteTextView =
            popupView.findViewById<LinearLayout>(R.id.llDelete)
        val recallTextView =
            popupView.findViewById<LinearLayout>(R.id.llRecall)
        // 复制的弹出可见
        copyTextView.visibility = if (type == 1 || type == 2) View.VISIBLE else View.GONE
        if (message.senderUserID == UserManager.getUserId()) {
            val timeDifference =
                Date(message.timestamp).gainTimeDifferenceFromNow(TimeUnit.SECONDS)
            recallTextView.visibility =
                if (timeDifference < 120 && message.sentStatus == ZIMMessageSentStatus.SUCCESS)
                    View.VISIBLE
                else View.GONE

            // 礼物消息不可撤回、不可复制
            try {
                // A gift shows up as a TEXT message whose extended data contains "http" and whose
                // text contains "送你", which is the content and ExtendedInfo JSON built in
                // showGiftDialog. For such a message both copy and recall are hidden. A failed
                // cast is caught.
                if (message.type.name == "TEXT" && message.extendedData.isNotEmpty()) {
                    val textMessage: ZIMTextMessage = message as ZIMTextMessage
                    val extendedData = textMessage.extendedData
                    if (extendedData.contains("http") && textMessage.message.contains("送你")) {
                        recallTextView.visibility = View.GONE
                        copyTextView.visibility = View.GONE
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } else {
            recallTextView.visibility = View.GONE
        }
        // 设置弹出菜单中的点击事件
        copyTextView.setOnClickListener {
            // 复制事件
            val textView =
                if (type == 1) view.findViewById<TextView>(R.id.tv_left_content) else view.findViewById<TextView>(R.id.tv_right_content)
            copyTextToClipboard(textView)
            popupWindow.dismiss()
        }
        // 删除
        deleteTextView.setOnClickListener {
            // 删除事件
            val item = messageAdapter?.getItem(position) as ZIMMessage
            // The message is taken from the adapter at the position captured when the menu opened,
            // and deletion is requested in that message's own conversation.
            ZimChatManager.deleteMessages2(
                item.conversationID,
                item
            ) { _, _, _ ->
                // Removes the message found at the position captured when the menu opened, not a
                // position looked up again after deletion.
                messageAdapter?.remove(item)
            }
            popupWindow.dismiss()
        }
        // 撤回
        recallTextView.setOnClickListener {
            // 撤回事件
            ZimChatManager.revokeMessage2(messageAdapter?.getItem(position) as ZIMMessage, WordChatRoomActivityChatPopupMenu31(this))
            popupWindow.dismiss()
        }
        // 获取点击view的屏幕坐标
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        // 测量popupWindow的高度
        popupWindow.contentView.measure(0, 0)
        val popupHeight = popupWindow.contentView.measuredHeight
        // 显示弹出菜单，位于点击view的上方
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y - popupHeight)
    }

    // 复制文本到剪切板
    @SuppressLint("ServiceCast")
    fun copyTextToClipboard(textView: TextView) {
        // 复制文本到剪切板
        val clipboardManager =
            this.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        // Copies the TextView's current text as plain text with the label "message".
        val clipData = ClipData.newPlainText("message", textView.text.toString())
        clipboardManager.setPrimaryClip(clipData)
        ToastUtils.showShort("文本已复制到剪贴板")
    }

    //点击事件
    override fun onLazyClick() {
        super.onLazyClick()
        // A single handler serves all listed views, dispatching on which view was tapped.
        // ivInputMode matches but does nothing, and tvInputHint matches no branch.
        setOnClick(
            binding.layoutTitle.ivBack,
            binding.ivInputMode,
            binding.tvInputHint,
            binding.ivMore,
            binding.ivPhoto,
            binding.ivVideo,
            binding.ivVoice,
            binding.ivEmoji,
            binding.tvSend,
            binding.tvEmojiSend,
            binding.ivEmojiDel,
            binding.layoutVoice.btnReset,
            binding.layoutVoice.btnSure,
            binding.layoutVoice.ivStateClick,
            binding.ivGameCard,
            binding.btnBack
        ) {
            when (it) {
                binding.btnBack -> {
                    finish()
                }

                binding.layoutTitle.ivBack -> {
                    finish()
                }

                binding.ivInputMode -> {
                }

                binding.ivMore -> showBottomDialog()

                binding.ivPhoto -> {
                    // 选择图片
                    PermissionAllUtils.checkPermission(
                        this, null, 1
                    ) {
                        selectPhoto()
                    }
                }

                binding.ivVideo -> {
                    // 选择视频
                    PermissionAllUtils.checkPermission(
                        this, null, 1
                    ) {
                        selectVideo()
                    }
                }

                binding.ivVoice -> {
                    PermissionAllUtils.checkPermission(
                        this, null, 2
                    ) {
                        showVoice()
                    }
                }

                binding.ivEmoji -> {
                    // If the panel is showing, the tap switches back to the keyboard. Otherwise it
                    // hides the keyboard and shows the panel 200 ms later, then loads the classes
                    // and the first class's emotes into the two adapters. The bottom bar is hidden
                    // in both cases.
                    if (binding.llEmoji.visibility == View.VISIBLE) {
                        binding.ivEmoji.setImageResource(R.drawable.ic_chat_emoji)
                        KeyboardUtils.showSoftInput(this)
                        binding.llEmoji.visibility = View.GONE
                        binding.layoutVoice.root.visibility = View.GONE
                    } else {
                        binding.ivEmoji.setImageResource(R.drawable.ic_chat_keyboard)
                        KeyboardUtils.hideSoftInput(this)
                        // The keyboard listener hides llEmoji whenever it reports a nonzero
                        // height, so the panel is shown only after the hide request has had 200 ms
                        // to take effect.
                        binding.llEmoji.postDelayed({
                            binding.llEmoji.visibility = View.VISIBLE
                            binding.layoutVoice.root.visibility = View.GONE
                            val emoteClassList = EmoteClassDao.queryList()
                            if (emoteClassList.isNotEmpty()) {
                                val emoteList = EmoteDao.queryList(emoteClassList[0].cid)
                                emoteClassAdapter.setNewInstance(emoteClassList)
                                emoteAdapter.setNewInstance(emoteList)
                            }
                        }, 200)
                    }
                    binding.layoutBottom.visibility = View.GONE
                }

                binding.tvSend -> {
                    // Both send buttons do the same thing. sendMessage clears the text box only in
                    // its first callback, and resetInputLayout runs right away whether or not
                    // anything was sent.
                    val emojiMessage = binding.etInput.text.toString()
                    sendMessage(emojiMessage)
                    resetInputLayout()
                }

                binding.tvEmojiSend -> { //表情-发送
                    val emojiMessage = binding.etInput.text.toString()
                    sendMessage(emojiMessage)
                    resetInputLayout()
                }

                binding.ivEmojiDel -> { //删除
                    val emojiMessage = binding.etInput.text.toString()
                    // Removes the last character: two UTF-16 chars for an emoji stored as a surrogate
                    // pair, one otherwise, so "abcd" becomes "abc". The cursor is then moved to the end.
                    binding.etInput.setText(emojiMessage.dropLast(if (emojiMessage.length >= 2 && Character.isSurrogatePair(emojiMessage[emojiMessage.length - 2], emojiMessage[emojiMessage.length - 1])) 2 else 1))
                    binding.etInput.text?.let { it1 -> binding.etInput.setSelection(it1.length) }
                }

                binding.layoutVoice.btnReset -> reset() //语音取消录音

                binding.layoutVoice.btnSure -> sendVoice() //语音确定发送

                binding.layoutVoice.ivStateClick -> clickState()

                // Opens the game-card screen for this conversation with both flags set to true.
                binding.ivGameCard -> {
                    GameCardActivity.toGameCardActivity(this, true, userId, true)
                }
            }
        }
    }

    //选择图片并上传图片
    fun selectPhoto() {
        // Checks sending is allowed before opening the picker. 300 is passed to
        // PictureSelectorUtils as given. Only a successful callback sends the uploaded URL as an
        // image message.
        if (!canSendMsg()) {
            return
        }
        PictureSelectorUtils.selectAndCompressAndUploadChat(
            this,
            300
        ) { bool, url ->
            if (bool) {
                var imageMessage = ZIMMediaMessage(ZIMMessageType.IMAGE, url)
                // The first callback appends the message to be sent and scrolls to the end. The
                // second only refreshes the whole list, so the row shows whatever state the added
                // message object now holds.
                ZimChatManager.sendImageMessage(
                    userId,
                    url,
                    "",
                    { sendItem ->
                        imageMessage = sendItem
                        messageAdapter?.addData(imageMessage)
                        binding.recyclerView.scrollToPosition(messageAdapter?.data?.size ?: 0)
                    },
                    { resultItem, _ ->
                        imageMessage = resultItem
                        messageAdapter?.notifyDataSetChanged()
                    },
                    true
                )
            }
        }
    }

    //选择视频
    fun selectVideo() {
        // Returns early when the picker gives a null or empty path. A null duration throws at !!,
        // and a missing width or height is sent as 0.
        if (!canSendMsg()) {
            return
        }
        PictureSelectorUtils.selectMessageVideo(this) { s, duration, w, h ->
            if (s == null || s.isEmpty()) {
                return@selectMessageVideo
            }
            var message = ZIMMediaMessage(ZIMMessageType.VIDEO, "")
            ZimChatManager.sendVideoMessage(
                userId,
                s,
                duration!!,
                "",
                w ?: 0,
                h ?: 0,
                { sendItem ->
                    message = sendItem
                    messageAdapter?.addData(message)
                    binding.recyclerView.scrollToPosition(messageAdapter?.data?.size ?: 0)
                },
                { resultItem, _ ->
                    message = resultItem
                    messageAdapter?.notifyDataSetChanged()
                },
                true
            )
        }
    }

    //语音操作
    private fun showVoice() {
        // The keyboard is hidden first, and the panels switch 100 ms later. Meanwhile the recorder
        // is reset to state 0, the record callback is registered again and the touch handler is
        // bound.
        KeyboardUtils.hideSoftInput(this)
        binding.layoutVoice.root.postDelayed(
            {
                binding.ivEmoji.setImageResource(R.drawable.ic_chat_emoji)
                binding.layoutBottom.visibility = View.GONE
                binding.llEmoji.visibility = View.GONE
                binding.layoutVoice.root.visibility = View.VISIBLE
            },
            100
        )
        reset()
        initAudio()
        setOnTouchView(binding.layoutVoice.ivStateTouch)
    }

    // 按下和抬起都切换一次录音状态
    @SuppressLint("ClickableViewAccessibility")
    private fun setOnTouchView(view: View) {
        // Each press starts recording on ACTION_DOWN (state 0 to 1) and stops it on ACTION_UP
        // (state 1 to 2), so holding the button records. Returning true consumes ACTION_DOWN,
        // which is needed for ACTION_UP to reach this listener.
        binding.layoutVoice.ivStateTouch.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> clickState()
                MotionEvent.ACTION_UP -> clickState()
            }
            return@setOnTouchListener true
        }
    }

    /**
     * The state changes as follows: startRecord sets 1, stopRecord and stopPlay set 2, playVoice
     * sets 3, and reset returns to 0. clickState dispatches on the current value; any other value
     * does nothing.
     */
    private var state = 0   //0:准备  1:录音中 2:等待  3:播放
    /**
     * Both are filled by the recorder's onStop. reset clears localPath but not totalTime.
     */
    private var totalTime = 0L
    private var localPath = ""

    private fun clickState() {
        when (state) {
            0 -> startRecord()
            1 -> stopRecord(true)
            2 -> playVoice()
            3 -> stopPlay()
        }
    }

    /**
     * Returns the panel to idle: no recording, an empty path, zero progress, only the record
     * button visible, and the time label invisible but still taking up space.
     */
    private fun reset() {
        state = 0
        localPath = ""
        AudioController.reset()
        binding.layoutVoice.progress.setProgress(0f)
        binding.layoutVoice.btnReset.visibility = View.GONE
        binding.layoutVoice.btnSure.visibility = View.GONE
        binding.layoutVoice.tvTxt.visibility = View.VISIBLE
        binding.layoutVoice.tvTime.visibility = View.INVISIBLE
        binding.layoutVoice.ivStateTouch.setImageResource(R.drawable.ic_voice_record)
        binding.layoutVoice.ivStateTouch.visibility = View.VISIBLE
        binding.layoutVoice.ivStateClick.visibility = View.GONE
    }

    private fun startRecord() {
        state = 1
        binding.layoutVoice.tvTxt.visibility = View.GONE
        binding.layoutVoice.tvTime.visibility = View.VISIBLE
        binding.layoutVoice.btnReset.visibility = View.GONE
        binding.layoutVoice.btnSure.visibility = View.GONE
        binding.layoutVoice.ivStateClick.visibility = View.GONE
        binding.layoutVoice.ivStateTouch.setImageResource(R.drawable.ic_voice_recording)
        binding.layoutVoice.ivStateTouch.visibility = View.VISIBLE
        binding.layoutVoice.progress.visibility = View.VISIBLE
        AudioController.startRecord()
    }

    /**
     * isUser is true when the user's touch ends the recording, and only then is AudioController
     * told to stop. The onStop callback passes false because the recording has already ended.
     */
    private fun stopRecord(isUser: Boolean) {
        state = 2
        binding.layoutVoice.tvTxt.visibility = View.GONE
        binding.layoutVoice.tvTime.visibility = View.VISIBLE
        binding.layoutVoice.btnReset.visibility = View.VISIBLE
        binding.layoutVoice.btnSure.visibility = View.VISIBLE
        binding.layoutVoice.progress.visibility = View.GONE
        binding.layoutVoice.ivStateClick.setImageResource(R.drawable.ic_voice_play)
        binding.layoutVoice.ivStateClick.visibility = View.VISIBLE
        binding.layoutVoice.ivStateTouch.visibility = View.GONE
        if (isUser) {
            AudioController.stopRecord()
        }
    }

    /**
     * Sends the last recorded file with its duration. The first callback resets the panel, which
     * clears localPath, appends the message and scrolls; a scroll failure is only printed.
     */
    private fun sendVoice() {
        if (!canSendMsg()) {
            return
        }
        var message = ZIMMediaMessage(ZIMMessageType.AUDIO, "")
        ZimChatManager.sendVoiceMessage(
            userId,
            localPath,
            "",
            totalTime,
            { sendItem ->
                reset()
                message = sendItem
                messageAdapter?.addData(message)
                try {
                    binding.recyclerView.scrollToPosition(messageAdapter?.data?.size ?: 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            },
            { resultItem, _ ->
                message = resultItem
                messageAdapter?.notifyDataSetChanged()
            },
            true
        )
    }

    private fun playVoice() {
        state = 3
        binding.layoutVoice.tvTxt.visibility = View.GONE
        binding.layoutVoice.tvTime.visibility = View.VISIBLE
        binding.layoutVoice.btnReset.visibility = View.VISIBLE
        binding.layoutVoice.btnSure.visibility = View.VISIBLE
        binding.layoutVoice.ivStateTouch.visibility = View.GONE
        binding.layoutVoice.ivStateClick.visibility = View.VISIBLE
        binding.layoutVoice.progress.visibility = View.GONE
        binding.layoutVoice.ivStateClick.setImageResource(R.drawable.ic_voice_pause)
        // Progress ticks update the time label while playing. The end callback calls stopPlay,
        // which returns to state 2 and shows the full length again.
        AudioController.setProgressCallback { l ->
            updateVoiceLength(l)
        }
        AudioController.play(
            localPath, totalTime,
            { },
            {
                LogUtils.i("结束播放")
                stopPlay()
            }
        )
    }

    private fun stopPlay() {
        state = 2
        binding.layoutVoice.tvTxt.visibility = View.GONE
        binding.layoutVoice.tvTime.visibility = View.VISIBLE
        binding.layoutVoice.btnReset.visibility = View.VISIBLE
        binding.layoutVoice.btnSure.visibility = View.VISIBLE
        binding.layoutVoice.progress.visibility = View.GONE
        binding.layoutVoice.ivStateClick.setImageResource(R.drawable.ic_voice_play)
        binding.layoutVoice.ivStateClick.visibility = View.VISIBLE
        binding.layoutVoice.ivStateTouch.visibility = View.GONE
        // Restores the full recording length on the label, replacing the last playback tick.
        updateVoiceLength(totalTime)
        AudioController.reset()
    }

    private fun updateVoiceLength(time: Long) {
        // Formats milliseconds as minutes and seconds. 75,000 gives "01:15". Minutes are not
        // capped at 59, so 3,661,000 gives "61:01".
        binding.layoutVoice.tvTime.text = String.format("%02d:%02d", time / 60000, time / 1000 % 60)
    }

    private fun showGiftDialog() {
        // Callback type 0 opens the gift center and type 1 the wallet. Type 2 parses the gift JSON
        // and builds text such as "送你 3个" followed by the gift name, with an ExtendedInfo JSON
        // that carries the gift image. A failed parse leaves "null" in the text.
        GiftDialog(1).run {
            setCallBack { type, str ->
                when (type) {
                    0 -> GiftCenterActivity.toGiftCenterActivity(this@WordChatRoomActivity)

                    1 -> WalletActivity.toWalletActivity(this@WordChatRoomActivity)

                    2 -> {
                        val info = JsonHelper.moshi.adapter(GiftSendInfo::class.java).fromJson(str)
                        val content =
                            "送你 ${info?.number}个${info?.giftName}"
                        val extendedInfo = ExtendedInfo(1, info?.giftImg)
                        val gift = JsonHelper.moshi.adapter(ExtendedInfo::class.java).toJson(extendedInfo)
                        sendMessageGift(giftViewModel, info, content, gift)
                    }
                }
            }
            show(supportFragmentManager, "GiftDialog")
        }
    }

    private fun showBottomDialog() {
        // The only item is at index 0, so type 0 means the dismiss choice. It shows the loading
        // dialog and passes two handler objects bound to this activity to dismissOrderGroup.
        BottomListDialog().run {
            addItem("解散群聊")
            setCallBack { type, _ ->
                if (type == 0) {
                    uploadDialog.show()
                    groupViewModel.dismissOrderGroup(
                        userId,
                        WordChatRoomActivityShowBottomDialog111(this@WordChatRoomActivity),
                        WordChatRoomActivityShowBottomDialog112(this@WordChatRoomActivity)
                    )
                }
            }
            show(supportFragmentManager, "wordChatRoomActivity")
        }
    }

    /**
     * Every ACTION_DOWN outside the input row resets the input layout, closing the keyboard and
     * panels. The event is still passed on, so the tapped view also handles it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (shouldHideKeyboard(ev)) {
                        // 点击事件不在编辑框内，收起键盘
                        resetInputLayout()
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun shouldHideKeyboard(ev: MotionEvent): Boolean {
        val location = IntArray(2)
        binding.layoutInput.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + binding.layoutInput.width
        val bottom = top + binding.layoutInput.height
        // 判断点击事件是否在编辑框内
        return !(ev.rawX > left && ev.rawX < right && ev.rawY > top && ev.rawY < bottom)
    }

    companion object {
        /**
         * Starts the screen. The extra keys must match those read in initData, and the defaults
         * give empty name and avatar and an available group.
         */
        fun Context.toWordChatRoomActivity(
            userId: String,
            userName: String = "",
            userAvatar: String = "",
            state: Boolean = false,
        ) {
            with(Intent(this, WordChatRoomActivity::class.java)) {
                putExtra("userId", userId)
                putExtra("userName", userName)
                putExtra("userAvatar", userAvatar)
                putExtra("state", state)
                this@toWordChatRoomActivity.startActivity(this)
            }
        }
    }

    //----------------------------消息部分监听------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun unReadTotalChatMsgEvent(unReadMsg: UnReadChatMessageEvent) {
    }

    //删除聊天群消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteMessageEvent(event: DeleteMessageEvent) {
        // Clears the whole list whatever the event carries.
        messageAdapter?.data?.clear()
        messageAdapter?.notifyDataSetChanged()
    }

    // 接收消息事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun zimMessageEvent(bean: ZIMMessageEvent) {
        try {
            // Appends the event's message and scrolls to the last row; any exception is printed.
            messageAdapter?.addData(bean.bean)
            val c = messageAdapter?.data
            binding.recyclerView.scrollToPosition(c?.size ?: 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun emojiEvent(emoji: EmojiEvent) {
        // Parses the emoji HTML in legacy mode (flag 0) and appends the result at the end of the
        // text, not at the cursor.
        val span: Spanned = HtmlCompat.fromHtml(emoji.emoji, 0)
        binding.etInput.append(span)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gifEvent(gif: EmoteEntity) {
        // An emote picked from a panel is sent immediately, and the input layout is then reset.
        sendEmoteMessage(gif)
        resetInputLayout()
    }

    // 群状态发生变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun groupStateChangedEvent(info: GroupStateChangedEvent) {
        try {
            // Acts only on a DISMISSED event for this conversation's group. It sets isNotAvailable
            // so later layout resets keep input hidden, then finishes after 1700 ms, giving the
            // long toast time to show. lifecycleScope cancels the delay if the activity is
            // destroyed first.
            if (info.groupInfo.baseInfo.groupID == userId) {
                if (info.event == ZIMGroupEvent.DISMISSED) {
                    // 群解散
                    ToastUtils.showLong("当前群聊已解散")
                    isNotAvailable = true
                    binding.layoutBottomNot.visibility = View.VISIBLE
                    binding.layoutBottom.visibility = View.GONE
                    binding.layoutInput.visibility = View.GONE
                    lifecycleScope.launch {
                        delay(1700)
                        finish()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 表情消息
    private fun sendEmoteMessage(message: EmoteEntity) {
        // Does nothing for an empty entity or when sending is blocked. The image message is sent
        // with "emoticon" as the path argument and the entity's play value as the third argument.
        if (ObjectUtils.isEmpty(message) || !canSendMsg()) {
            return
        }
        var im: ZIMMessage = ZIMMessage(ZIMMessageType.IMAGE)
        ZimChatManager.sendImageMessage(
            userId,
            "emoticon",
            message.play,
            { sendItem ->
                lifecycleScope.launch(Dispatchers.Main) {
                    im = sendItem
                    messageAdapter?.addData(im)
                    binding.recyclerView.scrollToPosition(messageAdapter?.data?.size ?: 0)
                }
            },
            { resultItem, isSuccess ->
                lifecycleScope.launch(Dispatchers.Main) {
                    im = resultItem
                    messageAdapter?.notifyDataSetChanged()
                }
                if (isSuccess == 1) {
                    messageViewModel.uploadCustomMessage(
                        userId,
                        JsonHelper.moshi.adapter(EmoteEntity::class.java).toJson(message),
                        true
                    ) {

                    }
                }
            },
            true
        )
    }

    private fun sendMessage(content: String, content2: String? = null) {
        // Skips an empty string, but text made only of whitespace is still sent. content2 is
        // passed to sendTextMessage as the third argument; gift sends put the ExtendedInfo JSON
        // there.
        if (content.isEmpty()) {
            return
        }
        if (!canSendMsg()) {
            return
        }
        var textMessage = ZIMMessage(ZIMMessageType.TEXT)
        ZimChatManager.sendTextMessage(
            userId,
            content,
            content2,
            { sendItem ->
                textMessage = sendItem
                messageAdapter?.addData(textMessage)
                binding.etInput.text?.clear()
                binding.recyclerView.scrollToPosition(messageAdapter?.data?.size ?: 0)
            },
            { resultItem, code ->
                textMessage = resultItem
                messageAdapter?.notifyDataSetChanged()
                // A sent text is reported to the server as a group message.
                if (code == 1) messageViewModel.uploadTextMessage(userId, content, true) {}
            },
            true
        )
    }

    //发送礼物消息
    private fun sendMessageGift(
        giftViewModel: GiftViewModel,
        giftInfo: GiftSendInfo?,
        content: String,
        content2: String? = null,
    ) {
        if (content.isEmpty()) {
            return
        }
        // The gift is uploaded first, and the text message is sent only from the upload callback.
        // That send still goes through canSendMsg.
        messageViewModel.uploadGiftMessage(
            userId,
            content
        ) {
            sendMessage(content, content2)
        }
    }

    private fun preView(path: String) {
        // Wraps the single path in a LocalMedia and opens the preview at index 0.
        val localMedia = LocalMedia()
        localMedia.setPath(path)
        PictureSelectorUtils.perView(this, 0, arrayListOf(localMedia))
    }
}
