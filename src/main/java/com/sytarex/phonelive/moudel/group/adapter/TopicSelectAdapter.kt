/*
 * Shows a list of topics, each row loading the topic's icon and showing its name through the item
 * binding.
 */
package com.sytarex.phonelive.moudel.group.adapter

import app.imageloader.loadImg

import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemTopicSelectBinding
import com.sytarex.phonelive.moudel.topic.bean.TopicBasicItem

/**
 * 话题
 */
class TopicSelectAdapter : BaseBindingQuickAdapter<TopicBasicItem, ItemTopicSelectBinding>(ItemTopicSelectBinding::inflate) {
    override fun convert(
        holder: BindingQuickHolder,
        item: TopicBasicItem
    ) {
        // This method binds only the icon and the name and sets no click handling.
        holder.binding.apply {
            this.ivTopic.loadImg {
                setModel(item.icon)
            }
            this.tvTopic.text = item.topic_name
        }
    }


}
