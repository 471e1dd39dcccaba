/*
 * Binds each PictureItem to its list cell by loading the item's picture into ivPicture, with the
 * placeholder drawable shown until the load finishes.
 */
package com.sytarex.phonelive.moudel.friend.adapter

import app.binding.ItemGameHomePictureBinding
import app.imageloader.loadImage
import app.res.DrawableRes2
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import com.sytarex.phonelive.moudel.friend.bean.PictureItem

class GameHomePictureAdapter : BaseBindingQuickAdapter<PictureItem, ItemGameHomePictureBinding>(
    ItemGameHomePictureBinding::inflate
) {
    override fun convert(
        holder: BindingQuickHolder,
        item: PictureItem
    ) {
        // Any exception thrown while starting the load is printed and swallowed, so it never
        // escapes convert.
        try {
            holder.binding.ivPicture.loadImage {
                setModel(item.picture)
                setPlaceholder(DrawableRes2.placeholder)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
