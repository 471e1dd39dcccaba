/*
 * Shows a transparent, dim-backed dialog that lists quanList with the price text and reports the
 * confirm tap through callBack. Callers set quanList, price and callBack before showing it,
 * because onViewCreated reads the list and price only once. onCreateDialog styles the window and
 * onStart clears the decor background. The confirm button closes the dialog and then invokes
 * callBack with 1 and an empty string.
 */
package com.sytarex.phonelive.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MainQuanAdapter
import app.res.LayoutRes
import app.res.ResourceIds
import com.sytarex.phonelive.moudel.main.bean.QuanBean
import com.noober.background.view.BLTextView

class QuanDialogFragment : DialogFragment() {

    private lateinit var quanRecyclerView: RecyclerView
    private lateinit var priceView: TextView
    private lateinit var confirmButton: BLTextView
    private lateinit var tipView: TextView
    private lateinit var tipView2: TextView

    private val quanAdapter by lazy {
        MainQuanAdapter()
    }

    /** 外部修改该值，业务自定义 */
    var quanList = mutableListOf<QuanBean>()
    /**
     * Set by the caller. In this class it is invoked only from the confirm button, always with 1
     * and an empty string.
     */
    var callBack: (
        (
        switchType: Int,
        qxd: String
    ) -> Unit
    )? = null

    var price = ""

    // #region 点击事件相关
    private fun View.setClickAction(action: ((View) -> Unit)) {
        setOnClickListener {
            action.invoke(it)
        }
    }
    // #endregion

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setDimAmount(0.5f)
        }
        // Back presses still cancel the dialog, since isCancelable is left at its default.
        dialog.setCanceledOnTouchOutside(false) // 点外部不关闭
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutRes.quanDialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Clears the decor background on every start, on top of the transparent window drawable
        // set in onCreateDialog.
        dialog?.window?.decorView?.background = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        quanRecyclerView = view.findViewById(ResourceIds.quanRecyclerView)
        priceView = view.findViewById(ResourceIds.priceView)
        confirmButton = view.findViewById(ResourceIds.confirmButton)
        tipView = view.findViewById(ResourceIds.tipView)
        tipView2 = view.findViewById(ResourceIds.tipView2)

        // Gives all three text views the same shadow: a 1px blur radius, no horizontal offset, and
        // a 2px downward offset.
        priceView.setShadowLayer(1f, 0f, 2f, 0xFFFFFF00.toInt())
        tipView.setShadowLayer(1f, 0f, 2f, 0xFFFFFF00.toInt())
        tipView2.setShadowLayer(1f, 0f, 2f, 0xFFFFFF00.toInt())

        priceView.text = price
        quanAdapter.setList(quanList)
        quanRecyclerView.adapter = quanAdapter

        confirmButton.setClickAction {
            this.dismiss()
            callBack?.invoke(1, "")
        }
    }
}
