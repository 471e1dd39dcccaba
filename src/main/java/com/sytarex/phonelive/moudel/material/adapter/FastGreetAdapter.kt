/*
 * Binds each FastGreetBean into an ItemGreetBinding row, loading the avatar with a placeholder,
 * setting the nickname and driving two indicators and the nickname's state from the item's
 * selected flag.
 */
package com.sytarex.phonelive.moudel.material.adapter

import androidx.core.view.isInvisible
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemGreetBinding
import com.sytarex.phonelive.moudel.material.bean.FastGreetBean
import app.imageloader.loadImg
import app.res.DrawableRes2

class FastGreetAdapter : BaseBindingQuickAdapter<FastGreetBean, ItemGreetBinding>(ItemGreetBinding::inflate) {

    override fun convert(holder: BindingQuickHolder, item: FastGreetBean) {

        holder.binding.ivAvatar.loadImg {
            // A null greetBean yields a null model here and a null nickname below.
            setModel(item.greetBean?.avatar_small)
            setPlaceholder(DrawableRes2.placeholder)
        }

        holder.binding.nickname.text = item.greetBean?.nickname
        // The nickname's selected state is the inverse of the item's, so an unselected item gets a
        // selected nickname view.
        holder.binding.nickname.isSelected = !item.selected
        // Both indicators keep their layout space when hidden
        holder.binding.ivAvatarBg.isInvisible = item.selected.not()
        holder.binding.ivSelect.isInvisible = !item.selected

    }
}
