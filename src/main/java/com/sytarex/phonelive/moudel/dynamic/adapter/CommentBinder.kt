/*
 * Fills one top-level comment row: avatar with a default image for loading and errors, name, age
 * tinted and iconed by gender, content, and a date-plus-city line.
 */
package com.sytarex.phonelive.moudel.dynamic.adapter

import com.sytarex.phonelive.R
import com.sytarex.phonelive.base.BaseBindingItemBinder
import app.binding.ItemDynamicCommentBinding
import com.sytarex.phonelive.moudel.dynamic.bean.DynamicComment
import app.imageloader.loadImg
import com.blankj.utilcode.util.TimeUtils as DateUtils
import com.blankj.utilcode.util.ResourceUtils

class CommentBinder : BaseBindingItemBinder<DynamicComment, ItemDynamicCommentBinding>(ItemDynamicCommentBinding::inflate) {
    override fun convert(holder: BaseItemBinderViewHolder, data: DynamicComment) {
        holder.binding.ivAvatar.loadImg {
            setModel(data.author_avatar_small)
            setErrorImage(R.drawable.default_avatar)
            setPlaceholder(R.drawable.default_avatar)
        }
        holder.binding.tvName.text = data.author_name
        holder.binding.tvAge.text = data.author_age
        // Gender "1" gets the male icon and "2" the female icon; any other value leaves the age
        // with no left icon.
        val drawable =
            if (data.author_gender == "1") ResourceUtils.getDrawable(R.drawable.icon_male)
            else if (data.author_gender == "2") ResourceUtils.getDrawable(R.drawable.icon_female)
            else null
        // Only "1" gets the male color, so "2" and any unknown gender both fall to the female
        // color.
        if (data.author_gender == "1") holder.binding.tvAge.setTextColor(context.getColor(R.color.text_male))
        else holder.binding.tvAge.setTextColor(context.getColor(R.color.text_female))
        holder.binding.tvAge.setCompoundDrawablesWithIntrinsicBounds(
            drawable,
            null,
            null,
            null
        )
        holder.binding.tvContent.text = data.content
        // The timestamp is multiplied by 1000, so it is treated as seconds and turned into
        // milliseconds before formatting as year-month-day, then joined to the city with a dot.
        holder.binding.tvTimeCity.text =
            DateUtils.millis2String(data.timestamp * 1000, "yyyy-MM-dd") + "·" + data.city
    }
}
