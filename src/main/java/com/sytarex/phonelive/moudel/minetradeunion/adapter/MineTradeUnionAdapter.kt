/*
 * Binds trade-union records into list rows with cover image, name, member count suffixed with 人,
 * and description. Each row then shows either an awaiting-review label or a join button, depending
 * on status.
 */
package com.sytarex.phonelive.moudel.minetradeunion.adapter

import android.view.View
import app.imageloader.loadImg
import app.res.DrawableRes2
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.RecyclerviewItemMinetradeunionBinding
import com.sytarex.phonelive.moudel.minetradeunion.bean.TradeUnion

class MineTradeUnionAdapter: BaseBindingQuickAdapter<TradeUnion,RecyclerviewItemMinetradeunionBinding>(
    RecyclerviewItemMinetradeunionBinding::inflate) {

    override fun convert(holder: BindingQuickHolder, item: TradeUnion) {
        holder.binding.avatar.loadImg {
            model = item.cover_image
            placeholder = DrawableRes2.defaultUnionCover
        }
        holder.binding.name.text=item.name
        holder.binding.memberCount.text="${item.member_count}人"
        holder.binding.description.text=item.description
        // Both views are hidden first so a recycled row never keeps both visible; the branch below
        // then reveals exactly one of them.
        holder.binding.btnAdd.visibility=View.GONE
        holder.binding.tvState.visibility=View.GONE
        // Status 2 shows the 等待审核 label; any other value, including unexpected ones, shows the 加入
        // button.
        if(item.status==2){
            holder.binding.tvState.visibility=View.VISIBLE
            holder.binding.tvState.text="等待审核"
        }else{
            holder.binding.btnAdd.visibility=View.VISIBLE
            holder.binding.btnAdd.text="加入"
        }

    }

}
