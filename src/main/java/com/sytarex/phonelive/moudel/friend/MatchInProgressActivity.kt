/*
 * Shows a waiting screen while a match request is pending: a 60-second countdown switches the
 * screen to a failed state, while avatar images from the launch intent pop up at random spots,
 * grow and fade in, then fade out and are removed. initData reads the intent extras and starts the
 * countdown. Once the container is laid out, it measures the center block and starts a 500 ms loop
 * that adds an avatar whenever fewer than six are active. Each new avatar tries up to ten random
 * spots and rejects any that overlap the center block or an active avatar. An EventBus event opens
 * the chat room instead, and leaving before failure first asks whether to cancel the match through
 * the view model.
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

import androidx.activity.viewModels
import androidx.constraintlayout.utils.widget.ImageFilterView

import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityMatchinprogressBinding
import com.sytarex.phonelive.event.NoticeUserGroupEvent
import com.sytarex.phonelive.moudel.chat.WordChatRoomActivity
import com.sytarex.phonelive.moudel.friend.viewmodel.OneArrangementViewModel
import com.sytarex.phonelive.moudel.mine.dialog.PhotoDeleteDialog
import com.sytarex.phonelive.utils.CountdownManager
import com.sytarex.phonelive.utils.setOnClick
import com.luck.picture.lib.dialog.PictureLoadingDialog

import app.imageloader.loadImg

import kotlin.math.abs
import kotlin.random.Random

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.sytarex.phonelive.moudel.chat.WordChatRoomActivity.Companion.toWordChatRoomActivity
import com.sytarex.phonelive.moudel.friend.GameCompanionActivity.Companion.toGameCompanionActivity

class MatchInProgressActivity :
    BaseActivity<ActivityMatchinprogressBinding>(ActivityMatchinprogressBinding::inflate) {

    /**
     * Shown while the cancel request runs and dismissed in both its success and error callbacks.
     */
    lateinit var loadingDialog: PictureLoadingDialog

    private val viewModel by viewModels<OneArrangementViewModel>()

    /**
     * Must be non-empty, because addRandomAvatar picks from it with random(), which throws on an
     * empty list.
     */
    private lateinit var avatarLists: ArrayList<String>
    private var skillId: String = ""
    private var skillName: String = ""

    /**
     * Shared main-thread handler that carries both the bubble loop's reposts and each avatar's
     * delayed fade-out, so clearing it in onDestroy stops both.
     */
    private val handle = Handler(Looper.getMainLooper())

    // 管理当前显示的头像，用于控制重叠和数量
    private val activeAvatars = ArrayList<ImageView>()

    // 定义一个最大并发数量，避免占满屏幕
    private val maxAvatars = 6

    // 中心文字区域的测量边界 (RectF: Left, Top, Right, Bottom)
    private lateinit var centerRegionBounds: RectF

    // 定义头像大小，设置为 dp，方便与 FrameLayout 的 dp 尺寸配合
    private val AVATAR_SIZE_DP = 44 // 设定头像直径为 44dp
    /**
     * Set in initData before the layout post runs, so every overlap check sees the real size; for
     * example, 44dp at density 3 gives 132 px.
     */
    private var avatarSizePx: Int = 0 // 头像的 px 尺寸，Runtime 计算

    private lateinit var countdownManager: CountdownManager

    /**
     * Set only by the countdown's finish callback; it decides whether back closes the screen or
     * asks to cancel.
     */
    private var isFail = false
    /**
     * Guards the cancel calls, since countdownManager is lateinit and is never assigned when sec
     * is not positive.
     */
    private var isRunning = false

    /**
     * Cancels any earlier countdown before replacing it; the second callback passed to
     * CountdownManager switches the screen to the failed state and reveals the "look" button.
     */
    private fun initShowDownTime(sec: Int) {
        if (isRunning) countdownManager.cancel()
        if (sec > 0) {
            countdownManager = CountdownManager(sec, {}, {
                isFail = true
                binding.tvStatus.text = "匹配失败"
                binding.tvTxtCs.visibility = View.VISIBLE
                binding.btnLook.visibility = View.VISIBLE
            })
            countdownManager.start()
            isRunning = true;
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        loadingDialog = PictureLoadingDialog(this)

        // Throws if the "heads" extra is missing; toMatchInProgressActivity always puts it.
        avatarLists = intent.getStringArrayListExtra("heads")!!

        // If "tj" is absent, the string concatenation below shows the text "null".
        val tj = intent.getStringExtra("tj")
        skillId = intent.getStringExtra("id") ?: ""
        skillName = intent.getStringExtra("name") ?: ""

        binding.tvCondition.text = "条件：" + tj

        initShowDownTime(60)

        // A display-only number from 49 to 120 inclusive.
        val randomNumber = (49..120).random(Random)
        binding.layoutCenter.tvNum.text = randomNumber.toString()

        // 计算头像的像素大小
        avatarSizePx = dpToPx(AVATAR_SIZE_DP)

        // 确保在布局加载完成后执行测量和启动冒泡
        binding.flAvatarContainer.post {
            // 1. 测量中心文字区域的准确位置
            centerRegionBounds = getCenterViewBounds()

            // 2. 启动冒泡动画
            startBubbling()
        }
    }

    /**
     * Runs on the main thread, opens the chat room with the event's id and nickname, and closes
     * this screen; exceptions are only printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun noticeUserGroupEvent(bean: NoticeUserGroupEvent) {
        try {
            toWordChatRoomActivity(bean.id, bean.nickName, "", false)
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 1. 测量中心文字区域的准确位置
     */
    private fun getCenterViewBounds(): RectF {
        val centerView = binding.layoutCenter.root
        val imageFilterLocation = IntArray(2)
        centerView.getLocationInWindow(imageFilterLocation)

        // 获取容器视图的位置，以校正坐标系
        val rootLocation = IntArray(2)
        binding.flAvatarContainer.getLocationInWindow(rootLocation)

        // Subtracting the container's window position puts the rect in the container's frame, the
        // same frame as avatar translations; for example, center at (200, 600) and container at
        // (0, 300) gives left 200, top 300.
        val left = imageFilterLocation[0] - rootLocation[0]
        val top = imageFilterLocation[1] - rootLocation[1]

        return RectF(
            left.toFloat(),
            top.toFloat(),
            left.toFloat() + centerView.width,
            top.toFloat() + centerView.height
        )
    }

    /**
     * 3. 动态计算新头像的随机位置
     */
    private fun addRandomAvatar() {
        val maxX = binding.flAvatarContainer.width
        val maxY = binding.flAvatarContainer.height

        // A container that is not yet laid out adds nothing; the loop simply tries again 500 ms
        // later.
        if (maxX <= 0 || maxY <= 0) return

        var validPosition = false
        var attempt = 0
        var newX = 0f
        var newY = 0f

        val maxAttempts = 10

        // 找到一个新位置的循环，确保简单避免立即重叠
        while (!validPosition && attempt < maxAttempts) {
            attempt++

            // 记录生成位置，限制范围在容器内
            val maxRandomX = binding.flAvatarContainer.width - avatarSizePx
            val maxRandomY = binding.flAvatarContainer.height - avatarSizePx

            // 生成随机的初始位置（X和Y）
            newX = if (maxRandomX > 0) (Math.random() * maxRandomX).toFloat() else 0f
            newY = if (maxRandomY > 0) (Math.random() * maxRandomY).toFloat() else 0f

            // 检查是否与中心区域或其他头像重叠
            validPosition = !isOverlapping(newX, newY)
        }

        // 如果多次尝试后仍然无法找到位置，则放弃本次生成
        if (!validPosition) return

        // 4. 创建并添加新的头像 View
        val newAvatar = ImageFilterView(this).apply {
            // 使用 LayoutParams 设置像素大小
            val params = FrameLayout.LayoutParams(avatarSizePx, avatarSizePx)
            // Top-start gravity places the view at the container origin, so its translation equals
            // its offset, matching the coordinates isOverlapping compares.
            params.gravity = Gravity.TOP or Gravity.START
            layoutParams = params

            // 设置初始动画参数
            alpha = 0f
            // Hidden until the animators start; scale then jumps to 0.4 and grows to 1.
            scaleX = 0f
            scaleY = 0f
            // 设置圆角比例为 1.0f (即 100% 圆形)
            this.roundPercent = 1.0f

        }

        binding.flAvatarContainer.addView(newAvatar)

        // 5. 设置最终位置并启动动画
        newAvatar.translationX = newX
        newAvatar.translationY = newY

        newAvatar.loadImg {
            this.setModel(avatarLists.random(Random))
        }

        // 启动动画
        // 第一个动画：缩放 (4 秒)
        val scaleXAnimator = ObjectAnimator.ofFloat(newAvatar, "scaleX", 0.4f, 1f)
        val scaleYAnimator = ObjectAnimator.ofFloat(newAvatar, "scaleY", 0.4f, 1f)

        // 第二个动画：淡入 (2 秒)
        val alphaAnimator = ObjectAnimator.ofFloat(newAvatar, "alpha", 0f, 1f)

        // 设置播放时长
        val longDuration = 4000L // 4 秒
        scaleXAnimator.duration = longDuration
        scaleYAnimator.duration = longDuration
        alphaAnimator.duration = 2000L

        scaleXAnimator.interpolator = AccelerateDecelerateInterpolator()
        scaleYAnimator.interpolator = AccelerateDecelerateInterpolator()

        // 启动新的动画组合
        scaleXAnimator.start()
        scaleYAnimator.start()
        alphaAnimator.start()

        // Tracking it here makes it count toward the six-avatar cap and the overlap checks.
        activeAvatars.add(newAvatar)

        // 6. 安排消失：淡出动画结束后移除 View
        handle.postDelayed({
            // 启动消失动画
            val fadeOut = ObjectAnimator.ofFloat(newAvatar, "alpha", 1f, 0f)
            fadeOut.duration = 1000 // 1秒消失动画

            fadeOut.addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // 动画结束后，从视图中移除
                    binding.flAvatarContainer.removeView(newAvatar)
                }

                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
            fadeOut.start()

            // Dropped from the list when the fade starts, so its slot and space can be reused
            // while it is still fading out.
            activeAvatars.remove(newAvatar)
        }, 3000) // 3秒后开始消失
    }

    /**
     * 检查新头像位置是否与中心区域或其他已存在的头像重叠。
     */
    private fun isOverlapping(newX: Float, newY: Float): Boolean {
        // 创建新头像的边界矩形 (使用像素大小)
        val newAvatarRect = RectF(
            newX, newY, newX + avatarSizePx, newY + avatarSizePx
        )

        // 1. 检查是否与中心文字区域重叠 (centerRegionBounds 已是像素边界)
        if (newAvatarRect.intersect(centerRegionBounds)) {
            return true
        }

        // 2. 检查是否与其他已存在的头像重叠
        for (existingAvatar in activeAvatars) {
            // 由于现在头像大小固定，且我们直接设置坐标，可以简化检查
            val existingX = existingAvatar.translationX
            val existingY = existingAvatar.translationY


            // 检查距离是否小于头像的边长
            if (abs(newX - existingX) < avatarSizePx && abs(newY - existingY) < avatarSizePx) {
                return true
            }
        }

        return false
    }

    /**
     * 工具函数: dp 转 px
     */
    private fun dpToPx(dp: Int): Int {
        // The result is truncated toward zero; 44dp at density 2.75 gives 121 px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics
        ).toInt()
    }

    /**
     * 2. 启动冒泡动画
     */
    private fun startBubbling() {
        val bubbleRunnable = object : Runnable {
            override fun run() {
                // Adds at most one avatar per 500 ms tick and keeps at most six at once; a tick at
                // the cap only reschedules.
                if (activeAvatars.size < maxAvatars) {
                    addRandomAvatar()
                }
                // Reposts itself until onDestroy clears handle.
                handle.postDelayed(this, 500)
            }
        }
        // The first run goes through a separate main-looper Handler; every repost after that goes
        // through handle.
        Handler(Looper.getMainLooper()).postDelayed(bubbleRunnable, 0)
    }

    override fun onBackPressed() {
        if (isFail) super.onBackPressed()
        else showCancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isRunning) countdownManager.cancel()

        // 停止所有冒泡循环
        handle.removeCallbacksAndMessages(null)

        // 移除所有残留的头像
        activeAvatars.forEach { binding.flAvatarContainer.removeView(it) }
        activeAvatars.clear()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.btnBack, binding.btnLook) {
            if (it == binding.btnBack) {
                if (isFail) finish()
                else showCancel()
            } else if (it == binding.btnLook) {
                // Reachable in practice after failure, since btnLook is made visible only in the
                // countdown's finish callback.
                toGameCompanionActivity(skillId, skillName)
                finish()
            }
        }
    }

    private fun showCancel() {
        val dialog = PhotoDeleteDialog()
        dialog.title = "取消匹配"
        dialog.desc = "确认取消当前匹配？"
        // Only position 0 sends the cancel request; success closes the screen, and failure shows
        // the returned message as a toast.
        dialog.setCallBack { position, content ->
            if (position == 0) {
                loadingDialog.show()
                viewModel.cancelOrderOne({
                    loadingDialog.dismiss()
                    finish()
                }, {
                    loadingDialog.dismiss()
                    ToastUtils.showShort(it)
                })
            }
        }
        dialog.show(supportFragmentManager, "matchInProgressActivity")
    }

    companion object {
        fun Context.toMatchInProgressActivity(
            str: String,
            userHeads: ArrayList<String>,
            skillId: String,
            skillName: String
        ) {
            // The extra keys must match the ones initData reads.
            val intent = Intent(this, MatchInProgressActivity::class.java)
            intent.putExtra("tj", str)
            intent.putStringArrayListExtra("heads", userHeads)
            intent.putExtra("id", skillId)
            intent.putExtra("name", skillName)
            startActivity(intent)
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
