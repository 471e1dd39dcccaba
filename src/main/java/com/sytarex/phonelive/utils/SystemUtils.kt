/*
 * Window and package helpers. They turn FLAG_NOT_FOCUSABLE on or off for a dialog window, check
 * whether a package is installed, and let content lay out under the status bar. The window helpers
 * do nothing when the window is null.
 */
package com.sytarex.phonelive.utils

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.view.Window
import android.view.WindowManager

fun dialogNotFocus(window: Window?) {
        // While this flag is set the window takes no input focus; clearDialogNotFocus removes the
        // same flag.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
    }

    fun clearDialogNotFocus(window: Window?) {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }


fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            // Only NameNotFoundException maps to false; any other exception from the lookup
            // propagates to the caller.
            context.packageManager.getPackageInfo(packageName, 1)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }


fun hideSystemUI(window: Window?) {
    // 内容布局延伸到状态栏下方，且系统栏显隐时布局保持稳定
    window?.decorView?.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )

}
