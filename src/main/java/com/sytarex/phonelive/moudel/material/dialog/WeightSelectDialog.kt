/*
 * Shows a body-weight picker from 40 to 100 kg, preselects curValue and, on confirm, hands the
 * chosen number without its unit to callBack with code 1. initView fills the picker through
 * fillDateData, and onLazyClick wires both buttons, so curValue must be set before initView runs
 * to affect the preselection.
 */
package com.sytarex.phonelive.moudel.material.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import res.LayoutIds
import app.res.ResourceIds
import com.sytarex.phonelive.base.BaseMaterialDialogFragment
import com.sytarex.phonelive.utils.setOnClick
import com.shawnlin.numberpicker.NumberPicker

class WeightSelectDialog : BaseMaterialDialogFragment() {
    private lateinit var numberPicker : NumberPicker
    private lateinit var tvCancel: TextView
    private lateinit var tvConfirm: TextView
    /**
     * Weight in kilograms to preselect; a value outside 40..100 makes the picker start at its
     * first entry, 40kg.
     */
    var curValue = 50
    override fun getContentView(): Int = LayoutIds.dialogWeightSelect

    /**
     * Builds one label per integer, so 40..100 with "kg" gives 61 labels, and returns the 1-based
     * position of currentValue: "50" matches index 10, so the result is 11.
     */
    private fun fillDateData(numberPicker : NumberPicker,minValue: Int,maxValue: Int,suffixStr: String,currentValue: String): Int {
        val items: MutableList<String> = ArrayList()
        for (i in minValue..maxValue) {
            items.add("$i$suffixStr")
        }

        numberPicker.minValue = 1
        numberPicker.maxValue = items.size
        numberPicker.displayedValues = items.toTypedArray()

        // Picker positions are 1-based; fall back to the first entry when the current value is not listed
        val index = items.indexOf(currentValue + suffixStr)
        return if (index != -1) index + 1 else 1
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        numberPicker = materialDialog.findViewById<NumberPicker>(ResourceIds.numberPicker)
        tvCancel = materialDialog.findViewById<TextView>(ResourceIds.tvCancel)
        tvConfirm = materialDialog.findViewById<TextView>(ResourceIds.tvConfirm)
        val idx = fillDateData(numberPicker, 40, 100, "kg", curValue.toString())
        numberPicker.value = idx
    }
     override fun onLazyClick() {
        super.onLazyClick()
		 setOnClick(tvCancel,tvConfirm) {
             when(it?.id){
				 ResourceIds.tvCancel ->{
					 dismiss()
				 }
                 ResourceIds.tvConfirm->{
                     // Picker values are 1-based, so position 11 reads label index 10, "50kg",
                     // which becomes "50" once the suffix is removed.
                     val text = numberPicker.displayedValues[numberPicker.value - 1].replace("kg","")
                     callBack?.invoke(1,text)
                     dismiss()
                 }
                 else -> {}
			 }
		 }
    }

}
