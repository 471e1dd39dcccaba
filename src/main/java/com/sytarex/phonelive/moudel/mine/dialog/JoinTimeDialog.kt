/*
 * Lets the user pick one of three year options, keeps the code in curValue, and passes it to
 * callBack when they confirm. initView only looks up the views from the base class's
 * materialDialog and leaves each view's selected state as it is. Each select method sets all three
 * isSelected flags, so only the tapped view ends up marked. Close dismisses without calling the
 * callback.
 */
package com.sytarex.phonelive.moudel.mine.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.res.LayoutRes
import app.res.ResourceIds
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseMaterialDialogFragment
import com.sytarex.phonelive.utils.setOnClick

class JoinTimeDialog : BaseMaterialDialogFragment() {
    var curValue = ""
    override fun getContentView(): Int  = LayoutRes.dialog_join_time

    private lateinit var tvOK: TextView
    private lateinit var ivClose: ImageView
    private lateinit var tv1year: TextView
    private lateinit var tv5year: TextView
    private lateinit var tv10year: TextView
    override fun initView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) {
        tvOK = materialDialog.findViewById<TextView>(ResourceIds.tv_ok)
        ivClose = materialDialog.findViewById<ImageView>(ResourceIds.iv_close)
        tv1year = materialDialog.findViewById<TextView>(ResourceIds.tv_1year)
        tv5year = materialDialog.findViewById<TextView>(ResourceIds.tv_5year)
        tv10year = materialDialog.findViewById<TextView>(ResourceIds.tv_10year)

    }

    override fun onLazyClick() {
        super.onLazyClick()
        // Uses the lateinit views, so initView must have run first.
        setOnClick(tvOK, ivClose, tv1year, tv5year, tv10year) {
            when (it?.id) {
                ResourceIds.tv_1year -> select1year()
                ResourceIds.tv_10year -> select10year()
                ResourceIds.tv_5year -> select5year()
                ResourceIds.iv_close -> dismiss()
                ResourceIds.tv_ok -> {
                    // Nothing is picked yet, so the dialog shows a toast and stays open without
                    // calling the callback.
                    if (curValue.isEmpty()) {
                        ToastUtils.showShort("请选择入圈时间")
                    } else {
                        // Sends result code 1 with the chosen code, for example 1 and "3" after
                        // tapping tv_10year.
                        callBack?.invoke(1, curValue)
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * The code comes from which view was tapped, not from any order: tv_10year gives "3" and
     * tv_5year gives "2".
     */
    private fun select10year() {
        curValue = "3"
        tv1year.isSelected = false
        tv5year.isSelected = false
        tv10year.isSelected = true
    }

    private fun select1year() {
        curValue = "1"
        tv1year.isSelected = true
        tv5year.isSelected = false
        tv10year.isSelected = false
    }

    private fun select5year() {
        curValue = "2"
        tv1year.isSelected = false
        tv5year.isSelected = true
        tv10year.isSelected = false
    }
}
