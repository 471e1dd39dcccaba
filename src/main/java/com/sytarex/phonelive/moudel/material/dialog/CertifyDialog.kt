/*
 * Shows a non-cancelable rounded notice dialog with a single acknowledge button. createDialog
 * builds, shows and stores the MaterialDialog, and initView then looks up the button in it, so
 * initView depends on createDialog having run first. The back key reports callBack(1, "") without
 * closing the dialog, while the button closes it and calls nullParamCallBack.
 */
package com.sytarex.phonelive.moudel.material.dialog

import app.res.LayoutRes
import app.res.ResourceIds

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup

import com.sytarex.phonelive.base.BaseDialogFragment
import com.sytarex.phonelive.utils.setOnClick
import com.noober.background.view.BLTextView

import com.afollestad.materialdialogs.MaterialDialog

import com.afollestad.materialdialogs.customview.customView

import com.afollestad.materialdialogs.lifecycle.lifecycleOwner

class CertifyDialog: BaseDialogFragment() {

    private lateinit var materialDialog: MaterialDialog

    private lateinit var tvRoger: BLTextView

    override fun createDialog(): Dialog {
        val dialog = MaterialDialog(
            requireContext()
        )
        dialog.customView(
            LayoutRes.s1,
            scrollable = false,
            noVerticalPadding = true,
            dialogWrapContent = true
        )
        dialog.cancelable(false)
        dialog.cornerRadius(20f)
        // A transparent window background lets the 20f corner radius show instead of a square
        // frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.lifecycleOwner(this@CertifyDialog)
        // Returning true consumes back presses, so the dialog stays open and only the callback
        // fires; other keys pass through.
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                callBack?.invoke(1, "")
                true
            } else
                false
        }
        dialog.show()
        materialDialog = dialog
        return dialog
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        tvRoger = materialDialog.findViewById(ResourceIds.Ef)
    }

    override fun onLazyClick() {
        setOnClick(tvRoger){
            // Closes the dialog first, then notifies the no-argument listener.
            dismiss()
            nullParamCallBack?.invoke()
        }
    }
}
