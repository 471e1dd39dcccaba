/*
 * Binds each TopicBasicItem into one ItemTopicBasicBinding row: the background image loads from
 * the item's icon, topic_name fills subtitleText and intro fills titleText.
 */
package com.sytarex.phonelive.moudel.topic.adapter

import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemTopicBasicBinding
import com.sytarex.phonelive.moudel.topic.bean.TopicBasicItem
import app.imageloader.loadImg

class  AllTopicAdapter :
        BaseBindingQuickAdapter<TopicBasicItem, ItemTopicBasicBinding>(ItemTopicBasicBinding::inflate) {

    override fun convert(
        holder: BindingQuickHolder,
        item: TopicBasicItem
    ) {

        // loadImg takes its image source from the model set inside this block.
        holder.binding.ivBackground.loadImg {
            model = item.icon
        }

        holder.binding.subtitleText.text = item.topic_name
        holder.binding.titleText.text = item.intro
    }
}
