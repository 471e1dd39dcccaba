/*
 * Runs a one-to-one chat screen with the peer whose id arrives in the launching intent. Profile
 * and chat-setting data from PersonalViewModel build the MessageAdapter, the follow card and the
 * two block flags that canSendMsg checks. History comes from ZimChatManager in pages of up to 100
 * messages. Older pages are put in front as the list nears its top, and new messages arrive
 * through peer and revoke listeners and EventBus events. Text, voice, emote, image and video sends
 * go through ZimChatManager, with Ref boxes shared by echo and result handlers, while gifts start
 * in MessageViewModel. The input area switches between keyboard, emoji panel, voice recorder and
 * bottom bar.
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
import android.view.Gravity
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
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.db.KVDao
import com.sytarex.phonelive.db.message.EmoteClassDao
import com.sytarex.phonelive.db.message.EmoteDao
import com.sytarex.phonelive.db.message.EmoteEntity
import com.sytarex.phonelive.event.DeleteMessageEvent
import com.sytarex.phonelive.event.EmojiEvent
import com.sytarex.phonelive.event.UnReadChatMessageEvent
import com.sytarex.phonelive.event.ZIMMessageEvent
import com.sytarex.phonelive.moudel.chat.adapter.MessageAdapter
import com.sytarex.phonelive.moudel.chat.bean.ExtendedInfo
import com.sytarex.phonelive.moudel.chat.bean.ShareDynamicMessageBean
import com.sytarex.phonelive.moudel.check.ContentCheckViewModel
import com.sytarex.phonelive.moudel.dynamic.DynamicDetailActivity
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
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity.Companion.toPersonalDetailActivity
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
import app.binding.ActivityWordChatBinding
import im.zego.zim.entity.ZIMCustomMessage
import im.zego.zim.entity.ZIMImageMessage
import im.zego.zim.entity.ZIMMediaMessage
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.entity.ZIMRevokeMessage
import im.zego.zim.entity.ZIMTextMessage
import im.zego.zim.entity.ZIMVideoMessage
import im.zego.zim.enums.ZIMMessageSentStatus
import im.zego.zim.enums.ZIMMessageType
import app.imageloader.loadImage
import json.JsonHelper
import java.io.File
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.R
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.TimeUtils as DateUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SizeUtils

class WordChatActivity : BaseActivity<ActivityWordChatBinding>(ActivityWordChatBinding::inflate) {

    companion object {
        /**
         * Form for callers that hold a Context as a plain argument. It forwards to the extension
         * below with the same defaults.
         */
        fun toWordChatActivity(context: Context, userId: String, userName: String = "", userAvatar: String = "") =
            context.toWordChatActivity(userId, userName, userAvatar)

        /**
         * The extension's receiver becomes the first JVM parameter, so without a distinct JVM name
         * it would clash with the companion function above, which has the same parameter list.
         */
        @JvmName("startWordChatActivity")
        fun Context.toWordChatActivity(userId: String, userName: String = "", userAvatar: String = "") {
            // These three extra keys must match the ones initData reads. A missing name or avatar
            // becomes an empty string there, and the title stays empty until the peer's profile
            // arrives.
            Intent(this, WordChatActivity::class.java).apply {
                putExtra("userId", userId)
                putExtra("userName", userName)
                putExtra("userAvatar", userAvatar)
            }.also { startActivity(it) }
        }
    }

    private var uploadDialog: PictureLoadingDialog? = null

    /**
     * Length in milliseconds of the last finished recording, set from the recorder's onStop.
     * sendVoice, playVoice and stopPlay all read it.
     */
    private var totalTime = 0L

    /**
     * Null until the first profile callback. It is rebuilt each time profile data arrives, which
     * is why every use goes through a null-safe call.
     */
    var messageAdapter: MessageAdapter? = null

    val personalViewModel: PersonalViewModel by viewModels()

    private val uploadViewModel: UploadViewModel by viewModels()

    val messageViewModel: MessageViewModel by viewModels()

    private val contentViewModel: ContentCheckViewModel by viewModels()

    /**
     * True only when the last page filled all 100 slots. It is set to false before each request,
     * so further scroll events cannot start a second query for the same page.
     */
    private var isMore = false

    /**
     * Oldest message loaded so far, taken from index 0 of the latest page and used as the cursor
     * for the next history query. It stays null when the history is empty.
     */
    private var messageLast: ZIMMessage? = null

    var userId: String = ""

    private var userName: String = ""

    private var userAvatar: String = ""

    /**
     * 对方是否被我拉黑
     */
    private var meBlackOther = false

    /**
     * 我是否被对方拉黑
     */
    private var otherBlackMe = false

    /**
     * 是否关注
     */
    private var activeFollow = false

    /**
     * 诈骗提醒布局
     */
    private val fraudAlertLayout: View by lazy {
        // Inflated against the RecyclerView only for its layout params. Passing false leaves it
        // unattached, so initRecyclerView can add it as the adapter header.
        layoutInflater.inflate(R.layout.layout_fraud_alert, binding.recyclerView, false)
    }

    /**
     * 表情类型适配器
     */
    private val emoteClassAdapter: EmoteClassAdapter by lazy {
        EmoteClassAdapter()
    }

    /**
     * 表情适配器
     */
    private val emoteAdapter: EmoteAdapter by lazy {
        EmoteAdapter()
    }

    private val firstChat: Boolean by lazy {
        // Read lazily from KVDao with the peer id as key, so it must not be touched before
        // initData has set userId.
        KVDao.getKVBooleanValue(userId)
    }

    /**
     * 空闲态
     */
    private var state = 0

    /**
     * 准备停止录音
     */
    private val STATE_START = 1

    /**
     * 录音结束
     */
    private val STATE_STOP = 2

    /**
     * 播放中
     */
    private val STATE_PLAY = 3

    /**
     * Pages backwards through history: when a scroll leaves computeVerticalScrollOffset at 1000 or
     * less and more pages may exist, the next older page is requested.
     */
    private fun initOnScrollTopListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val offset = recyclerView.computeVerticalScrollOffset()
                // Clearing isMore before the query blocks the many scroll callbacks that follow
                // from each issuing the same request. Only the result callback can set it back to
                // true.
                if (isMore && offset <= 1000) {
                    isMore = false
                    // messageLast is the cursor, so each request continues from the oldest message
                    // already shown.
                    ZimChatManager.queryHistoryMessages(userId, messageLast) { _, _, messageList, _ ->
                        if (messageList!!.isNotEmpty()) {
                            messageList.takeIf { it.size > 0 }?.also {
                                messageLast = it[0]
                                // A page of exactly 100 re-arms loading. A shorter page leaves
                                // isMore false, so no further requests are made on scroll.
                                isMore = it.size == 100
                                // Older messages go before the existing data. The insert notice is
                                // shifted by the header count because the fraud-alert header holds
                                // adapter position 0. With one header and a 100-message page,
                                // positions 1 through 100 are reported.
                                messageAdapter?.data?.addAll(0, it)
                                messageAdapter?.notifyItemRangeInserted(messageAdapter?.headerLayoutCount ?: 0, it.size)
                            }
                        }
                    }
                }
            }
        })
    }

    private fun initViewModel() {
        // The first adapter uses the avatar from the intent. runOnUiThread moves the view work
        // onto the main thread, because this is a callback rather than an observer.
        personalViewModel.getPersonalInfo(userId) {
            runOnUiThread {
                messageAdapter = MessageAdapter(userAvatar)
                initRecyclerView()
                searchChatHistory()
            }
        }
        // Refreshed each time getChatSetting publishes, and onResume calls that on every resume.
        // canSendMsg reads both block flags on each send attempt, so a block made elsewhere takes
        // effect when the screen returns.
        personalViewModel.chatSettingLiveData.observe(this) {
            otherBlackMe = it.otherBlackMe()
            meBlackOther = it.blackOther()
            activeFollow = it.activeFollow()
            initJudgeUserInfo()
        }
        personalViewModel.personalInfoLiveData.observe(this) {
            runOnUiThread {
                binding.layoutTitle.tvTitle.text = it.nickname.ifEmpty { userName }
                // Replaces the adapter with one using the server's small avatar, falling back to
                // the intent avatar when that is empty. initRecyclerView moves the header to the
                // new adapter, and searchChatHistory reloads the first page into it.
                messageAdapter = MessageAdapter(it.avatar_small.ifEmpty { userAvatar })
                initRecyclerView()
                searchChatHistory()
                initJudgeUserInfo()
            }
        }

        messageViewModel.emoteClass {
            // The stored class version defaults to "1" when it was never saved. On a mismatch, the
            // class list is saved only if synchronousData() holds, but the new version is stored
            // either way, so later launches compare against it.
            val version = KVDao.getKVStringValue("class_version", "1")
            if (version != it.class_version) {
                if (it.synchronousData()) {
                    EmoteClassDao.batchSaveEmoteClass(it.list)
                }
                KVDao.putKVStringValue("class_version", it.class_version)
            }
            // The adapter is filled from the local database rather than the server response, so it
            // still gets data when the versions match and nothing new was saved.
            val emoteClassList = EmoteClassDao.queryList()
            if (CollectionUtils.isNotEmpty(emoteClassList) && emoteClassList.size > 0) {
                // Inside the IO coroutine the adapter update switches to Main first.
                // loadEmoteClasses then runs back on IO once that switch returns.
                CoroutineScope(Dispatchers.IO).launch {
                    withContext(Dispatchers.Main) {
                        emoteClassAdapter.setNewInstance(emoteClassList)
                    }
                    loadEmoteClasses(this@WordChatActivity, emoteClassList)
                }
            }
        }
        messageViewModel.openChatPage(userId)
    }

    /**
     * Shows the profile card only while the user does not follow the peer. Both observers call
     * this, so the card gets filled by whichever of chat settings and profile arrives second.
     * While the profile is still missing, the card keeps its earlier visibility, which initData
     * set to hidden.
     */
    private fun initJudgeUserInfo() {
        when (activeFollow) {
            true -> {
                binding.layoutUserInfo.root.isVisible = false
            }

            else -> {
                personalViewModel.personalInfoLiveData.value?.also { info ->
                    binding.layoutUserInfo.root.isVisible = true
                    binding.layoutUserInfo.ivAvatar.loadImage { info.avatar_small }
                    binding.layoutUserInfo.tvNickname.text = info.nickname
                    binding.layoutUserInfo.ivGender.setImageResource(info.genderIcon)
                    binding.layoutUserInfo.tvAge.setTextColor(getColor(info.ageTextColor))
                    binding.layoutUserInfo.tvAge.text = info.age.toString()
                    binding.layoutUserInfo.tvDesc.text = info.signature
                    // An empty signature hides the description line. Nothing in this method shows
                    // it again.
                    if (info.signature.isEmpty()) {
                        binding.layoutUserInfo.tvDesc.isVisible = false
                    }
                    binding.layoutUserInfo.tvSub.isVisible = false
                    binding.layoutUserInfo.tvWeight.isVisible = false
                    binding.layoutUserInfo.tvFollow.setOnClickListener {
                        personalViewModel.followUser(userId, FollowJudgeAction(this))
                    }
                }
                // Closing only hides the card. The next chat-setting update from onResume runs
                // this method again and can show the card once more if the user still does not
                // follow.
                binding.layoutUserInfo.ivClose.setOnClickListener {
                    binding.layoutUserInfo.root.isVisible = false
                }
            }
        }
    }

    /**
     * Checks run in order, so when both sides have blocked each other only the "对方已将你拉黑" toast
     * appears. Every caller returns without sending when this is false.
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
        }
        return true
    }

    private fun initRecyclerView() {
        (fraudAlertLayout.parent as? ViewGroup)?.removeView(fraudAlertLayout)
        // A view can have only one parent, so the line above detached the shared header from any
        // earlier adapter's layout. It is then added at index 0 of this adapter.
        messageAdapter?.addHeaderView(fraudAlertLayout, 0)
        binding.recyclerView.adapter = messageAdapter
        // Only views whose ids are registered here reach the child click listener below. Any new
        // clickable bubble part must be added to this list.
        messageAdapter?.addChildClickViewIds(
            R.id.iv_left_avatar,
            R.id.iv_right_avatar,
            R.id.layout_left_card,
            R.id.layout_left_video,
            R.id.layout_right_video,
            R.id.iv_left_image,
            R.id.iv_right_image,
            R.id.layout_left_voice,
            R.id.layout_right_voice,
            R.id.layout_right_card
        )
        messageAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_left_avatar -> {
                    // The left avatar always belongs to the peer, so it opens the peer's profile.
                    // The right avatar opens the signed-in user's own profile.
                    toPersonalDetailActivity(userId)
                }

                R.id.iv_right_avatar -> {
                    toPersonalDetailActivity(UserManager.getUserId())
                }

                else -> {
                    when (val itemData = adapter.data[position]) {
                        is ZIMImageMessage -> {
                            // Prefers the remote URL, then the local file if it still exists, and
                            // otherwise the placeholder drawable id. The branches mix String and
                            // Int, so url is typed Any, and toString gives a String for each case.
                            val url = if (itemData.fileDownloadUrl.isNotEmpty()) {
                                itemData.fileDownloadUrl
                            } else {
                                itemData.fileLocalPath.takeIf {
                                    File(itemData.fileLocalPath).exists()
                                } ?: R.drawable.ic_image_placeholder
                            }
                            preView(url.toString())
                        }

                        is ZIMVideoMessage -> {
                            val url = if (itemData.fileDownloadUrl.isNotEmpty()) {
                                itemData.fileDownloadUrl
                            } else {
                                itemData.fileLocalPath.takeIf {
                                    File(itemData.fileLocalPath).exists()
                                } ?: R.drawable.ic_video_placeholder
                            }
                            VideoPlayerActivity.toVideoPlayerActivity(this, url.toString())
                        }

                        is ZIMCustomMessage -> {
                            // Only custom messages of sub type 2 respond to a click. They are
                            // parsed as ShareDynamicMessageBean to open that dynamic's detail
                            // page.
                            when (itemData.subType) {
                                2 -> {
                                    // A JSON parse that yields null makes the listener return
                                    // early, so nothing opens.
                                    val messageBean: ShareDynamicMessageBean =
                                        JsonHelper.jsonParser().adapter(ShareDynamicMessageBean::class.java)
                                            .fromJson(itemData.message) ?: return@setOnItemChildClickListener
                                    DynamicDetailActivity.toDynamicDetailActivity(this, messageBean.id)
                                }

                                else -> {}
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
        messageAdapter?.addChildLongClickViewIds(
            R.id.layout_right_text,
            R.id.layout_left_text,
            R.id.layout_left_video,
            R.id.layout_right_video,
            R.id.iv_left_image,
            R.id.iv_right_image,
            R.id.layout_right_gift,
            R.id.layout_left_gift,
            R.id.layout_right_voice,
            R.id.layout_left_voice,
            R.id.iv_right_emote, R.id.iv_left_emote
        )
        // Every long-pressed item is cast to ZIMMessage and logged as JSON before the popup is
        // chosen.
        messageAdapter?.setOnItemChildLongClickListener { adapter, view, position ->
            val itemData = adapter.data[position] as ZIMMessage
            LogUtils.i("item数据：${Gson().toJson(itemData)}")
            when (view.id) {
                R.id.layout_left_text -> {
                    // The last argument tells showChatPopupMenu which text bubble was pressed: 1
                    // for left, 2 for right, 0 for everything else. That value decides whether
                    // Copy appears and which TextView it reads.
                    showChatPopupMenu(itemData, view, position, 1)
                    true
                }

                R.id.layout_right_text -> {
                    showChatPopupMenu(itemData, view, position, 2)
                    true
                }

                R.id.layout_left_video, R.id.layout_right_video, R.id.iv_left_image, R.id.iv_right_image, R.id.layout_right_gift, R.id.layout_left_gift, R.id.layout_right_voice, R.id.layout_left_voice, R.id.iv_right_emote, R.id.iv_left_emote -> {
                    showChatPopupMenu(itemData, view, position, 0)
                    true
                }

                else -> {
                    false
                }
                // 返回true表示长按事件已经消耗，不会再触发点击事件
            }
        }
    }

    /**
     * Builds one page per emote class stored locally. Nothing is set up when the table is empty.
     */
    fun initViewPager() {
        val classList = EmoteClassDao.queryList()
        if (classList.isNotEmpty()) {
            binding.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = classList.size

                override fun createFragment(position: Int): Fragment {
                    // A class with cid "1" gets an EmojiFragment, and every other cid gets a
                    // GitFragment with its own cid.
                    return when (classList[position].cid) {
                        "1" -> EmojiFragment.newInstance(classList[position].cid)
                        else -> GitFragment.newInstance(classList[position].cid)
                    }
                }
            }
            // Each tab gets a custom view holding the class icon, and its id is set to the page
            // position.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
                val itemView = layoutInflater.inflate(R.layout.item_emote_tab, null)
                val imageView: BLImageView = itemView.findViewById(R.id.ivTabIcon)
                tab.id = position
                imageView.loadImage { classList[position].icon }
                tab.customView = itemView
            }.attach()
            // Runs before the selection listener is added below, which is why setIndicatorWidth
            // paints the first tab's selected background itself.
            setIndicatorWidth(binding.tabLayout)
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(p0: TabLayout.Tab?) {

                }

                override fun onTabSelected(p0: TabLayout.Tab?) {
                    // The delete and send controls belong to the first tab only. A null tab also
                    // hides them, since null compared with 0 is false.
                    binding.ivEmojiDel.isVisible = p0?.position == 0
                    binding.tvEmojiSend.isVisible = p0?.position == 0
                    p0?.customView?.findViewById<BLLinearLayout>(R.id.llTabBg)?.background =
                        DrawableCreator.Builder()
                            .setCornersRadius(50f)
                            .setSolidColor(getColor(R.color.tab_selected_bg))
                            .build()
                }

                override fun onTabUnselected(p0: TabLayout.Tab?) {
                    p0?.customView?.findViewById<BLLinearLayout>(R.id.llTabBg)?.setBackgroundResource(android.R.color.transparent)
                }

            })
        }
    }

    /**
     * 发送普通消息
     */
    private fun sendMessage(content: String, extendedData: String? = null) {
        // Empty text returns before the block check, so an empty send shows no toast. Text made
        // only of spaces is still sent.
        if (content.isEmpty()) return
        if (!canSendMsg()) return
        // Both handlers receive the same ObjectRef, so when one stores a new message object in it,
        // the other reads that object.
        val message = Ref.ObjectRef<ZIMMessage>()
        message.element = ZIMMessage(ZIMMessageType.TEXT)
        // message is overwritten first with the local echo from sendItem (added to the list), then
        // with the server result. After a successful send, the same text is also reported through
        // uploadTextMessage.
        ZimChatManager.sendTextMessage(
            userId,
            content,
            extendedData,
            SendMessageAddedHandler(message, this),
            SendMessageResultHandler(message, this, content),
        )
    }

    /**
     * 发送礼物消息
     */
    private fun sendMessageGift(
        giftViewModel: GiftViewModel,
        item: GiftSendInfo?,
        content: String,
        extendedData: String? = null,
    ) {
        // Empty content returns before any upload. The text built in showGiftDialog always starts
        // with "送你".
        if (content.isEmpty()) return
        // The gift is first reported through uploadGiftMessage. The gift is charged and the chat
        // text carrying its extended data is sent only if that succeeds.
        messageViewModel.uploadGiftMessage(
            userId = userId,
            content = content,
            onCallback = SendMessageGiftHandler(giftViewModel, item, this, content, extendedData),
        )
    }

    /**
     * 发送语音
     */
    private fun sendVoice() {
        // Sends the recording at localPath with totalTime as its length. Both are set by the
        // recorder's onStop callback, so the send button is meant to be used only after a
        // recording has finished.
        if (!canSendMsg()) return
        val message = Ref.ObjectRef<ZIMMediaMessage>()
        message.element = ZIMMediaMessage(ZIMMessageType.AUDIO, "")
        ZimChatManager.sendVoiceMessage(
            userId,
            localPath,
            "",
            totalTime,
            {
                // reset returns the recorder panel to idle and clears localPath. The path string
                // was already passed to sendVoiceMessage, so the message in flight keeps its path.
                reset()
                message.element = it
                messageAdapter?.addData(message.element)
                try {
                    // Scrolling to the data size reaches the last adapter position because the
                    // header shifts every item by one. With a header and 10 messages, position 10
                    // is the newest.
                    binding.recyclerView.scrollToPosition(0 + (messageAdapter?.data?.size ?: 0))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            SendVoiceResultHandler(message, this),
        )
    }

    /**
     * 发送表情消息
     */
    private fun sendEmoteMessage(emote: EmoteEntity) {
        // An empty emote returns at once without a toast, because the check short-circuits before
        // canSendMsg. A block flag returns with canSendMsg's toast.
        if (ObjectUtils.isEmpty(emote) || !canSendMsg()) return
        val message = Ref.ObjectRef<ZIMMessage>()
        message.element = ZIMMessage(ZIMMessageType.IMAGE)
        ZimChatManager.sendImageMessage(
            userId,
            "emoticon",
            emote.play,
            {
                // Both callbacks run their list work through lifecycleScope on Main, so it happens
                // on the main thread and is skipped once that scope is cancelled with the
                // activity.
                lifecycleScope.launch(Dispatchers.Main) {
                    sendEmoteMessageDelayedScroll(message, it, this@WordChatActivity)
                }
            },
            { resultItem, errorCode ->
                lifecycleScope.launch(Dispatchers.Main) {
                    sendEmoteMessageRefresh(message, resultItem, this@WordChatActivity)
                }
                // Only a result with error code 1 also uploads the emote, serialized as JSON,
                // through uploadCustomMessage. The empty callback ignores that upload's outcome.
                if (errorCode == 1) {
                    messageViewModel.uploadCustomMessage(
                        userId = userId,
                        content = JsonHelper.jsonParser().adapter(EmoteEntity::class.java).toJson(emote),
                        onCallback = {
                        }
                    )
                }
            }
        )
    }


    /**
     * 选择图片
     */
    fun selectPhoto() {
        if (!canSendMsg()) return
        // Sends only when picking, compressing and uploading all succeed. The uploaded URL becomes
        // the image message's path.
        PictureSelectorUtils.selectAndCompressAndUploadChat(this, 300) { success, url ->
            if (success) {
                val messageBean = Ref.ObjectRef<ZIMMediaMessage>()
                messageBean.element = ZIMMediaMessage(ZIMMessageType.IMAGE, url)
                ZimChatManager.sendImageMessage(
                    userId,
                    url,
                    "",
                    SelectPhotoSendItem(messageBean, this),
                    SelectPhotoResultItem(messageBean, this)
                )
            }
        }
    }

    /**
     * 选择视频
     */
    fun selectVideo() {
        if (!canSendMsg()) return
        // A cancelled or empty pick sends nothing. Missing width or height are passed as 0.
        PictureSelectorUtils.selectMessageVideo(this) { videoUrl, duration, width, height ->
            if (videoUrl.isNullOrEmpty()) return@selectMessageVideo
            val messageBean = Ref.ObjectRef<ZIMMediaMessage>()
            messageBean.element = ZIMMediaMessage(ZIMMessageType.VIDEO, "")
            // The duration from the picker is forced non-null here, so the picker callback must
            // supply it whenever the URL is non-empty.
            ZimChatManager.sendVideoMessage(
                userId,
                videoUrl,
                duration!!,
                "",
                width ?: 0, height ?: 0,
                SelectVideoSendItem(messageBean, this),
                SelectVideoResultItem(messageBean, this)
            )
        }
    }

    /**
     * 预览图片
     */
    private fun preView(path: String) {
        // The preview gets a one-item list and opens at index 0, so only the tapped image can be
        // browsed.
        val mediaList = arrayListOf(LocalMedia().apply {
            this.path = path
        })
        PictureSelectorUtils.perView(this, 0, mediaList)
    }


    /**
     * Stored as a property so that the same function object passed to addPeerMessageListener can
     * be removed in onDestroy. Messages from any user other than the open peer are ignored here.
     */
    private val receivePeerMsgFun = { messageList: ArrayList<ZIMMessage>, fromUserID: String ->
        when (fromUserID) {
            userId -> {
                ZimChatManager.clearUnreadCount(userId)
                messageAdapter?.addData(messageList)
                lifecycleScope.launch(Dispatchers.Main) {
                    ZimChatManager.clearUnreadCount(userId)
                }
            }
        }
    }

    /**
     * Only the first revoked message is used. Each list entry with the same message ID is replaced
     * in place by that revoke message, and the whole list is redrawn. An empty data list skips the
     * loop. A null adapter or an empty revoke list throws, which the catch below absorbs.
     */
    private val receiveRevokeMsgFun = { messageList: ArrayList<ZIMRevokeMessage> ->
        try {
            (messageAdapter?.data as ArrayList<ZIMMessage>).forEachIndexed { index, zimMessage ->
                if (zimMessage.messageID == messageList[0].messageID) {
                    messageAdapter?.data?.set(index, messageList[0])
                    messageAdapter?.notifyDataSetChanged()
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * 查询历史消息
     */
    private fun searchChatHistory() {
        // Loads the newest page with a null cursor. isMore is cleared first and set again only
        // when the page is non-empty, so a conversation with no history never triggers paging.
        ZimChatManager.queryHistoryMessages(userId, null) { _, _, messageList, _ ->
            isMore = false
            if (messageList!!.isNotEmpty() && messageList.size > 0) {
                messageLast = messageList[0]
                isMore = messageList.size == 100
            }
            LogUtils.i("消息列表：${Gson().toJson(messageList)}")
            // setList replaces all data, so an empty result also empties any list left from an
            // earlier adapter.
            messageAdapter?.setList(messageList)
            // The data size is the newest item's adapter position because of the header, so this
            // opens the chat at its newest message.
            binding.recyclerView.scrollToPosition(messageAdapter?.data?.size ?: 0)
            lifecycleScope.launch(Dispatchers.Main) {
                ZimChatManager.clearUnreadCount(userId)
            }
        }
        // The listeners are added on every call, and this method runs each time an adapter is
        // built. onDestroy removes them by the same property instances.
        ZimChatManager.clearUnreadCount(userId)
        ZimChatManager.addPeerMessageListener(receivePeerMsgFun)
        ZimChatManager.addRevokeListener(receiveRevokeMsgFun)
    }

    /**
     * 显示消息长按列表弹框
     */
    private fun showChatPopupMenu(itemData: ZIMMessage, anchorView: View, position: Int, type: Int) {
        val layout =
            layoutInflater.inflate(R.layout.popup_chat_menu, null)
        // The popup is focusable and wraps its content, and the transparent drawable gives it a
        // background without painting one.
        val popupWindow = PopupWindow(
            layout,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        //复制
        val copy = layout.findViewById<LinearLayout>(R.id.llCopy)
        //删除
        val delete = layout.findViewById<LinearLayout>(R.id.llDelete)
        //撤回
        val revoke = layout.findViewById<LinearLayout>(R.id.llRevoke)

        // Copy is offered only for text bubbles (type 1 or 2). Media, gift, voice and emote items
        // never show it.
        copy.isVisible = type == 1 || type == 2

        when (itemData.senderUserID) {
            UserManager.getUserId() -> {
                // Revoke is shown only for the user's own messages that were sent successfully
                // within the last 120 seconds. For example, a message sent 90 seconds ago can be
                // revoked, and one sent 130 seconds ago cannot.
                val timeDifference = Date(itemData.timestamp).gainTimeDifferenceFromNow(TimeUnit.SECONDS)
                revoke.isVisible = timeDifference < 120 && itemData.sentStatus == ZIMMessageSentStatus.SUCCESS
                kotlin.runCatching {
                    // A text message with extended data containing "http" and text containing
                    // "送你", the prefix showGiftDialog gives gift texts, loses both Revoke and
                    // Copy.
                    when (itemData.type.name) {
                        "TEXT" -> {
                            itemData.extendedData.takeIf {
                                it.isNotEmpty()
                            }?.also {
                                // The cast sits inside runCatching, so a TEXT-typed message that
                                // is not a ZIMTextMessage only prints a stack trace and leaves the
                                // menu as set above.
                                val message = (itemData as ZIMTextMessage)
                                val json = message.extendedData
                                if (json.contains("http")) {
                                    val jsonMessage = message.message
                                    if (jsonMessage.contains("送你")) {
                                        revoke.isVisible = false
                                        copy.isVisible = false
                                        return@also
                                    }
                                }
                            }

                        }
                    }
                }.onFailure {
                    it.printStackTrace()
                }
            }

            else -> {
                revoke.isVisible = false
            }
        }

        // The copied text is read from the pressed bubble's own TextView, chosen by side. Type 0
        // would look for the right-side view, but Copy is hidden for that type.
        copy.setOnClickListener {
            val textView: TextView = if (type == 1) {
                // 左
                anchorView.findViewById(R.id.tv_left_content)
            } else {
                // 右
                anchorView.findViewById(R.id.tv_right_content)
            }
            copyTextToClipboard(textView)
            popupWindow.dismiss()
        }
        delete.setOnClickListener {
            // The message is fetched by the position captured at long-press time, when the click
            // happens. ChatMessageDeleteCallback also receives that position.
            val message = messageAdapter?.getItem(position) as ZIMMessage
            ZimChatManager.deleteMessages2(message.conversationID, message, ChatMessageDeleteCallback(this, position))
            popupWindow.dismiss()
        }

        revoke.setOnClickListener {
            val message = messageAdapter?.getItem(position) as ZIMMessage
            ZimChatManager.revokeMessage2(message, RevokeMessageCallback(this))
            popupWindow.dismiss()
        }

        // Places the popup's bottom edge at the anchor's top. Measuring with UNSPECIFIED gives the
        // height before it is shown. For example, an anchor whose top is at y 800 and a popup 120
        // px tall put the popup at y 680.
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        popupWindow.contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        popupWindow.showAtLocation(
            anchorView,
            Gravity.NO_GRAVITY,
            x,
            y - popupWindow.contentView.measuredHeight
        )
    }

    /**
     * A single handler serves all listed views and branches by identity. The more and call buttons
     * have no action.
     */
    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(
            binding.layoutTitle.ivBack,
            binding.ivGift,
            binding.ivMore,
            binding.ivCall,
            binding.ivSetting,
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
            binding.ivGameCard
        ) {
            when {
                it == binding.layoutTitle.ivBack -> {
                    finish()
                }

                it == binding.ivGift -> {
                    showGiftDialog()
                }

                it == binding.ivMore -> {

                }

                it == binding.ivCall -> {

                }

                it == binding.ivSetting -> {
                    ChatSettingActivity.toChatSettingActivity(this, userId)
                }

                it == binding.ivPhoto -> {
                    // Photo and video selection use permission code 1 and voice uses 2. The action
                    // runs only from the permission callback.
                    PermissionAllUtils.checkPermission(this, null, 1) {
                        selectPhoto()
                    }
                }

                it == binding.ivVideo -> {
                    PermissionAllUtils.checkPermission(this, null, 1) {
                        selectVideo()
                    }
                }

                it == binding.ivVoice -> {
                    PermissionAllUtils.checkPermission(this, null, 2) {
                        showVoice()
                    }
                }

                it == binding.ivEmoji -> {
                    // Acts as a toggle. If the emoji panel is open, it goes back to the keyboard.
                    // Otherwise it hides the keyboard, and the panel opens 200 ms later filled
                    // with the first class's emotes.
                    if (binding.llEmoji.isVisible) {
                        //表情区域显示
                        binding.ivEmoji.setImageResource(R.drawable.ic_chat_emoji)
                        KeyboardUtils.showSoftInput(this)
                        binding.llEmoji.isVisible = false
                        binding.layoutVoice.root.isVisible = false
                    } else {
                        binding.ivEmoji.setImageResource(R.drawable.ic_chat_keyboard)
                        KeyboardUtils.hideSoftInput(this)
                        binding.llEmoji.postDelayed({
                            binding.llEmoji.isVisible = true
                            binding.layoutVoice.root.isVisible = false
                            //显示表情类型区域
                            val emoteClassList = EmoteClassDao.queryList()
                            if (emoteClassList.isNotEmpty()) {
                                val emoteList = EmoteDao.queryList(emoteClassList[0].cid)
                                emoteClassAdapter.setNewInstance(emoteClassList)
                                emoteAdapter.setNewInstance(emoteList)
                            }
                        }, 200)
                    }
                    // The bottom bar is hidden in both branches. The keyboard listener or
                    // resetInputLayout brings it back.
                    binding.layoutBottom.isVisible = false
                }

                // Both send buttons send the whole input field as plain text and then restore the
                // default input layout.
                it == binding.tvSend || it == binding.tvEmojiSend -> {
                    //常规消息
                    val content = binding.etContent.text.toString()
                    sendMessage(content)
                    resetInputLayout()
                }

                it == binding.ivEmojiDel -> {
                    //删除表情符号
                    val content = binding.etContent.text.toString()
                    // Removes the last code point. The cursor is then moved back to the end,
                    // because setText puts it at the start.
                    val end = if (content.isEmpty()) 0 else content.offsetByCodePoints(content.length, -1)
                    // Removes one whole code point, so a surrogate-pair emoji goes in one tap. For
                    // "ab😀" (length 4) the cut is at 2, leaving "ab". An empty field stays empty.
                    binding.etContent.setText(content.substring(0, end))
                    val length = binding.etContent.text
                    length?.also {
                        binding.etContent.setSelection(it.length)
                    }
                }

                it == binding.layoutVoice.btnReset -> {
                    reset()
                }

                // btnSure appears only after stopRecord or stopPlay, so the send acts on a
                // finished recording.
                it == binding.layoutVoice.btnSure -> {
                    sendVoice()
                }

                it == binding.layoutVoice.ivStateClick -> {
                    clickState()
                }

                it == binding.ivGameCard -> {
                    //游戏名片
                    GameCardActivity.toGameCardActivity(this, true, userId)
                }
            }
        }
    }

    /**
     * The panel appears 100 ms after the keyboard is asked to hide. reset, initAudio and the touch
     * listener run at once, and each call sets the recorder and touch listeners again.
     */
    fun showVoice() {
        KeyboardUtils.hideSoftInput(this)
        binding.layoutVoice.root.postDelayed({
            binding.ivEmoji.setImageResource(R.drawable.ic_chat_emoji)
            binding.layoutBottom.isVisible = false
            binding.llEmoji.isVisible = false
            binding.layoutVoice.root.isVisible = true
        }, 100)
        reset()
        initAudio()
        setOnTouchView(binding.layoutVoice.ivStateTouch)
    }

    //根据不同的状态进行相应的处理
    private fun clickState() {
        // Drives the recorder cycle. A press starts recording (0 to 1), release stops it (1 to 2),
        // a tap on play starts playback (2 to 3), and a tap on pause or the end of playback
        // returns to 2. The literal numbers here must match the STATE constants.
        when (state) {
            0 -> startRecord()
            1 -> stopRecord(true)
            2 -> playVoice()
            3 -> stopPlay()
        }
    }

    //重置录音
    private fun reset() {
        // Returns to idle and drops the recording path, so a later sendVoice without a new
        // recording would send an empty path.
        state = 0
        localPath = ""
        AudioController.stopPlay()
        binding.layoutVoice.progress.setProgress(0f)
        binding.layoutVoice.btnReset.visibility = View.GONE
        binding.layoutVoice.btnSure.visibility = View.GONE
        binding.layoutVoice.tvTxt.visibility = View.VISIBLE
        binding.layoutVoice.tvTime.visibility = View.INVISIBLE
        binding.layoutVoice.ivStateTouch.setImageResource(R.drawable.ic_voice_record)
        binding.layoutVoice.ivStateTouch.visibility = View.VISIBLE
        binding.layoutVoice.ivStateClick.visibility = View.GONE
    }

    //开始录制
    private fun startRecord() {
        // Recording shows only the hold button and the progress ring. The reset and send buttons
        // stay hidden until recording stops.
        state = STATE_START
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

    //停止录制
    private fun stopRecord(show: Boolean) {
        state = STATE_STOP
        binding.layoutVoice.tvTxt.visibility = View.GONE
        binding.layoutVoice.tvTime.visibility = View.VISIBLE
        binding.layoutVoice.btnReset.visibility = View.VISIBLE
        binding.layoutVoice.btnSure.visibility = View.VISIBLE
        binding.layoutVoice.progress.visibility = View.GONE
        binding.layoutVoice.ivStateClick.setImageResource(R.drawable.ic_voice_play)
        binding.layoutVoice.ivStateClick.visibility = View.VISIBLE
        binding.layoutVoice.ivStateTouch.visibility = View.GONE
        // The show flag is false when the recorder itself reported onStop, so stopRecord is not
        // sent to an already stopped recorder. It is true when the user releases the button.
        if (show) AudioController.stopRecord()
    }

    //播放录制的语音
    private fun playVoice() {
        state = STATE_PLAY
        binding.layoutVoice.tvTxt.visibility = View.GONE
        binding.layoutVoice.tvTime.visibility = View.VISIBLE
        binding.layoutVoice.btnReset.visibility = View.VISIBLE
        binding.layoutVoice.btnSure.visibility = View.VISIBLE
        binding.layoutVoice.ivStateTouch.visibility = View.GONE
        binding.layoutVoice.ivStateClick.visibility = View.VISIBLE
        binding.layoutVoice.progress.visibility = View.GONE
        binding.layoutVoice.ivStateClick.setImageResource(R.drawable.ic_voice_pause)
        // The progress callback updates the time label while playback runs.
        AudioController.setProgressCallback { current ->
            updateVoiceLength(current)
        }
        // The completion callback calls stopPlay, which returns the state to 2 so the same
        // recording can be replayed or sent.
        AudioController.play(
            localPath,
            totalTime,
            { },
            {
                LogUtils.i("结束播放")
                //回调结束
                stopPlay()
            },
        )
    }

    //停止播放
    private fun stopPlay() {
        // Goes to state 2 rather than 0, so the recording and its path are kept. The label is
        // reset to the full length.
        state = STATE_STOP
        binding.layoutVoice.tvTxt.visibility = View.GONE
        binding.layoutVoice.tvTime.visibility = View.VISIBLE
        binding.layoutVoice.btnReset.visibility = View.VISIBLE
        binding.layoutVoice.btnSure.visibility = View.VISIBLE
        binding.layoutVoice.progress.visibility = View.GONE
        binding.layoutVoice.ivStateClick.setImageResource(R.drawable.ic_voice_play)
        binding.layoutVoice.ivStateClick.visibility = View.VISIBLE
        binding.layoutVoice.ivStateTouch.visibility = View.GONE
        updateVoiceLength(totalTime)
        AudioController.stopPlay()
    }


    private var localPath = ""
    private fun initAudio() {
        AudioController.setRecordListener(object : RecordCallback {
            override fun onCancel() {
            }

            // For 45,300 ms remaining, minutes is 0 and seconds is 45, so the label reads "00:45".
            override fun onCountdown(remainingTimeMillis: Long) {
                val minutes = remainingTimeMillis / 1000 / 60
                val seconds = remainingTimeMillis / 1000 % 60

                // 格式化时间为两位数，不足两位前面补零
                binding.layoutVoice.tvTime.text = String.format("%02d:%02d", minutes, seconds)
                // Progress is the remaining seconds, clamped to the range 0 to 60. For example,
                // 45,300 ms gives 45.3.
                runOnUiThread {
                    binding.layoutVoice.progress.setProgress(
                        (remainingTimeMillis / 1000f).coerceIn(0f, 60f)
                    )
                }
            }

            override fun onDecibelChange(decibel: Int) {
            }

            // A recording that is too short returns the panel to idle, so nothing can be played or
            // sent.
            override fun onDurationTooShort() {
                ToastUtils.showShort("录音时间过短")
                reset()
            }

            override fun onError(e: java.lang.Exception) {
                ToastUtils.showShort("录音出现异常")
            }

            override fun onStart() {
            }

            // Stores the finished file and its length for sendVoice and playback. A duration of
            // 75,000 ms shows "01:15".
            override fun onStop(filePath: String, duration: Long) {
                LogUtils.i("停止：$duration，路径：$filePath")
                localPath = filePath
                totalTime = duration
                val minutes = duration / 1000 / 60
                val seconds = duration / 1000 % 60
                // 格式化时间为两位数，不足两位前面补零
                binding.layoutVoice.tvTime.text = String.format("%02d:%02d", minutes, seconds)
                // Passes false because the recorder has already stopped itself.
                stopRecord(false)
            }

        })
    }

    //更新时间显示
    private fun updateVoiceLength(voiceMsgLength: Long) {
        // Formats the milliseconds through millis2String with the "mm:ss" pattern.
        binding.layoutVoice.tvTime.text = DateUtils.millis2String(voiceMsgLength, "mm:ss")
    }

    private fun showGiftDialog() {
        // The callback's type picks the action: 0 opens the gift center, 1 opens the wallet, and 2
        // sends the chosen gift.
        GiftDialog(1).apply {
            this.setCallBack { type, giftInfo ->
                when (type) {
                    0 -> {
                        GiftCenterActivity.toGiftCenterActivity(this@WordChatActivity)
                    }

                    1 -> {
                        WalletActivity.toWalletActivity(this@WordChatActivity)
                    }

                    2 -> {
                        // A gift with number 3 and name "rose" produces the text "送你 3个rose". The
                        // extended data holds an ExtendedInfo of type 1 with the gift image. A
                        // null parse still sends, with "null" in the text.
                        val giftSendInfo: GiftSendInfo? =
                            JsonHelper.jsonParser().adapter(GiftSendInfo::class.java).fromJson(giftInfo)
                        sendMessageGift(
                            this.giftViewModel,
                            giftSendInfo,
                            "送你 ${giftSendInfo?.number}个${giftSendInfo?.giftName}",
                            JsonHelper.jsonParser().adapter(ExtendedInfo::class.java).toJson(
                                ExtendedInfo(
                                    type = 1,
                                    info = giftSendInfo?.giftImg,
                                )
                            )
                        )
                    }
                }
            }
        }.show(supportFragmentManager, "GiftDialog")
    }

    /**
     * Removes the listeners added in searchChatHistory, using the same property instances, and
     * resets the audio controller so no recording or playback outlives the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.unregisterSoftInputChangedListener(this.window)
        ZimChatManager.removePeerMessageListener(receivePeerMsgFun)
        ZimChatManager.removeRevokeListener(receiveRevokeMsgFun)
        AudioController.reset()
    }

    @SuppressLint("ServiceCast")
    fun copyTextToClipboard(textView: TextView) {
        // Copies the bubble's text as plain text under the label "message".
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("message", textView.text.toString())
        clipboardManager.setPrimaryClip(clipData)
        ToastUtils.showShort("文本已复制到剪贴板")
    }

    /**
     * Restores the input row and bottom bar and closes the emoji and voice panels. When the
     * keyboard is open, the bottom bar appears 100 ms after hiding it, because the keyboard
     * listener hides that bar while the keyboard height is non-zero.
     */
    private fun resetInputLayout() {
        binding.layoutInput.isVisible = true
        binding.llEmoji.isVisible = false
        binding.layoutVoice.root.isVisible = false
        binding.ivEmoji.setImageResource(R.drawable.ic_chat_emoji)
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
            binding.layoutBottom.postDelayed({
                binding.layoutBottom.isVisible = true
            }, 100)
        } else {
            binding.layoutBottom.isVisible = true
        }
    }

    /**
     * Shows the unread badge only for a positive total. Zero or a negative count hides it.
     */
    private fun isShowUnReadMsgTotal(total: Int) {
        if (total > 0) {
            binding.layoutTitle.tvNumber.text = total.toString()
            binding.layoutTitle.tvNumber.visibility = View.VISIBLE
        } else {
            binding.layoutTitle.tvNumber.visibility = View.GONE
        }
    }

    /**
     * The extras must be read before initViewModel, because every query there is keyed on userId.
     */
    override fun initData(savedInstanceState: Bundle?) {
        uploadDialog = PictureLoadingDialog(this)
        binding.layoutUserInfo.root.isVisible = false
        userId = intent.getStringExtra("userId") ?: ""
        userName = intent.getStringExtra("userName") ?: ""
        userAvatar = intent.getStringExtra("userAvatar") ?: ""
        binding.layoutTitle.tvTitle.text = userName
        initViewModel()
        initEmoji()
        initOnScrollTopListener()
        // The badge starts from ZimChatManager's counter. unReadTotalChatMsgEvent updates it
        // afterwards.
        isShowUnReadMsgTotal(ZimChatManager.requestCounter.get())
    }

    override fun onResume() {
        super.onResume()
        // Chat settings reload on every resume, so block and follow changes made on the settings
        // screen apply on return.
        personalViewModel.getChatSetting(userId)
        resetInputLayout()
        ZimChatManager.userId = userId
    }

    override fun onPause() {
        super.onPause()
        // ZimChatManager.userId is the peer id while this screen is resumed and "0" while it is
        // paused. Playback also stops on pause.
        ZimChatManager.userId = "0"
        AudioController.stopPlay()
    }


    override fun useEventBus(): Boolean = true

    /**
     * Appends the event's message and scrolls to the newest position, which the header makes equal
     * to the data size. Any exception from the adapter or scroll is printed rather than thrown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun zimMessageEvent(bean: ZIMMessageEvent) {
        try {
            messageAdapter?.addData(bean.bean)
            binding.recyclerView.scrollToPosition(0 + (messageAdapter?.data?.size ?: 0))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun emojiEvent(emoji: EmojiEvent) {
        // The emoji text is parsed as legacy HTML before being appended at the end of the input.
        binding.etContent.append(HtmlCompat.fromHtml(emoji.emoji, HtmlCompat.FROM_HTML_MODE_LEGACY))
    }

    /**
     * An EmoteEntity posted on the bus is sent as an emote message, and then the input layout is
     * restored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gifEvent(emote: EmoteEntity) {
        //发送表情消息
        sendEmoteMessage(emote)
        resetInputLayout()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteMessageEvent(deleteMessage: DeleteMessageEvent) {
        // Clears the message data only. The header stays, because it is held apart from the data.
        messageAdapter?.data?.clear()
        messageAdapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun unReadTotalChatMsgEvent(unReadMsg: UnReadChatMessageEvent) {
        isShowUnReadMsgTotal(unReadMsg.unTotalChatMsg)
    }

    /**
     * MARK:初始化表情
     */
    private fun initEmoji() {
        // Registers the keyboard listener that keeps the panels exclusive.
        KeyboardUtils.fixAndroidBug5497(this)
        KeyboardUtils.fixSoftInputLeaks(this)
        // 设置键盘显示状态变化监听器
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height != 0 && binding.llEmoji.isVisible) {
                // When the keyboard opens (height not 0), the emoji panel, voice panel and bottom
                // bar are all hidden.
                binding.llEmoji.isVisible = false
            }
            if (height != 0 && binding.layoutVoice.root.isVisible) {
                binding.layoutVoice.root.isVisible = false
            }
            // When the keyboard closes (height 0), the bottom bar returns only if the emoji panel
            // is not open.
            if (height != 0 && binding.layoutBottom.isVisible) {
                binding.layoutBottom.isVisible = false
            } else if (height == 0 && binding.llEmoji.isVisible.not()) {
                binding.layoutBottom.isVisible = true
            }
        }
    }


    /**
     * Any press that starts outside the input row restores the input layout. The event is still
     * passed on, so the touched view also receives it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // 处理软键盘的收起
        if (ev?.action == MotionEvent.ACTION_DOWN && shouldHideKeyboard(ev)) {
            resetInputLayout()
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun shouldHideKeyboard(event: MotionEvent): Boolean {
        // 检查点击事件是否发生在输入区域之外
        val location = IntArray(2)
        binding.layoutInput.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + binding.layoutInput.width
        val bottom = top + binding.layoutInput.height

        // Edges count as outside because the checks are strict. For an input row at (0, 1500)
        // sized 1080 by 200, only raw points with x between 0 and 1080 and y between 1500 and
        // 1700, exclusive, count as inside.
        return !(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setOnTouchView(view: View) {
        // The listener goes on ivStateTouch itself. Pressing starts recording and lifting stops
        // it, through clickState, which makes this a hold-to-record button.
        binding.layoutVoice.ivStateTouch.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    clickState()
                }

                MotionEvent.ACTION_UP -> {
                    clickState()
                }
            }
            // Returning true consumes every event, so the hold button never receives normal click
            // handling.
            true
        }
    }

    fun setIndicatorWidth(tabLayout: TabLayout) {
        tabLayout.post {
            try {
                // Reads a private TabLayout field by the name given here, through reflection, and
                // expects it to be the LinearLayout holding the tab views. If the lookup fails,
                // the exceptions are printed and the tabs keep their default sizing.
                val mTabsField = TabLayout::class.java.getDeclaredField("b0")
                mTabsField.isAccessible = true
                val linearLayout = mTabsField.get(tabLayout) as LinearLayout
                val childCount = linearLayout.childCount
                for (i in 0 until childCount) {
                    linearLayout.getChildAt(i).background = null
                    // 更新每个Tab的布局参数
                    val layoutParams = linearLayout.getChildAt(i).layoutParams as LinearLayout.LayoutParams
                    // Each tab becomes a 50 dp square centered vertically, with no margins,
                    // padding or background.
                    layoutParams.width = SizeUtils.dp2px(50f)
                    layoutParams.height = SizeUtils.dp2px(50f)
                    layoutParams.gravity = Gravity.CENTER_VERTICAL
                    layoutParams.leftMargin = 0
                    layoutParams.rightMargin = 0
                    layoutParams.topMargin = 0
                    layoutParams.bottomMargin = 0
                    linearLayout.getChildAt(i).layoutParams = layoutParams
                    linearLayout.getChildAt(i).setPadding(0, 0, 0, 0)
                    linearLayout.getChildAt(i).invalidate()
                }
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
        // 默认选中第一个Tab并显示自定义背景
        val defaultTab = binding.tabLayout.getTabAt(0)
        // The first tab's rounded background is applied here directly, because the selection
        // listener is added only after this method returns.
        defaultTab?.apply {
            select()
            val customView = customView
            val container = customView?.findViewById<BLLinearLayout>(R.id.llTabBg)
            container?.background = DrawableCreator.Builder().setCornersRadius(50f)
                .setSolidColor(getColor(R.color.tab_selected_bg)).build()
        }
    }
}
