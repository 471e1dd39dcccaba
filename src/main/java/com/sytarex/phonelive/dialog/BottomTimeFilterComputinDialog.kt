/*
 * A bottom dialog that lets the user choose a start and end date, sends them to the view model's
 * income filter, and shows the three income figures it returns. initView looks up the views, shows
 * today's date on both labels, and keeps the chosen times in local variables that the click
 * listeners share. Reset restores those times and clears the results. Confirm shows a loading
 * dialog, converts the times to seconds and queries; both the success and failure callbacks
 * dismiss the loading dialog.
 */
package com.sytarex.phonelive.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.res.LayoutRes
import app.res.ResourceIds
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseMaterialDialogFragment
import com.sytarex.phonelive.moudel.minetradeunion.viewModel.MineTradeUnionViewModel
import com.sytarex.phonelive.utils.toDateString2
import com.luck.picture.lib.dialog.PictureLoadingDialog
import com.noober.background.view.BLTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BottomTimeFilterComputinDialog : BaseMaterialDialogFragment() {

    //<editor-fold desc="成员变量">
    private lateinit var tvTimeS: TextView

    private lateinit var tvTimeE: TextView

    private lateinit var mBtnReset: BLTextView

    private lateinit var mBtnSure: BLTextView

    private lateinit var tvIncomeJd: BLTextView

    private lateinit var tvIncomeLw: BLTextView

    private lateinit var tvIncomeAll: BLTextView

    private lateinit var loadingDialog: PictureLoadingDialog

    /**
     * Scoped to this fragment, so the view model lives only as long as the dialog fragment.
     */
    private val viewModel by viewModels<MineTradeUnionViewModel>()

    //</editor-fold>

    override fun getContentView(): Int {
        return LayoutRes.dialog_bottom_time_filter_computin
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        // Views are found in materialDialog's content rather than in a fragment root view.
        tvTimeS = materialDialog.findViewById(ResourceIds.tv_time_s)
        tvTimeE = materialDialog.findViewById(ResourceIds.tv_time_e)
        mBtnReset = materialDialog.findViewById(ResourceIds.btn_reset)
        mBtnSure = materialDialog.findViewById(ResourceIds.btn_sure)
        tvIncomeJd = materialDialog.findViewById(ResourceIds.tv_income_jd)
        tvIncomeLw = materialDialog.findViewById(ResourceIds.tv_income_lw)
        tvIncomeAll = materialDialog.findViewById(ResourceIds.tv_income_all)
        loadingDialog = PictureLoadingDialog(context)
        val nowTime = System.currentTimeMillis()
        val nowDate = nowTime.toDateString2()
        tvTimeS.text = nowDate
        tvTimeE.text = nowDate
        // These locals are captured by the listeners below and hold the selected times in
        // milliseconds. They start a moment after nowTime but on the same date.
        var chTimeStart = System.currentTimeMillis()
        var chTimeEnd = System.currentTimeMillis()
        tvTimeS.setOnClickListener {
            // The picker opens at the currently chosen start. Its callback stores the new time and
            // refreshes the label.
            PopupUtils().showTimePicker(requireContext(), chTimeStart) { time ->
                chTimeStart = time
                tvTimeS.text = chTimeStart.toDateString2()
            }
        }
        tvTimeE.setOnClickListener {
            PopupUtils().showTimePicker(requireContext(), chTimeEnd) { time ->
                chTimeEnd = time
                tvTimeE.text = chTimeEnd.toDateString2()
            }
        }
        // The labels and chTimeStart and chTimeEnd all go back to today's date, so a later query
        // matches the displayed dates.
        mBtnReset.setOnClickListener {
            chTimeStart = nowTime
            chTimeEnd = nowTime
            tvTimeS.text = nowDate
            tvTimeE.text = nowDate
            // Clears the previous query's figures so old results are not shown next to the reset
            // dates.
            tvIncomeJd.text = "0"
            tvIncomeLw.text = "0"
            tvIncomeAll.text = "0"
        }
        mBtnSure.setOnClickListener {
            loadingDialog.show()
            // Timestamps longer than 10 digits are in milliseconds; the request expects seconds
            val startTime = if (chTimeStart.toString().length > 10) {
                chTimeStart / 1000
            } else {
                chTimeStart
            }
            val endTime = if (chTimeEnd.toString().length > 10) {
                chTimeEnd / 1000
            } else {
                chTimeEnd
            }
            viewModel.filterInCome(startTime.toString(), endTime.toString(), { bean ->
                loadingDialog.dismiss()
                // Labels are updated on the main thread through lifecycleScope, so the update is
                // cancelled if the fragment's lifecycle has been destroyed.
                lifecycleScope.launch(Dispatchers.Main) {
                    tvIncomeJd.text = bean.order_income
                    tvIncomeLw.text = bean.gift_income
                    tvIncomeAll.text = bean.total_income
                }
            }, { msg ->
                loadingDialog.dismiss()
                // The failure message from the view model is shown as a long toast.
                ToastUtils.showLong(msg)
            })
        }
    }
}
