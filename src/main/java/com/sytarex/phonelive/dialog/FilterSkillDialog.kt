/*
 * Shows a titled dialog listing the filterTypes groups through FilterAdapter. Set name and
 * filterTypes before initView runs, because it reads them only once. Reset changes the selection
 * flags inside the beans of filterTypes itself, so anyone holding that list sees the change.
 * Confirm reports code 1 through callBack and then dismisses.
 */
package com.sytarex.phonelive.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.LayoutRes
import app.res.ResourceIds
import com.sytarex.phonelive.base.BaseMaterialDialogFragment
import com.sytarex.phonelive.moudel.friend.adapter.FilterAdapter
import com.sytarex.phonelive.moudel.friend.bean.SkillFilterTypeBean
import com.sytarex.phonelive.utils.getScreenWidth
import com.sytarex.phonelive.utils.setHeight
import com.sytarex.phonelive.utils.setOnClick

/**
 * 技能筛选界面
 */
class FilterSkillDialog:BaseMaterialDialogFragment() {
    private lateinit var tvName: TextView
    private lateinit var btnClose: ImageView
    private lateinit var btnRest: TextView
    private lateinit var btnSure: TextView
    private lateinit var recyclerView: RecyclerView
    var name:String = ""

    private val adapter: FilterAdapter by lazy { FilterAdapter() }
    var filterTypes:List<SkillFilterTypeBean> = ArrayList()

    private fun initRecyclerView() {
        val total = filterTypes.map { it.list ?: emptyList() }.filter { it.isNotEmpty() }.sumOf { it.size }
        // This counts the items across all groups. Above 20 items, for example three groups of 8
        // giving 24, the list height is set to the screen width plus 200, or to 300 when there is
        // no context. At 20 items or fewer, the layout keeps its own height.
        if (total > 20) {
            try {
                recyclerView.setHeight(context?.let { it.getScreenWidth()+200}?: 300)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        recyclerView.adapter = adapter
        adapter.setList(filterTypes)
    }

    override fun getContentView(): Int {
        return LayoutRes.dialog_filter_skill
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        tvName = materialDialog.findViewById<TextView>(ResourceIds.tv_name)
        btnClose = materialDialog.findViewById(ResourceIds.btn_close)
        btnRest = materialDialog.findViewById(ResourceIds.btn_rest)
        btnSure = materialDialog.findViewById(ResourceIds.btn_sure)
        recyclerView = materialDialog.findViewById(ResourceIds.recycler_view)
        tvName.text=name
        initRecyclerView()
    }

    override fun onLazyClick() {
        super.onLazyClick()

        // The button fields are lateinit, so initView must have bound them before this runs, or
        // reading them throws.
        setOnClick(btnClose,btnRest,btnSure){
            when(it){
                btnClose->{
                    dismiss()
                }
                btnRest->{
                    // Item 0 of each group becomes selected and every other item is cleared. The
                    // whole list is then redrawn, because any row may have changed.
                    filterTypes.forEach { typeBean ->
                        typeBean.list.forEachIndexed { index, bean ->
                            bean.isSelected=index==0//每组只选中第一项
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
                btnSure->{
                    callBack?.invoke(1,"")
                    dismiss()
                }
            }
        }

    }
}
