/*
 * Click debouncing and Intent-building helpers for views, activities and fragments. Each view
 * keeps its last accepted click time and its debounce interval in its own tags, so the state is
 * separate per view. setOnClick wires listeners that pass through clickEnable, and withTrigger
 * changes a view's interval.
 */
package com.sytarex.phonelive.utils

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment

// 上次响应点击的时间，保存在 View 的 tag 中
private var <T : View> T.triggerLastTime: Long
    get() = if (getTag(1123460103) != null) getTag(1123460103) as Long else -401
    set(value) {
        setTag(1123460103, value)
    }
// 防抖间隔，保存在 View 的 tag 中
private var <T : View> T.triggerDelay: Long
    get() = if (getTag(1123461123) != null) getTag(1123461123) as Long else 400
    set(value) {
        setTag(1123461123, value)
    }

/**
 * 距上次点击超过防抖间隔时返回 true，并记录本次点击时间
 */
fun <T : View> T.clickEnable(): Boolean {
    val currentClickTime = System.currentTimeMillis()
    // With the defaults -401 and 400, a first click always passes. A click 300 ms after an
    // accepted one is rejected and does not move the stored time, so the window runs from the last
    // accepted click.
    val flag = currentClickTime - triggerLastTime < triggerDelay
    if (!flag) {
        triggerLastTime = currentClickTime
    }
    return !flag
}

/**
 * 给一批View设置点击事件,带防抖
 */
fun setOnClick(vararg views: View?, onClick: (v: View?) -> Unit) {
    views.forEach { itView ->
        if (itView != null) {
            itView.setOnClickListener { itClickView ->
                if (itClickView != null && itClickView.clickEnable()) {
                    onClick.invoke(itClickView)
                }
            }
        }
    }
}

fun <T : View> T.withTrigger(delay: Long = 400): T {
    // Only clicks checked through clickEnable use this value; returns the view for chaining.
    triggerDelay = delay
    return this
}

fun <T : Activity> Activity.startActivity(
    clazz: Class<T>,
    block: Intent.() -> Unit
) {
    val intent = Intent(this, clazz)
    // block configures the Intent, for example extras or flags, before launch.
    intent.block()
    this.startActivity(intent)
}

fun <T : Activity> Fragment.startActivity(
    clazz: Class<T>,
    block: Intent.() -> Unit
) {
    val intent = Intent(this.activity, clazz)
    // The Intent's context is the fragment's host activity.
    intent.block()
    this.startActivity(intent)
}
