/*
 * Binds each fan entry with avatar and default placeholder, nickname, signature (hidden when
 * empty), the follow button state and the gender icon with age colour.
 */
package com.sytarex.phonelive.moudel.mine.adapter

import androidx.core.view.isVisible
import com.sytarex.phonelive.R
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemFansBinding
import com.sytarex.phonelive.moudel.mine.bean.FansBean
import app.imageloader.loadImg

class MyFansAdapter : BaseBindingQuickAdapter<FansBean, ItemFansBinding>(ItemFansBinding::inflate) {
    override fun convert(holder: BindingQuickHolder, item: FansBean) {
        holder.binding.ivAvatar.loadImg {
            model = item.avatar_small
            placeholder = R.drawable.ic_avatar_default
        }
        holder.binding.price.text = item.nickname
        holder.binding.tvSign.text = item.signature
        holder.binding.tvSign.isVisible = item.signature.isNotEmpty()
        // When isConcern() is true, the button shows the mutual-follow label and is selected;
        // otherwise it shows the follow label and is unselected. Both branches set isSelected, so
        // a recycled button keeps no old state.
        if (item.isConcern()) {
            holder.binding.action.text = "互相关注"
            holder.binding.action.isSelected = true
        } else {
            holder.binding.action.text = "关注TA"
            holder.binding.action.isSelected = false
        }
        // Visibility is set on every bind, so a recycled holder never keeps the previous state.
        holder.binding.ivSex.isVisible = item.gender == 1 || item.gender == 2
        holder.binding.tvAge.isVisible = true
        holder.binding.tvAge.setText(item.age)
        // Gender 1 takes the male icon and colour and 2 the female ones. Other values leave the
        // icon hidden from the visibility check above.
        if (item.gender == 1) {
            holder.binding.ivSex.setImageResource(R.drawable.ic_sex_male)
            holder.binding.tvAge.setTextColor(context.getColor(R.color.color_sex_male))
        } else if (item.gender == 2) {
            holder.binding.ivSex.setImageResource(R.drawable.ic_sex_female)
            holder.binding.tvAge.setTextColor(context.getColor(R.color.color_sex_female))
        }
    }
}
