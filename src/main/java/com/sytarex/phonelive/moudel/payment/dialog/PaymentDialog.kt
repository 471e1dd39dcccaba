/*
 * Shows a payment dialog with an amount and two payment methods, with WeChat Pay preselected.
 * Tapping a row makes that method the only selected one. Confirm passes the selected method's
 * position to callBack and then dismisses. Close dismisses without calling back. The selection
 * lives in the isSelected flags of the Payment items the adapter holds, and those flags are what
 * confirm reads.
 */
package com.sytarex.phonelive.moudel.payment.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import app.imageloader.loadImg
import app.res.DrawableRes2
import app.res.LayoutRes
import app.res.ResourceIds

import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import com.sytarex.phonelive.base.BaseMaterialDialogFragment
import app.binding.ItemPaymentBinding
import com.sytarex.phonelive.utils.setOnClick

class PaymentDialog : BaseMaterialDialogFragment() {
    /**
     * Assign this before initView runs, because it is copied into tvAmount only once, there.
     */
    var price = ""

    private lateinit var ibClose: AppCompatImageButton
    private lateinit var tvAmount: TextView
    private lateinit var rvPayment: RecyclerView
    private lateinit var tvConfirm: TextView

    private val paymentAdapter by lazy { PaymentAdapter() }

    /**
     * The list order fixes the index handed to callBack: 0 means WeChat Pay and 1 means Alipay.
     * Starting with exactly one selected item keeps the single-choice rule that the row listener
     * maintains.
     */
    private val paymentList = arrayListOf(
        Payment(resId = DrawableRes2.ic_wechat_pay, name = "微信支付", isSelected = true),
        Payment(resId = DrawableRes2.ic_alipay, name = "支付宝支付", isSelected = false)
    )

    override fun getContentView(): Int = LayoutRes.dialog_payment

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        // Views are looked up on the material dialog, so its content layout must already be set
        // when initView is called.
        ibClose = getMaterialDialog().findViewById(ResourceIds.ib_close)
        tvAmount = getMaterialDialog().findViewById(ResourceIds.tv_amount)
        rvPayment = getMaterialDialog().findViewById(ResourceIds.rv_payment)
        tvConfirm = getMaterialDialog().findViewById(ResourceIds.tv_confirm)

        tvAmount.text = price
        rvPayment.adapter = paymentAdapter
        paymentAdapter.setList(paymentList)
    }


    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(ibClose, tvConfirm) {
            when (it?.id) {
                ResourceIds.ib_close -> {
                    dismiss()
                }
                ResourceIds.tv_confirm -> {
                    // The position is taken from the adapter's current data. Rows cannot clear the
                    // selection, because tapping the selected row returns early, so the -1 guard
                    // only covers data with no selected item.
                    val index = paymentAdapter.data.indexOfFirst {
                        it.isSelected
                    }
                    if (index == -1) {
                        return@setOnClick
                    }
                    // The second callback argument is always an empty string here.
                    callBack?.invoke(index, "")
                    dismiss()
                }
            }
        }
    }

    data class Payment(
        var resId: Int = 0,
        var name: String = "",
        var isSelected: Boolean = false
    )

    private class PaymentAdapter :
        BaseBindingQuickAdapter<Payment, ItemPaymentBinding>(ItemPaymentBinding::inflate) {

        @SuppressLint("NotifyDataSetChanged")
        override fun convert(
            holder: BaseBindingQuickAdapter<Payment, ItemPaymentBinding>.BindingQuickHolder,
            item: Payment
        ) {
            // Clears every flag, marks this item and then redraws every row so the old selection's
            // indicator turns off. Tapping the already-selected row changes nothing, so exactly
            // one item stays selected.
            holder.itemView.setOnClickListener {
                if (item.isSelected) {
                    return@setOnClickListener
                }
                data.forEach {
                    it.isSelected = false
                }
                item.isSelected = true
                notifyDataSetChanged()
            }
            with(holder.binding) {
                ivType.loadImg {
                    model = item.resId
                }
                tvName.text = item.name
                ivSelect.isSelected = item.isSelected
                // Forwards taps on the indicator to the row's listener so both go through the same
                // selection logic.
                ivSelect.setOnClickListener {
                    holder.itemView.performClick()
                }
            }
        }
    }
}
