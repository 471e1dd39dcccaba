/*
 * A dialog for picking one price for a skill, billed per round or per day, from a list of
 * DataPrice entries. The caller sets the title, current price, daily flag and list before showing
 * it, because initView reads those fields only once, while it builds the view. initView marks the
 * entries whose price equals the current price as selected and fills a three-column grid. A tap
 * moves the selection, but only onto an unlocked entry. The sure button reports the first selected
 * entry through callBack as code 1 with "price·id" and dismisses; close only dismisses.
 */
package com.sytarex.phonelive.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DataPriceAdapter
import app.res.LayoutRes
import app.res.ResourceIds
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseMaterialDialogFragment
import com.sytarex.phonelive.moudel.mineskill.bean.DataPrice
import com.sytarex.phonelive.utils.setOnClick

/**
 * 技能价格选择（每局或每天）：已解锁的价格可选，当前价格预先选中。
 * 确定时回调 1 和 "价格·价格id"。
 */
class PriceSelectDialog : BaseMaterialDialogFragment() {
    private lateinit var tvName: TextView
    private lateinit var btnClose: ImageView
    private lateinit var btnSure: TextView
    private lateinit var recyclerView: RecyclerView
    private var titleText = ""
    /**
     * With the default 0, no entry starts selected unless one has price 0.
     */
    private var selectedPrice = 0
    private var isDaily = false
    private var priceList: List<DataPrice> = ArrayList()

    private val adapter: DataPriceAdapter by lazy { DataPriceAdapter() }

    fun setTitle(title: String) {
        titleText = title
    }

    fun setSelectedPrice(price: Int) {
        selectedPrice = price
    }

    fun setDaily(daily: Boolean) {
        isDaily = daily
    }

    /**
     * The list is kept by reference, so the isSelected flags set below change the caller's own
     * DataPrice objects.
     */
    fun setPriceList(list: List<DataPrice>) {
        priceList = list
    }

    override fun getContentView(): Int {
        return LayoutRes.dialog_price_select
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        tvName = materialDialog.findViewById(ResourceIds.tv_name)
        btnClose = materialDialog.findViewById(ResourceIds.btn_close)
        btnSure = materialDialog.findViewById(ResourceIds.btn_sure)
        recyclerView = materialDialog.findViewById(ResourceIds.recycler_view)
        tvName.text = if (isDaily) "$titleText（每天）" else "$titleText（每局）"
        // Example: selectedPrice 20 with prices 10, 20, 30 selects only the second. If several
        // entries share that price, they all start selected.
        priceList.forEach { it.isSelected = it.price == selectedPrice }
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        recyclerView.adapter = adapter
        adapter.setList(priceList)
        // The position indexes priceList, so this relies on the adapter showing the list in the
        // same order.
        adapter.setOnItemClickListener { _, _, position ->
            val item = priceList[position]
            // Only is_unlock 0 blocks the pick. Any other value counts as unlocked.
            if (item.is_unlock == 0) {
                ToastUtils.showShort("该价格暂未解锁")
            } else {
                // The identity check selects only the tapped object, even when another entry has
                // equal fields.
                priceList.forEach { it.isSelected = it === item }
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // Uses the views that initView assigned. Reading a lateinit field before that would throw.
        setOnClick(btnClose, btnSure) {
            when (it) {
                btnClose -> dismiss()
                btnSure -> {
                    // This is null when the current price matched no entry and the user tapped
                    // none.
                    val item = priceList.firstOrNull { bean -> bean.isSelected }
                    if (item == null) {
                        ToastUtils.showShort("请选择价格")
                    } else {
                        // Example: price 30 with id 7 reports "30·7".
                        callBack?.invoke(1, "${item.price}·${item.id}")
                        dismiss()
                    }
                }
            }
        }
    }
}
