/*
 * Shows a non-cancelable tip that displays a sex label chosen by isMale, where agree reports code
 * 0 through callBack and cancel closes without a callback. createDialog builds the MaterialDialog,
 * and initView then looks up its views in that dialog, so createDialog has to run first.
 */
package com.sytarex.phonelive.moudel.material.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.res.LayoutRes
import app.res.ResourceIds
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.sytarex.phonelive.base.BaseDialogFragment
import com.sytarex.phonelive.utils.setOnClick

class SexSelectTipDialog : BaseDialogFragment() {
    /**
     * Read only in initView, so it must be assigned before the dialog is shown.
     */
    var isMale: Boolean = true
    private lateinit var materialDialog: MaterialDialog

    private lateinit var tvMale: TextView
    private lateinit var tvTitle: TextView
    private lateinit var tvAgree: TextView
    private lateinit var tvCancel: TextView

    override fun createDialog(): Dialog {
        // lifecycleOwner ties the dialog to this fragment, so material-dialogs dismisses it when
        // the fragment is destroyed.
        materialDialog = MaterialDialog(requireContext()).customView(
            LayoutRes.dialog_sex_select_tip,
            noVerticalPadding = true,
            dialogWrapContent = true
        ).cornerRadius(10f)
            .lifecycleOwner(this).apply { show() }
        // Back presses and outside taps cannot close the dialog, so only the two buttons end it.
        materialDialog.cancelable(false)

        return materialDialog
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        tvAgree = materialDialog.findViewById(ResourceIds.tv_agree)
        tvCancel = materialDialog.findViewById(ResourceIds.tv_cancel)
        tvTitle = materialDialog.findViewById(ResourceIds.tv_title)
        tvMale = materialDialog.findViewById(ResourceIds.tv_male)
        // Besides the label text, isSelected switches the view's selected state so that a
        // state-based background or text color can mark the male case.
        if (isMale) {
            tvMale.text = "男"
            tvMale.isSelected = true
        } else {
            tvMale.text = "女"
            tvMale.isSelected = false
        }
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(tvAgree, tvCancel) {
            // Dispatch compares view references, not ids, and the cancel branch reports nothing to
            // the caller.
            if (it == tvAgree) {
                callBack?.invoke(0, "")
                dismiss()
            } else if (it == tvCancel) {
                dismiss()
            }

        }
    }
}
