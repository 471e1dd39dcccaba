/*
 * Binds each row of selected games: it shows the item's name, loads its thumb image with a
 * placeholder, and shows a status icon only when the status is 0 or 2.
 */
package com.sytarex.phonelive.moudel.mineskill.adapter

import android.view.View
import app.imageloader.loadImg
import app.res.DrawableRes
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemRecyclerviewChooseGameBinding
import com.sytarex.phonelive.moudel.mineskill.bean.SelectGameListBean

class SelectedGameListAdapter(isCard: Boolean = false) :
    BaseBindingQuickAdapter<SelectGameListBean, ItemRecyclerviewChooseGameBinding>(ItemRecyclerviewChooseGameBinding::inflate) {
    override fun convert(holder: BindingQuickHolder, item: SelectGameListBean) {
        try {
            holder.binding.captionText.text = item.name
            holder.binding.ivAvatar.loadImg {
                setModel(item.thumb)
                setPlaceholder(DrawableRes.placeholderImage)
            }
            val tvState = holder.binding.tvState
            // Hidden first so that a recycled row never keeps the icon of the item it showed
            // before; only the 0 and 2 branches make it visible again.
            tvState.visibility = View.INVISIBLE
            when (item.status) {
                0 -> {
                    tvState.visibility = View.VISIBLE
                    holder.binding.tvState.setImageResource(DrawableRes.statusZeroIcon)
                }

                // Status 1, like any value other than 0 or 2, leaves the icon hidden.
                1 -> {

                }

                2 -> {
                    tvState.visibility = View.VISIBLE
                    holder.binding.tvState.setImageResource(DrawableRes.statusTwoIcon)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
