/*
 * Fills one interactive-message row from an InteractiveMessageEntity. The read flag picks the
 * background colour, and the entity supplies the avatar, nickname, gender badge, age and time. The
 * nullable data payload then drives the side texts, content, thumbnail and media icons.
 */
package com.sytarex.phonelive.moudel.message.adapter

import android.view.View
import com.blankj.utilcode.util.CollectionUtils
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemInteractiveBinding
import com.sytarex.phonelive.db.message.InteractiveMessageEntity
import com.sytarex.phonelive.utils.getLastTime
import app.imageloader.loadImg
import app.res.ColorRes
import app.res.DrawableRes2

class InteractiveAdapter : BaseBindingQuickAdapter<InteractiveMessageEntity, ItemInteractiveBinding>(
    ItemInteractiveBinding::inflate
) {
    override fun convert(holder: BindingQuickHolder, item: InteractiveMessageEntity) {
        val binding = holder.binding
        // Only read == 1 counts as read; any other value gets the unread colour.
        if (item.read == 1) {
            binding.background.setBackgroundColor(context.getColor(ColorRes.readBackground))
        }else{
            binding.background.setBackgroundColor(context.getColor(ColorRes.unreadBackground))
        }
        binding.ivAvatar.loadImg {
            model = item.avatar_small
            placeholder = DrawableRes2.defaultAvatar
        }
        binding.nickname.text = item.nickname
        binding.genderBg.setBackgroundResource(item.getGenderBG())
        binding.genderIcon.setImageResource(item.getGenderIcon())
        binding.age.text = item.age.toString()
        binding.age.setTextColor(context.getColor(item.getGenderTextColor()))

        val data = item.data
        // When data is null, both side texts and the content are set to null, which clears them.
        binding.leftText.text = data?.ltext
        binding.rightText.text = data?.rtext
        binding.ivLike.visibility = if (item.action == 1) View.VISIBLE else View.GONE
        binding.time.text = item.time.getLastTime()
        binding.tvContent.text = data?.content

        val thumb = binding.ivThumb
        // The thumbnail shows only for type 1 or 2 with at least one URL. For example, type 2 with
        // two URLs loads the first one's thumb and also shows the play icon.
        if (CollectionUtils.isNotEmpty(data?.urls) && (data?.type == 1 || data?.type == 2)) {
            thumb.visibility = View.VISIBLE
            thumb.loadImg {
                // The lambda reads item.data again, so emptiness is rechecked before indexing.
                if (CollectionUtils.isNotEmpty(item.data?.urls)) {
                    model = item.data?.urls!![0].thumb
                }
            }
        } else {
            thumb.visibility = View.GONE
        }
        binding.ivPlay.visibility = if (data?.type == 2) View.VISIBLE else View.GONE
        // Type 3 shows the content text and type 4 the voice icon; a null data hides all three
        // views.
        binding.tvContent.visibility = if (data?.type == 3) View.VISIBLE else View.GONE
        binding.ivVoice.visibility = if (data?.type == 4) View.VISIBLE else View.GONE
    }
}
