/*
 * Builds the ticket description as one styled string and sets it on descText, with the figures
 * "100%" and "20" in the highlight color.
 */
package com.sytarex.phonelive.moudel.payment

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import app.binding.FragmentTicketDescBinding
import app.res.ColorRes
import com.sytarex.phonelive.base.BaseBindingFragment
import com.blankj.utilcode.util.ColorUtils

/**
 * 门票说明页
 */
class TicketDescFragment :
    BaseBindingFragment<FragmentTicketDescBinding>(FragmentTicketDescBinding::inflate) {


    override fun initData() {
        val stringBuilder = SpannableStringBuilder()

        stringBuilder.append("星语致力于打造")

        stringBuilder.append("100%")
        val ss1 = ForegroundColorSpan(ColorUtils.getColor(ColorRes.highlight))
        // The span covers the chunk just appended: the 7-character prefix plus "100%" gives start
        // 11-4=7, end 11, so this must run right after that append.
        stringBuilder.setSpan(ss1, stringBuilder.length - "100%".length, stringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        stringBuilder.append("真实健康交友平台，通过收取基本的认证费用，筛选掉大部分酒饭托、微商广告等虚假用户及保证交友安全进行严格的身份认证需要耗费大量的人力成本，收取基本的认证费用可以保证“星语”持续稳定运营认证会员可享受的权益:每天可聊")


        stringBuilder.append("20")
        val ss2 = ForegroundColorSpan(ColorUtils.getColor(ColorRes.highlight))
        // Same tail-span rule for "20"; text appended later falls outside the span and keeps the
        // default color.
        stringBuilder.setSpan(ss2, stringBuilder.length - "20".length, stringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)


        stringBuilder.append("人，创建群聊，首页基础筛选功能，无限浏览他人主页")

        // Copied into an immutable SpannedString before it is shown.
        val spannedString = SpannedString(stringBuilder)
        binding.descText.text = spannedString
    }
}
