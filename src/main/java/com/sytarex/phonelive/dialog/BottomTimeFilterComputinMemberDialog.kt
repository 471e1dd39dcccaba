/*
 * Lets the user pick a start and end time and fetches order and gift income for one member and
 * anchor over that range. initView looks up the views and sets both times to now. Two local
 * millisecond values hold the chosen times and are shared by the picker, reset and confirm
 * listeners. On confirm, the times are turned into seconds and passed to the view model with the
 * two filter ids. The success callback writes order_income and gift_income into the two amount
 * views, and the failure callback shows a toast.
 */
package com.sytarex.phonelive.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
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

class BottomTimeFilterComputinMemberDialog : BaseMaterialDialogFragment() {
    /**
     * Obtained with viewModels(), so the view model is scoped to this dialog fragment.
     */
    private val viewModel: MineTradeUnionViewModel by viewModels()
    private lateinit var tvTimeS: TextView
    private lateinit var tvTimeE: TextView
    private lateinit var mBtnReset: BLTextView
    private lateinit var mBtnSure: BLTextView
    private lateinit var mtvJd: TextView
    private lateinit var tvIncomeJd: BLTextView
    private lateinit var mtvLw: TextView
    private lateinit var tvIncomeLw: BLTextView
    private lateinit var mtvAll: TextView
    private lateinit var mtvAllInput: BLTextView

    private lateinit var loadingDialog: PictureLoadingDialog

    /**
     * Set these before the user taps confirm; they are passed to filterMemberDetails exactly as
     * they are, and stay empty strings if never set.
     */
    var filterMemberId : String = ""
    var filterAnchorId : String = ""

    override fun getContentView(): Int {
        return LayoutRes.dialog_bottom_time_filter_computin_member
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        tvTimeS = materialDialog.findViewById(ResourceIds.tv_time_s)
        tvTimeE = materialDialog.findViewById(ResourceIds.tv_time_e)
        mBtnReset = materialDialog.findViewById(ResourceIds.btn_reset)
        mBtnSure = materialDialog.findViewById(ResourceIds.btn_sure)
        tvIncomeJd = materialDialog.findViewById(ResourceIds.tv_income_jd)
        tvIncomeLw = materialDialog.findViewById(ResourceIds.tv_income_lw)
        mtvJd = materialDialog.findViewById(ResourceIds.mtv_jd)
        mtvLw = materialDialog.findViewById(ResourceIds.mtv_lw)
        mtvAll = materialDialog.findViewById(ResourceIds.mtv_all)
        mtvAllInput = materialDialog.findViewById(ResourceIds.mtv_all_input)
        // Only the two amount rows are used here, so the total label and its value are hidden and
        // the remaining labels are renamed.
        mtvAll.visibility = View.GONE
        mtvAllInput.visibility = View.GONE
        mtvJd.text = "接单金额"
        mtvLw.text = "礼物金额"

        // The same loading dialog is reused for every query and is dismissed in both the success
        // and the failure callback.
        loadingDialog = PictureLoadingDialog(context)
        val nowDate = System.currentTimeMillis().toDateString2()
        tvTimeS.text = nowDate
        tvTimeE.text = nowDate

        // The listeners below capture these locals, so each pick, reset or confirm reads and
        // writes the same two values.
        var chTimeStart = System.currentTimeMillis()
        var chTimeEnd = System.currentTimeMillis()
        tvTimeS.setOnClickListener {
            // The picker opens at the current choice. Nothing here checks that start comes before
            // end.
            PopupUtils().showTimePicker(requireContext(), chTimeStart) {
                chTimeStart = it
                tvTimeS.text = chTimeStart.toDateString2()
            }
        }
        tvTimeE.setOnClickListener {
            PopupUtils().showTimePicker(requireContext(), chTimeEnd) {
                chTimeEnd = it
                tvTimeE.text = chTimeEnd.toDateString2()
            }
        }

        // Reset puts both times back to the same current instant and shows 0 for both amounts
        // locally, without sending a request.
        mBtnReset.setOnClickListener {
            chTimeStart = System.currentTimeMillis()
            chTimeEnd = chTimeStart
            tvTimeS.text = chTimeStart.toDateString2()
            tvTimeE.text = chTimeEnd.toDateString2()
            tvIncomeJd.text = "0"
            tvIncomeLw.text = "0"
        }

        mBtnSure.setOnClickListener {
            loadingDialog.show()
            var startLong = chTimeStart
            var endLong = chTimeEnd
            // Millisecond timestamps are sent as seconds
            if (chTimeStart.toString().length > 10) {
                startLong = chTimeStart / 1000
            }
            if (chTimeEnd.toString().length > 10){
                endLong = chTimeEnd / 1000
            }
           viewModel.filterMemberDetails(startLong.toString(), endLong.toString(),filterMemberId,filterAnchorId,{
               loadingDialog.dismiss()

               // The labels are updated through lifecycleScope on the main dispatcher, so a result
               // that arrives after the fragment is destroyed is not applied.
               lifecycleScope.launch(Dispatchers.Main) {
                   tvIncomeJd.text = it.order_income
                   tvIncomeLw.text = it.gift_income
               }
           },{
               // The failure callback passes its value straight to the toast, so it is shown as
               // the error message.
               loadingDialog.dismiss()
               ToastUtils.showLong(it)
           })
        }

    }
}
