/*
 * Binds each TeamUpTopBean into a list row through the view binding that BaseBindingQuickAdapter
 * inflates. The row shows the bean's name as its label and its thumb as the image, with the shared
 * placeholder shown until the image loads.
 */
package com.sytarex.phonelive.moudel.friend.adapter

import app.binding.ItemRecyclerviewTeamupTopBinding
import app.imageloader.loadImg
import app.res.DrawableRes2
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import com.sytarex.phonelive.moudel.friend.bean.TeamUpTopBean

class TeamUpTopAdapter :
    BaseBindingQuickAdapter<TeamUpTopBean, ItemRecyclerviewTeamupTopBinding>(ItemRecyclerviewTeamupTopBinding::inflate) {
    override fun convert(holder: BindingQuickHolder, item: TeamUpTopBean) {
        holder.binding.label.text = item.name
        holder.binding.image.loadImg {
            model = item.thumb
            placeholder = DrawableRes2.imagePlaceholder
        }
    }
}
