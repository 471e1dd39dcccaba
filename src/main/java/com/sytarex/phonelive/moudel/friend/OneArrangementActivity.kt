/*
 * Runs a quick-order screen. It loads the skill list and group state from the view model and adds
 * one tab per skill. It then shows either a filter panel with an order button or a footer with the
 * user's group conversation and a dissolve countdown. At the same time, a task that repeats on the
 * main thread fades avatar bubbles in and out at random spots in frameContainer, keeping them off
 * the central content layout and off each other. The shared fields groupId, skillId,
 * isStopCountdown and isRunning tie the view-model callbacks, countdown callbacks, event-bus
 * handlers and ZIM conversation listener together, so each path switches the toolbar and footer
 * the same way.
 */
package com.sytarex.phonelive.moudel.friend

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.utils.widget.ImageFilterView
import app.chat.ZimChatManager
import app.imageloader.loadImg
import app.res.ColorRes
import app.res.DrawableRes2
import app.res.TextAppearanceRes
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityOneArrangementBinding
import com.sytarex.phonelive.event.GroupStateChangedEvent
import com.sytarex.phonelive.event.NoticeUserGroupEvent
import com.sytarex.phonelive.moudel.chat.WordChatRoomActivity
import com.sytarex.phonelive.moudel.friend.adapter.OneArrangementFilterAdapter
import com.sytarex.phonelive.moudel.friend.bean.SelectedFilter
import com.sytarex.phonelive.moudel.friend.bean.SkillFilterType
import com.sytarex.phonelive.moudel.friend.bean.SkillInfo
import com.sytarex.phonelive.moudel.friend.viewmodel.OneArrangementViewModel
import com.sytarex.phonelive.utils.CountdownGroupManager
import com.sytarex.phonelive.utils.getScreenWidth
import com.sytarex.phonelive.utils.setHeight
import com.sytarex.phonelive.utils.setOnClick
import com.sytarex.phonelive.utils.toDateStringChatTime
import com.luck.picture.lib.dialog.PictureLoadingDialog
import im.zego.zim.entity.ZIMAudioMessage
import im.zego.zim.entity.ZIMConversation
import im.zego.zim.entity.ZIMConversationChangeInfo
import im.zego.zim.entity.ZIMCustomMessage
import im.zego.zim.entity.ZIMImageMessage
import im.zego.zim.entity.ZIMRevokeMessage
import im.zego.zim.entity.ZIMTextMessage
import im.zego.zim.entity.ZIMVideoMessage
import im.zego.zim.enums.ZIMGroupEvent
import kotlin.math.abs
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.sytarex.phonelive.moudel.friend.MatchInProgressActivity.Companion.toMatchInProgressActivity

class OneArrangementActivity : BaseActivity<ActivityOneArrangementBinding>(ActivityOneArrangementBinding::inflate) {
    private val viewModel by viewModels<OneArrangementViewModel>()
    private lateinit var loadingDialog: PictureLoadingDialog

    private val adapter: OneArrangementFilterAdapter by lazy { OneArrangementFilterAdapter() }

    /**
     * Indexed by tab position in onTabSelected. Tabs are added in skill_list order, so a tab's
     * position matches its entry here.
     */
    private var skillNames: List<SkillInfo> = mutableListOf()
    /**
     * Avatar URLs used both for the bubbles and for the match screen. Bubbling adds nothing while
     * this is empty.
     */
    private var userHeads: ArrayList<String> = arrayListOf()
    /**
     * Replaced on each successful skillNameInfo call. initFast reads the isSelected flags of its
     * items.
     */
    private var filterList: List<SkillFilterType> = arrayListOf()

    /**
     * Holds one entry per filter field key and is rebuilt from scratch on each initFast call.
     */
    private var listSelected = mutableListOf<SelectedFilter>()

    private var skillId: String = ""
    private var skillName = ""
    /**
     * Empty until skill info reports a group or a NoticeUserGroupEvent arrives. It is compared
     * against conversation IDs and group event IDs to filter updates.
     */
    private var groupId: String = ""

    /**
     * Once set, later skill info responses skip adding tabs, so calling skillNameList again from
     * the notice handler does not duplicate them.
     */
    private var isNotice: Boolean = false

    /**
     * Set after a countdown manager starts. It guards every cancel() call, because
     * countdownGroupManager is lateinit and is only assigned when a countdown over zero begins.
     */
    private var isRunning: Boolean = false
    /**
     * True when no group countdown is active. Only then does tab selection load the filter panel
     * directly.
     */
    private var isStopCountdown: Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
        loadingDialog = PictureLoadingDialog(this)
        binding.headerInclude.backIcon.setImageResource(DrawableRes2.BACK_ICON)
        binding.headerInclude.titleText.text = "快速下单"
        binding.headerInclude.titleText.setTextColor(getColor(ColorRes.TITLE_TEXT))
        initObserve()

        // Picks an inclusive random integer from 49 to 120 and shows it as text.
        val randomNumber = (49..120).random()
        binding.titleText.text = randomNumber.toString()

        // Must be set before bubbling starts, because both placement and overlap checks use this
        // size.
        avatarSizePx = dpToPx(AVATAR_SIZE_DP)

        // 延迟获取中央布局的边界（确保布局已加载完成）
        binding.frameContainer.post {
            // Runs after layout so that widths and getLocationInWindow give real values.
            // startBubbling has to follow it, because isOverlapping reads the lateinit
            // centerRegionBounds.
            centerRegionBounds = getCenterViewBounds()
            startBubbling()
        }
        // The same lambda reference is removed in onDestroy.
        ZimChatManager.addPeerConversationListener(receiveConversationFun)
    }

    // 处理每一条会话变更
    private val receiveConversationFun: (ArrayList<ZIMConversationChangeInfo>) -> Unit =
        { messageList ->
            for (messageInfo in messageList) {
                showGroup(messageInfo.conversation)
            }
        }

    /**
     * Builds a fresh TextView with the tab's text, styled selected or unselected. It replaces the
     * tab's custom view on every select and unselect.
     */
    private fun TabCustomView(tab: TabLayout.Tab, isSelected: Boolean): View {
        val textView = TextView(tab.view.context).apply {
            text = tab.text
            setTextAppearance(
                if (isSelected)
                    TextAppearanceRes.SELECTED
                else
                    TextAppearanceRes.UNSELECTED
            )
        }

        return textView
    }

    /**
     * Shared by the bubbling loop and the delayed fade-outs, so removeCallbacksAndMessages in
     * onDestroy stops both.
     */
    private val handle = Handler(Looper.getMainLooper())

    private val activeAvatars = ArrayList<ImageView>()

    private val maxAvatars = 6

    /**
     * Places at most one new avatar per call at a random spot that clears the centre region and
     * current avatars, grows and fades it in, then schedules its fade-out.
     */
    private fun addRandomAvatar() {
        // Before layout the container has no size, so nothing is placed.
        if (binding.frameContainer.width <= 0 || binding.frameContainer.height <= 0) {
            return
        }

        var newX = 0f
        var newY = 0f
        var placed = false
        var attempts = 0

        // 尝试找到不重叠的位置（最多尝试10次避免死循环）
        while (!placed && attempts < 10) {
            attempts++
            val maxX = binding.frameContainer.width - avatarSizePx
            val maxY = binding.frameContainer.height - avatarSizePx
            newX = if (maxX > 0) (Math.random() * maxX).toFloat() else 0f
            newY = if (maxY > 0) (Math.random() * maxY).toFloat() else 0f

            // 检查是否与现有头像或中央布局重叠
            if (!isOverlapping(newX, newY)) {
                placed = true
            }
        }

        // After 10 failed random tries this tick adds nothing, and the next tick tries again.
        if (!placed) return // 没找到合适位置则放弃

        // 2. 创建头像
        val avatar = ImageFilterView(this).apply {
            // Top-start gravity makes translationX/Y offsets from the container's top-left corner.
            // isOverlapping and centerRegionBounds use the same coordinates.
            layoutParams = FrameLayout.LayoutParams(avatarSizePx, avatarSizePx).apply {
                gravity = Gravity.START or Gravity.TOP
            }
            // Starts invisible and at scale zero. roundPercent 1 draws it as a circle.
            alpha = 0f
            scaleX = 0f
            scaleY = 0f
            roundPercent = 1f
        }
        binding.frameContainer.addView(avatar)

        // 3. 设置位置并加载头像
        avatar.translationX = newX
        avatar.translationY = newY
        avatar.loadImg {
            model = userHeads.random()
        }

        // 4. 添加泡泡动画
        val scaleXAnimator = ObjectAnimator.ofFloat(avatar, "scaleX", 0.4f, 1f).apply {
            duration = 4000
            interpolator = AccelerateDecelerateInterpolator()
        }
        val scaleYAnimator = ObjectAnimator.ofFloat(avatar, "scaleY", 0.4f, 1f).apply {
            duration = 4000
            interpolator = AccelerateDecelerateInterpolator()
        }
        val alphaAnimator = ObjectAnimator.ofFloat(avatar, "alpha", 0f, 1f).apply {
            duration = 2000
        }
        scaleXAnimator.start()
        scaleYAnimator.start()
        alphaAnimator.start()

        // Registered straight away so that later ticks avoid this spot.
        activeAvatars.add(avatar)

        // At 3 s the avatar starts a 1 s fade and leaves the view when the fade ends, at about 4
        // s. It leaves activeAvatars as the fade starts, so its slot and spot free up while it is
        // still fading.
        handle.postDelayed({
            val fadeOut = ObjectAnimator.ofFloat(avatar, "alpha", 1f, 0f).apply {
                duration = 1000
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        binding.frameContainer.removeView(avatar)
                    }
                })
            }
            fadeOut.start()
            activeAvatars.remove(avatar)
        }, 3000)
    }

    private var avatarSizePx = 0
    private val AVATAR_SIZE_DP = 44
    private lateinit var centerRegionBounds: RectF

    /**
     * Rounds down to whole pixels. For example, 44 dp at density 2.75 gives 121 px.
     */
    private fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    /**
     * Converts the content layout's window position into frameContainer coordinates. For example,
     * content at window (100, 600) in a container at (0, 200) gives left 100 and top 400.
     */
    private fun getCenterViewBounds(): RectF {
        // 获取中央布局在父容器中的位置和大小
        val location = IntArray(2)
        binding.contentLayout.getLocationInWindow(location) // 相对于窗口的位置

        val parentLocation = IntArray(2)
        binding.frameContainer.getLocationInWindow(parentLocation) // 父容器在窗口中的位置

        // 计算中央布局相对于父容器的位置
        val left = location[0] - parentLocation[0]
        val top = location[1] - parentLocation[1]
        val right = left + binding.contentLayout.width
        val bottom = top + binding.contentLayout.height

        return RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
    }

    /**
     * 检查新头像位置是否与现有头像或中央布局重叠
     */
    private fun isOverlapping(newX: Float, newY: Float): Boolean {
        // Square that the candidate avatar would cover, in container coordinates.
        val newRect = RectF(newX, newY, newX + avatarSizePx, newY + avatarSizePx)

        // 检查与中央布局重叠
        if (newRect.intersect(centerRegionBounds)) {
            return true
        }

        // 检查与现有头像重叠
        for (avatar in activeAvatars) {
            val avatarX = avatar.translationX
            val avatarY = avatar.translationY
            // 简单的矩形重叠检测
            if (abs(newX - avatarX) < avatarSizePx && abs(newY - avatarY) < avatarSizePx) {
                return true
            }
        }

        return false
    }

    /**
     * Requests the skill list, reacts to the result, and wires the tabs. The listener is
     * registered before any tab exists. TabLayout selects the first tab added to an empty layout,
     * so that first selection also runs through onTabSelected.
     */
    private fun initObserve() {
        viewModel.skillNameList()
        viewModel.skillInfoLiveData.observe(this) {
            it?.run {
                // With a group, the footer and countdown show and isStopCountdown keeps its value.
                // Without one, isStopCountdown is set before tabs are added, so the first tab's
                // selection loads the filters.
                if (it.exists_group == 1) {
                    groupId = it.group_id
                    binding.toolbarInclude.root.visibility = View.GONE
                    binding.footerInclude.root.visibility = View.VISIBLE
                    initCountDown(it.dissolve_countdown)
                    queryGroupInfo()
                } else {
                    isStopCountdown = true
                    binding.toolbarInclude.root.visibility = View.VISIBLE
                    binding.footerInclude.root.visibility = View.GONE
                }
                if (!isNotice) {
                    skillNames = it.skill_list
                    userHeads = it.user_list as ArrayList<String>
                    it.skill_list.forEach { item ->
                        val tab = binding.tabLayout.newTab().apply {
                            text = item.name
                        }
                        binding.tabLayout.addTab(tab)
                    }
                }
            }

        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView = this@OneArrangementActivity.TabCustomView(tab!!, true)
                // The position indexes skillNames. This relies on the tabs having been added from
                // the current skill_list.
                skillId = skillNames[tab?.position!!].id
                skillName = skillNames[tab.position].name
                LogUtils.i("倒计时：" + isStopCountdown)
                // While a group countdown runs, no filters load here. When the countdown ends, its
                // finish callback loads them for the current skillId.
                if (isStopCountdown) {
                    showLoading(skillId)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView = this@OneArrangementActivity.TabCustomView(tab!!, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // Covers the case where tabs already exist when this runs.
        binding.tabLayout.run {
            if (tabCount > 0) {
                getTabAt(0)?.select()
            }
        }
    }

    /**
     * Updates the entry with this key or adds one, keeping keys unique. For example, ("age","1")
     * followed by ("age","2,3") leaves a single entry with valueName "2,3".
     */
    private fun initUpdateOrAdd(key: String, value: String) {
        val targetIndex = listSelected.indexOfFirst { it.keyName == key }
        if (targetIndex != -1) {
            listSelected[targetIndex] = listSelected[targetIndex].copy(valueName = value)
        } else {
            listSelected.add(SelectedFilter(key, value))
        }
    }

    /**
     * Gathers the selected option IDs per filter field and their display names, submits the order,
     * and opens the match screen with the joined names when the submission succeeds.
     */
    private fun initFast() {
        val taketNames = arrayListOf<String>()
        listSelected.clear()
        filterList.forEach { typeBean ->
            val ids = arrayListOf<String>()
            typeBean.list.forEach { infoBean ->
                if (infoBean.isSelected) {
                    ids.add(infoBean.id.toString())
                    val name = typeBean.name + "不限"
                    // An option named "不限" is shown with its type name in front. For example, type
                    // "性别" becomes "性别不限".
                    taketNames.add(infoBean.name.takeIf { it != "不限" } ?: name)
                }
            }
            // Every filter type gets an entry. Selected IDs 3 and 5 give "3,5", and no selection
            // gives an empty value.
            initUpdateOrAdd(typeBean.field, ids.joinToString(","))
        }
        loadingDialog.show()
        viewModel.submitOrderOne(skillId, listSelected, {
            loadingDialog.dismiss()
            // Empty names are dropped before joining, for example into "女 | 年龄不限".
            toMatchInProgressActivity(taketNames.filter { it.isNotEmpty() }.joinToString(" | "),
                userHeads,
                skillId,
                skillName
            )
        }, {
            loadingDialog.dismiss()
            ToastUtils.showShort(it)
        })
    }

    /**
     * The runnable posts itself again on handle every 500 ms. Only its first run goes through a
     * separate main-looper Handler.
     */
    private fun startBubbling() {
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                // Adds at most one avatar per tick and stays under six live ones. Each avatar
                // leaves the list after 3 s, so about six stay on screen in steady state.
                if (activeAvatars.size < maxAvatars && userHeads.size > 0) {
                    addRandomAvatar()
                }
                handle.postDelayed(this, 500)
            }
        }, 0)
    }

    /**
     * Asks for the group's conversation and passes it to showGroup, which fills the footer only
     * when the IDs match.
     */
    private fun queryGroupInfo() {
        ZimChatManager.queryConversation2(groupId, true) { conversations, _ ->
            LogUtils.i("群消息：" + Gson().toJson(conversations))
            showGroup(conversations!!)
        }
    }

    /**
     * Sets the filter list's height to half the screen width minus 35 px, for example 505 for a
     * width of 1080. A failure here is logged, and the adapter and data are still set.
     */
    private fun showFilter() {
        try {
            binding.toolbarInclude.recyclerview.run {
                setHeight(
                    (this@OneArrangementActivity.getScreenWidth() / 2 - 35)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.toolbarInclude.recyclerview.adapter = adapter
        adapter.setList(filterList)
    }

    private lateinit var countdownGroupManager: CountdownGroupManager

    /**
     * Cancels any earlier countdown, then starts a new one only for positive seconds. With zero or
     * fewer seconds, isStopCountdown keeps its value and nothing ticks.
     */
    private fun initCountDown(countdownSeconds: Int) {
        if (isRunning) {
            countdownGroupManager.cancel()
        }
        if (countdownSeconds > 0) {
            countdownGroupManager = CountdownGroupManager(countdownSeconds, {
                // Callbacks go through runOnUiThread so that view and flag changes run on the main
                // thread, whatever thread the manager calls them on.
                runOnUiThread {
                    binding.footerInclude.countdownText.text = "$it 后自动解散"
                    isStopCountdown = false
                }
            }, {
                // On finish, the screen switches back to the filter panel and reloads filters for
                // the selected skill.
                runOnUiThread {
                    isStopCountdown = true
                    binding.toolbarInclude.root.visibility = View.VISIBLE
                    binding.footerInclude.root.visibility = View.GONE
                    showLoading(skillId)
                }
            })
            countdownGroupManager.start()
            isRunning = true
        }
    }

    /**
     * Loads the filters for a skill. It marks the first option of each filter type as the default
     * choice, then shows the panel or hides it when the skill has no filters.
     */
    private fun showLoading(newSkillId: String) {
        loadingDialog.show()
        viewModel.skillNameInfo(
            skillId = newSkillId,
            sucFun = {
                loadingDialog.dismiss()
                filterList = it.filter
                it.filter.forEach { it2 ->
                    it2.list[0].isSelected = true
                }
                if (it.filter.size > 0) {
                    binding.toolbarInclude.root.visibility = View.VISIBLE
                    showFilter()
                } else {
                    binding.toolbarInclude.root.visibility = View.GONE
                }
            },
            failFun = {
                loadingDialog.dismiss()
                binding.toolbarInclude.root.visibility = View.GONE
            }
        )
    }

    /**
     * Updates the footer only for the current group. The last-message preview depends on the
     * message type, and the unread badge is hidden at zero.
     */
    private fun showGroup(info: ZIMConversation) {
        try {
            if (info.conversationID == groupId) {
                binding.footerInclude.ivAvatar.loadImg {
                    model = info.conversationAvatarUrl
                    placeholder = DrawableRes2.GROUP_AVATAR_PLACEHOLDER
                }
                binding.footerInclude.groupName.text = info.conversationName
                when (val messageInfo = info.lastMessage) {
                    is ZIMTextMessage -> {
                        binding.footerInclude.lastMessage.text = messageInfo.message
                    }

                    is ZIMVideoMessage -> {
                        binding.footerInclude.lastMessage.text = "[视频]"
                    }

                    is ZIMAudioMessage -> {
                        binding.footerInclude.lastMessage.text = "[语音]"
                    }

                    is ZIMImageMessage -> {
                        binding.footerInclude.lastMessage.text = "[图片]"
                    }

                    is ZIMCustomMessage -> {
                        // Custom subtypes other than 1, 2, 3 and 10 leave the previous preview
                        // text in place.
                        if (messageInfo.subType == 1) {
                            binding.footerInclude.lastMessage.text = "[礼物]"
                        }
                        if (messageInfo.subType == 2) {
                            binding.footerInclude.lastMessage.text = "[动态分享]"

                        }
                        if (messageInfo.subType == 3) {
                            binding.footerInclude.lastMessage.text = "[表情]"
                        }
                        if (messageInfo.subType == 10) {
                            binding.footerInclude.lastMessage.text = "[游戏名片]"
                        }
                    }

                    is ZIMRevokeMessage -> {
                        binding.footerInclude.lastMessage.text = "[撤回了一条消息]"

                    }
                }
                binding.footerInclude.timeText.text =
                    info.lastMessage.timestamp.toDateStringChatTime(false)
                if (info.unreadMessageCount == 0) {
                    binding.footerInclude.tvUnread.visibility = View.GONE
                } else {
                    binding.footerInclude.tvUnread.visibility = View.VISIBLE
                    binding.footerInclude.tvUnread.text = info.unreadMessageCount.toString()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Switches to the group footer for the announced group. isNotice is set before skillNameList
     * so that the reload updates group state without adding tabs again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun noticeUserGroupEvent(bean: NoticeUserGroupEvent) {
        try {
            isNotice = true
            groupId = bean.id
            binding.toolbarInclude.root.visibility = View.GONE
            binding.footerInclude.root.visibility = View.VISIBLE
            queryGroupInfo()
            viewModel.skillNameList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reacts only to dismissal of the current group. It asks for the latest group info, then
     * restarts the countdown for a new group or cancels it and returns to the filter panel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun groupStateChangedEvent(info: GroupStateChangedEvent) {
        try {
            LogUtils.i("群ID：" + groupId)
            val groupID = info.groupInfo.baseInfo.groupID
            LogUtils.i("群ID2：" + groupID)
            if (groupID == groupId) {
                if (info.event == ZIMGroupEvent.DISMISSED) {
                    viewModel.getGroupInfo {
                        if (it?.exists_group == 1) {
                            isStopCountdown = false
                            groupId = it.group_id
                            binding.toolbarInclude.root.visibility = View.GONE
                            binding.footerInclude.root.visibility = View.VISIBLE
                            initCountDown(it.dissolve_countdown)
                            queryGroupInfo()
                        } else {
                            if (isRunning) {
                                countdownGroupManager.cancel()
                            }
                            binding.toolbarInclude.root.visibility = View.VISIBLE
                            binding.footerInclude.root.visibility = View.GONE
                            isStopCountdown = true
                            showLoading(skillId)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Stops the countdown and every callback posted on handle, including the bubbling loop and
     * pending fade-outs. It then removes live avatars and unregisters the conversation listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isRunning) {
            countdownGroupManager.cancel()
        }
        handle.removeCallbacksAndMessages(null)
        for (view in activeAvatars) {
            binding.frameContainer.removeView(view)
        }
        activeAvatars.clear()
        ZimChatManager.removePeerConversationListener(receiveConversationFun)
    }

    /**
     * The footer opens the group chat with groupId and the displayed group name.
     */
    override fun onLazyClick() {
        setOnClick(
            binding.headerInclude.backIcon,
            binding.toolbarInclude.orderButton,
            binding.footerInclude.root
        ) {
            when (it) {
                binding.headerInclude.backIcon -> {
                    finish()
                }

                binding.toolbarInclude.orderButton -> {
                    initFast()
                }

                binding.footerInclude.root -> {
                    with(WordChatRoomActivity) {
                        this@OneArrangementActivity.toWordChatRoomActivity(
                            groupId,
                            binding.footerInclude.groupName.text.toString(),
                            ""
                        )
                    }
                }
            }

        }
    }

    companion object {
        /**
         * Extension so any Context can start this screen.
         */
        fun Context.toOneArrangementActivity() {
            val intent = Intent(this, OneArrangementActivity::class.java)
            this.startActivity(intent)
        }
    }
}
