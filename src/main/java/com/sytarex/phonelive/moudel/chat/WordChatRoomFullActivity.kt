/*
 * Runs a single chat conversation screen for the id passed as "userId": it loads and pages message
 * history from ZimChatManager, shows it in a MessageAdapter, and sends text, image, video, emote,
 * gift and voice messages to the same id. Personal-info results create the adapter, and each
 * creation re-adds the header, reloads history and registers the live-message and revoke
 * listeners, which onDestroy removes. Every send follows one pattern: the first callback appends
 * the sent item and the second swaps the final result in at that item's index. The voice panel is
 * a four-step state machine driven by touch and AudioController callbacks. The isNotAvailable
 * flag, set from the intent or a dissolve event, keeps the input and bottom bars hidden.
 */
package com.sytarex.phonelive.moudel.chat

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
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
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.WordChatRoomFullBinding
import app.chat.AudioController
import app.chat.RecordCallback
import app.chat.UserManager
import app.chat.ZimChatManager
import app.dialog.BottomListDialog
import app.imageloader.loadImage
import app.json.JsonHelper
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ObjectUtils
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
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WordChatRoomFullActivity : BaseActivity<WordChatRoomFullBinding>(WordChatRoomFullBinding::inflate) {
    /**
     * Transitions: startRecord sets 1, stopRecord and stopPlay set 2, playVoice sets 3 and reset
     * returns to 0; clickState picks the next step from this value.
     */
    private var state: Int = 0 //录音状态，0 空闲，1 录制，2 录制完成， 3播放中
    private val personalViewModel by viewModels<PersonalViewModel>()
    private val uploadViewModel by viewModels<UploadViewModel>()
    val messageViewModel by viewModels<MessageViewModel>()
    private val contentViewModel: ContentCheckViewModel by viewModels()
    private val groupViewModel: OneArrangementViewModel by viewModels()
    /**
     * Created first thing in initData, so it must exist before the avatar click or the dissolve
     * dialog calls show() on it.
     */
    lateinit var uploadDialog: PictureLoadingDialog
    /**
     * Conversation id from the "userId" extra, empty if the extra is missing; used for every query
     * and send and compared with incoming sender ids and group ids.
     */
    var userId = ""
    private var userName = ""
    private var userAvatar = ""
    private var localPath = ""
    /**
     * True only when the last history page held exactly 100 messages; the scroll listener clears
     * it before each older-page request so only one request runs at a time.
     */
    private var isMore = false
    /**
     * Nullable and replaced every time personal info arrives; all uses are null-safe, so messages
     * that arrive before the first adapter exists are not shown.
     */
    var messageAdapter: MessageAdapter? = null
    /**
     * Oldest loaded message (the first element of the latest page); it is the cursor handed to the
     * next older-history query.
     */
    private var messageLast: ZIMMessage? = null
    /**
     * These flags come from chatSettingLiveData, refreshed on every onResume; until the first
     * result both block flags are false, so canSendMsg allows sending.
     */
    private var otherBlackMe = false
    private var meBlackOther = false
    private var activeFollow = false
    /**
     * Set from the "state" intent extra or from a DISMISSED group event; while true, every code
     * path that would show layoutBottom or layoutInput skips it.
     */
    var isNotAvailable = false //群聊解散状态
    /**
     * Length in milliseconds of the last recording, from onStop; handed to play and sendVoice and
     * shown again by stopPlay.
     */
    private var totalTime = 0L
    /**
     * Inflated once with recyclerView only as the layout-params parent, not attached; the same
     * view is reused as the header for every new adapter.
     */
    private val fraudAlertLayout: View by lazy { LayoutInflater.from(this@WordChatRoomFullActivity).inflate(R.layout.layout_fraud_alert, binding.recyclerView, false) }
    private val emoteClassAdapter: EmoteClassAdapter by lazy {
        EmoteClassAdapter()
    }
    private val emoteAdapter: EmoteAdapter by lazy {
        EmoteAdapter()
    }
    /**
     * Read from KVDao once, on first access, so it reflects whatever userId holds at that moment.
     */
    private val firstChat: Boolean by lazy {
        KVDao.getKVBooleanValue(userId)
    }

    /** 收到消息回调 */
    private var receiveGroupMsgFun: (messageList: ArrayList<ZIMMessage>, fromUserID: String) -> Unit = { messageList, fromUserID ->
        if (fromUserID == userId) {
            // Only batches from this conversation are handled. The unread count is cleared at once
            // because the conversation is on screen.
            ZimChatManager.clearUnreadCount(userId, true)
            messageAdapter?.addData(messageList)
            // With the header at adapter position 0, data rows sit at 1..size, so scrolling to
            // size lands on the last message; e.g. 5 messages scroll to position 5.
            lifecycleScope.launch(Dispatchers.Main) {
                binding.recyclerView.scrollToPosition(messageAdapter?.data?.size ?: 0)
            }
            for (zimMessage in messageList) {
                // This local userId is the sender and shadows the field; info is requested for
                // each sender with no-op callbacks and the result isn't used here.
                val userId = zimMessage.senderUserID
                ZimChatManager.queryUserInfo(userId, {}, {})
            }
        }
    }

    /** 撤回消息回调 */
    private var receiveRevokeMsgFun: (messageList: ArrayList<ZIMRevokeMessage>) -> Unit = { messageList ->
        try {
            // Finds the row whose messageID equals the first revoked message and puts the revoke
            // message in its place so the row redraws as revoked. An empty list or a failed cast
            // throws and is caught below.
            val data = messageAdapter?.data as ArrayList<ZIMMessage>
            data.forEachIndexed { index, item ->
                if (item.messageID == messageList[0].messageID) {
                    messageAdapter?.data?.set(index, messageList[0])
                    messageAdapter?.notifyDataSetChanged()
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Two entry points to the same Intent: a static function for Java callers and a Context
     * extension for Kotlin.
     */
    companion object {
        @JvmStatic
        fun toWordChatRoomFullActivity(context: Context, userId: String, userName: String = "", userAvatar: String = "", state: Boolean = false) =
            context.toWordChatRoomFullActivity(userId, userName, userAvatar, state)

        /**
         * Both functions compile to Companion methods with the same JVM signature (the receiver
         * becomes the first parameter), so the extension gets a different JVM name.
         */
        @JvmName("startWordChatRoomFullActivity")
        fun Context.toWordChatRoomFullActivity(userId: String, userName: String = "", userAvatar: String = "", state: Boolean = false) {
            // Defaults give empty strings; the "state" boolean becomes isNotAvailable in initData,
            // so true opens the screen already locked.
            val intent = Intent(this, WordChatRoomFullActivity::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("userName", userName)
            intent.putExtra("userAvatar", userAvatar)
            intent.putExtra("state", state)
            startActivity(intent)
        }
    }

    /**
     * otherBlackMe is checked first, so when both flags are set only the "the other side has
     * blocked you" toast appears.
     */
    private fun canSendMsg(): Boolean {
        when {
            otherBlackMe -> {
                ToastUtils.showShort("对方已将你拉黑")
                return false
            }

            meBlackOther -> {
                ToastUtils.showShort("你已将对方拉黑")
                return false
            }

            else -> return true
        }
    }

    /**
     * One press on ivStateTouch goes 0 to 1 on touch down (startRecord) and 1 to 2 on release
     * (stopRecord(true)); a tap on ivStateClick then goes 2 to 3 (playVoice) and another goes 3 to
     * 2 (stopPlay). Any other value does nothing.
     */
    private fun clickState() {
        when (state) {
            0 -> {
                startRecord()
            }

            1 -> {
                stopRecord(true)
            }

            2 -> {
                playVoice()
            }

            3 -> {
                stopPlay()
            }
        }
    }

    /**
     * Called from showVoice each time the voice panel opens; the callbacks write into the voice
     * layout and the localPath and totalTime fields.
     */
    private fun initAudio() {
        AudioController.setRecordListener(object : RecordCallback {
            override fun onCancel() {
            }

            override fun onCountdown(timeRemaining: Long) {
                // Example: 75500 ms remaining gives minutes 1 and seconds 15, shown as "01:15";
                // the progress value is 75.5 seconds clamped to 60.
                val minutes = (timeRemaining / (1000 * 60))
                val seconds = (timeRemaining % (1000 * 60) / 1000)
                binding.layoutVoice.tvTime.text = String.format("%02d:%02d", minutes, seconds)
                runOnUiThread { binding.layoutVoice.progress.setProgress((timeRemaining / 1000f).coerceIn(0f, 60f)) }
            }

            override fun onDecibelChange(decibel: Int) {

            }

            // Drops back to idle and clears localPath, so the short clip can't be played or sent.
            override fun onDurationTooShort() {
                ToastUtils.showShort("录音时间过短")
                reset()
            }

            // Only a toast; state and the panel stay as they were.
            override fun onError(e: Exception) {
                ToastUtils.showShort("录音出现异常")
            }

            override fun onStart() {

            }

            // Path and duration must be stored before stopRecord, because playVoice and sendVoice
            // read them later.
            override fun onStop(filePath: String, duration: Long) {
                LogUtils.i("停止：${duration}，路径：$filePath")
                localPath = filePath
                totalTime = duration
                // Example: 61000 ms gives minutes 1 and seconds 1, shown as "01:01".
                val minutes = (duration / (1000 * 60))
                val seconds = (duration % (1000 * 60) / 1000)
                binding.layoutVoice.tvTime.text = String.format("%02d:%02d", minutes, seconds)
                // false because the recorder has already stopped itself, so AudioController.stopRecord()
                // is not called a second time.
                stopRecord(false)
            }

        })
    }

    /**
     * The listener gets the keyboard height: any non-zero height hides the emoji, voice and bottom
     * panels; height 0 with the emoji panel closed brings the bottom bar back unless the group is
     * dissolved.
     */
    private fun initEmoji() {
        KeyboardUtils.fixAndroidBug5497(this)
        KeyboardUtils.fixSoftInputLeaks(this)
        KeyboardUtils.registerSoftInputChangedListener(this) {
            if (it != 0 && binding.llEmoji.isVisible) binding.llEmoji.visibility = View.GONE
            if (it != 0 && binding.layoutVoice.root.isVisible) binding.layoutVoice.root.visibility = View.GONE
            if (it != 0 && binding.layoutBottom.isVisible) binding.layoutBottom.visibility = View.GONE
            if (it == 0 && !binding.llEmoji.isVisible) {
                if (!isNotAvailable) binding.layoutBottom.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Loads older history when the list is scrolled to within 1000 px of its top and a full page
     * was last received.
     */
    private fun initOnScrollTopListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset()
                if (isMore && computeVerticalScrollOffset <= 1000) {
                    // Cleared before the query so further scroll events don't start duplicate
                    // requests; an empty result leaves it false and paging stops.
                    isMore = false
                    ZimChatManager.queryHistoryMessages(userId, messageLast, true) { count, code, messageList, errorCode ->
                        if (messageList.isNotEmpty() && messageList.size > 0) {
                            messageLast = messageList[0]
                            isMore = messageList.size == 100
                            // Older messages go to the front of the data list; the insert is
                            // notified at headerLayoutCount because the header comes first, e.g. 1
                            // header and 100 messages give notifyItemRangeInserted(1, 100).
                            messageAdapter?.data?.addAll(0, messageList)
                            messageAdapter?.notifyItemRangeInserted(messageAdapter?.headerLayoutCount ?: 0, messageList.size)
                        }
                    }
                }
            }
        })
    }

    /**
     * Runs for every new adapter; the header is detached from any previous parent first because a
     * View with a parent can't be added to another one.
     */
    private fun initRecyclerView() {
        (fraudAlertLayout.parent as? ViewGroup)?.removeView(fraudAlertLayout)
        messageAdapter?.addHeaderView(fraudAlertLayout, 0)
        binding.recyclerView.adapter = messageAdapter
        messageAdapter?.addChildClickViewIds(R.id.iv_left_avatar, R.id.iv_right_avatar, R.id.layout_left_card, R.id.iv_left_image, R.id.iv_right_image, R.id.iv_left_emote, R.id.iv_right_emote, R.id.layout_left_video, R.id.layout_right_video, R.id.layout_right_card)
        // Avatar taps look up the sender's skill through groupViewModel and open GameCardActivity
        // for that sender on success; both callbacks go through runOnUiThread and close
        // uploadDialog.
        messageAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_left_avatar || view.id == R.id.iv_right_avatar) {
                uploadDialog.show()
                val item = adapter.data[position] as ZIMMessage
                groupViewModel.groupMemberUsSkill(userId, item.senderUserID, sucFun = { _, _ ->
                    runOnUiThread {
                        uploadDialog.dismiss()
                        GameCardActivity.toGameCardActivity(this, false, item.senderUserID, false)
                    }
                }, failFun = {
                    runOnUiThread {
                        uploadDialog.dismiss()
                        ToastUtils.showShort(it)
                    }
                })
                return@setOnItemChildClickListener
            }
            // Other taps are handled by message type: image preview, video player, or a shared
            // post for custom messages.
            val item = adapter.data[position]
            if (item is ZIMImageMessage) {
                // Picks the remote URL if non-empty, else the local file if it exists, else the
                // placeholder resource id; toString turns that id into its decimal text.
                val src = item.fileDownloadUrl.takeIf { it.isNotEmpty() } ?: item.fileLocalPath.takeIf { File(it).exists() } ?: R.mipmap.ic_image_placeholder
                preView(src.toString())
            } else if (item is ZIMVideoMessage) {
                val src = item.fileDownloadUrl.takeIf { it.isNotEmpty() } ?: item.fileLocalPath.takeIf { File(it).exists() } ?: R.mipmap.ic_video_placeholder
                VideoPlayerActivity.toVideoPlayerActivity(this, src.toString())
            } else if (item is ZIMCustomMessage) {
                // Custom subType 2 carries a ShareDynamicMessageBean as JSON; if parsing gives
                // null the tap does nothing.
                if (item.subType == 2) {
                    val bean = JsonHelper.getParser().adapter(ShareDynamicMessageBean::class.java).fromJson(item.message)
                    bean?:return@setOnItemChildClickListener
                    DynamicDetailActivity.toDynamicDetailActivity(this, bean.id)
                }
            }
        }
        // Long-press menus: chatItemType 1 is a left text bubble, 2 a right text bubble, 0 any
        // other content; only types 1 and 2 get the copy entry.
        messageAdapter?.addChildLongClickViewIds(R.id.layout_right_text, R.id.layout_left_text, R.id.iv_left_image, R.id.iv_right_image, R.id.iv_left_emote, R.id.iv_right_emote, R.id.layout_right_voice, R.id.layout_left_voice, R.id.layout_right_video, R.id.layout_left_video, R.id.layout_share_dynamic)
        messageAdapter?.setOnItemChildLongClickListener { adapter, view, position ->
            val messageInfo = adapter.data[position] as ZIMMessage
            LogUtils.i("item数据：${Gson().toJson(messageInfo)}")
            when (view.id) {
                R.id.layout_right_text -> {
                    showChatPopupMenu(messageInfo, view, position, 2)
                }

                R.id.layout_left_text -> {
                    showChatPopupMenu(messageInfo, view, position, 1)
                }
                R.id.layout_share_dynamic, R.id.iv_left_image, R.id.iv_right_image, R.id.iv_left_emote, R.id.iv_right_emote, R.id.layout_right_voice, R.id.layout_left_voice, R.id.layout_right_video, R.id.layout_left_video -> {
                    showChatPopupMenu(messageInfo, view, position, 0)
                }

                else -> return@setOnItemChildLongClickListener false
            }
            return@setOnItemChildLongClickListener true
        }
    }

    /**
     * Two paths build the adapter: the getPersonalInfo callback with the intent avatar, and the
     * personalInfoLiveData observer with avatar_small or that fallback. Each one replaces the
     * adapter, re-adds the header, reloads history and calls the listener registration in
     * searchChatHistory again.
     */
    private fun initViewModel() {
        personalViewModel.getPersonalInfo(userId) {
            runOnUiThread {
                messageAdapter = MessageAdapter(userAvatar)
                initRecyclerView()
                searchChatHistory()
            }
        }
        personalViewModel.chatSettingLiveData.observe(this) {
            otherBlackMe = it.otherBlackMe()
            meBlackOther = it.blackOther()
            activeFollow = it.activeFollow()
        }
        personalViewModel.personalInfoLiveData.observe(this) {
            runOnUiThread {
                // Nickname if non-empty, otherwise the name from the intent.
                binding.layoutTitle.tvTitle.text = (it.nickname.takeIf { it1 -> it1.isNotEmpty() } ?: userName)
                messageAdapter = MessageAdapter(it.avatar_small.takeIf { it1 -> it1.isNotEmpty() } ?: userAvatar)
                initRecyclerView()
                searchChatHistory()
            }
        }
        // The stored "class_version" (default "1") is compared with the server value; classes are
        // saved only when synchronousData() is true, yet the new version is stored either way. The
        // local class list is then handed to loadEmoteLists on an IO coroutine.
        messageViewModel.emoteClass {
            val kvStringValue = KVDao.getKVStringValue("class_version", "1")
            if (kvStringValue != it.class_version) {
                if (it.synchronousData()) EmoteClassDao.batchSaveEmoteClass(it.list)
                KVDao.putKVStringValue("class_version", it.class_version)
            }
            val emoteClassList = EmoteClassDao.queryList()
            if (CollectionUtils.isNotEmpty(emoteClassList) && emoteClassList.size > 0) {
                CoroutineScope(Dispatchers.IO).launch {
                    loadEmoteLists(emoteClassList, this@WordChatRoomFullActivity)
                }
            }
        }
    }

    /**
     * Builds one pager page per stored emote class: cid "1" gets EmojiFragment and any other cid
     * gets GitFragment. Nothing is set up when the table is empty.
     */
    internal fun initViewPager() {
        val emoteClassList = EmoteClassDao.queryList()
        if (emoteClassList.isNotEmpty()) {
            binding.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return emoteClassList.size
                }

                override fun createFragment(position: Int): Fragment {
                    return if (emoteClassList[position].cid == "1") {
                        EmojiFragment.newInstance(emoteClassList[position].cid)
                    } else {
                        GitFragment.newInstance(emoteClassList[position].cid)
                    }
                }
            }
            // Each tab gets a custom view whose icon is loaded from the class cid; tab.id is set
            // to the position.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                val tabView: View = layoutInflater.inflate(R.layout.item_emote_tab, null)
                val iconIv: BLImageView = tabView.findViewById(R.id.iv_tab_icon)
                tab.id = position
                iconIv.loadImage { emoteClassList[position].cid }
                tab.customView = tabView
            }.attach()
            // Runs after attach so the tabs exist; it also paints tab 0 by hand, because the
            // selection listener is added only afterwards.
            setIndicatorWidth(binding.tabLayout)
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Delete and send buttons appear only on the first tab, the one that types
                    // into the text field.
                    binding.ivEmojiDel.isVisible = tab?.position == 0
                    binding.tvEmojiSend.isVisible = tab?.position == 0

                    //自定义tab布局
                    val linearLayout = tab?.customView?.findViewById<BLLinearLayout>(R.id.ll_tab_bg)
                    val drawable = DrawableCreator.Builder()
                        .setCornersRadius(50f)
                        .setSolidColor(getColor(R.color.tab_selected))
                        .build()
                    linearLayout?.background = drawable
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val linearLayout = tab?.customView?.findViewById<BLLinearLayout>(R.id.ll_tab_bg)
                    linearLayout?.setBackgroundResource(android.R.color.transparent)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    /**
     * Moves to state 3 with a pause icon; the progress callback rewrites the time label with the
     * current position, and the completion callback returns to state 2 through stopPlay.
     */
    private fun playVoice() {
        state = 3
        binding.layoutVoice.tvTxt.visibility = View.GONE
        binding.layoutVoice.tvTime.visibility = View.VISIBLE
        binding.layoutVoice.btnReset.visibility = View.VISIBLE
        binding.layoutVoice.btnSure.visibility = View.VISIBLE
        binding.layoutVoice.ivStateTouch.visibility = View.GONE
        binding.layoutVoice.ivStateClick.visibility = View.VISIBLE
        binding.layoutVoice.progress.visibility = View.GONE
        binding.layoutVoice.ivStateClick.setImageResource(R.mipmap.ic_voice_pause)

        AudioController.setProgressCallback { currentPosition ->
            updateVoiceLength(currentPosition)
        }
        AudioController.play(localPath, totalTime, {}, {
            LogUtils.i("结束播放")
            stopPlay()
        })
    }

    /**
     * Wraps the single path in a LocalMedia list and opens the previewer at index 0.
     */
    private fun preView(list: String) {
        PictureSelectorUtils.perView(this, 0, arrayListOf(LocalMedia().apply {
            path = list
        }))
    }

    /**
     * Back to idle: clears localPath so the recording is discarded, stops any playback and hides
     * the reset and send buttons.
     */
    private fun reset() {
        state = 0
        localPath = ""
        AudioController.stopPlay()
        binding.layoutVoice.progress.setProgress(0f)
        binding.layoutVoice.btnReset.visibility = View.GONE
        binding.layoutVoice.btnSure.visibility = View.GONE
        binding.layoutVoice.tvTxt.visibility = View.VISIBLE
        binding.layoutVoice.tvTime.visibility = View.INVISIBLE
        binding.layoutVoice.ivStateTouch.setImageResource(R.mipmap.ic_voice_record)
        binding.layoutVoice.ivStateTouch.visibility = View.VISIBLE
        binding.layoutVoice.ivStateClick.visibility = View.GONE
    }

    /**
     * Closes the emoji and voice panels. When the keyboard is up it is hidden first and the bottom
     * bar is shown 100 ms later, since the soft-input listener hides that bar while the keyboard
     * height is non-zero.
     */
    private fun resetInputLayout() {
        if (!isNotAvailable) binding.layoutInput.visibility = View.VISIBLE
        binding.llEmoji.visibility = View.GONE
        binding.layoutVoice.root.visibility = View.GONE
        binding.ivEmoji.setImageResource(R.mipmap.ic_chat_emoji)
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
            binding.layoutBottom.postDelayed({ if (!isNotAvailable) binding.layoutBottom.visibility = View.VISIBLE },
                100)
        } else {
            if (!isNotAvailable) binding.layoutBottom.visibility = View.VISIBLE
        }
    }

    /**
     * A null cursor asks for the newest page. isMore becomes true only for a full page of 100;
     * setList replaces all rows, and the scroll is issued directly and again through a
     * main-dispatcher coroutine.
     */
    private fun searchChatHistory() {
        ZimChatManager.queryHistoryMessages(userId, null, true) { count, code, messageList, errorCode ->
            isMore = false
            if (messageList.isNotEmpty() && messageList.size > 0) {
                messageLast = messageList[0]
                isMore = messageList.size == 100
            }
            LogUtils.i("消息列表：${Gson().toJson(messageList)}")
            messageAdapter?.setList(messageList)
            binding.recyclerView.scrollToPosition(messageAdapter?.data?.size ?: 0)
            lifecycleScope.launch(Dispatchers.Main) {
                binding.recyclerView.scrollToPosition(messageAdapter?.data?.size ?: 0)
            }
        }
        ZimChatManager.clearUnreadCount(userId, true)
        // The same lambda fields are passed here and in onDestroy, so removal there matches these
        // registrations.
        ZimChatManager.addGroupMessageListener(receiveGroupMsgFun)
        ZimChatManager.addRevokeListener(receiveRevokeMsgFun)
    }

    /**
     * 选择照片
     */
    internal fun selectPhoto() {
        if (!canSendMsg()) return
        PictureSelectorUtils.selectAndCompressAndUploadChat(this, 300) { success, url ->
            if (success) {
                var message = ZIMMediaMessage(ZIMMessageType.IMAGE, url)
                ZimChatManager.sendImageMessage(userId, url, "", { sendItem ->
                    message = sendItem
                    messageAdapter?.addData(message)
                    binding.recyclerView.scrollToPosition(messageAdapter?.data?.size ?: 0)
                }, { resultItem, _ ->
                    val index = messageAdapter?.data?.indexOf(message) ?: -1
                    if (index >= 0) messageAdapter?.setData(index, resultItem)
                    message = resultItem
                }, true)
            }
        }
    }

    /**
        选择视频
     */
    internal fun selectVideo() {
        if (!canSendMsg()) return
        PictureSelectorUtils.selectMessageVideo(this) { url, duration, width, height ->
            if (url.isNullOrEmpty()) return@selectMessageVideo
            var message = ZIMMediaMessage(ZIMMessageType.VIDEO, "")
            ZimChatManager.sendVideoMessage(userId, url, duration!!, "", width ?: 0, height ?: 0, { sendItem ->
                message = sendItem
                messageAdapter?.addData(message)
                binding.recyclerView.scrollToPosition(messageAdapter?.data?.size ?: 0)
            }, { resultItem, _ ->
                val index = messageAdapter?.data?.indexOf(message) ?: -1
                if (index >= 0) messageAdapter?.setData(index, resultItem)
                message = resultItem
            }, true)
        }
    }

    /**
     * Sends the emote as an image message with the literal path "emoticon" and bean.play as the
     * extra string. Both callbacks post their list changes to the main thread through
     * lifecycleScope.
     */
    private fun sendEmoteMessage(bean: EmoteEntity) {
        if (ObjectUtils.isEmpty(bean) || !canSendMsg()) return
        var message = ZIMMessage(ZIMMessageType.IMAGE)
        ZimChatManager.sendImageMessage(userId, "emoticon", bean.play, { sendItem ->
            lifecycleScope.launch(Dispatchers.Main) {
                message = sendItem
                messageAdapter?.addData(message)
                binding.recyclerView.scrollToPosition(messageAdapter?.data?.size ?: 0)
            }
        }, { resultItem, errorCode ->
            lifecycleScope.launch(Dispatchers.Main) {
                val index = messageAdapter?.data?.indexOf(message) ?: -1
                if (index >= 0) messageAdapter?.setData(index, resultItem)
                message = resultItem
            }
            //自己发的消息
            if (errorCode == 1) {
                // Uploads the emote as JSON only when the result code is 1.
                messageViewModel.uploadCustomMessage(userId, JsonHelper.getParser().adapter(EmoteEntity::class.java).toJson(bean), true) {

                }
            }
        }, true)
    }

    /**
     * Empty text and blocked chats are ignored. The input is cleared only when the first callback
     * fires; imagePath is passed through unchanged, and gifts put their ExtendedInfo JSON there.
     */
    private fun sendMessage(tea: String, imagePath: String? = null) {
        if (tea.isEmpty() || !canSendMsg()) return
        var message = ZIMMessage(ZIMMessageType.TEXT)
        ZimChatManager.sendTextMessage(userId, tea, imagePath, { sendItem ->
            message = sendItem
            binding.etInput.setText("")
            messageAdapter?.addData(message)
            binding.recyclerView.scrollToPosition(messageAdapter?.data?.size ?: 0)
        }, { resultItem, _ ->
            val index = messageAdapter?.data?.indexOf(message) ?: -1
            if (index >= 0) messageAdapter?.setData(index, resultItem)
            message = resultItem
        }, true)
    }

    /**
     * The gift record is uploaded first, and the text message goes out only from that upload's
     * callback; sendMessage still applies the block check.
     */
    private fun sendMessageGift(giftViewModel: GiftViewModel, baseResp: GiftSendInfo?, tea: String, imagePath: String? = null) {
        if (tea.isEmpty()) return
        messageViewModel.uploadGiftMessage(userId, tea) {
            sendMessage(tea, imagePath)
        }
    }

    /**
     * Sends the file at localPath with totalTime as its duration. reset() in the first callback
     * clears localPath only after it has been handed to sendVoiceMessage.
     */
    private fun sendVoice() {
        if (!canSendMsg()) return
        var message = ZIMMediaMessage(ZIMMessageType.AUDIO, "")
        ZimChatManager.sendVoiceMessage(userId, localPath, "", totalTime, { sendItem ->
            reset()
            message = sendItem
            messageAdapter?.addData(message)

            try {
                binding.recyclerView.scrollToPosition(0 + (messageAdapter?.data?.size ?: 0))
            } catch (e11: Exception) {
                e11.printStackTrace()
            }
        }, { resultItem, _ ->
            val index = messageAdapter?.data?.indexOf(message) ?: -1
            if (index >= 0) messageAdapter?.setData(index, resultItem)
            message = resultItem
        }, true)
    }

    /**
     * Inside a posted block, reads TabLayout's private field "b0" by reflection as a LinearLayout
     * and turns each child into a 50 dp square: centred vertically, with no margins, padding or
     * background. A missing or inaccessible field is only printed.
     */
    fun setIndicatorWidth(tabLayout: TabLayout) {
        tabLayout.post {
            try {
                val mTabStrip = TabLayout::class.java.getDeclaredField("b0")
                mTabStrip.isAccessible = true
                val linearLayout = mTabStrip[tabLayout] as LinearLayout
                val childCount = linearLayout.childCount
                for (i in 0 until childCount) {
                    val child = linearLayout.getChildAt(i)
                    child.background = null

                    // 设置tabLayout的宽度为图片的大小
                    val layoutParams = child.layoutParams as LinearLayout.LayoutParams
                    layoutParams.width = SizeUtils.dp2px(50f)
                    layoutParams.height = SizeUtils.dp2px(50f)
                    layoutParams.gravity = Gravity.CENTER_VERTICAL // 设置垂直居中
                    layoutParams.leftMargin = 0
                    layoutParams.rightMargin = 0
                    layoutParams.topMargin = 0
                    layoutParams.bottomMargin = 0
                    child.layoutParams = layoutParams
                    child.setPadding(0, 0, 0, 0)
                    child.invalidate()
                }
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
        // Selecting tab 0 may not reach the tab listener (it isn't added yet, and tab 0 may
        // already be selected), so the selected background is set directly.
        val tab = binding.tabLayout.getTabAt(0)
        if (tab != null) {
            tab.select()
            // 设置初始选中的 Tab 颜色
            val linearLayout = tab.customView?.findViewById<BLLinearLayout>(R.id.ll_tab_bg)
            val drawable = DrawableCreator.Builder()
                .setCornersRadius(50f)
                .setSolidColor(getColor(R.color.tab_selected))
                .build()
            linearLayout?.background = drawable
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setOnTouchView(view: View) {
        binding.layoutVoice.ivStateTouch.setOnTouchListener { v, event ->
            when (event.action) {
                //触屏状态
                MotionEvent.ACTION_DOWN -> {
                    clickState()
                }
                //取消触屏状态
                MotionEvent.ACTION_UP -> {
                    clickState()
                }
            }
            return@setOnTouchListener true
        }
    }

    /**
     * True when the raw touch point is outside layoutInput's on-screen rectangle. The comparisons
     * are strict, so the edges count as outside; e.g. a layout at (0, 1800) sized 1080×150
     * contains only 0<x<1080 and 1800<y<1950.
     */
    private fun shouldHideKeyboard(event: MotionEvent): Boolean {
        val location = IntArray(2)
        binding.layoutInput.getLocationOnScreen(location)
        val editTextLeft = location[0]
        val editTextTop = location[1]
        val editTextRight = editTextLeft + binding.layoutInput.width
        val editTextBottom = editTextTop + binding.layoutInput.height
        return !(event.rawX > editTextLeft && event.rawX < editTextRight && event.rawY > editTextTop && event.rawY < editTextBottom)
    }

    /**
     * A single entry, "dissolve group" at position 0; the loading dialog closes on either result,
     * and this screen locks itself only in groupStateChangedEvent.
     */
    private fun showBottomDialog() {
        val bottomDialog = BottomListDialog()
        bottomDialog.addItem("解散群聊")
        bottomDialog.setCallBack { p, _ ->
            if (p == 0) {
                uploadDialog.show()
                groupViewModel.dismissOrderGroup(userId, sucFun = {
                    uploadDialog.dismiss()
                }, failFun = {
                    uploadDialog.dismiss()
                })
            }
        }
        bottomDialog.show(supportFragmentManager, "wordChatRoomActivity")
    }

    @SuppressLint("SetTextI18n")
    private fun showChatPopupMenu(message: ZIMMessage, v: View, position: Int, chatItemType: Int) {
        val inflate = layoutInflater.inflate(R.layout.popup_chat_menu, null)
        val popupWindow = PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val iv1 = inflate.findViewById<LinearLayout>(R.id.ll_copy)
        val iv2 = inflate.findViewById<LinearLayout>(R.id.ll_delete)
        val iv3 = inflate.findViewById<LinearLayout>(R.id.ll_revoke)
        // 只有文本消息可复制
        if (chatItemType == 1 || chatItemType == 2) iv1.visibility = View.VISIBLE
        else iv1.visibility = View.GONE
        if (message.senderUserID == UserManager.getUserId()) {
            val gainTimeDifferenceFromNow = Date(message.timestamp).gainTimeDifferenceFromNow(TimeUnit.SECONDS)
            iv3.visibility = if (gainTimeDifferenceFromNow >= 120 || message.sentStatus != ZIMMessageSentStatus.SUCCESS) View.GONE else View.VISIBLE
            try {
                // Gift texts (extendedData holding the gift image URL, text containing "送你") can
                // be neither copied nor revoked. The cast sits inside the try so that a
                // type mismatch only leaves the menu as set above.
                if (message.type.name == "TEXT" && message.extendedData.isNotEmpty() && (message as ZIMTextMessage).extendedData.contains("http") && message.message.contains("送你")) {
                    iv3.visibility = View.GONE
                    iv1.visibility = View.GONE
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } else iv3.visibility = View.GONE

        // Copies from tv_left_content for type 1 and from tv_right_content otherwise, both looked
        // up inside the long-pressed view.
        iv1.setOnClickListener {
            copyTextToClipboard(
                if (chatItemType == 1) v.findViewById<TextView>(
                    R.id.tv_left_content
                ) else v.findViewById<TextView>(R.id.tv_right_content)
            )
            popupWindow.dismiss()
        }
        iv2.setOnClickListener {
            val item = messageAdapter?.getItem(position)
            item as ZIMMessage
            // The row is removed only after the delete callback fires, using the message found at
            // the position captured at long-press time.
            ZimChatManager.deleteMessages2(item.conversationID, item) { _, _, _ ->
                runOnUiThread { messageAdapter?.remove(item) }
            }
            popupWindow.dismiss()
        }
        // The revoke callback is empty; the row changes only when receiveRevokeMsgFun delivers the
        // revoke message.
        iv3.setOnClickListener {
            val item = messageAdapter?.getItem(position)
            item as ZIMMessage
            ZimChatManager.revokeMessage2(item) { _, _ ->

            }
            popupWindow.dismiss()
        }

        // The content is measured before showing so its height is known; the popup's top goes that
        // height above the pressed view's top.
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        val x = location[0] //left
        val y = location[1] //top
        popupWindow.contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, x, y - popupWindow.contentView.measuredHeight)
    }

    /**
     * Dialog position 0 opens the gift centre and 1 the wallet. Position 2 parses the GiftSendInfo
     * JSON and sends the text "送你 N个name", e.g. number 3 and giftName "Rose" give "送你 3个Rose",
     * with ExtendedInfo(1, giftImg) JSON as the extra.
     */
    private fun showGiftDialog() {
        val dialog = GiftDialog(1)
        dialog.setCallBack { p, item ->
            when (p) {
                0 -> {
                    GiftCenterActivity.toGiftCenterActivity(this)
                }

                1 -> {
                    WalletActivity.toWalletActivity(this)
                }

                2 -> {
                    val bean = JsonHelper.getParser().adapter(GiftSendInfo::class.java).fromJson(item)
                    sendMessageGift(dialog.giftViewModel, bean, "送你 ${bean?.number}个${bean?.giftName}", JsonHelper.getParser().adapter(ExtendedInfo::class.java).toJson(ExtendedInfo(1, bean?.giftImg)))
                }
            }
        }
        dialog.show(supportFragmentManager, "GiftDialog")
    }

    /**
     * Hides the keyboard and shows the voice panel 100 ms later in place of the bottom and emoji
     * panels. Meanwhile it resets to idle and sets up the recorder callbacks and the touch
     * handler.
     */
    internal fun showVoice() {
        KeyboardUtils.hideSoftInput(this)
        binding.layoutVoice.root.postDelayed({
            binding.ivEmoji.setImageResource(R.mipmap.ic_chat_emoji)
            binding.layoutBottom.visibility = View.GONE
            binding.llEmoji.visibility = View.GONE
            binding.layoutVoice.root.visibility = View.VISIBLE
        }, 100)
        reset()
        initAudio()
        setOnTouchView(binding.layoutVoice.ivStateTouch)
    }

    /**
     * State 1: shows the timer and progress, and hides the play, reset and send controls while
     * AudioController records.
     */
    private fun startRecord() {
        state = 1
        binding.layoutVoice.tvTxt.visibility = View.GONE
        binding.layoutVoice.tvTime.visibility = View.VISIBLE
        binding.layoutVoice.btnReset.visibility = View.GONE
        binding.layoutVoice.btnSure.visibility = View.GONE
        binding.layoutVoice.ivStateClick.visibility = View.GONE
        binding.layoutVoice.ivStateTouch.setImageResource(R.mipmap.ic_voice_recording)
        binding.layoutVoice.ivStateTouch.visibility = View.VISIBLE
        binding.layoutVoice.progress.visibility = View.VISIBLE
        AudioController.startRecord()
    }

    /**
     * Same UI as a finished recording; the label goes back to the full length before playback
     * stops.
     */
    private fun stopPlay() {
        state = 2
        binding.layoutVoice.tvTxt.visibility = View.GONE
        binding.layoutVoice.tvTime.visibility = View.VISIBLE
        binding.layoutVoice.btnReset.visibility = View.VISIBLE
        binding.layoutVoice.btnSure.visibility = View.VISIBLE
        binding.layoutVoice.progress.visibility = View.GONE
        binding.layoutVoice.ivStateClick.setImageResource(R.mipmap.ic_voice_play)
        binding.layoutVoice.ivStateClick.visibility = View.VISIBLE
        binding.layoutVoice.ivStateTouch.visibility = View.GONE
        updateVoiceLength(totalTime)
        AudioController.stopPlay()
    }

    /**
     * The flag is true only when the user releases the button; onStop passes false.
     */
    private fun stopRecord(stop: Boolean) {
        state = 2
        binding.layoutVoice.tvTxt.visibility = View.GONE
        binding.layoutVoice.tvTime.visibility = View.VISIBLE
        binding.layoutVoice.btnReset.visibility = View.VISIBLE
        binding.layoutVoice.btnSure.visibility = View.VISIBLE
        binding.layoutVoice.progress.visibility = View.GONE
        binding.layoutVoice.ivStateClick.setImageResource(R.mipmap.ic_voice_play)
        binding.layoutVoice.ivStateClick.visibility = View.VISIBLE
        binding.layoutVoice.ivStateTouch.visibility = View.GONE
        if (stop) AudioController.stopRecord()
    }

    /**
     * Minutes, then seconds wrapped at 60; e.g. 61500 ms gives "01:01".
     */
    private fun updateVoiceLength(milliseconds: Long) {
        binding.layoutVoice.tvTime.text = String.format("%02d:%02d", milliseconds / 60000, milliseconds / 1000 % 60)
    }

    @SuppressLint("ServiceCast")
    fun copyTextToClipboard(textView: TextView) {
        // The clip label is "message" and only the plain text of the TextView is copied.
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("message", textView.text.toString()))
        com.blankj.utilcode.util.ToastUtils.showShort("文本已复制到剪贴板")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteMessageEvent(event: DeleteMessageEvent) {
        messageAdapter?.data?.clear()
        messageAdapter?.notifyDataSetChanged()
    }

    /**
     * Each touch down outside the input area closes the panels and the keyboard; the event is
     * still passed on as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            if (shouldHideKeyboard(ev)) {
                resetInputLayout()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun emojiEvent(emoji: EmojiEvent) {
        val spanned: Spanned = HtmlCompat.fromHtml(emoji.emoji, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.etInput.append(spanned)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gifEvent(emote: EmoteEntity) {
        sendEmoteMessage(emote)
        resetInputLayout()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun groupStateChangedEvent(info: GroupStateChangedEvent) {
        try {
            if (info.groupInfo.baseInfo.groupID == userId) if (info.event == ZIMGroupEvent.DISMISSED) {
                ToastUtils.showLong("当前群聊已解散")
                isNotAvailable = true
                binding.layoutBottomNot.visibility = View.VISIBLE
                binding.layoutBottom.visibility = View.GONE
                binding.layoutInput.visibility = View.GONE
                //当前群聊已解散
                lifecycleScope.launch {
                    delay(1700)
                    finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * uploadDialog and the extras must be set before the view-model and listener setup that use
     * userId. ivMore stays hidden unless groupMemberInfo returns "1".
     */
    override fun initData(bundle: Bundle?) {
        uploadDialog = PictureLoadingDialog(this@WordChatRoomFullActivity)
        userId = intent.getStringExtra("userId").orEmpty()
        userName = intent.getStringExtra("userName").orEmpty()
        userAvatar = intent.getStringExtra("userAvatar").orEmpty()
        isNotAvailable = intent.getBooleanExtra("state", false)
        binding.layoutTitle.tvTitle.text = userName
        binding.ivMore.visibility = View.GONE
        initViewModel()
        initEmoji()
        initOnScrollTopListener()

        LogUtils.i("状态：$isNotAvailable")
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
            if (it == "1") binding.ivMore.visibility = View.VISIBLE
        }
    }

    /**
     * Removes the same lambda instances registered in searchChatHistory and resets
     * AudioController.
     */
    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.fixSoftInputLeaks(window)
        ZimChatManager.removeGroupMessageListener(receiveGroupMsgFun)
        ZimChatManager.removeRevokeListener(receiveRevokeMsgFun)
        AudioController.reset()
    }

    /**
     * ivCamera and ivPhoto both open selectPhoto, each after its own permission check.
     */
    override fun onLazyClick() {
        super.onLazyClick()

        setOnClick(binding.layoutTitle.ivBack, binding.ivAction, binding.tvKeyboard, binding.ivMore, binding.ivPhoto, binding.ivCamera, binding.ivVideo, binding.ivEmoji, binding.tvSend, binding.tvEmojiSend, binding.ivEmojiDel, binding.layoutVoice.btnReset, binding.layoutVoice.btnSure, binding.layoutVoice.ivStateClick, binding.ivCard) { v ->
            when (v) {
                binding.layoutTitle.ivBack -> {
                    this.finish()
                }

                binding.ivAction -> {
                    PermissionAllUtils.checkPermission(this, null, 2) {
                        showVoice()
                    }
                }

                binding.ivMore -> {
                    showBottomDialog()
                    return@setOnClick
                }

                binding.ivPhoto -> {
                    PermissionAllUtils.checkPermission(this, null, 1) {
                        selectPhoto()
                    }
                }

                binding.ivCamera -> {
                    PermissionAllUtils.checkPermission(this, null, 4) {
                        selectPhoto()
                    }
                }

                binding.ivVideo -> {
                    PermissionAllUtils.checkPermission(this, null, 1) {
                        selectVideo()
                    }
                }

                binding.ivEmoji -> {
                    if (binding.llEmoji.visibility == View.VISIBLE) {
                        binding.ivEmoji.setImageResource(R.mipmap.ic_chat_emoji)
                        KeyboardUtils.showSoftInput(this)
                        binding.llEmoji.visibility = View.GONE
                        binding.layoutVoice.root.visibility = View.GONE
                    } else {
                        binding.ivEmoji.setImageResource(R.mipmap.ic_chat_keyboard)
                        KeyboardUtils.hideSoftInput(this)
                        // The emoji panel appears 200 ms after the keyboard hide request; the
                        // emote adapters are loaded with the classes and the first class's emotes.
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
                    val tea = binding.etInput.text.toString()
                    sendMessage(tea, null)
                    resetInputLayout()
                }

                binding.tvEmojiSend -> {
                    val tea = binding.etInput.text.toString()
                    sendMessage(tea, null)
                    resetInputLayout()
                }

                binding.ivEmojiDel -> {
                    val tea = binding.etInput.text.toString()
                    // Drops the last character: two UTF-16 chars for a surrogate-pair emoji, one
                    // otherwise, e.g. "hello" becomes "hell". The cursor is
                    // then moved to the end.
                    binding.etInput.setText(tea.dropLast(if (tea.length >= 2 && Character.isSurrogatePair(tea[tea.length - 2], tea[tea.length - 1])) 2 else 1))
                    // Moves the cursor to the end of the shortened text.
                    binding.etInput.text?.let { binding.etInput.setSelection(it.length) }
                }

                binding.layoutVoice.btnReset -> {
                    reset()
                }

                binding.layoutVoice.btnSure -> {
                    sendVoice()
                }

                binding.layoutVoice.ivStateClick -> {
                    clickState()
                }
                binding.ivCard -> {
                    GameCardActivity.toGameCardActivity(this, true, userId, true)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // ZimChatManager.userId holds this conversation's id only while the screen is resumed; "0"
        // is written on pause.
        ZimChatManager.userId = "0"
        AudioController.stopPlay()
    }

    override fun onResume() {
        super.onResume()
        // Chat settings are fetched again on every resume, so the block flags follow changes made
        // elsewhere.
        personalViewModel.getChatSetting(userId)
        resetInputLayout()
        ZimChatManager.userId = userId
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun unReadTotalChatMsgEvent(unReadMsg: UnReadChatMessageEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun zimMessageEvent(bean: ZIMMessageEvent) {
        try {
            messageAdapter?.addData(bean.bean)
            binding.recyclerView.scrollToPosition(messageAdapter?.data?.size ?: 0)
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }
}
