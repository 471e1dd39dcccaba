/*
 * Decides whether a touch falls outside this view, so the caller can hide the keyboard.
 */
package com.sytarex.phonelive.utils

import android.view.MotionEvent
import android.view.View

fun View.shouldHideKeyboard(event: MotionEvent): Boolean {
    val ret: Boolean
    val location=IntArray(2)
    this.getLocationOnScreen(location);
    val left=location[0]
    val top=location[1]
    val right=left+this.width
    val bottom=top+this.height
    // 表示触摸点在当前输入区域之外，需要需要隐藏键盘
    ret = !(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom)

    // Touches on the edges count as outside, since the bounds are compared strictly.
    return ret
}
