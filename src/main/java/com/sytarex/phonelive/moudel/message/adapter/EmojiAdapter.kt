/*
 * Shows each EmoteEntity as text in the emoji item, not as an image.
 */
package com.sytarex.phonelive.moudel.message.adapter

import androidx.core.text.HtmlCompat
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemEmojiBinding
import com.sytarex.phonelive.db.message.EmoteEntity

class EmojiAdapter : BaseBindingQuickAdapter<EmoteEntity, ItemEmojiBinding>(ItemEmojiBinding::inflate) {

    override fun convert(holder: BindingQuickHolder, item: EmoteEntity) {
        // The icon is parsed as HTML in legacy mode, so character references in it render as the
        // emoji glyph.
        holder.binding.emojiText.text = HtmlCompat.fromHtml(item.icon, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
