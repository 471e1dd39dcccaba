/*
 * Binds each TeamUpTopBean into an all-game list row, showing its name as text and loading its
 * thumb into the image view through the loadImg builder, with a placeholder drawable set for that
 * image.
 */
package com.sytarex.phonelive.moudel.friend.adapter

import app.imageloader.loadImg
import app.res.DrawableRes2
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemRecyclerviewAllgameBinding
import com.sytarex.phonelive.moudel.friend.bean.TeamUpTopBean

class AllGameAdapter :
    BaseBindingQuickAdapter<TeamUpTopBean, ItemRecyclerviewAllgameBinding>(ItemRecyclerviewAllgameBinding::inflate) {
    override fun convert(
        holder: BindingQuickHolder,
        item: TeamUpTopBean
    ) {
        holder.binding.apply {
            tvName.text = item.name
            ivImg.loadImg {
                model(item.thumb)
                placeholder(DrawableRes2.imgPlaceholder)
            }
        }
    }
}
