/*
 * Plays audio from a url or local path through one shared MediaPlayer, following the same playback
 * flow as AudioController but without views. play registers start and completion callbacks, stops
 * any current playback, notifies every completion callback, and returns if the same url was tapped
 * again. Otherwise it finds the duration and prepares asynchronously. onPrepared fires the start
 * callbacks, starts a progress countdown that feeds completeProgress, and starts playback.
 * onComplete fires the completion callbacks and releases the player.
 */
package app.chat

import android.annotation.SuppressLint
import android.media.AudioAttributes
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.CountDownTimer
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.UriUtils
import appsupport.application
import timber.log.Timber

@SuppressLint("StaticFieldLeak")
object AudioPlayer {
    private var mediaRecorder: MediaRecorder? = null
    private var recordTimer: CountDownTimer? = null
    private var playProgressTimer: CountDownTimer? = null
    /**
     * Gets the remaining playback milliseconds each second. It can be read from outside but
     * assigned only inside this object.
     */
    var completeProgress: (Long) -> Unit = {}
        private set
    private var path = PathUtils.getInternalAppCachePath() + "/audio/"
    private var fileName = System.currentTimeMillis().toString() + ".mp3"
    /**
     * Begins unprepared, so the first play call goes through the stop branch, where the resulting
     * exception is swallowed.
     */
    private var mediaPlayer: MediaPlayer? = MediaPlayer()
    private var currentPath = ""
    private var startFunSet = mutableSetOf<(String) -> Unit>()
    private var completeFunSet = mutableSetOf<(String) -> Unit>()


    private fun onComplete(mp: MediaPlayer) {
        completeFunSet.forEach {
            it(currentPath)
        }
        Timber.d("completeFun $currentPath")
        playProgressTimer?.cancel()
        mediaPlayer?.stop()
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Returning false lets MediaPlayer go on to call the completion listener, which runs the
     * cleanup in onComplete.
     */
    private fun onPlayError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        Timber.d("播放发生异常  $what  $extra")
        ToastUtils.showShort("播放发生异常")
        return false
    }

    /**
     * mp is the player built in play, and mp1 is the one the listener passes in.
     */
    private fun onPrepared(
        noHandleDuration: Long,
        mp: MediaPlayer,
        mp1: MediaPlayer
    ) {
        Timber.d("startFun $currentPath")
        startFunSet.forEach { it(currentPath) }
        startCountDown(noHandleDuration)
        mp.start()
    }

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
     * A second call with the url that is playing only stops it. A duration of 0 means the length
     * is read from the media's metadata, and becomes 0 if the key is absent.
     */
    fun play(
        url: String,
        duration: Long = 0L,
        startFun: (String) -> Unit = {},
        completeFun: (String) -> Unit = {}
    ) {
        startFunSet.add(startFun)
        completeFunSet.add(completeFun)
        if (null != mediaPlayer) {
            playProgressTimer?.cancel()
            try {
                mediaPlayer?.stop()
                mediaPlayer?.reset()
            } catch (_: Exception) {
            }
            mediaPlayer?.release()
            mediaPlayer = null
            Timber.d("not null completeFun $currentPath")
            completeFunSet.forEach {
                it(currentPath)
            }
            // tapping the item that is already playing only stops it
            if (url == currentPath) {
                return
            }
        }
        val noHandleDuration: Long = if (duration == 0L) {
            val retriever = MediaMetadataRetriever()
            try {
                if (url.startsWith("http")) {
                    retriever.setDataSource(url, mapOf())
                } else {
                    // Local paths become a Uri through a File so the retriever can open them with
                    // the application context.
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
            setOnErrorListener { mp, what, extra -> onPlayError(mp, what, extra) }
            setOnPreparedListener { mp -> onPrepared(noHandleDuration, this, mp) }
            setOnCompletionListener { mp -> onComplete(mp) }
            // Set before prepareAsync so the callbacks in onPrepared and onComplete get this url.
            currentPath = url
            setDataSource(url)
            prepareAsync()
        }
    }

    /**
     * Clears everything, including the recorder and the record timer, and empties both callback
     * sets.
     */
    fun releaseAll() {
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
    }

    /**
     * Stops playback only. Emptying currentPath makes the next play of any url start playback
     * instead of toggling it.
     */
    fun reset() {
        playProgressTimer?.cancel()
        mediaPlayer?.stop()
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
        currentPath = ""
        completeFunSet.clear()
        startFunSet.clear()
    }

}
