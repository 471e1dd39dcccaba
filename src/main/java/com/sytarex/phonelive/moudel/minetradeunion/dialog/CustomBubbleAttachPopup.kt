/*
 * Shows a black bubble popup attached to a view, listing the given strings in a RecyclerView;
 * tapping a row hands its index to the caller's function and closes the popup. The list is bound
 * in onCreate, once the layout exists.
 */
package com.sytarex.phonelive.moudel.minetradeunion.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.sytarex.phonelive.moudel.minetradeunion.adapter.CustomBubbleAttachAdapter
import com.lxj.xpopup.core.BubbleAttachPopupView
import res.R
import com.blankj.utilcode.util.SizeUtils

@SuppressLint("ViewConstructor")
class CustomBubbleAttachPopup(
    context: Context,
    list: List<String>,
    clickFun: (Int) -> Unit
) : BubbleAttachPopupView(context) {
    private var items: List<String> = list
    private var clickFunction: (position: Int) -> Unit = clickFun

    override fun getImplLayoutId() = R.layout.app_layout_bubble_attach_popup

    override fun onCreate() {
        super.onCreate()
        // Sizes go through dp2px so the shadow and arrow scale with screen density.
        this.setBubbleBgColor(Color.BLACK)
        this.setBubbleShadowSize(SizeUtils.dp2px(1f))
        this.setBubbleShadowColor(Color.BLACK)
        this.setArrowWidth(SizeUtils.dp2px(6f))
        this.setArrowHeight(SizeUtils.dp2px(8f))
        this.setArrowRadius(SizeUtils.dp2px(1f))

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        //open dialog  实例adapter
        val adapter by lazy { CustomBubbleAttachAdapter() }
        //自定的加载进去
        adapter.setList(items)
        recyclerView.adapter = adapter
        // The callback runs before dismiss, with position indexing into items; for example,
        // tapping the second row passes 1.
        adapter.setOnItemClickListener { _, _, position ->
            this.clickFunction(position)
            this.dismiss()
        }
    }
}
