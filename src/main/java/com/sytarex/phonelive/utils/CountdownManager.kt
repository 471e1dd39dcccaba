/*
 * Runs a one-second Android CountDownTimer for totalTimeInSeconds, reports the remaining time to
 * onTick as Chinese hour/minute/second text, and then calls onFinish. countDownTimer holds the
 * running timer, and both cancel() and the timer's finish clear it so that start() can run again.
 */
package com.sytarex.phonelive.utils

import android.os.CountDownTimer

class CountdownManager(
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
                    // The largest non-zero unit picks the pattern. 3725000 ms gives "01小时02分" with
                    // seconds dropped, 125000 ms gives "02分05秒", and 9000 ms gives "09秒".
                    String.format("%02d小时%02d分", hours, minutes)
                } else if (minutes > 0) {
                    String.format("%02d分%02d秒", minutes, seconds)
                } else {
                    String.format("%02d秒", seconds)
                }

                this@CountdownManager.onTick(timeString)
            }

            override fun onFinish() {
                // The field is cleared before the callback, so onFinish itself can call start()
                // and get a new timer.
                this@CountdownManager.countDownTimer = null
                this@CountdownManager.onFinish()
            }
        }.start()
    }
}
