/*
 * Shows a one-to-one chat with a single peer, whose id arrives in the fragment arguments, inside a
 * bottom sheet sized to 66% of the screen height. Each profile result from PersonalViewModel
 * builds a fresh MessageAdapter, wires it to the RecyclerView and loads history through
 * ZimChatManager. Two listener lambdas are registered with ZimChatManager for incoming and revoked
 * messages and are removed in onDestroyView. Outgoing text, image, video, voice and emote messages
 * go through ZimChatManager with two callbacks: the first appends the pending message, the second
 * refreshes the list once a result arrives. Voice recording is a small state machine over
 * AudioController driven by the state field. EventBus events append messages, insert emoji, send
 * emotes or clear the list.
 */
package com.sytarex.phonelive.moudel.chat

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.WordChatGroupBinding
import app.chat.AudioController
import app.chat.EventBusHelper
import app.chat.RecordCallback
import app.chat.UserManager
import app.chat.ZimChatManager
import app.imageloader.loadImage
import app.json.JsonHelper
import app.res.ColorRes
import app.res.DrawableRes
import app.res.LayoutRes
import app.res.ResourceIds
import com.blankj.utilcode.util.CollectionUtils as CollectionHelper
import com.blankj.utilcode.util.ColorUtils as ColorHelper
import com.blankj.utilcode.util.ObjectUtils as ObjectHelper
import com.blankj.utilcode.util.SizeUtils as SizeHelper
import com.blankj.utilcode.util.ThreadUtils as ThreadHelper
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.sytarex.phonelive.db.KVDao
import com.sytarex.phonelive.db.message.EmoteClassDao
import com.sytarex.phonelive.db.message.EmoteDao
import com.sytarex.phonelive.db.message.EmoteEntity
import com.sytarex.phonelive.event.DeleteMessageEvent
import com.sytarex.phonelive.event.EmojiEvent
import com.sytarex.phonelive.event.ZIMMessageEvent
import com.sytarex.phonelive.moudel.chat.adapter.MessageAdapter
import com.sytarex.phonelive.moudel.chat.bean.ShareDynamicMessageBean
import com.sytarex.phonelive.moudel.dynamic.DynamicDetailActivity
import com.sytarex.phonelive.moudel.gift.bean.GiftSendInfo
import com.sytarex.phonelive.moudel.gift.dialog.GiftDialog
import com.sytarex.phonelive.moudel.gift.viewmodel.GiftViewModel
import com.sytarex.phonelive.moudel.message.EmojiFragment
import com.sytarex.phonelive.moudel.message.GitFragment
import com.sytarex.phonelive.moudel.message.adapter.EmoteAdapter
import com.sytarex.phonelive.moudel.message.adapter.EmoteClassAdapter
import com.sytarex.phonelive.moudel.message.viewmodel.MessageViewModel
import com.sytarex.phonelive.moudel.mineskill.GameCardActivity
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity.Companion.toPersonalDetailActivity
import com.sytarex.phonelive.moudel.personal.bean.PersonalInfo
import com.sytarex.phonelive.moudel.personal.bean.ResponseChatSetting
import com.sytarex.phonelive.moudel.personal.viewmodel.PersonalViewModel
import com.sytarex.phonelive.moudel.player.VideoPlayerActivity
import com.sytarex.phonelive.utils.PermissionAllGroupUtils
import com.sytarex.phonelive.utils.PictureSelectorUtils
import com.sytarex.phonelive.utils.TimeUnit
import com.sytarex.phonelive.utils.gainTimeDifferenceFromNow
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
import im.zego.zim.enums.ZIMMessageSentStatus
import im.zego.zim.enums.ZIMMessageType
import java.io.File
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WordChatGroupActivity : BottomSheetDialogFragment() {
    private var viewBinding: WordChatGroupBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView. The !! throws if this is read outside
     * that window, so any asynchronous callback that touches the views depends on arriving while
     * the view still exists.
     */
    val binding get() = viewBinding!!

    /**
     * Read by clickState to choose the next voice action. startRecord sets it to 1, stopRecord and
     * stopPlay set it to 2, playVoice sets it to 3, and reset returns it to 0.
     */
    private var state: Int = 0
    /**
     * Path of the last finished recording, filled by RecordCallback.onStop and cleared by reset.
     * sendVoice and playVoice read it.
     */
    private var localPath: String = ""
    /**
     * Length of the last recording in milliseconds, as the /60000 and /1000 formatting in
     * initAudio shows. reset does not clear it.
     */
    private var totalTime: Long = 0
    /**
     * Keeps EventBus registration to one per view lifetime. onCreateView sets it and onDestroyView
     * clears it, so an extra onCreateView call does not register twice.
     */
    private var isRegistered: Boolean = false

    /**
     * Comes from the chat-setting observer. When true, initJudgeUserInfo hides the peer info card.
     */
    private var activeFollow = false

    // 防诈骗视图
    private val fraudAlertLayout: View by lazy {
        // Inflated once on first use, with the RecyclerView supplying layout params but without
        // attaching it. The same view becomes the header of every MessageAdapter created later,
        // which is why initRecyclerView first detaches it from any previous parent.
        LayoutInflater.from(requireActivity()).inflate(LayoutRes.layout_fraud_alert, binding.recyclerView, false)
    }

    /**
     * True only when the last history page held exactly 100 messages. The scroll listener clears
     * it before each query, so at most one older-page request runs at a time.
     */
    private var isMore: Boolean = false
    private val emoteClassAdapter: EmoteClassAdapter by lazy { EmoteClassAdapter() }
    private val emoteAdapter: EmoteAdapter by lazy { EmoteAdapter() }

    private var uploadDialog: PictureLoadingDialog? = null

    companion object {
        /**
         * Packs the peer's id, name and avatar into the arguments. onViewCreated reads them back
         * and falls back to "" for any that are missing.
         */
        fun newInstance(userId: String, userName: String, userAvatar: String): WordChatGroupActivity {
            val args = Bundle()
            args.putString("userId", userId)
            args.putString("userName", userName)
            args.putString("userAvatar", userAvatar)
            val fragment = WordChatGroupActivity()
            fragment.arguments = args
            return fragment
        }
    }

    val personalViewModel: PersonalViewModel by viewModels()
    val messageViewModel: MessageViewModel by viewModels()

    /**
     * Both block flags are set from the chat setting and read by canSendMsg before a text, image,
     * video, voice or emote send.
     */
    private var meBlackOther = false
    private var otherBlackMe = false

    /**
     * Set from the arguments in onViewCreated. onResume also copies it into ZimChatManager.userId.
     */
    var userId = ""
    private var userName = ""
    private var userAvatar = ""

    /**
     * Null until the first profile result arrives, so every messageAdapter?. call before that does
     * nothing. It is replaced each time a profile result arrives, and each replacement re-runs
     * initRecyclerView and searchChatHistory.
     */
    var messageAdapter: MessageAdapter? = null

    /**
     * Oldest message loaded so far, taken as index 0 of the latest page. It is the anchor the next
     * older-history query starts from.
     */
    private var messageLast: ZIMMessage? = null

    private val firstChat: Boolean by lazy {
        KVDao.getKVBooleanValue(userId)
    }

    /**
     * Ignores messages from any sender other than the open peer. For the open peer it clears the
     * unread count and appends the batch. The scroll target is data.size, which with the header at
     * position 0 is the last row: with 1 header and 3 messages there are 4 rows and position 3 is
     * the newest.
     */
    private val receivePeerMsgFun: (ArrayList<ZIMMessage>, String) -> Unit =
        { messageList, fromUserID ->
            if (fromUserID == userId) {
                ZimChatManager.clearUnreadCount(userId)
                messageAdapter?.addData(messageList)
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.recyclerView.scrollToPosition(messageAdapter?.data?.size ?: 0)
                }
            }
        }

    /**
     * Swaps each stored message whose id matches the first revoke notice for that notice, so the
     * row re-renders as revoked. Only messageList[0] is compared. A null adapter, a failed cast or
     * an empty list with non-empty data ends in the catch block.
     */
    private val receiveRevokeMsgFun: (ArrayList<ZIMRevokeMessage>) -> Unit =
        { messageList ->
            try {
                (messageAdapter?.data as ArrayList<ZIMMessage>).forEachIndexed { index, oldMessage ->
                    if (oldMessage.messageID == messageList[0].messageID) {
                        messageAdapter?.data?.set(index, messageList[0])
                        messageAdapter?.notifyDataSetChanged()
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

    /**
     * The peer's block is checked first, so when both flags are set only the first toast appears.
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
     * Builds one pager page and tab per emote class stored in EmoteClassDao. A class with cid "1"
     * gets an EmojiFragment and every other class gets a GitFragment. An empty list leaves the
     * pager and tabs untouched.
     */
    fun initViewPager() {
        val dataList = EmoteClassDao.queryList()
        if (dataList.isNotEmpty()) {
            binding.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return dataList.size
                }

                override fun createFragment(position: Int): Fragment {
                    if (dataList[position].cid == "1") {
                        return EmojiFragment.newInstance(dataList[position].cid)
                    }
                    return GitFragment.newInstance(dataList[position].cid)
                }
            }

            // Each tab shows the class icon in a custom view, and tab.id is set to the tab's
            // position.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                val indicator = layoutInflater.inflate(LayoutRes.item_emote_tab, null)
                val tabIcon = indicator.findViewById<BLImageView>(ResourceIds.iv_tab_icon)
                tab.id = position
                tabIcon.loadImage {
                    load(dataList[position].icon)
                }
                tab.setCustomView(indicator)
            }.attach()
            // This runs before the selection listener below is added, so the first tab's select()
            // inside it does not reach that listener. setIndicatorWidth paints the selected
            // background itself.
            setIndicatorWidth(binding.tabLayout)
            // The emoji delete and send buttons appear only on tab 0. A selected tab's layout gets
            // a rounded fill in the selected color, and an unselected tab goes transparent.
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    binding.ivEmojiDel.visibility = if (tab?.position == 0) View.VISIBLE else View.GONE
                    binding.tvEmojiSend.visibility = if (tab?.position == 0) View.VISIBLE else View.GONE

                    val tabText: BLLinearLayout? = tab?.customView?.findViewById(ResourceIds.layout_tab)
                    val drawableBuilder: Drawable = DrawableCreator.Builder()
                        .setCornersRadius(50f)
                        .setSolidColor(ColorHelper.getColor(ColorRes.color_tab_selected))
                        .build()
                    tabText?.setBackground(drawableBuilder)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val drawableBuilder: BLLinearLayout? =
                        tab?.customView?.findViewById(ResourceIds.layout_tab)
                    drawableBuilder?.setBackgroundResource(android.R.color.transparent)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    /**
     * The resizing is posted so it runs after the TabLayout has laid out its tab views. Selecting
     * and styling the first tab happens at once, outside the posted block.
     */
    fun setIndicatorWidth(tabLayout: TabLayout) {
        tabLayout.post {
            // 通过反射取得 TabLayout 内部存放各个 tab 的容器
            try {
                // Reads a private TabLayout field by name to reach the LinearLayout that holds the
                // tab views. If the field is missing or inaccessible, the exception is logged and
                // the tabs keep their default size.
                val slidingTabIndicatorField =
                    TabLayout::class.java.getDeclaredField("b0")
                slidingTabIndicatorField.isAccessible = true
                val tabLayoutInternal = slidingTabIndicatorField.get(tabLayout) as LinearLayout

                for (i in 0 until tabLayoutInternal.childCount) {
                    val tabView = tabLayoutInternal.getChildAt(i)

                    tabView.setBackground(null)
                    val params = tabView.layoutParams as LinearLayout.LayoutParams
                    // Every tab becomes a 50dp by 50dp cell with no margins, padding or
                    // background.
                    params.width = SizeHelper.dp2px(50f)
                    params.height = SizeHelper.dp2px(50f)
                    params.gravity = Gravity.CENTER_VERTICAL  // 垂直居中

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
        // Selecting tab 0 here does not trigger the listener, because it is registered only
        // afterwards, so the selected style is applied by hand.
        val firstTab = binding.tabLayout.getTabAt(0)

        // 第一个 tab 设置选中样式
        firstTab?.let { tab ->
            tab.select()
            val tabText: BLLinearLayout? = tab.customView?.findViewById(ResourceIds.layout_tab)
            val drawableBuilder: Drawable = DrawableCreator.Builder()
                .setCornersRadius(50f)
                .setSolidColor(ColorHelper.getColor(ColorRes.color_tab_selected))
                .build()
            tabText?.setBackground(drawableBuilder)
        }
    }

    /**
     * Hides the keyboard and posts the panel swap 100 ms later, hiding the bottom bar and emoji
     * panel and showing the voice panel. The voice UI reset, recorder listener and touch handler
     * are set up at once.
     */
    fun showVoice() {
        KeyboardUtils.hideSoftInput(requireActivity())
        // The delayed swap also puts the emoji button back to its emoji icon, so the emoji toggle
        // starts from closed.
        binding.layoutVoice.root.postDelayed({
            binding.ivEmoji.setImageResource(DrawableRes.ic_chat_emoji)
            binding.layoutBottom.visibility = View.GONE
            binding.llEmoji.visibility = View.GONE
            binding.layoutVoice.root.visibility = View.VISIBLE
        }, 100)
        reset()
        initAudio()
        setOnTouchView(binding.layoutVoice.ivStateTouch)
    }

    /**
     * The listener always goes on binding.layoutVoice.ivStateTouch, whatever view is passed.
     * ACTION_DOWN in state 0 starts recording and ACTION_UP in state 1 stops it, so recording
     * lasts while the finger is held. Returning true consumes every event so the view keeps
     * receiving the gesture.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setOnTouchView(view: View) {
        binding.layoutVoice.ivStateTouch.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    clickState()
                }

                MotionEvent.ACTION_UP -> {
                    clickState()
                }
            }
            true
        }
    }

    /**
     * Worked cycle: press (0 goes to 1, recording), release (1 goes to 2, stopped), tap the play
     * icon (2 goes to 3, playing), tap again (3 goes to 2). reset is the only way back to 0.
     */
    private fun clickState() {
        when (state) {
            0 -> startRecord()
            1 -> stopRecord(true)
            2 -> playVoice()
            3 -> stopPlay()
        }
    }

    /**
     * Switches to state 3 and shows the pause icon.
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
        binding.layoutVoice.ivStateClick.setImageResource(DrawableRes.ic_voice_pause)
        // Progress callbacks rewrite the time label with the played position.
        AudioController.setProgressCallback {
            updateVoiceLength(it)
        }
        // The per-position lambda is empty. The completion lambda returns the panel to state 2
        // through stopPlay.
        AudioController.play(
            localPath,
            totalTime, { p ->
            }, {
                LogUtils.i("结束播放")
                stopPlay()
            }
        )
    }

    /**
     * Wraps the single path in a LocalMedia and opens the picture previewer at index 0.
     */
    private fun preView(s: String) {
        PictureSelectorUtils.perView(
            requireActivity(),
            0,
            arrayListOf(LocalMedia().apply {
                setPath(s)
            }),
        )
    }

    /**
     * Sends the recorded file at localPath with totalTime as its length. The send callback resets
     * the voice panel and appends the pending message, and the result callback refreshes the list
     * so the row's status updates.
     */
    private fun sendVoice() {
        if (!canSendMsg()) return
        var message = ZIMMediaMessage(ZIMMessageType.AUDIO, "")
        // localPath is passed here before reset clears it inside the first callback.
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
            }
        )
    }

    /**
     * Returns to state 2, shows the play icon and restores the label to the full recording length
     * before stopping playback.
     */
    private fun stopPlay() {
        state = 2
        binding.layoutVoice.tvTxt.visibility = View.GONE
        binding.layoutVoice.tvTime.visibility = View.VISIBLE
        binding.layoutVoice.btnReset.visibility = View.VISIBLE
        binding.layoutVoice.btnSure.visibility = View.VISIBLE
        binding.layoutVoice.progress.visibility = View.GONE
        binding.layoutVoice.ivStateClick.setImageResource(DrawableRes.ic_voice_play)
        binding.layoutVoice.ivStateClick.visibility = View.VISIBLE
        binding.layoutVoice.ivStateTouch.visibility = View.GONE
        updateVoiceLength(totalTime)
        AudioController.stopPlay()
    }

    /**
     * Enters state 1, hides the reset and confirm buttons, shows the recording icon and progress,
     * then starts AudioController recording.
     */
    private fun startRecord() {
        state = 1
        binding.layoutVoice.tvTxt.visibility = View.GONE
        binding.layoutVoice.tvTime.visibility = View.VISIBLE
        binding.layoutVoice.btnReset.visibility = View.GONE
        binding.layoutVoice.btnSure.visibility = View.GONE
        binding.layoutVoice.ivStateClick.visibility = View.GONE
        binding.layoutVoice.ivStateTouch.setImageResource(DrawableRes.ic_voice_recording)
        binding.layoutVoice.ivStateTouch.visibility = View.VISIBLE
        binding.layoutVoice.progress.visibility = View.VISIBLE
        AudioController.startRecord()
    }

    /**
     * pause is true when the user releases the button, which tells AudioController to stop.
     * RecordCallback.onStop passes false because recording has already ended there. Both paths set
     * the same state-2 UI.
     */
    private fun stopRecord(pause: Boolean) {
        state = 2
        binding.layoutVoice.tvTxt.visibility = View.GONE
        binding.layoutVoice.tvTime.visibility = View.VISIBLE
        binding.layoutVoice.btnReset.visibility = View.VISIBLE
        binding.layoutVoice.btnSure.visibility = View.VISIBLE
        binding.layoutVoice.progress.visibility = View.GONE
        binding.layoutVoice.ivStateClick.setImageResource(DrawableRes.ic_voice_play)
        binding.layoutVoice.ivStateClick.visibility = View.VISIBLE
        binding.layoutVoice.ivStateTouch.visibility = View.GONE
        if (pause) {
            AudioController.stopRecord()
        }
    }

    /**
     * Formats a millisecond value with the "mm:ss" pattern.
     */
    private fun updateVoiceLength(long: Long) {
        binding.layoutVoice.tvTime.text = TimeUtils.millis2String(long, "mm:ss")
    }

    /**
     * Opens the picker, which compresses and uploads the chosen image and reports a success flag
     * and a path. Only on success is an image message sent, appended when pending and refreshed on
     * result.
     */
    fun selectPhoto() {
        if (!canSendMsg()) return
        PictureSelectorUtils.selectAndCompressAndUploadChat(requireActivity(), 300) { b, s ->
            if (b) {
                var message =
                    ZIMMediaMessage(ZIMMessageType.IMAGE, s)
                ZimChatManager.sendImageMessage(
                    userId,
                    s,
                    "",
                    { sendItem ->
                        message = sendItem
                        messageAdapter?.addData(message)
                        binding.recyclerView.scrollToPosition(messageAdapter?.data?.size ?: 0)
                    },
                    { resultItem, _ ->
                        message = resultItem
                        messageAdapter?.notifyDataSetChanged()
                    }
                )
            }
        }
    }

    fun selectVideo() {
        if (!canSendMsg()) return
        // An empty or null url abandons the send. duration must be non-null for the !! below,
        // while width and height fall back to 0.
        PictureSelectorUtils.selectMessageVideo(requireActivity()) { url, duration, width, height ->
            if (url.isNullOrEmpty()) return@selectMessageVideo
            var message =
                ZIMMediaMessage(ZIMMessageType.VIDEO, "")
            ZimChatManager.sendVideoMessage(
                userId,
                url,
                duration!!,
                "",
                width ?: 0,
                height ?: 0,
                { sendItem ->
                    message = sendItem
                    messageAdapter?.addData(message)
                    binding.recyclerView.scrollToPosition(messageAdapter?.data?.size ?: 0)
                },
                { resultItem, _ ->
                    message = resultItem
                    messageAdapter?.notifyDataSetChanged()
                }
            )
        }
    }

    /**
     * An empty text or a block on either side sends nothing.
     */
    private fun sendMessage(
        text: String,
        extendedData: String? = null
    ) {
        if (text.isEmpty() || !canSendMsg()) return
        var zimTextMessage = ZIMMessage(ZIMMessageType.TEXT)
        ZimChatManager.sendTextMessage(
            userId,
            text,
            extendedData,
            { sendItem ->
                zimTextMessage = sendItem
                messageAdapter?.addData(zimTextMessage)
                binding.recyclerView.scrollToPosition(messageAdapter?.data?.size ?: 0)
            },
            { resultItem, code ->
                zimTextMessage = resultItem
                messageAdapter?.notifyDataSetChanged()
                // A sent text is reported to the server.
                if (code == 1) messageViewModel.uploadTextMessage(userId, text) {}
                // The input is cleared only if it still holds the sent text, so anything typed
                // while the send was in flight is kept.
                if (binding.etMessage.text.toString() == text) {
                    binding.etMessage.setText("")
                }
            })
    }

    fun sendMessageGift(
        giftViewModel: GiftViewModel,
        sendInfo: GiftSendInfo?,
        text: String,
        extendedData: String? = null
    ) {
        if (text.isEmpty()) return
        // The gift is charged and its text sent as a chat message only after uploadGiftMessage
        // calls back. An empty text sends nothing.
        messageViewModel.uploadGiftMessage(userId, text, onCallback = SendMessageGiftUpdateCallback(giftViewModel, sendInfo, this, text, extendedData))
    }

    /**
     * An emote is sent as an image message whose path argument is the literal "emoticon" and whose
     * extended data is the emote's play value. Both callbacks post their adapter work to the main
     * thread through lifecycleScope.
     */
    private fun sendEmoteMessage(
        emoteEntity: EmoteEntity
    ) {
        if (ObjectHelper.isEmpty(emoteEntity) || !canSendMsg()) return
        var zimImageMessage = ZIMMessage(ZIMMessageType.IMAGE)
        ZimChatManager.sendImageMessage(
            userId,
            "emoticon",
            emoteEntity.play,
            { sendItem ->
                this.lifecycleScope.launch(Dispatchers.Main) {
                    zimImageMessage = sendItem
                    messageAdapter?.addData(zimImageMessage)
                    binding.recyclerView.scrollToPosition(messageAdapter?.data?.size ?: 0)
                }
            },
            { resultItem, status ->
                this.lifecycleScope.launch(Dispatchers.Main) {
                    zimImageMessage = resultItem
                    messageAdapter?.notifyDataSetChanged()
                }
                // With status 1, the emote entity is serialized to JSON and reported through
                // uploadCustomMessage.
                if (status == 1) {
                    // 上传
                    messageViewModel.uploadCustomMessage(
                        userId,
                        JsonHelper.parser.adapter(EmoteEntity::class.java).toJson(emoteEntity)
                    ) {}
                }
            })
    }

    /**
     * Runs once per new adapter. Every tap on a row hides the keyboard, and the fraud alert view
     * is placed as header 0.
     */
    private fun initRecyclerView() {
        messageAdapter?.setOnItemClickListener { adapter, view, position ->
            hideSoftKeyboard()
        }
        (fraudAlertLayout.parent as? ViewGroup)?.removeView(fraudAlertLayout)
        // Android lets a view have only one parent, so the shared header is removed from the
        // previous adapter's container before it is added here.
        messageAdapter?.addHeaderView(fraudAlertLayout, 0)
        binding.recyclerView.adapter = messageAdapter

        // Only these child views raise item-child clicks. Their ids must also appear in the when
        // branches below to do anything.
        messageAdapter?.addChildClickViewIds(
            ResourceIds.iv_avatar_other,
            ResourceIds.iv_avatar_mine,
            ResourceIds.layout_share_dynamic,
            ResourceIds.iv_video_other,
            ResourceIds.iv_video_mine,
            ResourceIds.iv_image_other,
            ResourceIds.iv_image_mine,
            ResourceIds.layout_custom_other,
            ResourceIds.layout_custom_mine,
            ResourceIds.layout_game_card,
        )
        // The peer's avatar opens the peer's profile and the own avatar opens the current user's
        // profile. Every other registered view is handled by the type of the message at the given
        // position.
        messageAdapter?.setOnItemChildClickListener { adapter, view, position ->
            hideSoftKeyboard()
            when {
                view.id == ResourceIds.iv_avatar_other -> requireActivity().toPersonalDetailActivity(
                    userId
                )
                view.id == ResourceIds.iv_avatar_mine -> requireActivity().toPersonalDetailActivity(
                    UserManager.currentUserId()
                )
                else -> {
                    when (val item = adapter.data[position]) {
                        is ZIMImageMessage -> {
                            // Prefers the download url, then the local file if it exists.
                            // Otherwise it uses the placeholder drawable id, which toString turns
                            // into its decimal string.
                            val url = if (item.fileDownloadUrl.isNotEmpty()) {
                                item.fileDownloadUrl
                            } else {
                                val file = File(item.fileLocalPath)
                                if (file.exists()) {
                                    item.fileLocalPath
                                } else {
                                    DrawableRes.img_placeholder_image
                                }
                            }
                            preView(url.toString())
                        }

                        is ZIMVideoMessage -> {
                            val url = if (item.fileDownloadUrl.isNotEmpty()) {
                                item.fileDownloadUrl
                            } else {
                                val file = File(item.fileLocalPath)
                                if (file.exists()) {
                                    item.fileLocalPath
                                } else {
                                    DrawableRes.img_placeholder_video
                                }
                            }
                            VideoPlayerActivity.toVideoPlayerActivity(
                                requireActivity(),
                                url.toString()
                            )
                        }

                        is ZIMCustomMessage -> {
                            // Only custom messages with subType 2 are parsed as a shared dynamic
                            // and open its detail page. A parse result of null returns without
                            // doing anything.
                            if (item.subType == 2) {
                                val bean = JsonHelper.parser.adapter(ShareDynamicMessageBean::class.java)
                                    .fromJson(item.message)
                                bean ?: return@setOnItemChildClickListener
                                DynamicDetailActivity.toDynamicDetailActivity(
                                    requireActivity(),
                                    bean.id
                                )
                            }
                        }
                    }
                }
            }
        }
        // Long-press views: text bubbles, media, voice, custom rows and gifts.
        messageAdapter?.addChildLongClickViewIds(
            ResourceIds.layout_text_mine,
            ResourceIds.layout_text_other,
            ResourceIds.iv_video_other,
            ResourceIds.iv_video_mine,
            ResourceIds.iv_image_other,
            ResourceIds.iv_image_mine,
            ResourceIds.layout_voice_mine,
            ResourceIds.layout_voice_other,
            ResourceIds.layout_custom_mine,
            ResourceIds.layout_custom_other,
            ResourceIds.layout_gift,
        )
        // The last argument to showChatPopupMenu is 1 for the peer's text, 2 for own text and 0
        // for every other type. Only 1 and 2 make Copy visible. Returning true consumes the long
        // press, and unlisted views return false.
        messageAdapter?.setOnItemChildLongClickListener { adapter, view, position ->
            hideSoftKeyboard()
            val item = adapter.data[position] as ZIMMessage
            LogUtils.i("item数据：" + Gson().toJson(item))
            when (view.id) {
                ResourceIds.layout_text_other -> {
                    showChatPopupMenu(item, view, position, 1)
                    true
                }

                ResourceIds.layout_text_mine -> {
                    showChatPopupMenu(item, view, position, 2)
                    true
                }

                ResourceIds.iv_video_other, ResourceIds.iv_video_mine, ResourceIds.iv_image_other,
                ResourceIds.iv_image_mine, ResourceIds.layout_voice_mine, ResourceIds.layout_voice_other,
                ResourceIds.layout_custom_mine, ResourceIds.layout_custom_other, ResourceIds.layout_gift -> {
                    showChatPopupMenu(item, view, position, 0)
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Wires every button on the sheet. The more button has an empty handler.
     */
    private fun initViewClick() {
        binding.layoutTitle.ivBack.setOnClickListener {
            dismiss()
        }

        binding.ivGift.setOnClickListener {
            showGiftDialog()
        }

        binding.ivMore.setOnClickListener {

        }

        binding.ivSetting.setOnClickListener {
            ChatSettingActivity.toChatSettingActivity(requireActivity(), userId)
        }

        // Photo and video both ask for permission group 1 and voice asks for group 2. Each action
        // runs only from the grant callback.
        binding.ivPhoto.setOnClickListener {
            PermissionAllGroupUtils.checkPermission(
                requireActivity(),
                null,
                1,
            ) {
                selectPhoto()
            }
        }

        binding.ivVideo.setOnClickListener {
            PermissionAllGroupUtils.checkPermission(
                requireActivity(),
                null,
                1,
            ) {
                selectVideo()
            }
        }

        binding.ivVoice.setOnClickListener {
            hideSoftKeyboard()
            PermissionAllGroupUtils.checkPermission(
                requireActivity(),
                null,
                2,
            ) {
                showVoice()
            }
        }

        // Toggles between the emoji panel and the keyboard, and hides the bottom bar in both
        // directions.
        binding.ivEmoji.setOnClickListener {
            hideSoftKeyboard()
            // The panel is open, so it switches back to the keyboard and closes the emoji and
            // voice panels.
            if (binding.llEmoji.isVisible) {
                binding.ivEmoji.setImageResource(DrawableRes.ic_chat_emoji)
                KeyboardUtils.showSoftInput(requireActivity())
                binding.llEmoji.visibility = View.GONE
                binding.layoutVoice.root.visibility = View.GONE
            } else {
                binding.ivEmoji.setImageResource(DrawableRes.ic_chat_keyboard)
                KeyboardUtils.hideSoftInput(requireActivity())
                // The panel appears 200 ms after the keyboard is hidden. It loads all emote
                // classes and the emotes of the first class, and leaves both adapters unchanged
                // when no class is stored.
                binding.llEmoji.postDelayed({
                    binding.llEmoji.visibility = View.VISIBLE
                    binding.layoutVoice.root.visibility = View.GONE
                    val dataList = EmoteClassDao.queryList()
                    if (dataList.isNotEmpty()) {
                        val listEmoji = EmoteDao.queryList(dataList.get(0).cid)
                        emoteClassAdapter.setNewInstance(dataList)
                        emoteAdapter.setNewInstance(listEmoji)
                    }
                }, 200)
            }
            binding.layoutBottom.visibility = View.GONE
        }

        // The main send button hides the keyboard first. The emoji-panel send below does not.
        binding.tvSend.setOnClickListener {
            hideSoftKeyboard()
            sendMessage(binding.etMessage.text.toString())
            resetInputLayout()
        }

        binding.tvEmojiSend.setOnClickListener {
            sendMessage(binding.etMessage.text.toString())
            resetInputLayout()
        }

        binding.ivEmojiDel.setOnClickListener {
            val text = binding.etMessage.text.toString()
            // Removes the last character: a single emoji stored as a surrogate pair is removed
            // whole, and "abc" becomes "ab".
            val newText = text.dropLast(if (text.length >= 2 && Character.isSurrogatePair(text[text.length - 2], text[text.length - 1])) 2 else 1)
            // Moves the cursor to the end after the text is replaced.
            binding.etMessage.setText(newText)
            binding.etMessage.text?.let {
                binding.etMessage.setSelection(it.length)
            }
        }

        binding.layoutVoice.btnReset.setOnClickListener {
            reset()
        }

        binding.layoutVoice.btnSure.setOnClickListener {
            sendVoice()
        }

        binding.layoutVoice.ivStateClick.setOnClickListener {
            clickState()
        }

        binding.ivGameCard.setOnClickListener {
            GameCardActivity.toGameCardActivity(requireActivity(), true, userId)
        }
    }

    /**
     * Puts the input area back to its resting layout. When the keyboard is open it is hidden and
     * the bottom bar reappears 100 ms later; otherwise the bar is shown at once.
     */
    private fun resetInputLayout() {
        binding.layoutInput.visibility = View.VISIBLE
        binding.llEmoji.visibility = View.GONE
        binding.layoutVoice.root.visibility = View.GONE
        binding.ivEmoji.setImageResource(DrawableRes.ic_chat_emoji)
        if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
            KeyboardUtils.hideSoftInput(requireActivity())
            binding.layoutBottom.postDelayed({
                binding.layoutBottom.visibility = View.VISIBLE
            }, 100)
        } else {
            binding.layoutBottom.visibility = View.VISIBLE
        }
    }

    /**
     * Returns the recorder to state 0, stops any playback and zeroes the progress. It clears
     * localPath but leaves totalTime.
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
        binding.layoutVoice.ivStateTouch.setImageResource(DrawableRes.ic_voice_record)
        binding.layoutVoice.ivStateTouch.visibility = View.VISIBLE
        binding.layoutVoice.ivStateClick.visibility = View.GONE
    }

    /**
     * The dialog's callback hands the type and JSON to GiftSendCallback with this fragment, then
     * dismisses the dialog.
     */
    private fun showGiftDialog() {
        val dialog = GiftDialog(1)
        dialog.setCallBack { type, json ->
            GiftSendCallback(dialog, this).invoke(type, json)
            dialog.dismiss()
        }
        dialog.show(requireActivity().supportFragmentManager, "GiftDialog")
    }

    /**
     * Registers this fragment's recorder callbacks with AudioController. onDestroyView calls
     * AudioController.reset.
     */
    private fun initAudio() {
        AudioController.setRecordListener(object : RecordCallback {
            override fun onStart() {
            }

            // Stores the finished file and its length and shows that length, then moves to state 2
            // without calling stopRecord on the controller again.
            override fun onStop(filePath: String, duration: Long) {
                LogUtils.i("停止：$duration，路径：$filePath")
                localPath = filePath
                totalTime = duration
                // Example: 75000 ms gives 75000/60000 = 1 and (75000 % 60000)/1000 = 15, shown as
                // "01:15".
                binding.layoutVoice.tvTime.text =
                    String.format("%02d:%02d", duration / 60000L, duration % 60000L / 1000L)
                stopRecord(false)
            }

            override fun onCancel() {
            }

            override fun onCountdown(leftTime: Long) {
                binding.layoutVoice.tvTime.text =
                    String.format("%02d:%02d", leftTime / 60000L, leftTime % 60000L / 1000L)
                ThreadHelper.runOnUiThread {
                    // The progress value is the remaining time in seconds, clamped to 0..60. For
                    // example, 42500 ms left sets 42.5.
                    binding.layoutVoice.progress.setProgress((leftTime / 1000f).coerceIn(0f, 60f))
                }
            }

            // A recording that is too short shows a toast and sends the panel back to state 0.
            override fun onDurationTooShort() {
                ToastUtils.showShort("录音时间过短")
                reset()
            }

            override fun onError(e: Exception) {
                ToastUtils.showShort("录音出现异常")
            }

            override fun onDecibelChange(decibel: Int) {
            }
        })
    }

    /**
     * Loads older history when the user scrolls near the top of the list.
     */
    private fun initOnScrollTopListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val offset = recyclerView.computeVerticalScrollOffset() // 获取垂直偏移量
                // The trigger is a vertical scroll offset of at most 1000 px while isMore is set.
                // Clearing isMore first keeps further scroll events from repeating the query.
                if (isMore && offset <= 1000) {
                    isMore = false
                    // Asks for the page before messageLast, so each page continues from the oldest
                    // message already shown.
                    ZimChatManager.queryHistoryMessages(
                        userId,
                        this@WordChatGroupActivity.messageLast
                    ) { conversationId, conversationType, messageList, error ->
                        if (messageList!!.isNotEmpty() && messageList.size > 0) {
                            // A full page of 100 allows another load, and a shorter page ends
                            // paging.
                            messageLast = messageList[0]
                            isMore = messageList.size == 100
                            messageAdapter?.data?.addAll(0, messageList)
                            // Rows are inserted after the header. With 1 header and 100 new
                            // messages, positions 1..100 are inserted and the fraud alert stays on
                            // top.
                            messageAdapter?.notifyItemRangeInserted(messageAdapter?.headerLayoutCount ?: 0, messageList.size)
                        }
                    }
                }
            }
        })
    }

    /**
     * Loads the newest page, with a null anchor, into the current adapter, then clears unread and
     * registers the peer and revoke listeners.
     */
    private fun searchChatHistory() {
        ZimChatManager.queryHistoryMessages(userId, null) { conversationId, conversationType, messageList, error ->
            isMore = false
            // messageList must be non-null here. A page of exactly 100 enables older-page loading
            // through the scroll listener.
            if (messageList!!.isNotEmpty() && messageList.size > 0) {
                messageLast = messageList[0]
                isMore = messageList.size == 100
            }
            LogUtils.i("消息列表：" + Gson().toJson(messageList))
            messageAdapter?.setList(messageList)
            // Scrolls once at once and again from a coroutine on the main thread.
            binding.recyclerView.scrollToPosition(messageAdapter?.data?.size ?: 0)
            lifecycleScope.launch(Dispatchers.Main) {
                binding.recyclerView.scrollToPosition(messageAdapter?.data?.size ?: 0)
            }
        }
        ZimChatManager.clearUnreadCount(userId)
        ZimChatManager.addPeerMessageListener(receivePeerMsgFun)
        ZimChatManager.addRevokeListener(receiveRevokeMsgFun)
    }

    private fun initViewModel() {
        // The first adapter uses the avatar passed in the arguments. It is built when
        // getPersonalInfo calls back.
        personalViewModel.getPersonalInfo(userId) {
            ThreadHelper.runOnUiThread {
                messageAdapter = MessageAdapter(userAvatar)
                initRecyclerView()
                searchChatHistory()
            }
        }
        val chatSettingLiveData: LiveData<ResponseChatSetting> =
            personalViewModel.chatSettingLiveData
        // Each chat-setting update refreshes the two block flags and the follow flag, then
        // re-evaluates the info card.
        chatSettingLiveData.observe(this) {
            otherBlackMe = it.otherBlackMe()
            meBlackOther = it.blackOther()
            activeFollow = it.activeFollow()
            initJudgeUserInfo()
        }
        val personalInfoLiveData: LiveData<PersonalInfo> =
            personalViewModel.personalInfoLiveData
        // The profile observer builds another adapter using the fetched nickname and avatar,
        // falling back to the argument values when they are empty, and reloads history into it.
        personalInfoLiveData.observe(this) { info ->
            ThreadHelper.runOnUiThread {
                binding.layoutTitle.tvTitle.text = info.nickname.ifEmpty {
                    userName
                }
                val avatar = info.avatar_small.ifEmpty {
                    userAvatar
                }
                messageAdapter = MessageAdapter(avatar)
                initRecyclerView()
                searchChatHistory()
                initJudgeUserInfo()
            }
        }
        // Syncs emote classes against a stored version that defaults to "1".
        messageViewModel.emoteClass {
            // 保存版本号
            val classVersion = KVDao.getKVStringValue("class_version", "1")
            // The stored version changes whenever the server's version differs, but the class list
            // is saved only when synchronousData() is true.
            if (classVersion != it.class_version) {
                if (it.synchronousData()) {
                    EmoteClassDao.batchSaveEmoteClass(it.list)
                }
                KVDao.putKVStringValue(
                    "class_version", it.class_version
                )
            }
            val dataList = EmoteClassDao.queryList()
            if (CollectionHelper.isNotEmpty(dataList) && dataList.size > 0) {
                // loadEmoteClasses runs on an IO-dispatcher scope that is not tied to this
                // fragment's lifecycle.
                CoroutineScope(Dispatchers.IO).launch {
                    loadEmoteClasses(dataList, this@WordChatGroupActivity)
                }
            }
        }
    }

    /**
     * Applies the KeyboardUtils window fixes and keeps the panels in step with the keyboard.
     */
    private fun initEmoji() {
        KeyboardUtils.fixAndroidBug5497(requireActivity())
        KeyboardUtils.fixSoftInputLeaks(requireActivity())
        // A non-zero height means the keyboard is showing, so the emoji, voice and bottom panels
        // are hidden. Height 0 brings the bottom bar back unless the emoji panel is open.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
            if (height != 0 && binding.llEmoji.isVisible) binding.llEmoji.visibility = View.GONE
            if (height != 0 && binding.layoutVoice.root.isVisible) binding.layoutVoice.root.visibility = View.GONE
            if (height != 0 && binding.layoutBottom.isVisible) {
                binding.layoutBottom.visibility = View.GONE
            } else if (height == 0 && !binding.llEmoji.isVisible) {
                binding.layoutBottom.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Inflates the binding and registers with EventBus once.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = WordChatGroupBinding.inflate(inflater, container, false)

        if (!isRegistered) {
            EventBusHelper.register(this)
            isRegistered = true
        }

        return binding.root
    }

    /**
     * Sizes and expands the sheet before reading the arguments. initViewModel depends on userId
     * being set, so the arguments are read before the init calls.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val layoutParams = bottomSheet.layoutParams
            // Example: a 2400 px tall display gives a sheet of 1584 px.
            layoutParams.height = (requireContext().resources.displayMetrics.heightPixels * 0.66).toInt()
            bottomSheet.layoutParams = layoutParams
            // skipCollapsed makes the sheet move between expanded and hidden with no collapsed
            // stop.
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
            // Pads the sheet on the left, right and bottom by the system bar insets so content
            // stays clear of the navigation bar. The top padding stays 0.
            ViewCompat.setOnApplyWindowInsetsListener(bottomSheet) { v, insets ->
                val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(systemInsets.left, 0, systemInsets.right, systemInsets.bottom)
                insets
            }
        }
        userId = arguments?.getString("userId") ?: ""
        userName = arguments?.getString("userName") ?: ""
        userAvatar = arguments?.getString("userAvatar") ?: ""

        uploadDialog = PictureLoadingDialog(requireContext())
        binding.layoutUserInfo.root.visibility = View.GONE
        binding.layoutTitle.tvTitle.text = userName
        initViewModel()
        initEmoji()
        initOnScrollTopListener()
        initViewClick()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Hides the peer info card when activeFollow is true. Otherwise it fills the card from the
     * latest profile value if one is present.
     */
    private fun initJudgeUserInfo() {
        if (activeFollow) {
            binding.layoutUserInfo.root.visibility = View.GONE
        } else {
            // With no profile value the card's visibility is left unchanged, but the close button
            // below is still wired.
            val info = personalViewModel.personalInfoLiveData.value
            if (info != null) {
                binding.layoutUserInfo.root.visibility = View.VISIBLE
                binding.layoutUserInfo.ivAvatar.loadImage {
                    load(info.avatar_small)
                }
                binding.layoutUserInfo.tvNickname.text = info.nickname
                binding.layoutUserInfo.ivGender.setImageResource(info.genderIcon)
                binding.layoutUserInfo.tvAge.setTextColor(ColorHelper.getColor(info.ageTextColor))
                binding.layoutUserInfo.tvAge.text = info.age.toString()
                binding.layoutUserInfo.tvDesc.text = info.signature
                if (info.signature.isEmpty()) {
                    binding.layoutUserInfo.tvDesc.visibility = View.GONE
                }
                binding.layoutUserInfo.tvSub.visibility = View.GONE
                binding.layoutUserInfo.tvWeight.visibility = View.GONE
                // Follow hides the card only once followUser calls back.
                binding.layoutUserInfo.tvFollow.setOnClickListener {
                    personalViewModel.followUser(userId) {
                        binding.layoutUserInfo.root.visibility = View.GONE
                    }
                }
            }
            binding.layoutUserInfo.ivClose.setOnClickListener {
                binding.layoutUserInfo.root.visibility = View.GONE
            }
        }
    }

    /**
     * The fragment lives in a dialog window, so the focused view is looked up on the dialog first,
     * then in the fragment's view. A new unattached View is the last fallback.
     */
    private fun hideSoftKeyboard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        var v = dialog?.getCurrentFocus()
        if (v == null) {
            v = view?.findFocus() ?: View(context)
        }
        imm?.hideSoftInputFromWindow(v.windowToken, 0)
    }

    //检测隐藏软键盘的具体方法
    private fun shouldHideKeyboard(event: MotionEvent): Boolean {
        // Returns true when the touch lies outside the on-screen bounds of the input layout.
        // Strict comparisons mean a touch exactly on an edge counts as outside.
        val location = IntArray(2)
        binding.layoutInput.getLocationOnScreen(location)
        val leftsidebar = location[0]
        val topsidebar = location[1]
        val right = leftsidebar + binding.layoutInput.width
        val bottom = topsidebar + binding.layoutInput.height
        val possible_result =
            !(event.rawX > leftsidebar && event.rawX < right && event.rawY > topsidebar && event.rawY < bottom)
        if (possible_result) {
            return true
        }
        return false
    }

    /**
     * Copies the TextView's current text as plain text labelled "message" and confirms with a
     * toast.
     */
    @SuppressLint("ServiceCast")
    fun copyTextToClipboard(textView: TextView) {
        val clipboard =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("message", textView.text.toString())
        clipboard.setPrimaryClip(clip)
        ToastUtils.showShort("文本已复制到剪贴板")
    }

    /**
     * Builds and shows the long-press menu above the pressed view. The last argument decides Copy:
     * 1 and 2 show it, 0 hides it.
     */
    private fun showChatPopupMenu(
        message: ZIMMessage,
        anchorView: View,
        position: Int,
        i: Int
    ) {
        val view = layoutInflater.inflate(LayoutRes.popup_chat_menu, null)
        // The popup is focusable, and with the transparent background drawable set below, a touch
        // outside closes it.
        val popWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val copyTextView = view.findViewById<LinearLayout>(ResourceIds.layout_copy)
        val deleteTextView = view.findViewById<LinearLayout>(ResourceIds.layout_delete)
        val recallTextView = view.findViewById<LinearLayout>(ResourceIds.layout_recall)

        copyTextView.visibility = if (i == 1 || i == 2) View.VISIBLE else View.GONE

        // Recall is offered only for the current user's own messages. For the peer's messages it
        // is always hidden.
        if (message.senderUserID == UserManager.currentUserId()) {
            // Example: a message sent 90 seconds ago with SUCCESS status shows Recall, while one
            // sent 130 seconds ago does not.
            val timeDifferenceFromNow =
                Date(message.timestamp).gainTimeDifferenceFromNow(TimeUnit.SECONDS)
            // 两分钟内且发送成功的消息可以撤回
            recallTextView.visibility =
                if (timeDifferenceFromNow < 120 && message.sentStatus == ZIMMessageSentStatus.SUCCESS) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // Text messages with extended data containing "http" and text containing "送你" lose
            // both Recall and Copy.
            try {
                // 带链接的“送你”文本消息不可撤回和复制
                if (message.type.name == "TEXT") {
                    if (message.extendedData.length > 0) {
                        val zimExtendedData = message as ZIMTextMessage
                        if (zimExtendedData.extendedData.contains("http")) {
                            if (zimExtendedData.message.contains("送你")) {
                                recallTextView.visibility = View.GONE
                                copyTextView.visibility = View.GONE
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } else {
            recallTextView.visibility = View.GONE
        }

        copyTextView.setOnClickListener {
            // 获取 TextView
            val textView = if (i == 1) {
                // The argument value 1 reads the peer's bubble text, and any other value reads the
                // own bubble text.
                anchorView.findViewById<TextView>(ResourceIds.tv_text_other)
            } else {
                anchorView.findViewById<TextView>(ResourceIds.tv_text_mine)
            }
            // 复制 TextView 的内容到剪贴板
            copyTextToClipboard(textView)
            // 关闭 PopupWindow
            popWindow.dismiss()
        }

        deleteTextView.setOnClickListener {
            // 获取点击的 item position
            val oldMsg =
                messageAdapter?.getItem(position) as ZIMMessage
            // The conversation id comes from the message itself, not from userId.
            val conversation = oldMsg.conversationID
            // 删除消息
            ZimChatManager.deleteMessages2(conversation, oldMsg) { _, _, _ ->
                // The row is removed only after the delete callback runs, using the message
                // found at the position captured when the menu opened.
                messageAdapter?.remove(oldMsg)
            }
            // 关闭 PopupWindow
            popWindow.dismiss()
        }

        // The list is refreshed after revokeMessage2 calls back. The revoked row comes from the
        // position captured when the menu opened.
        recallTextView.setOnClickListener {
            // 获取点击的 item position
            val oldMsg =
                messageAdapter?.getItem(position) as ZIMMessage
            // 撤回消息
            ZimChatManager.revokeMessage2(oldMsg) { _, _ ->
                messageAdapter?.notifyDataSetChanged()
            }
            // 关闭 PopupWindow
            popWindow.dismiss()
        }
        // 显示 PopupWindow
        val location = IntArray(2)
        // The popup's top-left is the anchor's screen position shifted up by the measured menu
        // height. For example, an anchor at y=800 with a menu 120 px tall puts the menu at y=680.
        anchorView.getLocationOnScreen(location)

        val x = location[0]
        val y = location[1]

        // UNSPECIFIED measuring gives the menu's natural size, which is needed before it is shown.
        popWindow.contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        // 显示 PopupWindow
        popWindow.showAtLocation(
            anchorView,
            Gravity.NO_GRAVITY,
            x,
            y - popWindow.contentView.measuredHeight
        )
    }

    /**
     * Unregisters EventBus, the keyboard listener and both chat listeners and resets
     * AudioController before the binding is set to null.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // 取消注册 EventBus
        if (isRegistered) {
            EventBusHelper.unregister(this)
            isRegistered = false
        }
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        ZimChatManager.removePeerMessageListener(receivePeerMsgFun)
        ZimChatManager.removeRevokeListener(receiveRevokeMsgFun)
        AudioController.reset()
        // After this, binding throws, so nothing above may run after it.
        viewBinding = null
    }

    /**
     * The chat setting is fetched again on each resume so the block and follow state is current.
     */
    override fun onResume() {
        super.onResume()
        personalViewModel.getChatSetting(userId)
        resetInputLayout()
        // While this chat is in the foreground, ZimChatManager.userId holds the peer's id, and
        // onPause replaces it with "0".
        ZimChatManager.userId = userId
    }

    override fun onPause() {
        super.onPause()
        // Playback is stopped whenever the sheet loses the foreground.
        ZimChatManager.userId = "0"
        AudioController.stopPlay()
    }

    // ==================== EventBus 消息处理 ====================

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun zimMessageEvent(bean: ZIMMessageEvent) {
        // Appends the event's message whatever its conversation, then scrolls to the newest row.
        // Any failure is only logged.
        try {
            LogUtils.i("event：游戏名片" + Gson().toJson(bean.bean))
            messageAdapter?.addData(bean.bean)
            binding.recyclerView.scrollToPosition(messageAdapter?.data?.size ?: 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The emoji string is parsed as HTML, so entities and markup become text and spans before
     * being appended at the end of the input.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun emojiEvent(emoji: EmojiEvent) {
        val spanned = HtmlCompat.fromHtml(emoji.emoji, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.etMessage.append(spanned)
    }

    /**
     * An EmoteEntity posted on the bus is sent as an emote message and the input layout is reset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gifEvent(emote: EmoteEntity) {
        sendEmoteMessage(emote)
        resetInputLayout()
    }

    /**
     * Clears every loaded message and redraws. The fraud alert header stays, because it is a
     * header view rather than list data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteMessageEvent(event: DeleteMessageEvent) {
        messageAdapter?.data?.clear()
        messageAdapter?.notifyDataSetChanged()
    }
}
