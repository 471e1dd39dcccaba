package com.sytarex.phonelive.dialog

import android.content.Context
import android.view.View
import com.sytarex.phonelive.moudel.jpush.noticeBean.NoticeTopGroup
import com.sytarex.phonelive.moudel.minetradeunion.dialog.CustomBubbleAttachPopup
import com.lxj.xpopupext.popup.TimePickerPopup
import common.UserManager
import na.e_2
import pa.c_2
import java.util.Calendar
import java.util.Date

class PopupUtils {
    fun showBubblePopup(context: Context, view: View, array: ArrayList<String>, clickFun: (Int) -> Unit) {
        e_2.a_2(context)
            .f(false)
            .g(true)
            .b(view)
            .a(CustomBubbleAttachPopup(context, array) {
                clickFun(it)
            }).show()
    }

    fun showNoticeTopGroup(context: Context, bean: NoticeTopGroup) {
        e_2.a_2(context)
            .f(false)
            .i(true)
            .h(false)
            .c(false)
            .d(false)
            .e(false)
            .j(c_2.TranslateFromTop)
            .a(CustomOrderNoticeGroupDialog(context).apply {
                setBean(bean)
            }).show()
    }

    fun showTimePicker(context: Context, timeSelected: Long, timeFun: (Long) -> Unit) {
        val startCalendar = Calendar.getInstance()
        val guildCreatedTime = UserManager.getCurrentUser().createTimeGuild
        // With no positive creation time the range starts on 1 February 1979, because Calendar
        // months start at 0.
        if (guildCreatedTime <= 0) {
            startCalendar.set(1979, 1, 1)
        } else {
            // values of up to 10 digits are in seconds, longer ones in milliseconds
            if (guildCreatedTime.toString().length <= 10) {
                // For example, 1700000000 (10 digits) becomes 1700000000000 ms.
                startCalendar.timeInMillis = guildCreatedTime * 1000
            } else {
                startCalendar.timeInMillis = guildCreatedTime
            }
        }
        // The range ends at the moment the picker opens, so later times cannot be chosen.
        val endCalendar = Calendar.getInstance()
        val selectedDate = Calendar.getInstance().apply {
            timeInMillis = timeSelected
        }
        val popup = TimePickerPopup(context)
            .m(selectedDate)
            .l(startCalendar, endCalendar)
            .o(TimePickerCallback { date ->
                timeFun(date.time)
            })

        e_2.a_2(context)
            .a(popup)
            .show()
    }


    class TimePickerCallback(private val timeFun: (Date) -> Unit) : va.e_2 {
        override fun a(date: Date?, view: View?) {
            // A null date is dropped and timeFun is not called.
            date?.let {
                timeFun(it)
            }
        }

        /**
         * This and onCancel do nothing, so only a reaches timeFun and a cancel leaves the caller's
         * value unchanged.
         */
        override fun b(date: Date?) {

        }

        override fun onCancel() {

        }
    }
}
