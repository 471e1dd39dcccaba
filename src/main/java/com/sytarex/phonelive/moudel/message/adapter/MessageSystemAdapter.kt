package com.sytarex.phonelive.moudel.message.adapter

import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import com.sytarex.phonelive.databinding.ItemSystemMessageBinding
import com.sytarex.phonelive.db.message.SystemMessageEntity
import com.sytarex.phonelive.utils.getLastTime

/**
 * Each system message row shows its create_time through getLastTime, and its content text.
 */
class MessageSystemAdapter : BaseBindingQuickAdapter<SystemMessageEntity, ItemSystemMessageBinding>(
    ItemSystemMessageBinding::inflate
) {
    override fun convert(holder: BindingQuickHolder, item: SystemMessageEntity) {
        holder.binding.time.text = getLastTime(item.create_time)
        holder.binding.content.text = item.content
    }
}
