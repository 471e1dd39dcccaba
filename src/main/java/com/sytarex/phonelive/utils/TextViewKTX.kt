/*
 * TextView extensions for styled text. They color every occurrence of several substrings, make the
 * last two characters a colored, tappable link, and set the text size in dp. Both span helpers
 * replace the view's text with a new SpannableString.
 */
package com.sytarex.phonelive.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import appsupport.getColorCompat

import app.res.ColorRes

fun TextView.setHighlightMultipleTexts(
        fullText: String,
        highlightTexts: List<String>,
        color: Int = Color.RED
) {
    val spannableString = SpannableString(fullText)

    // Each search restarts one character past the last match, so overlapping matches are all
    // colored: "aaa" with "aa" colors 0 to 2 and 1 to 3.
    highlightTexts.forEach { highlightText ->
        var startIndex = fullText.indexOf(highlightText)
        while (startIndex != -1) {
            val endIndex = startIndex + highlightText.length
            spannableString.setSpan(
                    ForegroundColorSpan(color),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            startIndex = fullText.indexOf(highlightText, startIndex + 1)
        }
    }

    // Whatever the view showed before is replaced by fullText.
    text = spannableString
}


fun TextView.setLastTwoCharsClickable(
        color: Int =
                this.getColorCompat(ColorRes.clickableText), onClick: () -> Unit
) {

        // Converting to a String drops any spans the current text already had.
        val originalText = text.toString()

        // Text shorter than two characters is left untouched, with no click handler added.
        if (originalText.length < 2) return

        val spannableString = SpannableString(originalText)

        // 为最后两个字符设置颜色
        spannableString.setSpan(
                ForegroundColorSpan(color),
                originalText.length - 2,
                originalText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置点击事件
        spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onClick()
                    }

                    // Draws the link in the given color with no underline, matching the foreground
                    // span on the same range.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false // 去掉下划线
                        ds.color = color
                    }
                },
                originalText.length - 2,
                originalText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        this.text = spannableString
        // Without LinkMovementMethod, taps would never reach the ClickableSpan.
        this.movementMethod = LinkMovementMethod.getInstance()

}

/**
 * The value is read as dp, so it scales with screen density.
 */
fun TextView.setTextSizeDp(value: Float) = setTextSize(TypedValue.COMPLEX_UNIT_DIP, value)
