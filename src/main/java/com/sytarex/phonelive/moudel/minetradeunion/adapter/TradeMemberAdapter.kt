/*
 * Binds one MemberInfo to a RecyclerView row: it loads the small avatar with a placeholder, sets
 * the gender icon and age colour, then sets an income or date line chosen by type. The status
 * value then decides which of the optional views are shown. Each optional view is hidden first and
 * only a subset is shown again, so a reused holder does not keep the visibility of the item it
 * showed before.
 */
package com.sytarex.phonelive.moudel.minetradeunion.adapter

import android.view.View
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.RecyclerviewItemTradememberBinding
import com.sytarex.phonelive.moudel.minetradeunion.bean.MemberInfo
import com.sytarex.phonelive.utils.toDateString3
import app.imageloader.loadImg
import app.res.ColorRes
import res.DrawableRes

class TradeMemberAdapter : BaseBindingQuickAdapter<MemberInfo, RecyclerviewItemTradememberBinding>(
    RecyclerviewItemTradememberBinding::inflate
) {
    override fun convert(
        holder: BindingQuickHolder,
        item: MemberInfo
    ) {
        holder.binding.avatar.loadImg {
            model(item.avatar_small)
            placeholder(DrawableRes.avatarPlaceholder)
        }
        holder.binding.tvNickname.text = item.nickname
        holder.binding.tvAge.text = item.age
        // Any gender other than "1", including empty or unknown values, gets the female icon and
        // colour.
        if (item.gender == "1"){
            holder.binding.ivGender.setImageResource(DrawableRes.genderMale)
            holder.binding.tvAge.setTextColor(context.getColor(ColorRes.ageMale))
        } else {
            holder.binding.ivGender.setImageResource(DrawableRes.genderFemale)
            holder.binding.tvAge.setTextColor(context.getColor(ColorRes.ageFemale))
        }
        // Holders are reused, so every optional view is reset to GONE before the status branch
        // below turns on only what this item needs.
        holder.binding.tvAllIncome.visibility = View.GONE
        holder.binding.tvStateDel.visibility = View.GONE
        holder.binding.tvStateJoin.visibility = View.GONE
        holder.binding.tvDate.visibility = View.GONE
        // The date text is filled even while hidden, and it becomes visible only for status "2" or
        // the final else branch.
        holder.binding.tvDate.text = item.update_time.toDateString3()
        // Type "3" shows the update date in place of an amount, and the other listed types put a
        // label before guild_total_income.
        when(item.type){
            "0" -> {
                holder.binding.tvAllIncome.text = "公会总收入：" + item.guild_total_income
            }
            "1" -> {
                holder.binding.tvAllIncome.text = "接单总金额：" + item.guild_total_income
            }
            "2" -> {
                holder.binding.tvAllIncome.text =  "礼物总金额：" + item.guild_total_income
            }
            "3" -> {
                holder.binding.tvAllIncome.text =  item.update_time.toDateString3().toString()
            }
            "4" -> {
                holder.binding.tvAllIncome.text =  "接单金额：" + item.guild_total_income
            }
            "5" -> {
                holder.binding.tvAllIncome.text =  "礼物金额：" + item.guild_total_income
            }
        }
        // Status "1" shows only the income line, and "3" shows it with the deleted marker. Status
        // "2" shows the waiting label with the date, and any other value, empty included, shows
        // the rejected label with the date.
        if (item.status == "1"){
            holder.binding.tvAllIncome.visibility = View.VISIBLE
        }else if (item.status == "2"){
            holder.binding.tvStateJoin.visibility = View.VISIBLE
            holder.binding.tvDate.visibility = View.VISIBLE
            holder.binding.tvStateJoin.text = "等待加入"
            holder.binding.tvStateJoin.setTextColor(context.getColor(ColorRes.stateWaiting))
        }else if (item.status == "3"){
            holder.binding.tvStateDel.visibility = View.VISIBLE
            holder.binding.tvAllIncome.visibility = View.VISIBLE
        }else{
            holder.binding.tvStateJoin.visibility = View.VISIBLE
            holder.binding.tvDate.visibility = View.VISIBLE
            holder.binding.tvStateJoin.text = "已拒绝"
            holder.binding.tvStateJoin.setTextColor(context.getColor(ColorRes.stateRejected))
        }
    }
}
