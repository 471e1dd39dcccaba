// Stand-in for XPopupExt's (com.lxj.xpopupext) TimePickerPopup: a bottom popup with a date picker
// (year, month, day) between a cancel and a confirm button.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Builds its views in onCreate from the dates set before it is shown: a cancel and confirm bar
 * over a platform DatePicker that is limited to the optional range and opens on the default date
 * or today. Picker changes go to onTimeChanged, and either button reports to the listener and then
 * dismisses. Reported dates are midnight in the default time zone.
 */
public class TimePickerPopup extends BasePopupView {
    private Calendar defaultDate;
    private Calendar startDate;
    private Calendar endDate;
    private TimePickerListener listener;

    public TimePickerPopup(Context context) {
        super(context);
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        defaultDate = date;
        return this;
    }

    public TimePickerPopup setDateRange(Calendar start, Calendar end) {
        startDate = start;
        endDate = end;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(getContext());
        TextView cancel = new TextView(getContext());
        cancel.setText("取消");
        cancel.setPadding(pad, pad, pad, pad);
        TextView confirm = new TextView(getContext());
        confirm.setText("确定");
        confirm.setPadding(pad, pad, pad, pad);
        bar.addView(cancel);
        bar.addView(new View(getContext()), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm);
        root.addView(bar);
        DatePicker picker = new DatePicker(getContext());
        if (startDate != null) picker.setMinDate(startDate.getTimeInMillis());
        if (endDate != null) picker.setMaxDate(endDate.getTimeInMillis());
        Calendar shown = defaultDate != null ? defaultDate : Calendar.getInstance();
        picker.init(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> {
                    if (listener != null) listener.onTimeChanged(dateOf(year, month, day));
                });
        root.addView(picker);
        addView(root);
        cancel.setOnClickListener(v -> {
            if (listener != null) listener.onCancel();
            dismiss();
        });
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTimeConfirm(dateOf(picker.getYear(), picker.getMonth(), picker.getDayOfMonth()), v);
            }
            dismiss();
        });
    }

    private static Date dateOf(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }

    @Override
    protected void place(WindowManager.LayoutParams lp, int screenWidth, int screenHeight) {
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    }
}
