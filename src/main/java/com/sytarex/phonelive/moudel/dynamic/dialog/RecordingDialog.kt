/*
 * Runs a tap-driven voice recorder dialog that records a clip, lets the user play it back, and
 * hands the file path and duration to a caller through okFun. Taps on the background advance a
 * four-value state field: 0 idle, 1 recording, 2 recorded, 3 playing. Each state method sets views
 * and then calls the shared AudioController. AudioController's record callbacks report back into
 * this dialog, which stores the result or resets. initView must bind the views and register the
 * listener before any tap; onDestroy cancels the ripple and resets the controller.
 */
package com.sytarex.phonelive.moudel.dynamic.dialog

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import app.chat.AudioController
import app.chat.RecordCallback
import app.res.DrawableRes2
import app.res.LayoutRes
import app.res.ResourceIds
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseMaterialDialogFragment
import com.sytarex.phonelive.utils.setOnClick
import com.blankj.utilcode.util.TimeUtils as DateUtils

class RecordingDialog : BaseMaterialDialogFragment() {
    /**
     * When true, onStop throws away clips shorter than three whole seconds and returns to the idle
     * state.
     */
    var isOpenThreeSecond = false

    /**
     * Each view below is bound in initView with !!, so a layout missing one of these ids fails
     * there rather than on a later tap.
     */
    private lateinit var tvVoiceLength: TextView
    private lateinit var ivClose: ImageView
    private lateinit var ivState: ImageView
    private lateinit var tvStateHint: TextView
    private lateinit var ivDelete: ImageView
    private lateinit var ivOK: ImageView
    private lateinit var ivWhiteBg: ImageView
    private lateinit var ivBackground: ImageView
    /**
     * Selects which action clickState runs next; only reset, startRecord, stopRecord, playVoice
     * and stopPlay change it.
     */
    private var state = 0
    /**
     * Set only by onStop when a clip is accepted, and read by playback and the OK button.
     */
    private var localPath = ""
    private var totalTime = 0L
    private var rippleAnimator: ValueAnimator? = null

     /**
      * Receives the clip path and its duration in milliseconds when the OK button is tapped, just
      * before the dialog closes.
      */
     var okFun: ((String, Long) -> Unit)? = null

    override fun getContentView(): Int {
        return LayoutRes.dialog_recording
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        tvVoiceLength = materialDialog.findViewById(ResourceIds.tv_voice_length)!!
        ivClose = materialDialog.findViewById(ResourceIds.iv_close)!!
        ivState = materialDialog.findViewById(ResourceIds.iv_state)!!
        tvStateHint = materialDialog.findViewById(ResourceIds.tv_state_hint)!!
        ivDelete = materialDialog.findViewById(ResourceIds.iv_delete)!!
        ivOK = materialDialog.findViewById(ResourceIds.iv_ok)!!
        ivWhiteBg = materialDialog.findViewById(ResourceIds.iv_white_bg)!!
        ivBackground = materialDialog.findViewById(ResourceIds.iv_background)!!
        reset()
        // The listener is registered on the shared controller, so its callbacks touch this
        // dialog's views for as long as the controller keeps it.
        AudioController.setRecordListener(object : RecordCallback {
            override fun onStart() {
                // Recording has started
            }

            // Shows the remaining time as minutes and seconds, for example 65000 ms becomes 01:05.
            override fun onCountdown(millisUntilFinished: Long) {
                val minutes = millisUntilFinished / 60_000
                val seconds = (millisUntilFinished % 60_000) / 1000
                tvVoiceLength.text = "%02d:%02d".format(minutes, seconds)
            }

            override fun onDecibelChange(decibel: Int) {
            }

            override fun onStop(path: String, duration: Long) {
                // Recording stopped, handle completed file
                if (isOpenThreeSecond && duration / 1000L < 3){
                    ToastUtils.showShort("录音时间不能少于3秒")
                    reset()
                }else{
                    // Keeping the path and duration here makes them available to playVoice and the
                    // OK button; the label then shows the full length, for example 125000 ms as
                    // 02:05.
                    localPath = path
                    totalTime = duration
                    val minutes = totalTime / 60_000
                    val seconds = (totalTime % 60_000) / 1000
                    tvVoiceLength.text = "%02d:%02d".format(minutes, seconds)
                }
            }

            override fun onCancel() {
                // Recording was canceled
            }

            // Resets whether or not isOpenThreeSecond is set, because the controller itself
            // decided the clip was too short.
            override fun onDurationTooShort() {
                // Recording was too short
                ToastUtils.showShort("录音时间不能少于3秒")
                reset()
            }

            override fun onError(exception: Exception) {
                // Only shows a toast; the state and views stay as they were.
                ToastUtils.showShort("录音出现异常")
            }
        })
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // The delete and OK buttons are visible only in states 2 and 3, so okFun normally receives
        // a recorded path.
        setOnClick(ivClose, ivDelete, ivOK, ivBackground) {
            when (it) {
                ivClose -> dismiss()
                ivDelete -> reset()
                ivOK -> {
                    okFun?.invoke(localPath, totalTime)
                    dismiss()
                }

                ivBackground -> clickState()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        AudioController.stopPlay()
    }

    /**
     * This is the single entry point for background taps and moves the dialog through record,
     * stop, play and stop-play in turn.
     */
    private fun clickState() {
        when (state) {
            0 -> startRecord()
            1 -> stopRecord()
            2 -> playVoice()
            3 -> stopPlay()
        }
    }

    private fun reset() {
        state = 0
        localPath = ""
        ivDelete.visibility = View.GONE
        ivOK.visibility = View.GONE
        tvStateHint.text = "点击录音"
        tvVoiceLength.visibility = View.GONE
        // Hiding the ripple keeps its layout size, so startAnim
        // setting VISIBLE is enough to show it again.
        rippleAnimator?.cancel()
        ivWhiteBg.visibility = View.GONE
        // The record icon marks the idle state, and startRecord keeps the same icon while
        // recording.
        ivState.setBackgroundResource(DrawableRes2.ic_voice_record)
    }

    private fun startRecord() {
        state = 1
        tvStateHint.text = "点击停止"
        tvVoiceLength.visibility = View.VISIBLE
        ivDelete.visibility = View.GONE
        ivOK.visibility = View.GONE
        ivState.setBackgroundResource(DrawableRes2.ic_voice_record)
        AudioController.startRecord()
        startAnim()
    }

    private fun stopRecord() {
        state = 2
        tvStateHint.text = "点击试听"
        tvVoiceLength.visibility = View.VISIBLE
        ivDelete.visibility = View.VISIBLE
        ivOK.visibility = View.VISIBLE
        ivWhiteBg.visibility = View.GONE
        // Hiding and cancelling the ripple here stops the recording animation before the
        // controller stops the recorder.
        rippleAnimator?.cancel()
        ivState.setBackgroundResource(DrawableRes2.ic_voice_play)
        AudioController.stopRecord()
    }

    private fun playVoice() {
        state = 3
        tvStateHint.text = "点击停止"
        tvVoiceLength.visibility = View.VISIBLE
        ivDelete.visibility = View.VISIBLE
        ivOK.visibility = View.VISIBLE
        ivWhiteBg.visibility = View.GONE
        ivState.setBackgroundResource(DrawableRes2.ic_voice_stop)
        // The progress callback drives the label during playback, and stopPlay later puts the full
        // length back.
        AudioController.setProgressCallback { elapsedMs ->
            updateVoiceLength(elapsedMs)
        }
        AudioController.play(
            url = localPath,
            duration = totalTime,
            completeFun = {
                stopPlay()
            }
        )
    }

    private fun stopPlay() {
        state = 2
        tvStateHint.text = "点击试听"
        tvVoiceLength.visibility = View.VISIBLE
        ivDelete.visibility = View.VISIBLE
        ivOK.visibility = View.VISIBLE
        ivWhiteBg.visibility = View.GONE
        // Puts the label back to the full clip length after it was used to show playback progress.
        updateVoiceLength(totalTime)
        ivState.setBackgroundResource(DrawableRes2.ic_voice_play)
        AudioController.stopPlay()
    }

    private fun updateVoiceLength(mss: Long) {
        // Truncates to whole seconds, for example 1999 ms shows as 00:01.
        tvVoiceLength.text = "%02d:%02d".format(mss / 60_000, (mss % 60_000) / 1000)
    }

    /**
     * 用户可以在录制过程中实时看到声音的波纹动画
     */
    private fun startAnim() {
        ivWhiteBg.visibility = View.VISIBLE
        // Cancelling any earlier animator first ensures that only one ripple loop runs, since each
        // start builds a new animator.
        rippleAnimator?.cancel()
        val valueAnimator = ValueAnimator.ofFloat(0.2f, 1.0f)
        valueAnimator.repeatCount = ValueAnimator.INFINITE
        valueAnimator.repeatMode = ValueAnimator.RESTART
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        valueAnimator.duration = 800
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // Alpha stays at 0.2 while scale grows from 0.2 to 0.8, then fades as 1 minus the
            // value, for example 0.9 gives 0.1 and 1.0 gives 0, so each 800 ms loop ends invisible
            // before restarting.
            if (value > 0.8)
                ivWhiteBg.alpha = 1 - value
            else
                ivWhiteBg.alpha = 0.2f
            ivWhiteBg.scaleY = value
            ivWhiteBg.scaleX = value
        }
        rippleAnimator = valueAnimator
        valueAnimator.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The animator repeats forever, so it must be cancelled here or it keeps updating a view
        // that is gone.
        rippleAnimator?.cancel()
        AudioController.reset()
    }

}
