/*
 * Shows the ticket discount page: a fixed label with its "5" highlighted, plus original and
 * current prices kept up to date from TicketViewModel's page data. Tapping valueFive asks the host
 * purchase activity to switch to the description page.
 */
package com.sytarex.phonelive.moudel.payment

import androidx.fragment.app.activityViewModels
import app.binding.ItemDetailBinding
import app.res.ColorRes
import com.sytarex.phonelive.base.BaseBindingFragment
import com.sytarex.phonelive.moudel.payment.viewmodel.TicketViewModel
import com.sytarex.phonelive.utils.SpannableUtils
import com.sytarex.phonelive.utils.setOnClick
import com.blankj.utilcode.util.ColorUtils

/**
 * 优惠价格展示页
 */
class DiscountFragment :
    BaseBindingFragment<ItemDetailBinding>(ItemDetailBinding::inflate) {

    /**
     * Scoped to the activity, so page data set by the host or sibling fragments shows up here.
     */
    private val ticketViewModel: TicketViewModel by activityViewModels()

    override fun initData() {

        val coloredString = SpannableUtils.getForegroundColorSpan("免费打招呼5次","5", ColorUtils.getColor(ColorRes.highlight))
        binding.labelTwo.text = coloredString


        val ticketPageLiveData = ticketViewModel.ticketPageLiveData
        // Runs again on each new page value; price_original and price are appended to their
        // prefixes as given.
        ticketPageLiveData.observe(this, {
            binding.valueFour.text = "原价" + it.price_original
            binding.valueSix.text = "￥" + it.price
        })

    }


    override fun onLazyClick() {
        super.onLazyClick()

        // The host must be TicketPurchaseActivity, or this cast throws.
        setOnClick(binding.valueFive){
            (activity as TicketPurchaseActivity).selectTicketDescFragment()

        }

    }

}
