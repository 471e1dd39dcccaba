/*
 * Shows a dialog with a title and a body text over a transparent, full-width window with
 * half-strength dimming, and closes it when the confirm button is tapped. setTitle only stores the
 * text, and onViewCreated copies it into the view once, so the title must be set before the dialog
 * is shown; later calls change nothing on screen. The body text is chosen by comparing the stored
 * title with one fixed literal.
 */
package com.sytarex.phonelive.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.res.LayoutRes
import app.res.ResourceIds
import app.res.StringRes

class CouponDialog : DialogFragment() {
    private lateinit var confirmButton: ImageView
    private lateinit var titleView: TextView
    private lateinit var contentView: TextView
    private var title: String = ""

    private fun View.setClickAction(action: (View) -> Unit) {
        setOnClickListener { action(it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setDimAmount(0.5f)
        }
        // Taps outside the dialog do not close it, so the confirm button is the on-screen way out.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutRes.dialog_coupon, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Clears the decor view's background once the dialog starts, so only the inflated layout's
        // own drawables are visible around the content.
        dialog?.window?.decorView?.background = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        confirmButton = view.findViewById(ResourceIds.btn_confirm)
        titleView = view.findViewById(ResourceIds.tv_title)
        contentView = view.findViewById(ResourceIds.tv_content)
        titleView.text = title
        // Only an exact match with the literal picks coupon_content; any other title, including
        // the empty default, gets default_content.
        contentView.text = getString(if (title == "优惠券") StringRes.coupon_content else StringRes.default_content)

        confirmButton.setClickAction {
            dismiss()
        }
    }

    fun setTitle(text: String) {
        title = text
    }
}
