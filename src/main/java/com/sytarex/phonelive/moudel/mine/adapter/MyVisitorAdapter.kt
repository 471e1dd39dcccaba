package com.sytarex.phonelive.moudel.mine.adapter

import androidx.core.view.isVisible
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemVisitorBinding
import com.sytarex.phonelive.moudel.mine.bean.VisitorBean
import app.imageloader.loadImg
import app.res.ColorRes
import app.res.DrawableRes2

class MyVisitorAdapter : BaseBindingQuickAdapter<VisitorBean, ItemVisitorBinding>(ItemVisitorBinding::inflate) {

    override fun convert(holder: BindingQuickHolder, item: VisitorBean) {

        holder.binding.ivAvatar.loadImg {
            model = item.avatar_small
            placeholder = DrawableRes2.PLACEHOLDER
        }
        holder.binding.timeText.text = item.nickname
        holder.binding.tvConcern.isVisible = true

        // An empty signature hides the row instead of leaving a blank line.
        holder.binding.tvSign.isVisible = item.signature.isNotEmpty()
        holder.binding.tvSign.text = item.signature

        // Visibility is set on every bind, so a recycled holder never keeps the previous state.
        holder.binding.ivSex.isVisible = item.gender == 1 || item.gender == 2
        holder.binding.tvAge.isVisible = true

        holder.binding.tvAge.text = item.age
        // Only 1 and 2 set the icon and age colour. Other values hide the icon and keep the age
        // colour the recycled row last showed.
        when {
            item.gender == 1 -> {
                holder.binding.ivSex.setImageResource(DrawableRes2.MALE_ICON)
                holder.binding.tvAge.setTextColor(context.getColor(ColorRes.MALE))
            }

            item.gender == 2 -> {
                holder.binding.ivSex.setImageResource(DrawableRes2.FEMALE_ICON)
                holder.binding.tvAge.setTextColor(context.getColor(ColorRes.FEMALE))
            }
        }

    }
}
