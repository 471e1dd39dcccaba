/*
 * Renders withdrawal history rows: amounts before and after the fee, the fee rate, the creation
 * time formatted by toDateString, and a status tag whose text, colour and background follow
 * status.
 */
package com.sytarex.phonelive.moudel.mine.adapter

import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.TextGroupBinding
import com.sytarex.phonelive.moudel.mine.bean.WithdrawalRecordBean
import com.sytarex.phonelive.utils.toDateString
import app.res.ColorRes
import app.res.DrawableRes

class WithdrawalRecordAdapter : BaseBindingQuickAdapter<WithdrawalRecordBean, TextGroupBinding>(TextGroupBinding::inflate) {
    override fun convert(holder: BaseBindingQuickAdapter<WithdrawalRecordBean, TextGroupBinding>.BindingQuickHolder, item: WithdrawalRecordBean) {
        val binding = holder.binding
        binding.valueText.text = "￥${item.pre_money}"
        binding.hintText.text = "￥${item.after_money}"
        // cash_rate is printed as-is with a percent sign appended, with no scaling.
        binding.extraText.text = "(手续费:${item.cash_rate}%)"
        binding.labelText.text = item.create_time.toDateString()

        // Only statuses 1, 2 and 0 are handled. Any other value leaves the tag's text, colour and
        // background as the recycled row last showed them.
        when (item.status) {
            1 -> {
                binding.actionText.text = "审核成功"
                binding.actionText.setTextColor(context.getColor(ColorRes.SUCCESS))
                binding.actionText.setBackgroundResource(DrawableRes.SUCCESS_BACKGROUND)
            }

            2 -> {
                binding.actionText.text = "审核中"
                binding.actionText.setTextColor(context.getColor(ColorRes.REVIEWING))
                binding.actionText.setBackgroundResource(DrawableRes.REVIEWING_BACKGROUND)
            }

            0 -> {
                binding.actionText.text = "审核失败"
                binding.actionText.setTextColor(context.getColor(ColorRes.FAILED))
                binding.actionText.setBackgroundResource(DrawableRes.FAILED_BACKGROUND)
            }
        }
    }
}
