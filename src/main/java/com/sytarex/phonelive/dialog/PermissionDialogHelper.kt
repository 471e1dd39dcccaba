package com.sytarex.phonelive.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.PermissionUtils

/**
 * Shows PermissionDeniedDialog when a permission is refused: its setting button opens the app's
 * settings page. One dialog at a time; init() forgets it (the permission utils call it on destroy).
 */
object PermissionDialogHelper {
    private var dialog: PermissionDeniedDialog? = null

    fun showPermissionRefuseDialog(activity: FragmentActivity, name: String) {
        show(activity.supportFragmentManager, name)
    }

    fun showPermissionRefuseDialogInFragment(fragment: Fragment, name: String) {
        show(fragment.childFragmentManager, name)
    }

    fun init() {
        dialog = null
    }

    private fun show(manager: FragmentManager, name: String) {
        if (dialog?.isAdded == true) return
        dialog = PermissionDeniedDialog().apply {
            setMessage(name)
            callBack = { _, _ ->
                PermissionUtils.launchAppDetailsSettings()
                dismiss()
            }
        }
        dialog?.show(manager, "PermissionDeniedDialog")
    }
}
