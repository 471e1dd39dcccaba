/*
 * Shows a dialog that cannot be cancelled, with a cancel button and a confirm button. It is built
 * from a custom layout on a MaterialDialog, which createDialog creates and shows. initView then
 * looks up the two buttons on that dialog, and onLazyClick wires their clicks. Confirm reports
 * through the inherited callBack with (0, "") before dismissing, while cancel only dismisses.
 */
package com.sytarex.phonelive.moudel.message.dialog

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import android.os.Bundle
import android.widget.TextView
import app.res.LayoutRes
import app.res.ResourceIds
import com.sytarex.phonelive.base.BaseDialogFragment
import com.sytarex.phonelive.utils.setOnClick
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner

class ConversationDeleteDialog : BaseDialogFragment() {
    private lateinit var tvCancel : TextView
    private lateinit var tvConfirm : TextView
    private lateinit var materialDialog: MaterialDialog

    override fun createDialog(): Dialog {
        materialDialog = MaterialDialog(requireContext()).apply {
            // The custom layout must contain tvCancel and tvConfirm, or initView cannot find the
            // buttons.
            customView(LayoutRes.dialogConversationDelete, scrollable = false, noVerticalPadding = true, dialogWrapContent = true)
            cornerRadius(10f)
            lifecycleOwner(this@ConversationDeleteDialog)
            show()
        }
        // With cancelable(false), neither back nor an outside touch closes the dialog, so only the
        // two buttons dismiss it.
        materialDialog.cancelable(false)
        return materialDialog
    }

    override fun initView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?) {
        // materialDialog is lateinit, so this reads it only safely after createDialog has assigned
        // it.
        tvCancel = materialDialog.findViewById(ResourceIds.tvCancel)
        tvConfirm = materialDialog.findViewById(ResourceIds.tvConfirm)
    }

    override fun onLazyClick() {
        super.onLazyClick()

        setOnClick(tvCancel,tvConfirm){
            when(it){
                tvCancel ->{
                    dismiss()
                }
                tvConfirm ->{
                    // callBack is nullable; if none is set, confirm just dismisses like cancel.
                    callBack?.invoke(0,"")
                    dismiss()
                }
            }
        }
    }

}
