/*
 * Shows a two-option visibility picker inside a material dialog. initView looks up the three text
 * views in the dialog's layout, and onLazyClick then wires their taps, so it relies on initView
 * having run first because reading an unset lateinit field throws. Choosing an option reports a
 * code and its label through callBack and closes the dialog, while cancel closes it without
 * reporting.
 */
package com.sytarex.phonelive.moudel.dynamic.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import res.Layouts
import app.res.ResourceIds
import com.sytarex.phonelive.base.BaseMaterialDialogFragment
import com.sytarex.phonelive.utils.setOnClick

/**
 * 选择可见
 */
class VisibleSelectDialog:BaseMaterialDialogFragment() {
    private lateinit  var tvAll: TextView
    private lateinit var tvMe: TextView
    private lateinit var tvCancel: TextView

    override fun getContentView(): Int {
        return Layouts.dialog_visible_select
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        tvAll = materialDialog.findViewById(ResourceIds.tv_all)
        tvMe = materialDialog.findViewById(ResourceIds.tv_me)
        tvCancel = materialDialog.findViewById(ResourceIds.tv_cancel)
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // One shared handler serves all three views, and the when matches the tapped view against
        // each field to pick the branch.
        setOnClick(tvAll, tvMe, tvCancel) {
            when (it) {
                tvAll -> {
                    // Code 0 means everyone can see the content and code 1 means only the author
                    // can; dismissing right after keeps a second tap from reporting twice.
                    callBack?.invoke(0,"所有人可见")
                    dismiss()
                }
                tvMe -> {
                    callBack?.invoke(1,"仅自己可见")
                    dismiss()
                }
                tvCancel -> {
                    dismiss()
                }
            }
        }

    }

}
