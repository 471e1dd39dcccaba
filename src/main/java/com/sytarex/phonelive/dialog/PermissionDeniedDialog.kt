/*
 * Shows a material dialog saying a named permission could not be obtained, with buttons to cancel
 * or to go to settings. createDialog must run before initView because it creates the dialog whose
 * custom view initView reads. setMessage must be called before initView for the permission name to
 * appear in the text. The settings button only reports back through callBack, leaving any
 * navigation to the caller.
 */
package com.sytarex.phonelive.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sytarex.phonelive.base.BaseDialogFragment
import com.sytarex.phonelive.utils.setOnClick
import app.res.LayoutRes
import app.res.ResourceIds
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

class PermissionDeniedDialog : BaseDialogFragment() {

    private var message = ""

    fun setMessage(message: String) {
        this.message = message
    }

    private lateinit var materialDialog: MaterialDialog
    private lateinit var cancelButton: TextView
    private lateinit var settingButton: TextView

    override fun createDialog(): Dialog {
        return MaterialDialog(requireContext()).apply {
            // Inflates the permission-denied layout as the custom view; the dialog is shown and
            // kept in materialDialog so initView can find its children.
            customView(LayoutRes.dialog_auth_permission_denied, null, false, true, false, true)
            show()
            materialDialog = this
        }
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        materialDialog.getCustomView().apply {
            // The stored message is inserted into the title, so an empty message leaves a blank
            // where the permission name would be.
            this.findViewById<TextView>(ResourceIds.title).text = "无法获取 $message 权限，请到设置中开启权限以正常使用该功能"
            cancelButton = findViewById<TextView>(ResourceIds.cancelButton)
            settingButton = findViewById<TextView>(ResourceIds.settingButton)
        }
    }

    override fun onLazyClick() {

        val views = arrayOf<View>(cancelButton, settingButton)
        // Cancel closes the dialog; settings sends code 1 with "toSetting" to the callback and
        // leaves the dialog open, and nothing happens if no callback is set.
        setOnClick(*views) {
            when (it) {
                cancelButton -> {
                    dismiss()
                }

                settingButton -> {
                    callBack?.invoke(1, "toSetting")
                }
            }
        }
    }
}
