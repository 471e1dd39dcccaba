/*
 * Shows a wheel of heights from 140 to 210 with a "cm" suffix, starts it at curValue, and on
 * confirm passes the chosen number back through callBack with code 1. initView fills the picker
 * and sets its starting position, and onLazyClick wires the two buttons. curValue must be set
 * before initView runs, because it is read only there.
 */
package com.sytarex.phonelive.moudel.material.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.res.LayoutRes
import app.res.ResourceIds
import com.sytarex.phonelive.base.BaseMaterialDialogFragment
import com.sytarex.phonelive.utils.setOnClick
import com.shawnlin.numberpicker.NumberPicker

class HeightSelectDialog: BaseMaterialDialogFragment() {

    private lateinit var npHeight: NumberPicker
    private lateinit var tvCancel: TextView
    private lateinit var tvConfirm: TextView

    /**
     * Read once in initView, so changing it after the views are built does not move the picker.
     */
    var curValue=170

    // Returns the 1-based picker position of current, or startNum if it is not in the range.
    private fun fillDateData(
        nbPicker: NumberPicker,
        startNum: Int,
        endNum: Int,
        unit: String,
        current: String
    ): Int {
        // Builds one label per whole number in startNum..endNum, for example 71 labels from 140cm
        // to 210cm.
        val valueList = mutableListOf<String>()
        for (i in startNum..endNum) {
            valueList.add(i.toString() + unit)
        }
        // Using 1 as the minimum means picker value v shows displayedValues[v - 1], and the
        // confirm handler relies on that offset.
        nbPicker.minValue = 1
        nbPicker.maxValue = valueList.size
        nbPicker.displayedValues = valueList.toTypedArray()
        // The match is on the suffixed label, so "170" finds "170cm" at index 30 and returns 31. A
        // value outside the range, such as 220, finds -1 and the picker starts on the first entry,
        // 140cm.
        val index = valueList.indexOf(current + unit)
        return if (index != -1) index + 1 else 1
    }


    override fun getContentView(): Int {
        return LayoutRes.dialog_height_select
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        npHeight = materialDialog.findViewById(ResourceIds.np_height)
        tvCancel = materialDialog.findViewById(ResourceIds.tv_cancel)
        tvConfirm = materialDialog.findViewById(ResourceIds.tv_confirm)

        val npHeightValue=fillDateData(npHeight,140,210,"cm",curValue.toString())

        npHeight.value=npHeightValue
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(tvCancel, tvConfirm) {
            when (it?.id) {
                ResourceIds.tv_cancel -> {
                    dismiss()
                }
                ResourceIds.tv_confirm -> {
                    val displayedValues = npHeight.displayedValues
                    val selectedValue = displayedValues[npHeight.value - 1]
                    // Removes the suffix so the callback gets a bare number such as "175".
                    val value = selectedValue.replace("cm", "")
                    callBack?.invoke(1, value)
                    dismiss()
                }
            }
        }
    }
}
