// Stand-in for XPopupExt's (com.lxj.xpopupext) TimePickerListener: what TimePickerPopup reports.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {
    /** The confirm button was pressed with this date. */
    void onTimeConfirm(Date date, View view);

    /** The shown date changed. */
    void onTimeChanged(Date date);

    /** The cancel button was pressed. */
    void onCancel();
}
