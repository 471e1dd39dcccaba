/*
 * Renders received-order records as list rows: skill thumbnail and name, payment in 钻, a price
 * line, creation time, and the split ratio, commission, reward and guild income texts. The
 * constructor flag decides once, for the whole adapter, whether the four sections ll1 to ll4 are
 * visible.
 */
package com.sytarex.phonelive.moudel.minetradeunion.adapter

import android.view.View
import app.imageloader.loadImg
import app.res.DrawableRes2
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemRecyclerviewReceiveOrdersBinding
import com.sytarex.phonelive.moudel.minetradeunion.bean.InfoBeans
import com.sytarex.phonelive.utils.toDateString3

class ReceiveOrdersAdapter(isPre: Boolean) :
    BaseBindingQuickAdapter<InfoBeans, ItemRecyclerviewReceiveOrdersBinding>(ItemRecyclerviewReceiveOrdersBinding::inflate) {
    /**
     * Fixed at construction, so every row bound by one adapter shares the same visibility for the
     * four sections.
     */
    private val isPres = isPre

    override fun convert(holder: BindingQuickHolder, item: InfoBeans) {
        // A thrown exception is printed and swallowed, leaving the fields after the failing step
        // unset for this row.
        try {
            holder.binding.ll1.visibility = if (isPres) View.VISIBLE else View.GONE
            holder.binding.ll2.visibility = if (isPres) View.VISIBLE else View.GONE
            holder.binding.ll3.visibility = if (isPres) View.VISIBLE else View.GONE
            holder.binding.ll4.visibility = if (isPres) View.VISIBLE else View.GONE
            holder.binding.ivAvatar.loadImg {
                model = item.skill_thumb
                placeholder = DrawableRes2.defaultSkillThumb
            }
            holder.binding.skillName.text = item.skill_name
            holder.binding.actualPayment.text = "${item.actual_payment}钻"
            // Parts are joined with no spaces, e.g. price 10, unit u, method m and number 3 give
            // "10u/mx3".
            holder.binding.priceInfo.text =
                "${item.price}${item.unit}/${item.method}x${item.number}"
            holder.binding.createTime.text = item.create_time.toDateString3()
            holder.binding.splitRatio.text = item.split_ratio
            holder.binding.platformCommission.text = item.platform_commission
            holder.binding.platformReward.text = item.platform_reward
            holder.binding.guildIncome.text = item.guild_income

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
