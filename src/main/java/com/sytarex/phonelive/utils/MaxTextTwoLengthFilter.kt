package com.sytarex.phonelive.utils

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import com.blankj.utilcode.util.ToastUtils

/**
 * Caps a field at maxLength counted as toStringLength counts it (a Chinese character is 2, any
 * other 1). Input past the cap is cut to what still fits, with a toast.
 */
class MaxTextTwoLengthFilter(private val context: Context, private val maxLength: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length)
        var room = maxLength - kept.toStringLength()
        val input = source.subSequence(start, end).toString()
        if (input.toStringLength() <= room) return null
        val fit = StringBuilder()
        for (c in input) {
            val size = c.toString().toStringLength()
            if (size > room) break
            fit.append(c)
            room -= size
        }
        ToastUtils.showShort("最多输入${maxLength / 2}个汉字或${maxLength}个字符")
        return fit
    }
}
