/*
 * Shows a fixed-layout dialog that the user cannot close. Back presses are dropped while
 * canBackPress is false, which nothing here changes, and touches outside are ignored, so only code
 * can dismiss it.
 */
package com.sytarex.phonelive.dialog

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import app.res.LayoutRes
import app.res.ThemeRes

class LockableDialog(context: Context) : AppCompatDialog(
    context, ThemeRes.lockableDialog
) {

    private var canBackPress = false

    override fun onBackPressed() {
        if (canBackPress) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.lockableDialog)
        setCanceledOnTouchOutside(false)
    }

}
