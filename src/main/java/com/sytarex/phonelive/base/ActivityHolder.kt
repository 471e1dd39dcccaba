/*
 * Holds the resumed activity, which the application's lifecycle tracker sets and clears, and
 * returns its support fragment manager when that activity is a FragmentActivity.
 */
package com.sytarex.phonelive.base

import android.annotation.SuppressLint
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

@SuppressLint("StaticFieldLeak")
object ActivityHolder {
    var currentActivity: Activity? = null

    fun getFragmentManager(): FragmentManager? {
        currentActivity.let {
            if (it is FragmentActivity) {
                return it.supportFragmentManager
            }
            return null
        }
    }
}
