/*
 * Lets the user pick a birth date from three number pickers and returns it as text. initView fills
 * the year, month and day pickers with suffixed labels and preselects the date in curTime. The
 * confirm click reads each picker's displayed label, strips the suffix and passes "year-month-day"
 * to callBack with code 1. Pickers are 1-based, so each value is an index plus one into
 * displayedValues.
 */
package com.sytarex.phonelive.moudel.material.dialog

import app.res.LayoutRes
import app.res.ResourceIds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.sytarex.phonelive.base.BaseMaterialDialogFragment
import com.sytarex.phonelive.utils.setOnClick
import com.shawnlin.numberpicker.NumberPicker

import com.blankj.utilcode.util.TimeUtils as DateUtils

class BirthdaySelectDialog : BaseMaterialDialogFragment() {

    private lateinit var tvCancel: TextView
    private lateinit var tvConfirm: TextView
    private lateinit var npYear: NumberPicker
    private lateinit var npMonth: NumberPicker
    private lateinit var npDay: NumberPicker

    /**
     * Preselected date in epoch millis, parsed in the device's time zone; set it before initView
     * runs or this default is used.
     */
    var curTime: Long = DateUtils.string2Millis("2000-01-01","yyyy-MM-dd")

    override fun getContentView(): Int = LayoutRes.k1

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        tvCancel = materialDialog.findViewById(ResourceIds.ib)
        tvConfirm = materialDialog.findViewById(ResourceIds.Fb)
        npYear = materialDialog.findViewById(ResourceIds.c9)
        npMonth = materialDialog.findViewById(ResourceIds.a9)
        npDay = materialDialog.findViewById(ResourceIds.Y8)

        // 当前年月日
        val curYearStr = DateUtils.millis2String(curTime, "yyyy")
        val curMonthStr = DateUtils.millis2String(curTime, "M")
        val curDayStr = DateUtils.millis2String(curTime, "d")

        // 获取今年
        val curYear = DateUtils.millis2String(System.currentTimeMillis(), "yyyy").toInt()
        // The year range always reaches at least 2024, so a device clock set earlier still offers
        // those years.
        val endYear = (if (curYear < 2024) 2024 else curYear)

        // 填充数据并获取选中值的索引
        var yearIndex = fillDateData(npYear, 1970, endYear, "年", curYearStr)
        var monthIndex = fillDateData(npMonth, 1, 12, "月", curMonthStr)
        var dayIndex = fillDateData(npDay, 1, 31, "日", curDayStr)

        // 设置初始值
        npYear.value = yearIndex
        npMonth.value = monthIndex
        npDay.value = dayIndex
    }

    /**
     * Fills a picker with labels min..max plus suffix and returns the 1-based position of
     * initValue, or 1 when it is absent; for example 1..12 with initValue "3" gives 12 labels and
     * returns 3.
     */
    private fun fillDateData(
        numberPicker: NumberPicker,
        min: Int,
        max: Int,
        suffix: String,
        initValue: String
    ): Int {
        val list = arrayListOf<String>().apply {
            (min..max).forEach { add("$it$suffix") }
        }
        numberPicker.minValue = 1
        numberPicker.maxValue = list.size
        numberPicker.displayedValues = list.toTypedArray()

        // Matching needs unpadded text, which the "M" and "d" formats give; a year outside
        // 1970..endYear falls back to the first entry.
        val initIndex = list.indexOf("$initValue$suffix")
        return if (initIndex != -1) initIndex + 1 else 1
    }

    override fun onLazyClick() {
        super.onLazyClick()

        setOnClick(tvCancel, tvConfirm) {
            when (it?.id) {
                tvCancel.id -> dismiss()
                tvConfirm.id -> {
                    // The parts are not zero-padded, so the result looks like "2000-1-1".
                    val year = npYear.displayedValues[npYear.value - 1].replace("年", "")
                    val month = npMonth.displayedValues[npMonth.value - 1].replace("月", "")
                    val day = npDay.displayedValues[npDay.value - 1].replace("日", "")
                    callBack?.invoke(1, "$year-$month-$day")
                    dismiss()
                }

            }

        }
    }

}
