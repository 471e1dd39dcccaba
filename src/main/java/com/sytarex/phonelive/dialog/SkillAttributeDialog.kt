/*
 * A dialog for choosing skill attributes from a grid, in which a SkillAttributeBean with status 1
 * counts as selected. The caller sets the title, maximum count and list before showing it, because
 * initView reads them once. A tap on a selected item clears it. Otherwise, single-select mode
 * moves the selection to the tapped item, and multi-select mode adds it while fewer than the
 * maximum are chosen. The sure button needs at least one pick. It reports code 1 with the names
 * and ids, each comma-joined and separated by "·", and then dismisses.
 */
package com.sytarex.phonelive.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SkillAttributeAdapter
import app.res.LayoutRes
import app.res.ResourceIds
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseMaterialDialogFragment
import com.sytarex.phonelive.dialog.bean.SkillAttributeBean
import com.sytarex.phonelive.utils.setOnClick

/**
 * 技能属性选择（段位、特点…）：status 为 1 的项已选中，最多选 maxSelectCount 项。
 * 确定时回调 1 和 "名称·id"，多选时名称、id 各用逗号连接。
 */
class SkillAttributeDialog : BaseMaterialDialogFragment() {
    private lateinit var tvName: TextView
    private lateinit var btnClose: ImageView
    private lateinit var btnSure: TextView
    private lateinit var recyclerView: RecyclerView
    private var titleText = ""
    /**
     * The default 1 puts the dialog in single-select mode, where a tap swaps the choice instead of
     * adding to it.
     */
    private var maxSelectCount = 1
    private var skillList: MutableList<SkillAttributeBean> = ArrayList()

    private val adapter: SkillAttributeAdapter by lazy { SkillAttributeAdapter() }

    fun setTitle(title: String) {
        titleText = title
    }

    fun setMaxSelectCount(count: Int) {
        maxSelectCount = count
    }

    /**
     * The list is kept by reference, so status changes made by taps stay on the caller's beans
     * even if the dialog is closed without confirming.
     */
    fun setSkillList(list: MutableList<SkillAttributeBean>) {
        skillList = list
    }

    override fun getContentView(): Int {
        return LayoutRes.dialog_skill_attribute
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        tvName = materialDialog.findViewById(ResourceIds.tv_name)
        btnClose = materialDialog.findViewById(ResourceIds.btn_close)
        btnSure = materialDialog.findViewById(ResourceIds.btn_sure)
        recyclerView = materialDialog.findViewById(ResourceIds.recycler_view)
        tvName.text = titleText
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        recyclerView.adapter = adapter
        adapter.setList(skillList)
        adapter.setOnItemClickListener { _, _, position ->
            val item = skillList[position]
            // A tap on a selected item clears it in either mode, so the user can always deselect.
            if (item.status == 1) {
                item.status = 0
            } else if (maxSelectCount == 1) {
                // 单选：换选
                skillList.forEach { it.status = 0 }
                item.status = 1
            } else if (skillList.count { it.status == 1 } < maxSelectCount) {
                item.status = 1
            } else {
                ToastUtils.showShort("最多只能选择${maxSelectCount}项")
            }
            // The whole grid is redrawn because a single-select swap changes two rows at once.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(btnClose, btnSure) {
            when (it) {
                btnClose -> dismiss()
                btnSure -> {
                    // The filter keeps the list's order, not the order of the taps.
                    val selected = skillList.filter { bean -> bean.status == 1 }
                    if (selected.isEmpty()) {
                        ToastUtils.showShort("请选择$titleText")
                    } else {
                        // Example: names A and B with ids 3 and 5 report "A,B·3,5".
                        callBack?.invoke(
                            1,
                            selected.joinToString(",") { bean -> bean.name } + "·" + selected.joinToString(",") { bean -> bean.id.toString() }
                        )
                        dismiss()
                    }
                }
            }
        }
    }
}
