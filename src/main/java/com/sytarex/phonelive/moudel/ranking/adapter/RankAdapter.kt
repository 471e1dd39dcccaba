/*
 * Binds one ranking row per RankBean, showing the rank label, a left and right user's avatar and
 * nickname side by side, and the row's value.
 */
package com.sytarex.phonelive.moudel.ranking.adapter

import app.binding.ItemRankBinding
import app.imageloader.loadImg
import app.res.DrawableRes2
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import com.sytarex.phonelive.moudel.ranking.bean.RankBean

class RankAdapter:BaseBindingQuickAdapter<RankBean, ItemRankBinding>(
    ItemRankBinding::inflate
) {
    override fun convert(holder: BindingQuickHolder, item: RankBean) {
        val binding = holder.binding
        binding.tvSort.text = item.sort
        // The left user's avatar goes into the male avatar view and the right user's into the
        // female one, with a default avatar shown as the placeholder.
        binding.ivMineRankMaleAvatar.loadImg {
            setModel(item.left.avatar_small)
            placeholder = DrawableRes2.default_avatar
        }
        binding.ivMineRankFemaleAvatar.loadImg {
            setModel(item.right.avatar_small)
            placeholder = DrawableRes2.default_avatar
        }
        binding.tvLeftName.text = item.left.nickname
        binding.tvRightName.text = item.right.nickname
        binding.tvValue.text = item.value
    }

}
