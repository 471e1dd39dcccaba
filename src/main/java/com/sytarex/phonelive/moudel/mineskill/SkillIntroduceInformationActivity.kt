/*
 * Edits a skill's self-introduction: a required text description and a voice clip that is either
 * kept from the server or newly recorded. Intent extras seed the fields; AudioController callbacks
 * and button clicks drive a small record/preview state machine in `state`. Saving checks the text,
 * then the voice, uploads any new recording through UploadViewModel and stores it with
 * MineSkillViewModel. A save that reports success posts a refresh event and closes the screen.
 */
package com.sytarex.phonelive.moudel.mineskill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityIntroduceinformationBinding
import com.sytarex.phonelive.event.IsRefreshState
import com.sytarex.phonelive.moudel.mineskill.viewmodel.MineSkillViewModel
import com.sytarex.phonelive.moudel.upload.viewmodel.UploadViewModel
import com.sytarex.phonelive.utils.PermissionAllUtils
import com.sytarex.phonelive.utils.removeNewLineToOne
import com.sytarex.phonelive.utils.setOnClick
import com.luck.picture.lib.dialog.PictureLoadingDialog

import com.blankj.utilcode.util.TimeUtils as DateUtils

import app.chat.AudioController
import app.chat.EventBusHelper
import app.chat.RecordCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import res.AppColors
import app.res.DrawableRes2

//技能底层  （自我介绍）
class SkillIntroduceInformationActivity :
    BaseActivity<ActivityIntroduceinformationBinding>(ActivityIntroduceinformationBinding::inflate) {
    /**
     * Used only to upload the local recording file; the skill data itself is written through
     * `viewModel`.
     */
    private val uploadViewModel by viewModels<UploadViewModel>()
    private val viewModel by viewModels<MineSkillViewModel>()

    /**
     * Last value reported by onCountdown. It drives the 3-second minimum, the seconds label after
     * confirming, and the duration sent on save.
     */
    private var second: Long = 0     //录音时长毫秒数
    /**
     * Set from onStop. It is the length passed to AudioController.play and the time shown again
     * after a preview ends.
     */
    private var totalTime = 0L   //录音时长毫秒数  完整的录音时长
    /**
     * Created in initData before any click can reach initSave. Every save path dismisses it in its
     * callback.
     */
    private lateinit var uploadDialog: PictureLoadingDialog

    /**
     * The four values below come from the intent extras, defaulting to empty. `txtPlay` holds the
     * saved voice address, and btnClose empties it.
     */
    private var usId = ""
    private var txtDesc = ""
    private var txtPlay = ""
    private var txtDuration = ""

    /**
     * File of the current recording; empty means nothing has been recorded since the last reset.
     */
    private var localPath = ""
    /**
     * Recorder state read by clickState: 0 idle, 1 recording, 2 recorded, 3 previewing.
     */
    private var state = 0

    override fun initData(savedInstanceState: Bundle?) {
        binding.toolbarInclude.title.text = "介绍信息"
        binding.layoutVoice2.visibility = View.GONE
        binding.btnClose.visibility = View.GONE
        binding.toolbarInclude.btnRight.visibility = View.VISIBLE

        //输入字数统计
        initChangeListener()

        binding.toolbarInclude.btnRight.text = "保存"
        binding.toolbarInclude.btnRight.setTextColor(getColor(AppColors.textAccent))

        usId = intent.getStringExtra("usId") ?: ""
        txtDesc = intent.getStringExtra("desc") ?: ""
        txtPlay = intent.getStringExtra("play") ?: ""
        txtDuration = intent.getStringExtra("duration") ?: ""

        uploadDialog = PictureLoadingDialog(this)
        // Puts the recorder panel in its idle look before the saved-voice check below may hide it.
        reset()
        initAudio()

        // The text watcher is already registered, so setting the initial text also fills the
        // length counter.
        binding.input.setText(txtDesc)

        try {
            // An existing voice hides the recorder and shows the playable chip, labelled with its
            // seconds, e.g. "12" becomes 12".
            if (txtPlay.isNotEmpty()) {
                binding.actionsInclude.root.visibility = View.GONE
                binding.layoutVoice2.visibility = View.VISIBLE
                binding.btnClose.visibility = View.VISIBLE
                binding.label2.text = "${txtDuration}\""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     *初始化监听音频录音
     */
    private fun initAudio() {
        AudioController.setRecordListener(object : RecordCallback {
            override fun onStart() {

            }

            // Receives the finished file and its full length in milliseconds.
            override fun onStop(filePath: String, duration: Long) {
                localPath = filePath
                totalTime = duration   //总录音时长
                // Minutes and seconds from milliseconds, e.g. 75000 gives 1 and 15, shown as
                // "01:15".
                binding.actionsInclude.tvTime.text =
                    String.format("%02d:%02d", totalTime / 60000, totalTime % 60000 / 1000)
                // Passes false because the recording has already stopped, so only the views switch
                // to the recorded state.
                stopRecord(false)
            }

            override fun onCancel() {
            }

            override fun onError(e: Exception) {
                ToastUtils.showShort("录音出现异常")
            }

            override fun onDecibelChange(decibel: Int) {
            }

            override fun onCountdown(remainingTime: Long) {
                // Kept so clickState can enforce the minimum and initSave can derive the duration.
                second = remainingTime
                binding.actionsInclude.tvTime.text =
                    String.format("%02d:%02d", remainingTime / 60000, remainingTime % 60000 / 1000)
                runOnUiThread {
                    // Progress is in seconds, clamped to 0–60, e.g. 12500 ms becomes 12.5.
                    binding.actionsInclude.progress.setProgress(
                        (remainingTime / 1000f).coerceIn(0f, 60f)
                    )
                }
            }

            // A recording that is too short discards everything and returns to idle.
            override fun onDurationTooShort() {
                ToastUtils.showShort("录音时间过短")
                reset()
            }
        })
    }

    /**
     * 监听输入框
     */
    private fun initChangeListener() {
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                // Counts every character, newlines included. The 200 is only displayed and is not
                // enforced here.
                binding.label1.text = "${str.length}/200"
            }
        })
    }


    /**
     * The checks run in order, text first and then voice, and stop at the first failure.
     */
    private fun initSave() {
        val inputLength = binding.input.text.toString().length
        when {
            inputLength == 0 -> {
                ToastUtils.showShort("请输入文字介绍")
                return
            }
        }

        // A recording is required when the skill has no voice yet. Text is checked first, then
        // the recording.
        if (localPath.isEmpty() && txtPlay.isEmpty()) {
            ToastUtils.showShort("请录制语音介绍")
            return
        }

        // The dialog stays up until the upload fails or one of the save calls answers.
        uploadDialog.show()
        if (localPath.isNotEmpty()) {
            // A new recording takes priority over a saved voice: it is uploaded and its URL
            // replaces `txtPlay` before the voice save.
            uploadViewModel.uploadFile(localPath, { url ->
                this.txtPlay = url
                // Whole seconds, truncated, e.g. 12500 ms gives "12".
                txtDuration = (second / 1000).toString()
                initSetVoice()
            }, {
                uploadDialog.dismiss()
                ToastUtils.showShort(it)
            })
        } else {
            if (txtPlay.isEmpty()) {
                txtPlay = ""
                txtDuration = ""
                initSetVoice()
            } else {
                // A saved voice with no new recording means only the description is written.
                initSetDesc()
            }
        }
    }

    /**
     * 设置描述
     */
    private fun initSetDesc() {
        // Writes the description under the key "des", using the text passed through
        // removeNewLineToOne and then trimmed.
        viewModel.setSkillInfo(
            usId,
            "des",
            binding.input.text.toString().removeNewLineToOne().trim()
        ) {
            uploadDialog.dismiss()
            // Only a result of 1 counts as success. Any other result just closes the dialog, and
            // the page stays open.
            if (it == 1) {
                ToastUtils.showShort("保存成功")
                eventState()
                //延迟1秒后关闭页面
                lifecycleScope.launch(Dispatchers.Main) {
                    // Runs on Main inside lifecycleScope, so the delayed finish is dropped if the
                    // activity is destroyed first.
                    delay(1000)
                    finish()
                }
            }
        }

    }

    private fun eventState() {
        // Posts IsRefreshState(true) on the event bus after a successful save.
        EventBusHelper.post2(IsRefreshState(true))
    }

    /**
     * 设置语音
     */
    private fun initSetVoice() {
        // Saves description, voice address and duration together; the text is processed the same
        // way as in initSetDesc.
        viewModel.settingSkillVoice(
            usId,
            binding.input.text.toString().removeNewLineToOne().trim(),
            txtPlay,
            txtDuration
        ) {
            uploadDialog.dismiss()
            if (it == 1) {
                eventState()
                ToastUtils.showShort("保存成功")
                //延迟1秒后关闭页面
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(1000)
                    finish()
                }
            }
        }

    }


    override fun onLazyClick() {
        super.onLazyClick()
        // Every listed view shares the one handler below, which branches on the clicked view.
        val views = arrayOf(
            binding.toolbarInclude.btnBack,
            binding.actionsInclude.btnRecord,
            binding.actionsInclude.btnReset,
            binding.actionsInclude.btnSure,
            binding.btnClose,
            binding.layoutVoice2,
            binding.toolbarInclude.btnRight,
        )
        setOnClick(*views) {
            when (it) {
                binding.toolbarInclude.btnBack -> {
                    finish()
                }

                binding.actionsInclude.btnRecord -> {
                    // Only runs clickState once PermissionAllUtils grants the check it is given,
                    // called here with null and 2.
                    PermissionAllUtils.checkPermission(
                        this,
                        null,
                        2
                    ) {
                        clickState()
                    }
                }

                binding.actionsInclude.btnReset -> {
                    reset()
                }

                binding.actionsInclude.btnSure -> {
                    // Confirms the recording: hides the recorder and shows the chip with the
                    // seconds from `second`.
                    binding.actionsInclude.root.visibility = View.GONE
                    binding.layoutVoice2.visibility = View.VISIBLE
                    binding.btnClose.visibility = View.VISIBLE
                    binding.label2.text = "${second / 1000}\""
                }

                binding.btnClose -> {
                    // Drops both the saved voice and any recording. A later save will then demand
                    // a new recording.
                    txtPlay = ""
                    txtDuration = ""
                    reset()
                    binding.actionsInclude.root.visibility = View.VISIBLE
                    binding.layoutVoice2.visibility = View.GONE
                    binding.btnClose.visibility = View.GONE
                }

                binding.layoutVoice2 -> {
                    // Plays the saved voice if one exists, otherwise the local file, swapping the
                    // icon on start and end.
                    AudioController.play(
                        txtPlay.ifEmpty { localPath },
                        totalTime,
                        {
                            binding.ivVoicePlay.setImageResource(
                                DrawableRes2.icVoicePlaying
                            )
                        },
                        {
                            binding.ivVoicePlay.setImageResource(
                                DrawableRes2.icVoiceIdle
                            )
                        })
                }

                binding.toolbarInclude.btnRight -> {
                    initSave()
                }
            }
        }
    }

    /**
     * One button steps the state machine: 0→1 record, 1→2 stop, 2→3 preview, 3→2 stop preview.
     */
    fun clickState() {
        when (state) {
            0 -> {
                startRecord()
            }

            1 -> {
                // Refuses to stop before 3000 ms, e.g. at 2400 ms it shows a toast and keeps
                // recording.
                if (second < 3 * 1000) {
                    ToastUtils.showShort("录音时间不能少于3秒~")
                    return
                }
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
     * 停止播放
     */
    private fun stopPlay() {
        // Restores the recorded-state views and shows the full length again before stopping
        // playback.
        state = 2
        binding.actionsInclude.tvTxt.visibility = View.VISIBLE
        binding.actionsInclude.tvTime.visibility = View.VISIBLE

        binding.actionsInclude.btnReset.visibility = View.VISIBLE
        binding.actionsInclude.btnSure.visibility = View.VISIBLE
        binding.actionsInclude.progress.visibility = View.GONE
        binding.actionsInclude.ivStateClick.setImageResource(DrawableRes2.icVoicePlay)
        binding.actionsInclude.ivStateClick.visibility = View.VISIBLE
        binding.actionsInclude.tvTxt.text = "点击试听"
        updateVoiceLength(totalTime)
        AudioController.stopPlay()
    }

    /**
     * 开始播放
     */
    private fun playVoice() {
        state = 3
        binding.actionsInclude.tvTxt.visibility = View.VISIBLE
        binding.actionsInclude.tvTime.visibility = View.VISIBLE

        binding.actionsInclude.btnReset.visibility = View.VISIBLE
        binding.actionsInclude.btnSure.visibility = View.VISIBLE

        binding.actionsInclude.ivStateClick.visibility = View.VISIBLE
        binding.actionsInclude.progress.visibility = View.GONE

        binding.actionsInclude.ivStateClick.setImageResource(DrawableRes2.icVoiceStop)
        binding.actionsInclude.tvTxt.text = "点击结束试听"

        // Replaces the progress callback on the shared controller so the timer follows playback
        // position.
        AudioController.setProgressCallback { position ->
            updateVoiceLength(position)
        }

        AudioController.play(
            localPath, totalTime,
            {
                LogUtils.i("开始播放")
            },
            {
                LogUtils.i("结束播放")
                // When playback ends on its own, the state also returns to 2.
                stopPlay()
            })
    }


    private fun updateVoiceLength(position: Long) {
        // Formats milliseconds as minutes and seconds, e.g. 15000 shows "00:15".
        binding.actionsInclude.tvTime.text = DateUtils.millis2String(position, "mm:ss")
    }

    /**
     * 开始录制
     */
    private fun startRecord() {
        // Hides reset and confirm while recording so a half-finished recording can't be confirmed.
        state = 1
        binding.actionsInclude.tvTime.visibility = View.VISIBLE
        binding.actionsInclude.btnReset.visibility = View.GONE
        binding.actionsInclude.btnSure.visibility = View.GONE
        binding.actionsInclude.tvTxt.text = "点击结束录音"
        binding.actionsInclude.progress.visibility = View.VISIBLE
        binding.actionsInclude.ivStateClick.setImageResource(DrawableRes2.icVoiceRecording)
        AudioController.startRecord()
    }

    /**
     * 结束录制
     */
    private fun stopRecord(cancel: Boolean) {
        // Passing true also asks AudioController to stop recording; onStop passes false and only
        // updates the views.
        state = 2
        binding.actionsInclude.tvTxt.visibility = View.VISIBLE
        binding.actionsInclude.tvTime.visibility = View.VISIBLE
        binding.actionsInclude.btnReset.visibility = View.VISIBLE
        binding.actionsInclude.btnSure.visibility = View.VISIBLE

        binding.actionsInclude.progress.visibility = View.GONE
        binding.actionsInclude.ivStateClick.setImageResource(DrawableRes2.icVoicePlay)

        binding.actionsInclude.tvTxt.text = "点击试听"
        binding.actionsInclude.ivStateClick.visibility = View.VISIBLE
        if (cancel) {
            AudioController.stopRecord()
        }
    }


    /**
     * 重录
     */
    private fun reset() {
        // Clears only the local recording. `txtPlay` is left as it is, so a saved voice survives a
        // re-record unless btnClose clears it.
        state = 0
        localPath = ""
        AudioController.stopPlay()
        binding.actionsInclude.tvTime.visibility = View.INVISIBLE
        binding.actionsInclude.btnReset.visibility = View.GONE
        binding.actionsInclude.btnSure.visibility = View.GONE
        binding.actionsInclude.tvTxt.text = "点击录音"
        binding.actionsInclude.progress.setProgress(0f)
        binding.actionsInclude.progress.visibility = View.GONE
        binding.actionsInclude.ivStateClick.setImageResource(DrawableRes2.icVoiceRecord)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared AudioController, whose record listener was set to this activity in
        // initAudio.
        AudioController.reset()
    }

    companion object {
        /**
         * Plain-argument form of the launcher, which forwards to the extension below.
         */
        fun toSkillIntroduceInformationActivity(context: Context, usId: String, desc: String, play: String, duration: String) =
            context.toSkillIntroduceInformationActivity(usId, desc, play, duration)

        /**
         * Gives the extension a distinct JVM name, so it does not clash with the overload above on
         * the JVM.
         */
        @JvmName("startSkillIntroduceInformationActivity")
        fun Context.toSkillIntroduceInformationActivity(
            usId: String,
            desc: String,
            play: String,
            duration: String,
        ) {
            val intent = Intent(this, SkillIntroduceInformationActivity::class.java)
            // These keys must match the ones read in initData.
            intent.putExtra("usId", usId)
            intent.putExtra("desc", desc)
            intent.putExtra("play", play)
            intent.putExtra("duration", duration)
            startActivity(intent)
        }
    }
}
