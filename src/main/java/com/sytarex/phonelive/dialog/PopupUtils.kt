/*
 * Builds and shows XPopup popups: a bubble menu anchored to a view, a notice banner that slides in
 * from the top, and a date picker. Every method starts a fresh builder and keeps no state between
 * calls, so one instance can serve many calls. The date picker limits choices to the span from the
 * current user's guild creation time up to now, and reports a confirmed date to the caller through
 * TimePickerCallback as epoch milliseconds.
 */
package com.sytarex.phonelive.dialog

import android.content.Context
import android.view.View
import com.sytarex.phonelive.moudel.jpush.noticeBean.NoticeTopGroup
import com.sytarex.phonelive.moudel.minetradeunion.dialog.CustomBubbleAttachPopup
import com.lxj.xpopupext.popup.TimePickerPopup
import app.chat.UserManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopupext.listener.TimePickerListener
import java.util.Calendar
import java.util.Date

class PopupUtils {
    /**
     * Anchors the bubble at view with no shadow, destroys it on dismiss, and passes on the Int
     * that CustomBubbleAttachPopup reports.
     */
    fun showBubblePopup(context: Context, view: View, array: ArrayList<String>, clickFun: (Int) -> Unit) {
        XPopup.Builder(context)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .atView(view)
            .asCustom(CustomBubbleAttachPopup(context, array) {
                clickFun(it)
            }).show()
    }

    /**
     * The banner lets touches pass through, takes no focus and ignores back presses, outside taps
     * and drags.
     */
    fun showNoticeTopGroup(context: Context, bean: NoticeTopGroup) {
        XPopup.Builder(context)
            .hasShadowBg(false)
            .isTouchThrough(true)
            .isRequestFocus(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .popupAnimation(PopupAnimation.TranslateFromTop)
            .asCustom(CustomOrderNoticeGroupDialog(context).apply {
                this.bean = bean
            }).show()
    }

    fun showTimePicker(context: Context, timeSelected: Long, timeFun: (Long) -> Unit) {
        val startCalendar = Calendar.getInstance()
        val guildCreatedTime = UserManager.getCurrentUser().createTimeGuild
        if (guildCreatedTime <= 0) {
            // Calendar months are zero-based, so 1 means February; the time-of-day fields keep the
            // current time.
            startCalendar.set(1979, 1, 1)
        } else {
            // values of up to 10 digits are in seconds, longer ones in milliseconds
            if (guildCreatedTime.toString().length <= 10) {
                // For example 1600000000 has 10 digits and becomes 1600000000000 ms.
                startCalendar.timeInMillis = guildCreatedTime * 1000
            } else {
                startCalendar.timeInMillis = guildCreatedTime
            }
        }
        // The range ends at the current moment, so future dates cannot be chosen.
        val endCalendar = Calendar.getInstance()
        val selectedDate = Calendar.getInstance().apply {
            timeInMillis = timeSelected
        }
        val popup = TimePickerPopup(context)
            .setDefaultDate(selectedDate)
            .setDateRange(startCalendar, endCalendar)
            .setTimePickerListener(TimePickerCallback { date ->
                timeFun(date.time)
            })

        XPopup.Builder(context)
            .asCustom(popup)
            .show()
    }


    /**
     * Adapts TimePickerListener to a plain function; a null confirmed date is dropped without
     * calling timeFun.
     */
    class TimePickerCallback(private val timeFun: (Date) -> Unit) : TimePickerListener {
        override fun onTimeConfirm(date: Date?, view: View?) {
            date?.let {
                timeFun(it)
            }
        }

        /**
         * This and onCancel do nothing, so only onTimeConfirm reaches timeFun and a cancel leaves the caller's
         * value unchanged.
         */
        override fun onTimeChanged(date: Date?) {

        }

        override fun onCancel() {

        }
    }
}
