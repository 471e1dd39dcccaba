/*
 * Runs a one-second Android CountDownTimer for totalTimeInSeconds, passing each remaining time to
 * onTick as mm:ss and then calling onFinish. The timer lives in countDownTimer, which both
 * cancel() and the timer's own finish clear, so start() can run again.
 */
package com.sytarex.phonelive.utils

import android.os.CountDownTimer

class CountdownGroupManager(
    val totalTimeInSeconds: Int,
    val onTick: (String) -> Unit,
    val onFinish: () -> Unit,
) {

    private var countDownTimer: CountDownTimer? = null

    fun cancel() {
        try {
            countDownTimer?.let {
                it.cancel()
                countDownTimer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun start() {
        // 避免重复启动倒计时
        if (countDownTimer?.toString()
                ?.contains("Finished") == false
        ) {
            // This is reached only when a timer is held. With no timer, the safe call gives null,
            // null == false is false, and a new timer starts.
            println("Countdown is already running.")
            return
        }

        countDownTimer = object : CountDownTimer((totalTimeInSeconds * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // 将毫秒转换为时分秒
                val hours = millisUntilFinished / (1000 * 60 * 60)
                val minutes = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60)
                val seconds = (millisUntilFinished % (1000 * 60)) / 1000

                // 格式化显示
                val timeString = if (hours > 0) {
                    // All three branches format mm:ss, so 125000 ms gives minutes 2, seconds 5,
                    // "02:05".
                    String.format("%02d:%02d", minutes, seconds)
                } else if (minutes > 0) {
                    String.format("%02d:%02d", minutes, seconds)
                } else {
                    String.format("%02d:%02d", minutes, seconds)
                }

                this@CountdownGroupManager.onTick(timeString)
            }

            override fun onFinish() {
                countDownTimer = null
                this@CountdownGroupManager.onFinish()
            }
        }.start()
    }
}
