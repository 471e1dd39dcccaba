/*
 * Binds each SystemMessageEntity to one system-message row built from ItemSystemMessageBinding.
 * Its create_time is passed through getLastTime for the time label, and its content is shown
 * unchanged.
 */
package com.sytarex.phonelive.moudel.message.adapter

import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemSystemMessageBinding
import com.sytarex.phonelive.db.message.SystemMessageEntity
import com.sytarex.phonelive.utils.getLastTime

class MessageSystemAdapter : BaseBindingQuickAdapter<SystemMessageEntity, ItemSystemMessageBinding>(
    ItemSystemMessageBinding::inflate
) {
    override fun convert(holder: BindingQuickHolder, item: SystemMessageEntity) {
        holder.binding.time.text = item.create_time.getLastTime()
        holder.binding.content.text = item.content
    }
}
