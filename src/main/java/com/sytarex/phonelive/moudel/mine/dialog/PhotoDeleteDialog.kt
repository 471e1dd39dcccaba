/*
 * Shows a two-button confirmation with a title, description and button labels set by the caller,
 * and reports the choice as a result code. createDialog builds the MaterialDialog and stores it in
 * a private field. initView reads views from that field, so createDialog must run first. Cancel
 * reports -1 and confirm reports 0, each with an empty string, and both close the dialog.
 */
package com.sytarex.phonelive.moudel.mine.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.res.LayoutRes
import app.res.ResourceIds
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.sytarex.phonelive.base.BaseDialogFragment
import com.sytarex.phonelive.utils.setOnClick

class PhotoDeleteDialog : BaseDialogFragment() {

    // Dialog标题
    var title: String = ""

    // Dialog描述信息
    var desc: String = ""

    // 取消文案
    var txtCancel: String = "取消"

    // 确定文案
    var txtSure: String = "确认"

    private lateinit var tvCancel: TextView

    private lateinit var tvConfirm: TextView

    private lateinit var materialDialog: MaterialDialog

    override fun createDialog(): Dialog {
        materialDialog = MaterialDialog(requireContext()).show {
            customView(
                LayoutRes.dialog_photo_delete,
                scrollable = false,
                noVerticalPadding = true,
                dialogWrapContent = true
            )
            cornerRadius(10f)
            // Ties the dialog to this fragment's lifecycle.
            lifecycleOwner(this@PhotoDeleteDialog)
        }
        (materialDialog.cancelable(false))
        // The dialog is returned after being made non-cancelable, so back presses and outside
        // touches do not close it and only the two buttons do.
        return materialDialog
    }

    override fun initView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) {
        val tvTitle = materialDialog.findViewById<TextView>(ResourceIds.tv_title)
        val tvDesc = materialDialog.findViewById<TextView>(ResourceIds.tv_desc)
        tvCancel = materialDialog.findViewById<TextView>(ResourceIds.tv_cancel)
        tvConfirm = materialDialog.findViewById<TextView>(ResourceIds.tv_confirm)
        // The four strings are copied into the views once here, so they must be set before the
        // views are built, and later changes are not shown.
        tvTitle.text = title
        tvDesc.text = desc
        tvCancel.text = txtCancel
        tvConfirm.text = txtSure
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(tvCancel, tvConfirm) {
            when {
                // Matches the clicked view by reference against the stored views, not by id.
                it == tvCancel -> {
                    callBack?.invoke(-1, "")
                    dismiss()
                }
                it == tvConfirm -> {
                    callBack?.invoke(0, "")
                    dismiss()
                }
            }
        }
    }
}
