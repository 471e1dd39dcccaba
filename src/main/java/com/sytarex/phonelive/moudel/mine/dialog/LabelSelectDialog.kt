/*
 * Shows a dialog where the user picks labels in three groups. Each group has its own
 * LabelViewModel LiveData and its own SelectLabelAdapter. After the views are bound, the dialog
 * registers observers, attaches adapters and click handlers, then asks the view model for all
 * three groups. Every emission replaces that group's list and recounts its header. Row clicks flip
 * a bean's selected flag in place and adjust the header by one. The OK button requires at least
 * one pick per group, then passes the joined names to callBack with code 1 and closes the dialog.
 */
package com.sytarex.phonelive.moudel.mine.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseMaterialDialogFragment
import com.sytarex.phonelive.moudel.material.adapter.SelectLabelAdapter
import com.sytarex.phonelive.moudel.material.bean.SelectLabelBean
import com.sytarex.phonelive.moudel.material.viewmodel.LabelViewModel
import com.sytarex.phonelive.utils.setOnClick
import kotlin.math.max
import kotlin.math.min
import app.res.LayoutRes
import app.res.ResourceIds

class LabelSelectDialog : BaseMaterialDialogFragment() {
    /**
     * Scoped to this fragment by viewModels(), so the three LiveData streams live as long as the
     * dialog's fragment.
     */
    private val labelViewModel: LabelViewModel by viewModels()

    /**
     * The same lazy instance is used by the observer, the click listener and the OK handler, so
     * selections made in the list are what OK reads back.
     */
    private val selfLabelAdapter by lazy { SelectLabelAdapter() }

    private val wantLabelAdapter by lazy { SelectLabelAdapter() }

    private val refuseLabelAdapter by lazy { SelectLabelAdapter() }

    private lateinit var tvOk: TextView
    private lateinit var ivClose: ImageView

    private lateinit var rvRefuseLabelList: RecyclerView
    private lateinit var rvSelfList: RecyclerView
    private lateinit var rvWantLabelList: RecyclerView

    private lateinit var tvSelfLabelChange: TextView
    private lateinit var tvWantLabelChange: TextView
    private lateinit var tvRefuseLabelChange: TextView

    private lateinit var tvSelfLabel: TextView
    private lateinit var tvWantLabel: TextView
    private lateinit var tvRefuseLabel: TextView

    override fun getContentView(): Int {
        return LayoutRes.dialog_label_select
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {

        // Views are looked up on materialDialog. They must be bound before initObserve, because
        // the observers write to the header TextViews.
        tvOk = materialDialog.findViewById(ResourceIds.tv_ok)
        ivClose = materialDialog.findViewById(ResourceIds.iv_close)

        rvRefuseLabelList = materialDialog.findViewById(ResourceIds.rv_refuse_label_list)
        rvSelfList = materialDialog.findViewById(ResourceIds.rv_self_list)
        rvWantLabelList = materialDialog.findViewById(ResourceIds.rv_want_label_list)

        tvSelfLabelChange = materialDialog.findViewById(ResourceIds.tv_self_label_change)
        tvWantLabelChange = materialDialog.findViewById(ResourceIds.tv_want_label_change)
        tvRefuseLabelChange = materialDialog.findViewById(ResourceIds.tv_refuse_label_change)
        tvSelfLabel = materialDialog.findViewById(ResourceIds.tv_self_label)
        tvWantLabel = materialDialog.findViewById(ResourceIds.tv_want_label)
        tvRefuseLabel = materialDialog.findViewById(ResourceIds.tv_refuse_label)

        // Observers are registered before the get calls below, so the first results already have
        // an adapter and a header to update.
        initObserve()
        initRecyclerView()
        updateSelfLabel()
        updateWantLabel()
        updateRefuseLabel()
    }

    private fun initObserve() {
        // The count is recomputed from the new list rather than reset to zero, because incoming
        // beans may already be marked selected.
        labelViewModel.selfLabelLiveData.observe(this) {
            selfLabelAdapter.setList(it)
            tvSelfLabel.text ="我是(${selfLabelAdapter.data.count { bean -> bean.selected }}/7)"
        }

        labelViewModel.wantLabelLiveData.observe(this) {
            wantLabelAdapter.setList(it)
            tvWantLabel.text ="我爱玩(${wantLabelAdapter.data.count { bean -> bean.selected }}/7)"
        }

        labelViewModel.refuseLabelLiveData.observe(this) {
            refuseLabelAdapter.setList(it)
            tvRefuseLabel.text ="我拒绝(${refuseLabelAdapter.data.count { bean -> bean.selected }}/7)"
        }
    }

    // Each group allows at most 7 selected labels.
    private fun initRecyclerView() {
        rvSelfList.adapter = selfLabelAdapter
        rvWantLabelList.adapter = wantLabelAdapter
        rvRefuseLabelList.adapter = refuseLabelAdapter
        // selected is the clicked bean's state before the toggle. list holds the beans selected
        // before the click, so its size is the count the header should currently show.
        selfLabelAdapter.setOnItemClickListener { adapter, view, position ->
            val selected = selfLabelAdapter.data[position].selected
            val list = selfLabelAdapter.data.filter { it.selected }
            // Blocks only a new selection once seven are chosen. Deselecting is always allowed.
            if (!selected && list.size>=7) {
                return@setOnItemClickListener
            }
            selfLabelAdapter.data[position].selected = !selected
            // Worked example: with 3 selected, picking an unselected row shows 4/7, and unpicking
            // a selected row shows 2/7. min and max clamp the result to 0..7.
            if (!selected){
                tvSelfLabel.text ="我是(${min(7,list.size+1)}/7)"
            }else {
                tvSelfLabel.text ="我是(${max(0,list.size-1)}/7)"
            }
            // Only the clicked row is redrawn. The header was changed by arithmetic above, not
            // recounted from the data.
            selfLabelAdapter.notifyItemChanged(position)
        }
        // Same toggle, limit and counter rules as the self group, applied to the want adapter.
        wantLabelAdapter.setOnItemClickListener { adapter, view, position ->
            val selected = wantLabelAdapter.data[position].selected
            val list = wantLabelAdapter.data.filter { it.selected }
            if (!selected && list.size>=7) {
                return@setOnItemClickListener
            }
            wantLabelAdapter.data[position].selected = !selected
            if (!selected){
                tvWantLabel.text ="我爱玩(${min(7,list.size+1)}/7)"
            }else {
                tvWantLabel.text ="我爱玩(${max(0,list.size-1)}/7)"
            }
            wantLabelAdapter.notifyItemChanged(position)
        }
        // Same rules again for the refuse adapter and its header.
        refuseLabelAdapter.setOnItemClickListener { adapter, view, position ->
            val selected = refuseLabelAdapter.data[position].selected
            val list = refuseLabelAdapter.data.filter { it.selected }
            if (!selected && list.size>=7) {
                return@setOnItemClickListener
            }
            refuseLabelAdapter.data[position].selected = !selected
            if (!selected){
                tvRefuseLabel.text ="我拒绝(${min(7,list.size+1)}/7)"
            }else {
                tvRefuseLabel.text ="我拒绝(${max(0,list.size-1)}/7)"
            }
            refuseLabelAdapter.notifyItemChanged(position)
        }
    }

    private fun updateRefuseLabel() {
        // This only starts a request. The result reaches the adapter through the matching observer
        // in initObserve, which replaces the list.
        labelViewModel.getRefuseLabel()
    }

    private fun updateSelfLabel() {
        labelViewModel.getSelfLabel()
    }

    private fun updateWantLabel() {
        labelViewModel.getWantLabel()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // The when compares the clicked view by identity against the four bound views to route the
        // click.
        setOnClick(tvSelfLabelChange, tvWantLabelChange, tvRefuseLabelChange, tvOk) {
            when (it) {
                tvSelfLabelChange -> updateSelfLabel()
                tvWantLabelChange -> updateWantLabel()
                tvRefuseLabelChange -> updateRefuseLabel()
                tvOk -> {
                    // Groups are checked in order self, want, refuse. The first empty group shows
                    // its toast and returns, leaving the dialog open with its current picks.
                    if (selfLabelAdapter.data.none {
                            it.selected
                        }) {
                        ToastUtils.showShort("选择一条我是标签")
                        return@setOnClick
                    }
                    if (wantLabelAdapter.data.none {
                            it.selected
                        }) {
                        ToastUtils.showShort("选择一条我爱玩标签")
                        return@setOnClick
                    }
                    if (refuseLabelAdapter.data.none {
                            it.selected
                        }) {
                        ToastUtils.showShort("选择一条我拒绝标签")
                        return@setOnClick
                    }
                    // Names keep the adapter's row order, not the order in which they were picked.
                    val selfList = selfLabelAdapter.data.filter {
                        it.selected
                    }.map {
                        it.name
                    }
                    val wantList = wantLabelAdapter.data.filter {
                        it.selected
                    }.map {
                        it.name
                    }
                    val refuseList = refuseLabelAdapter.data.filter {
                        it.selected
                    }.map {
                        it.name
                    }
                    // Example: self picks A and B, want pick C, refuse pick D give "A·B,C,D".
                    // Names within a group are joined by "·", and the three groups by ",".
                    val result = listOf(selfList.joinToString("·"), wantList.joinToString("·"), refuseList.joinToString("·")).joinToString(",")
                    // callBack is nullable. When it is null nothing is delivered, but the dialog
                    // still dismisses.
                    callBack?.invoke(1, result)
                    dismiss()
                }
            }
        }
    }
}
