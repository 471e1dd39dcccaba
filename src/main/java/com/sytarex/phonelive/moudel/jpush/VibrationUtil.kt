/*
 * Alerts the user to a push notification with a sound or a vibration, through app-wide helpers.
 * playNotificationSound keeps at most one MediaPlayer, guarded by a single lock that its own
 * listener callbacks also take, and frees it when playback ends or fails. playNotificationSound2
 * plays the system ringtone instead, throttled to once per half second. vibrateDevice runs a fixed
 * two-pulse pattern.
 */
package com.sytarex.phonelive.moudel.jpush

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import appsupport.application
import app.res.DefaultSoundResId

object VibrationUtil {
    /**
     * Holds the time, in epoch milliseconds, of the last sound played by playNotificationSound2.
     * Because it starts at 0, the first call always passes the throttle.
     */
    var lastSystemTime: Long = 0

    private var mediaPlayer: MediaPlayer? = null
    private val mediaPlayerLock = Any()

    // 状态标记
    private var isPreparing = false

    fun playNotificationSound() {
        synchronized(mediaPlayerLock) {
            // If a sound is already playing or still preparing, the call does nothing, so bursts
            // of notifications neither overlap nor restart the sound.
            mediaPlayer?.let { if (it.isPlaying || isPreparing) return }

            // Any leftover player is released first. If the device has no default notification
            // sound, the bundled DefaultSoundResId sound is used instead.
            try {
                // 1. 资源清理
                mediaPlayer?.release()
                mediaPlayer = null

                // 2. 优先使用系统默认铃声
                val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    ?: Uri.parse("android.resource://${application.packageName}/${DefaultSoundResId.notificationSound}")

                // 3. 创建播放器实例
                val player = MediaPlayer().also { mediaPlayer = it }.apply {
                    setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION) // 使用通知类型
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build()
                    )

                    setDataSource(application, uri)
                    // Returning false lets MediaPlayer go on to call the completion listener,
                    // which then finds mediaPlayer already null.
                    setOnErrorListener { _, _, _ ->
                        synchronized(mediaPlayerLock) {
                            mediaPlayer?.release()
                            mediaPlayer = null
                            isPreparing = false
                        }
                        false
                    }
                    setOnPreparedListener {
                        synchronized(mediaPlayerLock) {
                            isPreparing = false
                            // The player starts only if it is still the current one, so a player
                            // released or replaced while preparing never plays.
                            if (mediaPlayer == this) {
                                start()
                            }
                        }
                    }

                    // 自动释放（非循环模式）
                    setOnCompletionListener {
                        synchronized(mediaPlayerLock) {
                            mediaPlayer?.release()
                            mediaPlayer = null
                        }
                    }
                }

                isPreparing = true
                player.prepareAsync()  // 带回调的异步准备
                mediaPlayer = player

            } catch (e: Exception) {
                // Taking the lock again is harmless because it is already held and JVM monitors
                // are reentrant. Resetting the state here lets the next call try again.
                synchronized(mediaPlayerLock) {
                    mediaPlayer?.release()
                    mediaPlayer = null
                    isPreparing = false
                }
                Log.e("Sound", "初始化失败: ${e.message}")
            }
        }
    }

    fun playNotificationSound2() {
        // For example, calls at 1000 ms and 1300 ms play only once, since 300 is not over 500. A
        // further call at 1600 ms plays again.
        val time = System.currentTimeMillis()
        //0.5秒内不重复弹
        if (time - lastSystemTime > 500) {
            lastSystemTime = time
            val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val ringtone = RingtoneManager.getRingtone(application, uri)
            ringtone.play()
        }
    }

    fun vibrateDevice() {
        val vibrator = application.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        if (!vibrator.hasVibrator()) {
            return // Δεν υποστηρίζει δόνηση
        }

        // On devices below Android O this method returns without vibrating.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The whole pattern lasts 0 + 400 + 130 + 400 = 930 ms.
            val pattern = longArrayOf(0, 400, 130, 400) // Καθυστέρηση πριν την εκκίνηση, διάρκεια δόνησης, παύση, διάρκεια δόνησης
            val vibrationEffect =
                VibrationEffect.createWaveform(pattern, -1) // -1 για να μην επαναληφθεί
            vibrator.vibrate(vibrationEffect)
        }
    }
}
