/*
 * Shows an app update prompt in a MaterialDialog built from a custom layout, with the version and
 * change text that the caller sets beforehand. createDialog must run before initView, because
 * initView finds its views inside the dialog that createDialog made. Tapping the update button
 * reports "updateNow" with code 0 through callBack. Later, updateButtonText and updateCloseState
 * can change the button label and whether outside taps or the back key close the dialog.
 */
package com.sytarex.phonelive.moudel.main.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.sytarex.phonelive.base.BaseDialogFragment
import com.sytarex.phonelive.utils.setOnClick
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.MaterialDialog as ListPage
import app.res.LayoutRes
import app.res.ResourceIds

class AppUpdateDialog: BaseDialogFragment() {
    /**
     * This and updateContent are read only once, in initView, so set both before the views are
     * bound.
     */
    var versionName: String = ""
    var updateContent: String = ""
    private lateinit var materialDialog: ListPage

    private lateinit var  tvUpdateNow: TextView

    override fun createDialog(): Dialog {
        materialDialog = ListPage(requireContext()).also {
            it.customView(
                LayoutRes.app_update_dialog,
                dialogWrapContent = true,
                noVerticalPadding = true, scrollable = false
            )
            // Clears the dialog view's background so that only the custom layout's own background
            // shows.
            it.view.setBackgroundColor(Color.TRANSPARENT)
            it.show()
        }
        return materialDialog
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        val customView = materialDialog.getCustomView()
        val tvPublish = customView.findViewById<TextView>(ResourceIds.app_update_version)
        val tvContent = customView.findViewById<TextView>(ResourceIds.app_update_content)
        tvUpdateNow = customView.findViewById(ResourceIds.btnUpdateNow)
        tvPublish.text = versionName
        tvContent.text = updateContent
    }

    override fun onLazyClick() {
        setOnClick(tvUpdateNow) {
            callBack?.invoke(0,"updateNow")
        }
    }

    /**
     * tvUpdateNow is lateinit and set in initView, so this must not be called before initView.
     */
    fun updateButtonText(text: String){
        tvUpdateNow.text = text
    }

    //更新关闭状态
    fun updateCloseState(canBackClose : Boolean, canBankFinish : Boolean){
        if (this.cancelOnTouch != canBackClose){
            this.cancelOnTouch = canBackClose
            materialDialog.setCanceledOnTouchOutside(canBackClose)
        }
        if (this.canBankFinish != canBankFinish){
            this.canBankFinish = canBankFinish
            if (!canBankFinish)
                // Returning true for KEYCODE_BACK consumes the back key so it cannot close the
                // dialog, while other keys pass through.
                materialDialog.setOnKeyListener{_, keyCode,_-> keyCode == KeyEvent.KEYCODE_BACK }
            else
                materialDialog.setOnKeyListener(null)
        }
    }
}
