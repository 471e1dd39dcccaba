/*
 * Builds SpannableStrings that style the first occurrence of a substring, either by recoloring it
 * or by enlarging and bolding it. Both methods find the match with indexOf and span from its start
 * to start plus its length.
 */
package com.sytarex.phonelive.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.annotation.ColorInt

object SpannableUtils {

        /**
         * 获取匹配后颜色变化的
         * @param content 内容
         * @param matchContent 需要匹配的内容
         * @param matchColor 需要匹配后的颜色
         */

        fun getForegroundColorSpan(
                content: String, matchContent: String, @ColorInt matchColor: Int
        ): SpannableString {
            val ss = SpannableString(content)
            //获取匹配内容在字符串中的位置
            val start = content.indexOf(matchContent)
            // Only the first occurrence is styled: content "abcabc" with matchContent "bc" gives
            // the range 1 to 3.
            val end = start + matchContent.length
            ss.setSpan(
                    ForegroundColorSpan(matchColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return ss
        }


        /**
         * 获取匹配后字体大小及加粗变化的
         * @param content 内容
         * @param matchContent 需要匹配的内容
         * @param textSize 需要匹配后的字体大小
         */

        fun getSizeAndBoldSpan(content: String, matchContent: String, textSize: Int): SpannableString {
            //获取匹配内容在字符串中的位置
            val start = content.indexOf(matchContent)
            val end = start + matchContent.length
            val ss = SpannableString(content)
            // The true flag makes textSize a dp value rather than pixels.
            ss.setSpan(AbsoluteSizeSpan(textSize, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Both spans cover the same range, so the matched text is resized and bolded together.
            ss.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return ss
        }


    }
