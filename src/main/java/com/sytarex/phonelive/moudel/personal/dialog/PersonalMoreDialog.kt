/*
 * Shows a rounded menu sheet with follow-or-unfollow, report and cancel options, and reports the
 * chosen action to the caller through callBack before dismissing itself. initView looks up the
 * three text views and sets the follow label, and onLazyClick wires clicks on those same views, so
 * it depends on initView having run first.
 */
package com.sytarex.phonelive.moudel.personal.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.sytarex.phonelive.base.BaseMaterialDialogFragment
import com.sytarex.phonelive.utils.setOnClick
import app.res.LayoutRes
import app.res.ResourceIds

class  PersonalMoreDialog: BaseMaterialDialogFragment() {

    private lateinit var tvCancel:TextView
    private lateinit var tvFollow:TextView
    private lateinit var tvReport:TextView
    override fun getRadiusDp(): Float = 20F
    /**
     * Read only in initView to pick the label, so set it before the dialog is shown; changing it
     * later does not relabel the view.
     */
    var isFollow:Boolean = false
    override fun getContentView(): Int =
        LayoutRes.dialog_personal_more
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        tvCancel = getMaterialDialog().findViewById(ResourceIds.tv_cancel)
        tvFollow = getMaterialDialog().findViewById(ResourceIds.tv_follow)
        tvReport = getMaterialDialog().findViewById(ResourceIds.tv_report)
        tvFollow.text = if(isFollow) { "取消关注" } else {"关注"}
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // callBack 的参数: 0 = 关注, 1 = 举报
        setOnClick(tvFollow,tvCancel,tvReport){v->
            when(v){
                tvFollow->{
                    // Code 0 is sent whether the label read follow or unfollow, so the receiver
                    // has to track the current follow state itself.
                    callBack?.invoke(0,"")
                    dismiss()
                }
                tvReport->{
                    callBack?.invoke(1,"")
                    dismiss()
                }
                tvCancel->{
                    // Cancel closes the dialog without invoking callBack.
                    dismiss()
                }
            }
        }
    }
}
