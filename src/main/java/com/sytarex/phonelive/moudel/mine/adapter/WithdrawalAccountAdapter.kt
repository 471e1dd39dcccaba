/*
 * Binds withdrawal account rows: bank name, account, logo with placeholder, and a marker shown
 * only for the default account.
 */
package com.sytarex.phonelive.moudel.mine.adapter

import androidx.core.view.isVisible
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemWithdrawalAccountBinding
import com.sytarex.phonelive.moudel.mine.bean.WithdrawalAccountBean
import app.imageloader.loadImg
import app.res.DrawableRes2

class WithdrawalAccountAdapter : BaseBindingQuickAdapter<WithdrawalAccountBean, ItemWithdrawalAccountBinding>(ItemWithdrawalAccountBinding::inflate) {
    override fun convert(holder: BindingQuickHolder, item: WithdrawalAccountBean) {
        val binding = holder.binding
        binding.subtitleText.text = item.bank_name
        binding.titleText.text = item.account

        binding.ivImg.loadImg {
            model = item.logo
            placeholder = DrawableRes2.PLACEHOLDER
        }

        // Set on every bind, so only is_default == 1 shows the marker; any other value hides it.
        binding.ivState.isVisible = item.is_default == 1

    }
}
