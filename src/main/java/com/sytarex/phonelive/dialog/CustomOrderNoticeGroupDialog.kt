/*
 * Full-screen-width popup that shows a user's order-group notice from bean and closes itself after
 * a 15 second countdown. bean must be assigned before the popup is created, because onCreate calls
 * bindData, which reads it. Tapping the group button dismisses the popup, shows a loading dialog
 * and calls OneArrangementViewModel.enterGroup with the bean id. On success it opens
 * WordChatRoomFullActivity and posts NoticeUserGroupEvent with the returned value; on failure it
 * shows the message as a toast. The timer is cancelled on destroy and on detach, so its callbacks
 * stop touching the views.
 */
package com.sytarex.phonelive.dialog

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView

import app.chat.EventBusHelper
import app.imageloader.loadImg
import app.res.ColorRes
import app.res.DrawableRes2
import app.res.LayoutRes
import app.res.ResourceIds
import com.blankj.utilcode.util.ScreenUtils

import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.event.NoticeUserGroupEvent
import com.sytarex.phonelive.moudel.chat.WordChatRoomFullActivity
import com.sytarex.phonelive.moudel.friend.viewmodel.OneArrangementViewModel
import com.sytarex.phonelive.moudel.jpush.noticeBean.NoticeTopGroup
import com.luck.picture.lib.dialog.PictureLoadingDialog
import com.lxj.xpopup.core.PositionPopupView
import com.noober.background.view.BLTextView

import java.util.concurrent.TimeUnit

class CustomOrderNoticeGroupDialog(context: Context) : PositionPopupView(context) {
    private lateinit var loadingDialog: PictureLoadingDialog

    private lateinit var mAvatar: ImageFilterView
    private lateinit var mNickName: TextView
    private lateinit var mSex: ImageView
    private lateinit var mAge: TextView
    private lateinit var mLogo: ImageFilterView
    private lateinit var mGameName: TextView
    private lateinit var mGameRank: TextView
    private lateinit var mBtnGroup: BLTextView
    private lateinit var viewModel: OneArrangementViewModel
    private var countdownView: TextView? = null //15倒计时
    private var countDownTimer: CountDownTimer? = null

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so set it
     * before showing the popup.
     */
    lateinit var bean: NoticeTopGroup

    override fun getImplLayoutId(): Int = LayoutRes.dialog_custom_order_notice_group

    override fun getPopupWidth(): Int = ScreenUtils.getScreenWidth()

    override fun onCreate() {
        super.onCreate()
        viewModel = OneArrangementViewModel()
        loadingDialog = PictureLoadingDialog(context)

        val cancelView = findViewById<ImageView>(ResourceIds.iv_close)
        countdownView = findViewById(ResourceIds.tv_countdown)
        mAvatar = findViewById(ResourceIds.iv_avatar)
        mNickName = findViewById(ResourceIds.tv_nickname)
        mSex = findViewById(ResourceIds.iv_sex)
        mAge = findViewById(ResourceIds.tv_age)
        mLogo = findViewById(ResourceIds.iv_logo)
        mGameName = findViewById(ResourceIds.tv_game_name)
        mGameRank = findViewById(ResourceIds.tv_game_rank)
        mBtnGroup = findViewById(ResourceIds.btn_group)

        // The label starts at 15s so it is filled before the timer's first tick.
        countdownView?.text = "15s"
        startCountdown()
        bindData()

        cancelView.setOnClickListener { onCancelClick(it) }
        mBtnGroup.setOnClickListener { onEnterGroupClick(it) }
    }

    /**
     * Cancelling here and again on detach covers either order of teardown; nulling the field makes
     * the second cancel a no-op.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Only delegates; the timer is stopped in onDestroy and onDetachedFromWindow.
     */
    override fun onDismiss() {
        super.onDismiss()
    }

    /**
     * 开始15倒计时
     */
    private fun startCountdown() {

        // Cancels any earlier timer first, so a repeated call never leaves two timers updating the
        // label.
        countDownTimer?.cancel()
        var fifteenSeconds = TimeUnit.SECONDS.toMillis(15)
        // Ticks every 1000 ms over 15000 ms, and onFinish dismisses the popup when the countdown
        // ends.
        countDownTimer = object : CountDownTimer(fifteenSeconds, 1000) {

            override fun onFinish() {
                countdownView?.text = "0s"
                dismiss()
            }

            override fun onTick(millisUntilFinished: Long) {
                // toSeconds truncates, so 14600 ms left shows as 14s.
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                countdownView?.text = "$seconds" + "s"
            }
        }.start()
    }

    private fun bindData() {
        val entity = bean
        mAvatar.loadImg {
            setModel(entity.avatar_small)
            placeholder = DrawableRes2.img_placeholder
        }
        mNickName.text = entity.nickname
        mAge.text = entity.age.toString()
        // Only gender 1 chooses the male icon and colour; every other value, including 0, falls
        // through to female.
        if (entity.gender == 1) {
            mSex.setImageResource(DrawableRes2.ic_gender_male)
            mAge.setTextColor(context.getColor(ColorRes.color_male))
        } else {
            mSex.setImageResource(DrawableRes2.ic_gender_female)
            mAge.setTextColor(context.getColor(ColorRes.color_female))
        }
        mLogo.loadImg {
            setModel(entity.skill_thumb)
            placeholder = DrawableRes2.img_placeholder
        }
        mGameName.text = entity.skill_name
        mGameRank.text = entity.skill_rank
    }

    /**
     * 关闭
     */
    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * 进入群聊
     */
    private fun onEnterGroupClick(view: View) {
        // The popup closes before the request, but the callbacks still use the bean and context
        // held by this instance.
        dismiss()
        loadingDialog.show()
        viewModel.enterGroup(bean.id.toString(), {
            loadingDialog.dismiss()
            // The same title, the nickname plus the fixed suffix, is passed to the activity and to
            // the event, so the two stay consistent.
            WordChatRoomFullActivity.toWordChatRoomFullActivity(
                context,
                it,
                bean.nickname + "的下单群",
                "",
                false
            )

            EventBusHelper.post2(NoticeUserGroupEvent(it, bean.nickname + "的下单群"))
        }, {
            // On failure the error text is shown as a toast, and the loading dialog is closed in
            // both branches.
            ToastUtils.showShort(it)
            loadingDialog.dismiss()
        })
    }
}
