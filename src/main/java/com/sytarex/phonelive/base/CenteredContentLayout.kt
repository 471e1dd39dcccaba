/*
 * Inflates the given layout into a FrameLayout and places it in the centre, keeping the size the
 * layout itself declares.
 */
package com.sytarex.phonelive.base

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

/** A FrameLayout holding the given layout, centred. */
class CenteredContentLayout(context: Context, @LayoutRes layoutId: Int) : FrameLayout(context) {
    init {
        // Inflating against this with attachToRoot false gives the content FrameLayout params
        // built from its XML width and height, without adding it yet.
        val content = LayoutInflater.from(context).inflate(layoutId, this, false)
        // With this as parent the params are normally FrameLayout's; the wrap-content fallback
        // covers any other kind, and gravity is set to CENTER either way.
        val params = content.layoutParams as? LayoutParams
            ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        addView(content, params)
    }
}
