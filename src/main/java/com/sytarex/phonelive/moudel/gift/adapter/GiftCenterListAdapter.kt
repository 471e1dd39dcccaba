/*
 * Binds one received gift record per row: the sender's avatar, nickname, age and gender, the time
 * (create_time converted by toDateString) and the gift image with its count. Both images show the
 * same default drawable while loading and on failure.
 */
package com.sytarex.phonelive.moudel.gift.adapter

import android.annotation.SuppressLint
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemGiftBinding
import com.sytarex.phonelive.moudel.gift.bean.GiftRecord
import com.sytarex.phonelive.utils.toDateString
import app.imageloader.loadImg
import app.res.ColorRes
import res.DrawableRes

class GiftCenterListAdapter :
    BaseBindingQuickAdapter<GiftRecord, ItemGiftBinding>(ItemGiftBinding::inflate) {

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun convert(holder: BindingQuickHolder, item: GiftRecord) {
        holder.binding.ivAvatar.loadImg {
            setModel(item.avatar_small)
            setErrorImage(DrawableRes.defaultImage)
            setPlaceholder(DrawableRes.defaultImage)
        }
        holder.binding.tvNickname.text = item.nickname
        holder.binding.tvTime.text = item.create_time.toDateString()
        holder.binding.tvAge.text = item.age.toString()
        // Only gender 1 gets the male icon and age colour; any other value, including unknown
        // ones, falls to the female style.
        if (item.gender == 1) {
            holder.binding.ivSex.setImageResource(DrawableRes.icMale)
            holder.binding.tvAge.setTextColor(context.getColor(ColorRes.male))
        } else {
            holder.binding.ivSex.setImageResource(DrawableRes.icFemale)
            holder.binding.tvAge.setTextColor(context.getColor(ColorRes.female))
        }
        holder.binding.ivGift.loadImg {
            setModel(item.image)
            setErrorImage(DrawableRes.defaultImage)
            setPlaceholder(DrawableRes.defaultImage)
        }
        // A record with number 3 shows "x 3".
        holder.binding.tvNumber.text = "x ${item.number}"
    }
}
