/*
 * Shows the chat settings for one other user, whose id comes in through the "userId" intent extra.
 * Each time the screen resumes it asks PersonalViewModel for the chat setting, and the observer in
 * initData fills the avatar, nickname, remark, blacklist switch and follow button from it.
 * Toggling the blacklist switch calls BlackListViewModel. The follow button calls follow or
 * unfollow, and its callback goes through setFocusState into updateFocusState, which restyles the
 * button, writes to FocusManager and patches the cached is_active_follow. Clearing messages
 * deletes the conversation through ZimChatManager and posts a DeleteMessageEvent.
 */
package com.sytarex.phonelive.moudel.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityChatSettingBinding
import com.sytarex.phonelive.db.focus.FocusEntity
import com.sytarex.phonelive.event.DeleteMessageEvent
import com.sytarex.phonelive.moudel.mine.viewmodel.BlackListViewModel
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity.Companion.toPersonalDetailActivity
import com.sytarex.phonelive.moudel.personal.bean.PersonalInfo
import com.sytarex.phonelive.moudel.personal.bean.ResponseChatSetting
import com.sytarex.phonelive.moudel.personal.viewmodel.PersonalViewModel
import com.sytarex.phonelive.moudel.chat.EditRemarkActivity.Companion.toEditRemarkActivity
import com.sytarex.phonelive.moudel.report.ReportActivity.Companion.toReportActivity
import com.sytarex.phonelive.utils.setOnClick
import com.noober.background.drawable.DrawableCreator
import app.imageloader.loadImage
import app.chat.EventBusHelper
import app.chat.FocusManager
import app.chat.ZimChatManager
import app.res.ColorRes
import app.res.DrawableRes2
import app.res.StringRes
import com.blankj.utilcode.util.ColorUtils as ColorUtil

class ChatSettingActivity :
    BaseActivity<ActivityChatSettingBinding>(ActivityChatSettingBinding::inflate) {


    private val personalViewModel by viewModels<PersonalViewModel>()
    private val blackListViewModel by viewModels<BlackListViewModel>()

    /**
     * Holds "" until initData reads the extra, and stays "" if the extra is absent.
     */
    private var userId = ""


    companion object {
        /**
         * Plain-argument form for callers that have no Context receiver in scope; it forwards to
         * the extension below.
         */
        fun toChatSettingActivity(context: Context, userId: String) = context.toChatSettingActivity(userId)

        //跳转聊天设置页面
        @JvmName("startChatSettingActivity")
        fun Context.toChatSettingActivity(userId: String) {
            // The extra key "userId" must match the key read in initData.
            val intent = Intent(this, ChatSettingActivity::class.java)
            intent.putExtra("userId", userId)
            startActivity(intent)
        }
    }

    /***
     * 设置关注状态
     */
    fun setFocusState(focus: Boolean) {
        val focusEntity = FocusEntity()
        focusEntity.uid = userId
        focusEntity.focus = focus
        // The nickname comes from personalInfoLiveData, not chatSettingLiveData, so it is null if
        // that data has not been loaded.
        focusEntity.nickname = (personalViewModel.personalInfoLiveData.value as PersonalInfo?)?.nickname
        updateFocusState(focusEntity)
    }

    /*
     *添加监听
     * */
    private fun setOnCheckedChangeListener() {
        // Setting binding.switchBlacklist.isChecked while this listener is attached calls it
        // again, which is why the observer detaches it before applying the server value.
        binding.switchBlacklist.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                blackListViewModel.addBlack(userId) {
                    binding.switchBlacklist.isChecked = false
                }
            } else {
                blackListViewModel.removeBlack(userId) {
                    binding.switchBlacklist.isChecked = true
                }
            }
        }
    }


    /***
     * 更新关注状态
     */
    private fun updateFocusState(focusEntity: FocusEntity) {
        // This label is written again in each branch below, so both branches must keep setting it.
        binding.tvFollow.setText(if (focusEntity.focus == true) "取消关注" else "关注")
        // A null focus counts as not followed: the entity goes to FocusManager.updateFocus and the
        // button gets the gradient "关注" style. A true focus goes to saveFocus and gets the plain
        // "取消关注" style.
        if (focusEntity.focus != true) {
            FocusManager.updateFocus(focusEntity)
            val background =
                DrawableCreator.Builder().setGradientColor(getColor(ColorRes.gradientStart), getColor(ColorRes.gradientEnd))
                    .setGradientAngle(0)
                    .setCornersRadius(30f)
                    .build()
            // The cached setting is patched afterwards, so the next tap on tvFollow reads the new
            // follow state without waiting for a refetch.
            binding.tvFollow.background = background
            binding.tvFollow.setTextColor(getColor(ColorRes.lightBackground))
            binding.tvFollow.setText("关注")
            //更新缓存数据
            (personalViewModel.chatSettingLiveData.value as ResponseChatSetting?)?.is_active_follow = "0"
        } else {
            FocusManager.saveFocus(focusEntity)
            //设置关注按钮样式
            val background = DrawableCreator.Builder().setSolidColor(getColor(ColorRes.lightBackground))
                .setCornersRadius(30f)
                .build()
            binding.tvFollow.background = background
            binding.tvFollow.setTextColor(getColor(ColorRes.followedText))
            binding.tvFollow.setText("取消关注")
            //更新缓存数据
            (personalViewModel.chatSettingLiveData.value as ResponseChatSetting?)?.is_active_follow = "1"
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        // The button starts hidden, and the observer only restyles it.
        binding.tvFollow.visibility = View.GONE
        userId = intent.getStringExtra("userId") ?: ""
        binding.titleBar.tvTitle.setText(getString(StringRes.chatSettingTitle))
        binding.titleBar.root.setBackgroundColor(ColorUtil.getColor(ColorRes.lightBackground))
        // Runs on every new chat setting value, including the one fetched in each onResume.
        personalViewModel.chatSettingLiveData.observe(this) {
            binding.ivAvatar.loadImage {
                setModel(it.avatar_small)
                setPlaceholder(DrawableRes2.avatarPlaceholder)
            }
            binding.tvNickname.text = it.nickname
            binding.tvRemark.text = it.remark
            //移除监听
            binding.switchBlacklist.setOnCheckedChangeListener(null)
            //设置状态
            binding.switchBlacklist.isChecked = it.blackOther()
            // Only the followed style is applied here. When not followed, the button keeps the
            // style it already had.
            if (it.activeFollow()) {
                //设置关注按钮样式
                val background = DrawableCreator.Builder().setSolidColor(getColor(ColorRes.lightBackground))
                    .setCornersRadius(30f)
                    .build()
                binding.tvFollow.background = background
                binding.tvFollow.setTextColor(getColor(ColorRes.followedText))
                binding.tvFollow.setText("取消关注")
            }
            //设置监听
            setOnCheckedChangeListener()
        }
        //设置监听
        setOnCheckedChangeListener()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // A single handler picks the action by comparing the clicked view against each bound view.
        setOnClick(
            binding.titleBar.ivBack,
            binding.layoutPersonalInfo,
            binding.layoutRemark,
            binding.layoutReport,
            binding.tvFollow,
            binding.layoutClearMessage,
            onClick = {
                when (it) {
                    binding.titleBar.ivBack -> {
                        finish()
                    }
                    //个人资料
                    binding.layoutPersonalInfo -> {
                        toPersonalDetailActivity(userId)
                    }
                    //修改备注
                    binding.layoutRemark -> {
                        toEditRemarkActivity(userId)
                    }
                    //举报用户
                    binding.layoutReport -> {
                        toReportActivity("5", "0", userId, userId)
                    }
                    //关注取关
                    binding.tvFollow -> {
                        // The branch is chosen from the cached chat setting, which
                        // updateFocusState keeps in step. For example, after a successful follow
                        // is_active_follow is "1", so the next tap unfollows. The not-null
                        // assertion throws if no setting has arrived yet.
                        if (personalViewModel.chatSettingLiveData.value?.activeFollow()!!) {
                            personalViewModel.unFollowUser(userId) {
                                setFocusState(false)
                            }
                        } else {
                            personalViewModel.followUser(userId) {
                                setFocusState(true)
                            }
                        }
                    }
                    //清空消息
                    binding.layoutClearMessage -> {
                        // The callback shows the toast and posts DeleteMessageEvent with this
                        // userId. It does not check errorInfo.
                        ZimChatManager.deleteConversation2(userId) { conversationId, conversationType, errorInfo ->
                            ToastUtils.showShort("删除聊天成功")
                            EventBusHelper.post(DeleteMessageEvent(userId))
                        }
                    }
                }
            })
    }

    /**
     * Fetches the setting again on each resume, so the observer refreshes the remark, blacklist
     * and follow state whenever this screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        //获取设置
        personalViewModel.getChatSetting(userId)
    }


}
