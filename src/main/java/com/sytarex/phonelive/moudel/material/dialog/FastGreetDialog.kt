/*
 * Shows a dialog where the user picks greet targets from a list fed by the shared GreetViewModel
 * and one greeting phrase from a fixed set, then sends them in one request. createDialog builds
 * and shows the MaterialDialog, and initView then finds its views through materialDialog, so
 * createDialog must run first. Selection state is kept on the adapter items themselves, and
 * fastGreet reads it back when tvFastGreet is tapped. Each exit path reports through callBack with
 * code 1 and an empty string.
 */
package com.sytarex.phonelive.moudel.material.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import app.res.LayoutRes
import app.res.ResourceIds
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseDialogFragment
import com.sytarex.phonelive.moudel.material.adapter.FastGreetAdapter
import com.sytarex.phonelive.moudel.material.adapter.FastGreetContentAdapter
import com.sytarex.phonelive.moudel.material.bean.FastGreetContentBean
import com.sytarex.phonelive.moudel.material.viewmodel.GreetViewModel
import com.sytarex.phonelive.utils.setOnClick

class FastGreetDialog : BaseDialogFragment() {
    /**
     * activityViewModels scopes the model to the host activity, so greetList here is the same data
     * the activity holds.
     */
    private val fastViewModel: GreetViewModel by activityViewModels()

    private lateinit var tvFastGreet: TextView
    private lateinit var rvGreetList: RecyclerView
    private lateinit var rvGreetContentList: RecyclerView


    private val greetAdapter: FastGreetAdapter by lazy { FastGreetAdapter() }
    private val greetContentAdapter: FastGreetContentAdapter by lazy { FastGreetContentAdapter() }

    /**
     * Assigned in createDialog; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var materialDialog: MaterialDialog
    override fun createDialog(): Dialog {
        materialDialog = MaterialDialog(requireContext()).apply {
            customView(LayoutRes.dialog_fast_greet, noVerticalPadding = true, dialogWrapContent = true)
            cancelOnTouchOutside(false)
            cornerRadius(20f)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            lifecycleOwner(this@FastGreetDialog)
            // The back key reports through the callback instead of closing the dialog
            setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    callBack?.invoke(1, "")
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
            // The dialog is shown here, as part of being created.
            show()
        }
        return materialDialog
    }

    override fun initView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) {
        materialDialog.apply {
            rvGreetList = findViewById(ResourceIds.rv_greet_list)
            rvGreetContentList = findViewById(ResourceIds.rv_greet_content_list)
            tvFastGreet = findViewById(ResourceIds.tv_fast_greet)
            rvGreetList.adapter = greetAdapter
            rvGreetContentList.adapter = greetContentAdapter
            // The first phrase starts selected, so a greeting is chosen even if the user never
            // taps this list.
            greetContentAdapter.setList(
                listOf(
                    FastGreetContentBean(
                        "掐指一算，你在想我",
                        true
                    ), FastGreetContentBean("可以认识一下好看的你嘛", false), FastGreetContentBean(
                        "冒昧跟你打个招呼", false
                    ), FastGreetContentBean("听说你人很好，所以我来了！", false)
                )
            )
        }
        // Single choice: only the tapped row becomes selected and all others are cleared, so the
        // whole list is refreshed because the old selection could be on any row.
        greetContentAdapter.setOnItemClickListener { adapter, view, position ->
            greetContentAdapter.data.forEachIndexed { index, item ->
                item.isSelected = index == position
            }
            greetContentAdapter.notifyDataSetChanged()
        }

        // Multi choice: a tap toggles one item, and the button label depends on whether any item
        // is still selected, so unselecting the last one switches the label.
        greetAdapter.setOnItemClickListener { adapter, view, position ->
            val item = greetAdapter.getItem(position)
            item.selected = !item.selected
            val select = greetAdapter.data.filter {
                it.selected
            }.isNotEmpty()
            if (!select) {
                tvFastGreet.text = "取消并进入"
            } else {
                tvFastGreet.text = "一键关注并打招呼"
            }
            greetAdapter.notifyItemChanged(position)
        }
        // Each emission replaces the adapter's whole list.
        fastViewModel.greetList.observe(this) {
            greetAdapter.setList(it)
        }
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // The when matches tvFastGreet, the only view registered here.
        setOnClick(tvFastGreet) {
            when (it) {
                tvFastGreet -> {
                    fastGreet()
                }
            }

        }
    }

    private fun fastGreet() {
        val selectGreetBeans = greetAdapter.data.filter {
            it.selected
        }
        if (selectGreetBeans.isNotEmpty()) {
            // mapNotNull drops items whose greetBean or uid is null, and the uids are joined with
            // commas, e.g. 12 and 34 become "12,34".
            val uids = selectGreetBeans.mapNotNull {
                it.greetBean?.uid
            }
            val uid = uids.joinToString(",")
            // If no phrase is selected, the text falls back to the default first phrase.
            val content = greetContentAdapter.data.find {
                it.isSelected
            }?.content ?: "掐指一算，你在想我"
            // Both success and failure report through callBack and dismiss; failure also shows the
            // message as a toast.
            fastViewModel.fastGreet(uid, content, {
                callBack?.invoke(1, "")
                dismiss()
            }, {
                ToastUtils.showShort(it)
                callBack?.invoke(1, "")
                dismiss()
            })
        } else {
            // With nothing selected, the dialog closes without a request.
            callBack?.invoke(1, "")
            dismiss()
        }
    }
}
