/*
 * Lets the user pick a start date, an end date and one of two sort options, then posts them as a
 * MemberFilterEvent through EventBusHelper and closes. initView finds the views, starts both dates
 * at the time the dialog opened, selects the order button and wires every click. Each date tap
 * opens PopupUtils' time picker seeded with that field's current value, and a confirmed pick
 * updates both the field and its label. Reset returns both times to the opening time and clears
 * both sort buttons. Confirm sends the times as millisecond strings and the sort choice as "1" or
 * "2".
 */
package com.sytarex.phonelive.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.sytarex.phonelive.base.BaseMaterialDialogFragment
import com.sytarex.phonelive.event.MemberFilterEvent
import com.sytarex.phonelive.utils.toDateString2
import com.noober.background.view.BLTextView
import app.chat.EventBusHelper
import app.res.LayoutRes
import app.res.ResourceIds

class MemberFilterDialog : BaseMaterialDialogFragment() {

    /**
     * Epoch milliseconds. Both are set to the current time in initView and change when a picker
     * returns a date or when reset restores the opening time.
     */
    private var startTime: Long = 0L
    private var endTime: Long = 0L

    private lateinit var startTimeView: TextView
    private lateinit var endTimeView: TextView
    private lateinit var orderButton: BLTextView
    private lateinit var giftButton: BLTextView
    private lateinit var resetButton: BLTextView
    private lateinit var sureButton: BLTextView

    override fun getContentView(): Int {
        return LayoutRes.dialog_member_filter
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?) {
        startTimeView = getMaterialDialog().findViewById(ResourceIds.tv_time_start)
        endTimeView = getMaterialDialog().findViewById(ResourceIds.tv_time_end)
        orderButton = getMaterialDialog().findViewById(ResourceIds.btn_order)
        giftButton = getMaterialDialog().findViewById(ResourceIds.btn_gift)
        resetButton = getMaterialDialog().findViewById(ResourceIds.btn_reset)
        sureButton = getMaterialDialog().findViewById(ResourceIds.btn_sure)
        // Order is the default sort choice each time the dialog is built.
        orderButton.isSelected = true
        // Captured once and shared by the reset listener, so reset goes back to the moment the
        // dialog opened, not the moment reset is tapped.
        val openTime = System.currentTimeMillis()
        val nowDate = openTime.toDateString2()
        startTimeView.text = nowDate
        endTimeView.text = nowDate

        startTime = openTime
        endTime = openTime

        startTimeView.setOnClickListener {
            onStartTimeClick()
        }

        endTimeView.setOnClickListener {
            onEndTimeClick()
        }

        orderButton.setOnClickListener {
            onOrderClick()
        }

        giftButton.setOnClickListener {
            onGiftClick()
        }

        resetButton.setOnClickListener {
            // The time fields are restored here because onResetClick only updates the views.
            startTime = openTime
            endTime = openTime
            onResetClick(nowDate)
        }

        sureButton.setOnClickListener {
            onSureClick()
        }
    }

    private fun onStartTimeClick() {
        // The picker opens on the currently stored start time; cancelling leaves startTime and its
        // label unchanged.
        PopupUtils().showTimePicker(requireContext(), startTime) {
            startTime = it
            startTimeView.text = it.toDateString2()
        }
    }

    private fun onEndTimeClick() {
        PopupUtils().showTimePicker(requireContext(), endTime) {
            endTime = it
            endTimeView.text = it.toDateString2()
        }
    }

    private fun onOrderClick() {
        orderButton.isSelected = true
        giftButton.isSelected = false
    }

    private fun onGiftClick() {
        giftButton.isSelected = true
        orderButton.isSelected = false
    }

    private fun onResetClick(nowDate: String) {
        // After a reset neither button is selected, so onSureClick then sends sort type "2" until
        // one is tapped again.
        giftButton.isSelected = false
        orderButton.isSelected = false
        startTimeView.text = nowDate
        endTimeView.text = nowDate
    }

    private fun onSureClick() {
        // Sends raw epoch milliseconds as decimal strings, for example 1700000000000L becomes
        // "1700000000000".
        val startTime1 = startTime.toString()
        val endTime1 = endTime.toString()
        // Only the order button's state is read: selected gives "1", anything else gives "2".
        val sortType = if (orderButton.isSelected) {
            "1"
        } else {
            "2"
        }
        EventBusHelper.post2(MemberFilterEvent("4", startTime1, endTime1, sortType))
        dismiss()
    }
}
