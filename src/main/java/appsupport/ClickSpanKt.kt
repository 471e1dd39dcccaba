/*
 * Builds a ClickableSpan that runs a lambda on tap. appendClickable appends text to a
 * SpannableStringBuilder and spans exactly the appended range.
 */
package appsupport

import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal fun clickableSpan(
    color: Int?,
    isUnderlineText: Boolean,
    onClickAction: (View) -> Unit
) = object : ClickableSpan() {
    override fun onClick(widget: View) {
        onClickAction(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        // A null color falls back to the paint's link color.
        ds.color = color ?: ds.linkColor
        ds.isUnderlineText = isUnderlineText
    }
}

internal inline fun SpannableStringBuilder.appendClickable(
    text: CharSequence?,
    color: Int?,
    isUnderlineText: Boolean,
    noinline onClick: (View) -> Unit
): SpannableStringBuilder {
    val span = clickableSpan(color, isUnderlineText, onClick)
    // The old length is the start offset, so only the new text is clickable.
    val initialLength = length
    append(text)
    setSpan(span, initialLength, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}
