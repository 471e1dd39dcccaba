/*
 * Runs one shared MediaRecorder for voice recording and one shared MediaPlayer for voice playback,
 * and reports to the rest of the app through callbacks. Recording goes setRecordListener, then
 * startRecord, then stopRecord. stopRecord is also reached from the recorder's max-duration event
 * and from the record countdown, and results go to the RecordCallback. play stops whatever is
 * playing and notifies every registered completion callback, then returns if the same url was
 * tapped or prepares the new source asynchronously. onPrepared then starts playback, a progress
 * countdown and the animated icon. The current pair of ImageViews is kept in fields so that the
 * previously playing bubble can be reset to its idle icon.
 */
package app.chat

import android.annotation.SuppressLint
import android.media.AudioAttributes
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.CountDownTimer
import android.widget.ImageView
import app.res.DrawableRes2
import appsupport.application
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import java.io.IOException
import timber.log.Timber

@SuppressLint("StaticFieldLeak")
object AudioController {
    private var mediaRecorder: MediaRecorder? = null
    private var recordCallback: RecordCallback? = null
    private var recordStartTime = 0L
    private var recordTimer: CountDownTimer? = null
    private var playProgressTimer: CountDownTimer? = null
    /**
     * Views of the bubble that is bound to playback. onRecordImageView switches between the idle
     * icon and the animated one, and offRecordImageView switches between the stop and play images.
     */
    private var onRecordImageView: ImageView? = null
    private var offRecordImageView: ImageView? = null
    /**
     * onSelect is the currentSelect of the latest play call and picks the received or send icon
     * set. offSelect keeps the previous value so the previous bubble is redrawn with its own set.
     */
    private var onSelect = false
    private var offSelect = false
    /**
     * Receives the remaining milliseconds of playback about once a second from the progress
     * countdown.
     */
    var completeProgress: (Long) -> Unit = {}
    fun setProgressCallback(callback: (Long) -> Unit) {
        completeProgress = callback
    }
    private var path = PathUtils.getInternalAppCachePath() + "/audio/"
    /**
     * Computed once, when the object is first initialized, so every recording in the same process
     * writes to this one file.
     */
    private var fileName = System.currentTimeMillis().toString() + ".mp3"
    /**
     * Starts as an unprepared player, so the first play call takes the stop branch. The stop()
     * call there is then absorbed by the empty catch.
     */
    private var mediaPlayer: MediaPlayer? = MediaPlayer()
    private var currentPath = ""
    /**
     * Callbacks added by each play call accumulate here. All of them fire on every start or stop
     * until stopPlay or reset clears the sets.
     */
    private var startFunSet = mutableSetOf<(String) -> Unit>()
    private var completeFunSet = mutableSetOf<(String) -> Unit>()
    /**
     * Builds a fresh recorder for each recording: 44.1 kHz, 128 kbps, two channels of AAC in an
     * ADTS stream, capped at 60000 ms. Configuration failures go to the callback instead of being
     * thrown.
     */
    private fun initMediaRecorder() {
        mediaRecorder?.release()
        mediaRecorder = null
        mediaRecorder = MediaRecorder()
        try {
            mediaRecorder?.apply {
                setAudioSamplingRate(44100)
                setAudioEncodingBitRate(128000)
                setAudioChannels(2)
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(path + fileName)
                setMaxDuration(60_000)
                setOnInfoListener(::onInfo)
                setOnErrorListener(::onError)
            }
        } catch (e: IOException) {
            recordCallback?.onError(e)
        } catch (e: IllegalStateException) {
            recordCallback?.onError(e)
        }
    }

    private fun onInfo(mr: MediaRecorder?, what: Int, extra: Int) {
        // 800: maximum recording duration reached
        if (what == 800) {
            // stopRecord saves the file and reports onStop, the same as a stop from the user.
            stopRecord()
        }
    }

    /**
     * Only reports the error. The recorder itself is left for stopRecord or reset to release.
     */
    private fun onError(mr: MediaRecorder?, what: Int, extra: Int) {
        Timber.d("录音发生异常 $what $extra")
        recordCallback?.onError(Exception("mediaRecorder error code: $what"))
    }

    /**
     * Toggles playback of url and moves the icon state from the previously bound views to the
     * given ones. A duration of 0 means the length is read from the media's metadata.
     */
    fun play(
        url: String,
        duration: Long = 0L,
        startFun: (String) -> Unit = {},
        completeFun: (String) -> Unit = {},
        onRecordImageView: ImageView? = null,
        offRecordImageView: ImageView? = null,
        currentSelect: Boolean = false
    ) {
        // Redraws the previous bubble's views, still held in the fields, with the idle icon of its
        // own set before the fields are overwritten.
        offSelect = onSelect
        updateVoiceImage(AudioController.onRecordImageView, AudioController.offRecordImageView, offSelect)
        startFunSet.add(startFun)
        completeFunSet.add(completeFun)
        AudioController.onRecordImageView = onRecordImageView
        AudioController.offRecordImageView = offRecordImageView
        onSelect = currentSelect
        // mediaPlayer is non-null while a playback is in progress or before the first play.
        // onComplete nulls it, so tapping a finished item again skips this branch and plays it
        // again.
        if (null != mediaPlayer) {
            playProgressTimer?.cancel()
            // stop() throws IllegalStateException on a player that was never prepared, such as the
            // initial one. The catch lets release still run.
            try {
                mediaPlayer?.stop()
                mediaPlayer?.reset()
            } catch (_: Exception) {
            }
            mediaPlayer?.release()
            mediaPlayer = null
            // Puts the newly given views into their idle state, using the icon set already
            // switched to currentSelect.
            updateVoiceImage(onRecordImageView, offRecordImageView)

            Timber.d("not null completeFun $currentPath")
            completeFunSet.forEach {
                it(currentPath)
            }
            // tapping the item that is already playing only stops it
            if (url == currentPath) {
                return
            }
        }
        // Remote urls are read over the network with no extra headers, and local paths are turned
        // into a Uri through a File. A missing duration key yields 0. Example: a metadata value of
        // 15230 gives a 15230 ms countdown.
        val noHandleDuration: Long = if (duration == 0L) {
            val retriever = MediaMetadataRetriever()
            try {
                if (url.startsWith("http")) {
                    retriever.setDataSource(url, mapOf())
                } else {
                    val uri = UriUtils.file2Uri(FileUtils.getFileByPath(url))
                    retriever.setDataSource(application, uri)
                }
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
            } finally {
                retriever.release()
            }
        } else {
            duration
        }

        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
            // These listeners capture the onRecordImageView argument of this call, so they update
            // the bubble that started this playback. offRecordImageView is read from the field at
            // the time they run.
            setOnErrorListener { mp, what, extra -> onPlayError(onRecordImageView, what, extra) }
            setOnPreparedListener { mp -> onPrepared(noHandleDuration, this, onRecordImageView) }
            setOnCompletionListener { mp -> onComplete(onRecordImageView) }
            // Set before prepareAsync so onPrepared and the completion callbacks report this url.
            currentPath = url
            setDataSource(url)
            prepareAsync()
        }
    }

    /**
     * Plays a chat voice message: the length is read from the media and the bubble's icon turns
     * into the playing animation; isSelf picks the received-voice icon set.
     */
    fun playWithDefaults(mUrl: String, mPlayView: ImageView? = null, isSelf: Boolean = false) {
        play(mUrl, onRecordImageView = mPlayView, currentSelect = isSelf)
    }

    /**
     * Fires the completion callbacks with the finished url, then tears down the player.
     * currentPath is kept.
     */
    private fun onComplete(onRecordImageView: ImageView?) {
        completeFunSet.forEach {
            it(currentPath)
        }
        Timber.d("completeFun $currentPath")
        playProgressTimer?.cancel()
        mediaPlayer?.stop()
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
        updateVoiceImage(onRecordImageView, offRecordImageView)
    }

    /**
     * Returning false makes MediaPlayer call the completion listener afterward, so onComplete
     * still runs the cleanup.
     */
    private fun onPlayError(onRecordImageView: ImageView?, what: Int, extra: Int): Boolean {
        Timber.d("播放发生异常  $what  $extra")
        ToastUtils.showShort("播放发生异常")
        updateVoiceImage(onRecordImageView, offRecordImageView)
        return false
    }

    /**
     * Runs when prepareAsync finishes. The start callbacks come first, then the progress countdown
     * and playback start together, then the animated icon.
     */
    private fun onPrepared(
        noHandleDuration: Long,
        mp: MediaPlayer,
        onRecordImageView: ImageView?
    ) {
        Timber.d("startFun $currentPath")
        startFunSet.forEach { it(currentPath) }
        startCountDown(noHandleDuration)
        mp.start()
        updateVoicePlayImage(onRecordImageView, offRecordImageView)
    }

    /**
     * Counts 120000 ms in 1000 ms ticks and reports elapsed time: with 115000 ms left, the
     * callback gets 5000. When the count finishes, stopRecord runs.
     */
    private fun startRecordCountDown() {
        Timber.d("startCountdown")
        recordTimer = object : CountDownTimer(1 * 60_000L * 2, 1000) {
            override fun onTick(p0: Long) {
                recordCallback?.onCountdown(1 * 60_000L * 2 - p0)
            }

            override fun onFinish() {
                stopRecord()
            }
        }.start()
    }

    /**
     * Example: 15230 ms gives ticks with about 15230, 14230 and so on remaining. A duration of 0
     * makes the timer finish at once with no ticks.
     */
    private fun startCountDown(noHandleDuration: Long) {
        playProgressTimer = object : CountDownTimer(noHandleDuration, 1000) {
            override fun onTick(p0: Long) {
                completeProgress(p0)
            }

            override fun onFinish() {
            }
        }
        playProgressTimer?.start()
    }

    /**
     * Loads the icon as a GIF so it animates while playing. The idle variants below load the same
     * resource as a bitmap, which shows a still frame. Glide is bound to the application, and any
     * failure is only printed.
     */
    private fun updateVoicePlayImage(onRecordImageView: ImageView?, offRecordImageView: ImageView?) {
        try {
            onRecordImageView?.let {
                Glide.with(application).asGif()
                    .load(if (onSelect) DrawableRes2.icon_received_voice else DrawableRes2.icon_send_voice)
                    .into(it)
            }
            offRecordImageView?.let {
                Glide.with(application).asBitmap()
                    .load(DrawableRes2.audio_play).into(it)
            }
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    private fun updateVoiceImage(onRecordImageView: ImageView?, offRecordImageView: ImageView?) {
        try {
            onRecordImageView?.let {
                Glide.with(application).asBitmap()
                    .load(if (onSelect) DrawableRes2.icon_received_voice else DrawableRes2.icon_send_voice)
                    .into(it)
            }
            offRecordImageView?.let {
                Glide.with(application).asBitmap()
                    .load(DrawableRes2.audio_stop).into(it)
            }
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    /**
     * Same as the two-argument form, but takes the icon set from lastState instead of onSelect.
     */
    private fun updateVoiceImage(
        onRecordImageView: ImageView?,
        offRecordImageView: ImageView?,
        lastState: Boolean
    ) {
        try {
            onRecordImageView?.let {
                Glide.with(application).asBitmap()
                    .load(if (lastState) DrawableRes2.icon_received_voice else DrawableRes2.icon_send_voice)
                    .into(it)
            }
            offRecordImageView?.let {
                Glide.with(application).asBitmap()
                    .load(DrawableRes2.audio_stop).into(it)
            }
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    /**
     * Also creates the output file and its folder ahead of recording.
     */
    fun setRecordListener(recordCallback: RecordCallback) {
        AudioController.recordCallback = recordCallback
        FileUtils.createOrExistsFile(path + fileName)
    }

    /**
     * Stops both recording and playback, forgets the current url and every registered callback,
     * then puts the bound views back to idle.
     */
    fun reset() {
        recordTimer?.cancel()
        mediaRecorder?.release()
        mediaRecorder = null
        mediaPlayer?.stop()
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
        currentPath = ""
        completeFunSet.clear()
        startFunSet.clear()
        updateVoiceImage(onRecordImageView, offRecordImageView)
    }

    /**
     * Like reset, but leaves recording alone. Clearing currentPath means the next play of the same
     * url starts it instead of toggling it off.
     */
    fun stopPlay(){
        playProgressTimer?.cancel()
        mediaPlayer?.stop()
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
        currentPath = ""
        completeFunSet.clear()
        startFunSet.clear()
        updateVoiceImage(onRecordImageView, offRecordImageView)
    }

    fun startRecord() {
        initMediaRecorder()
        Timber.d("startRecording")
        // initMediaRecorder always assigns a new recorder, so this non-null assertion holds here.
        mediaRecorder!!.also {
            try {
                it.prepare()
                it.start()
                // Timestamp taken after start() succeeds. stopRecord measures the recording length
                // from it.
                recordStartTime = System.currentTimeMillis()
                recordCallback?.onStart()
                startRecordCountDown()
            } catch (e: IOException) {
                recordCallback?.onError(e)
            } catch (e: IllegalStateException) {
                recordCallback?.onError(e)
            }
        }
    }

    /**
     * Reached from the user, from the max-duration event and from the countdown. Cancelling the
     * timer first keeps its onFinish from calling again. After a normal stop, the null recorder
     * turns later calls into no-ops.
     */
    fun stopRecord() {
        Timber.d("stopRecording")
        recordTimer?.cancel()
        if (null == mediaRecorder) {
            Timber.d("mediaRecorder is null")
            return
        }
        try {
            val duration = System.currentTimeMillis() - recordStartTime
            // Example: stopping after 800 ms reports onDurationTooShort, while stopping after 5000
            // ms finalizes the file and passes the path and 5000 to onStop. MediaRecorder.stop()
            // throws a RuntimeException when no valid data was received, so a very short recording
            // is only released.
            if (duration < 1_000) {
                recordCallback?.onDurationTooShort()
                mediaRecorder!!.release()
            } else {
                mediaRecorder!!.stop()
                mediaRecorder?.release()
                mediaRecorder = null
                recordCallback?.onStop(path + fileName, duration)
            }
        } catch (e: IllegalStateException) {
            recordCallback?.onError(e)
        }
    }
}
