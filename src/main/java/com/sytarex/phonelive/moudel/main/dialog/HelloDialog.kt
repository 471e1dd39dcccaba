/*
 * Shows a fixed custom layout in a rounded MaterialDialog that the user cannot dismiss.
 */
package com.sytarex.phonelive.moudel.main.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.sytarex.phonelive.base.BaseDialogFragment
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.MaterialDialog as ListPage
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import app.res.LayoutRes

class HelloDialog : BaseDialogFragment() {
    private lateinit var materialDialog: ListPage

    override fun createDialog(): Dialog {
        materialDialog = ListPage(requireContext()).also {
            it.customView(LayoutRes.hello_dialog, dialogWrapContent = true, noVerticalPadding = true, scrollable = false)
            it.cornerRadius(10f)
            // Ties the dialog to this fragment's lifecycle so that it is dismissed when the
            // fragment is destroyed.
            it.lifecycleOwner(this)
            it.show()
        }
        // cancelable(false) blocks both the back key and outside taps, so the dialog closes only
        // from code.
        materialDialog.cancelable(false)
        return materialDialog
    }

    /**
     * The layout has no bound text or listeners, so there is nothing to set up here.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {}
}
