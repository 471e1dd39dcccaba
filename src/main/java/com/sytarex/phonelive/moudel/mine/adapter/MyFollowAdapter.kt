/*
 * Binds each followed-user record into a recycled list row: avatar with a placeholder, nickname,
 * an optional signature, a follow-state label and a gender icon with an age tag. convert runs on
 * every bind, so any view it leaves unset keeps what the holder's previous item put there.
 */
package com.sytarex.phonelive.moudel.mine.adapter

import androidx.core.view.isVisible
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemFollowBinding
import com.sytarex.phonelive.moudel.mine.bean.FollowBean
import app.imageloader.loadImg
import app.res.ColorRes
import app.res.DrawableRes2

class MyFollowAdapter : BaseBindingQuickAdapter<FollowBean, ItemFollowBinding>(ItemFollowBinding::inflate) {

    override fun convert(holder: BindingQuickHolder, item: FollowBean) {
        holder.binding.ivAvatar.loadImg {
            model = item.avatar_small
            placeholder = DrawableRes2.PLACEHOLDER
        }
        holder.binding.nicknameText.text = item.nickname
        holder.binding.tvSign.text = item.signature
        // The text is still assigned when empty; only visibility hides it.
        holder.binding.tvSign.isVisible = item.signature.isNotEmpty()

        holder.binding.tvConcern.isVisible = true
        // is_Follow == 1 picks one of two selected labels, chosen by isConcern(). Any other value,
        // 0 included, shows the unselected label. isSelected is set in each branch so a recycled
        // row never keeps the old highlight.
        when {
            item.is_Follow == 1 -> {
                if (item.isConcern()) {
                    // 互相关注
                    holder.binding.tvConcern.text = "互相关注"
                    holder.binding.tvConcern.isSelected = true
                } else {
                    // 已关注
                    holder.binding.tvConcern.text = "已关注"
                    holder.binding.tvConcern.isSelected = true
                }
            }

            else -> {
                holder.binding.tvConcern.text = "关注TA"
                holder.binding.tvConcern.isSelected = false
            }
        }


        holder.binding.ivSex.isVisible = item.gender == 1 || item.gender == 2
        // The age tag shows for every gender value, even when the icon is hidden.
        holder.binding.tvAge.isVisible = true

        holder.binding.tvAge.text = item.age
        // Only genders 1 and 2 set the icon and age colour. Any other value hides the icon and
        // leaves whatever age colour a previous bind put there.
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
