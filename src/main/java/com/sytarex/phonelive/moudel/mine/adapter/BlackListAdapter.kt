package com.sytarex.phonelive.moudel.mine.adapter

import androidx.core.view.isVisible
import com.sytarex.phonelive.R
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemBlackListBinding
import com.sytarex.phonelive.moudel.mine.bean.BlackUserBean
import app.imageloader.loadImg

class BlackListAdapter : BaseBindingQuickAdapter<BlackUserBean, ItemBlackListBinding>(ItemBlackListBinding::inflate) {

    override fun convert(holder: BindingQuickHolder, item: BlackUserBean) {
        holder.binding.descText.text = item.to_nickname
        holder.binding.ivAvatar.loadImg {
            this.model = item.to_avatar_small
            this.placeholder = R.drawable.ic_default_avatar
        }
        // Visibility is set on every bind, so a recycled holder never keeps the previous state.
        holder.binding.ivSex.isVisible = item.gender == 1 || item.gender == 2
        holder.binding.tvAge.isVisible = true
        holder.binding.tvAge.text = item.age
        // Only gender 1 and 2 set the icon and age color. Any other value hides the icon and
        // keeps the age color this holder showed last.
        if (item.gender == 1) {
            holder.binding.ivSex.setImageResource(R.drawable.ic_sex_m)
            holder.binding.tvAge .setTextColor(context.getColor(R.color.c809DFF))
        } else if (item.gender == 2) {
            holder.binding.ivSex.setImageResource(R.drawable.ic_sex_f)
            holder.binding.tvAge .setTextColor(context.getColor(R.color.cFFB2BF))
        }
    }
}
