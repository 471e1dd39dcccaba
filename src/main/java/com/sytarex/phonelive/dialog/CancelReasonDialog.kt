/*
 * Shows a list of cancel reasons in a rounded material dialog and reports the tapped reason
 * through the inherited callBack. Callers fill reasons before the view is built, because initView
 * hands the list to the adapter only once. Any tap on a reason, or on the cancel button, then
 * dismisses the dialog.
 */
package com.sytarex.phonelive.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CancelReasonAdapter
import app.res.LayoutRes
import app.res.ResourceIds
import com.sytarex.phonelive.base.BaseMaterialDialogFragment
import com.sytarex.phonelive.moudel.chat.bean.CancelReason
import com.noober.background.view.BLTextView

class CancelReasonDialog : BaseMaterialDialogFragment() {

    private lateinit var reasonRecyclerView: RecyclerView
    private lateinit var cancelButton: BLTextView

    private val reasonAdapter by lazy {
        CancelReasonAdapter()
    }

    /**
     * Returned by getRadiusDp; it stays 20 unless setRadiusDp changes it.
     */
    private var radiusDp = 20f

    var reasons = mutableListOf<CancelReason>()
    override fun getContentView(): Int {
        return LayoutRes.cancelReasonDialog
    }

    override fun getRadiusDp(): Float {
        return radiusDp
    }


    override fun setRadiusDp(radius: Float) {
        radiusDp = radius
    }

    override fun initView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?) {
        reasonRecyclerView = materialDialog.findViewById(ResourceIds.reasonRecyclerView)
        cancelButton = materialDialog.findViewById(ResourceIds.cancelButton)

        reasonRecyclerView.adapter = reasonAdapter

        reasonAdapter.setList(reasons)

        reasonAdapter.setOnItemClickListener { _, view, position ->
            if (reasons[position].id != -10) {
                // Sends code 0 with the reason's content joined to its id by a middle dot, so
                // content "Busy" with id 3 gives "Busy·3". A reason whose id is -10 skips the
                // callback and only dismisses.
                callBack?.invoke(0, reasons[position].content + "·" + reasons[position].id)
            }
            dismiss()
        }

        cancelButton.setOnClickListener{
            dismiss()
        }
    }

}
