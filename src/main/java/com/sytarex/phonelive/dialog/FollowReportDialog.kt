/*
 * Dialog fragment with follow, report and cancel options, drawn with a 20 dp corner radius unless
 * setRadiusDp changes it. initView finds the three text views in materialDialog and hides the
 * follow option. onLazyClick then routes all three through one click handler that reports a
 * numeric code to callBack.
 */
package com.sytarex.phonelive.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import app.res.LayoutRes
import app.res.ResourceIds

import com.sytarex.phonelive.base.BaseMaterialDialogFragment
import com.sytarex.phonelive.utils.setOnClick

class FollowReportDialog: BaseMaterialDialogFragment() {

    private lateinit var tvFollow: TextView
    private lateinit var tvCancel: TextView
    private lateinit var tvReport: TextView
    /**
     * Default corner radius in dp, returned by getRadiusDp and replaced by setRadiusDp.
     */
    private var radiusDp = 20F

    override fun getContentView(): Int {
        return LayoutRes.dialog_follow_report
    }

    override fun getRadiusDp(): Float {
        return radiusDp
    }

    override fun setRadiusDp(value: Float) {
        radiusDp = value
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        tvFollow = materialDialog.findViewById(ResourceIds.tv_follow)
        tvReport = materialDialog.findViewById(ResourceIds.tv_report)
        tvCancel = materialDialog.findViewById(ResourceIds.tv_cancel)
        // The follow option starts hidden, so its branch below runs only if something makes it
        // visible again.
        tvFollow.visibility = View.GONE
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(tvFollow, tvCancel, tvReport) {
            // callBack gets code 0 for follow and 1 for report, each with an empty string; cancel
            // only dismisses, and a null callBack is skipped.
            when (it) {
                tvFollow -> {
                    callBack?.invoke(0, "")
                    dismiss()
                }
                tvReport -> {
                    callBack?.invoke(1, "")
                    dismiss()
                }
                tvCancel -> {
                    dismiss()
                }
            }
        }
    }
}
