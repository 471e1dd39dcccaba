/*
 * Binds each GameCard into a card row, filling four text fields and loading skill_icon into the
 * logo with a placeholder while it loads.
 */
package com.sytarex.phonelive.moudel.mineskill.adapter

import app.imageloader.loadImg
import app.res.DrawableRes2
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemRecyclerviewGamecardBinding
import com.sytarex.phonelive.moudel.mineskill.bean.GameCard

class GameCardAdapter :
    BaseBindingQuickAdapter<GameCard, ItemRecyclerviewGamecardBinding>(ItemRecyclerviewGamecardBinding::inflate) {
    override fun convert(holder: BindingQuickHolder, item: GameCard) {
        // Any exception while binding is printed and swallowed, so a bad item leaves its row
        // partly filled instead of crashing the list.
        try {
            holder.binding.nameText.text = item.skill_name
            holder.binding.levelText.text = item.game_nickname
            holder.binding.descText.text = item.area
            holder.binding.fansText.text = item.rank
            holder.binding.ivLogo.loadImg {
                this.model = item.skill_icon
                this.placeholder = DrawableRes2.placeholder
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
