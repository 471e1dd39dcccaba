/*
 * Builds one tappable row per stored string inside the dialog_bottom_list layout. Items must be
 * added with addItem before the dialog's view is created, because initView turns the list into
 * rows only once.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import app.res.LayoutRes
import app.res.ResourceIds

import com.sytarex.phonelive.base.BaseMaterialDialogFragment

/**
 * Bottom list of the items added with addItem, then cancel. callBack gets the tapped item's index
 * and text; every tap closes the dialog.
 */
class BottomListDialog : BaseMaterialDialogFragment() {

    /**
     * Strings added after initView has run are stored but never shown, since rows are created only
     * there.
     */
    private val items = mutableListOf<String>()

    fun addItem(text: String) {
        items.add(text)
    }

    override fun getContentView(): Int {
        return LayoutRes.dialog_bottom_list
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        val llItems = materialDialog.findViewById<LinearLayout>(ResourceIds.ll_items)
        // index is the position in items, so the first added string reports 0, and rows appear in
        // insertion order.
        items.forEachIndexed { index, text ->
            val item = TextView(requireContext())
            item.text = text
            item.gravity = Gravity.CENTER
            // setPadding takes pixels, not dp, so the row height changes with screen density.
            item.setPadding(0, 40, 0, 40)
            item.setOnClickListener {
                // callBack may be null; then a tap only dismisses.
                callBack?.invoke(index, text)
                dismiss()
            }
            llItems.addView(item, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        materialDialog.findViewById<TextView>(ResourceIds.tv_cancel).setOnClickListener { dismiss() }
    }
}
