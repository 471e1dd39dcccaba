/*
 * Bottom dialog offering delete, collect or uncollect, report and cancel actions for one dynamic
 * item. The caller sets the flags and IDs before showing it. initView hides each disabled option
 * and may query the activity-scoped CollectViewModel to label the collect option and fill
 * collectID. onLazyClick wires the option rows so each reports a numeric code through callBack and
 * then dismisses.
 */
package com.sytarex.phonelive.moudel.group.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.res.LayoutRes
import app.res.ResourceIds
import com.sytarex.phonelive.base.BaseMaterialDialogFragment
import com.sytarex.phonelive.moudel.mine.bean.ResponseCollectState
import com.sytarex.phonelive.moudel.mine.viewmodel.CollectViewModel
import com.sytarex.phonelive.utils.setOnClick

/**
 *功能：
 * 动态更多操作 0-删除，1-收藏/取消收藏，2-举报
 */
class DynamicMoreDialog : BaseMaterialDialogFragment() {
    /**
     * These are bound in initView, and reading one earlier throws because they are lateinit.
     */
    private lateinit var tvCollect: TextView
    private lateinit var tvCancel: TextView
    private lateinit var layoutReport: LinearLayout
    private lateinit var layoutDelete: LinearLayout
    private lateinit var layoutCollect: LinearLayout

    init { radiusDp = 20f }
    /**
     * Scoped to the host activity, so this view model instance is shared with the activity rather
     * than owned by the dialog.
     */
    private val collectViewModel by activityViewModels<CollectViewModel>()
    /**
     * These are read in initView, so they must be set before the dialog builds its view.
     */
    var dynamicID = ""
    var collectID = ""
    var isRequestCollect = false
    var isShowReport = false
    var isShowDelete = false
    var isShowCollect = false
    override fun getContentView(): Int {
      return  LayoutRes.dialog_dynamic_more
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        tvCollect = materialDialog.findViewById(ResourceIds.tv_collect)
        tvCancel = materialDialog.findViewById(ResourceIds.tv_cancel)
        layoutReport = materialDialog.findViewById(ResourceIds.layout_report)
        layoutDelete = materialDialog.findViewById(ResourceIds.layout_delete)
        layoutCollect = materialDialog.findViewById(ResourceIds.layout_collect)
        layoutDelete.visibility = if (isShowDelete) View.VISIBLE else View.GONE
        layoutCollect.visibility = if (isShowCollect) View.VISIBLE else View.GONE
        layoutReport.visibility = if (isShowReport) View.VISIBLE else View.GONE
        if (isShowCollect) {
            // With isRequestCollect false, no lookup happens and the dialog assumes the item is
            // already collected.
            if (isRequestCollect) {
                collectViewModel.checkCollectState(dynamicID, "1") {
                    // collectID changes only when the lookup reports collected, so otherwise it
                    // keeps its prior value, initially "".
                    setCollectState(it.isCollect)
                    if (it.isCollect) {
                        collectID = it.id
                    }
                }
            } else {
                setCollectState(true)
            }


        }


    }

    private fun setCollectState(isCollect: Boolean) {
        // The text and selected state are set together, so the label and the view's selected look
        // always agree.
        tvCollect.text = if (isCollect) "取消收藏" else "收藏"
        tvCollect.isSelected = isCollect
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // Handlers are matched by view identity. When callBack is null, a tap only dismisses the
        // dialog.
        setOnClick(layoutDelete, layoutCollect, layoutReport, tvCancel) {
            when (it) {
                layoutDelete -> {
                    callBack?.invoke(0, "删除")
                    dismiss()
                }
                layoutCollect -> {
                    // The collect option reports collectID rather than a label, and "" means no
                    // collect id was known.
                    callBack?.invoke(1, collectID)
                    dismiss()
                }
                layoutReport -> {
                    callBack?.invoke(2, "举报")
                    dismiss()
                }
                tvCancel -> {
                    dismiss()
                }
            }
        }
    }
}
