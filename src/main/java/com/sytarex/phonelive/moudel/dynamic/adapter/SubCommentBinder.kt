/*
 * Fills one reply row from a SubComment. It loads the author's avatar, with a placeholder shown
 * both while loading and on failure, and sets name and age. The age badge gets a gender icon and
 * colour, the reply text has the target user's name highlighted, and a date-and-city line is
 * added.
 */
package com.sytarex.phonelive.moudel.dynamic.adapter

import app.binding.ItemDynamicSubCommentBinding
import app.imageloader.loadImg
import app.res.ColorRes
import app.res.DrawableRes2
import com.sytarex.phonelive.base.BaseBindingItemBinder
import com.sytarex.phonelive.moudel.dynamic.bean.SubComment
import com.sytarex.phonelive.utils.SpannableUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils as DateUtils
import com.blankj.utilcode.util.ResourceUtils as DrawableUtils

class SubCommentBinder :
    BaseBindingItemBinder<SubComment, ItemDynamicSubCommentBinding>(ItemDynamicSubCommentBinding::inflate) {

    override fun convert(
        holder: BaseItemBinderViewHolder,
        data: SubComment
    ) {
        holder.binding.ivAvatar.loadImg {
            setModel(data.author_avatar_small)
            setErrorImage(DrawableRes2.avatarPlaceholder)
            setPlaceholder(DrawableRes2.avatarPlaceholder)
        }
        holder.binding.tvName.text = data.author_name
        holder.binding.tvAge.text = data.author_age

        // Gender code "1" picks the male icon and "2" the female icon; any other value, including
        // empty, leaves the badge without an icon.
        val drawableGender = when {
            data.author_gender == "1" -> DrawableUtils.getDrawable(DrawableRes2.genderMale)
            data.author_gender == "2" -> DrawableUtils.getDrawable(DrawableRes2.genderFemale)
            else -> null
        }
        // Only code "1" gets the male age colour; "2" and unknown codes share the default colour.
        if (data.author_gender == "1") {
            holder.binding.tvAge.setTextColor(context.getColor(ColorRes.ageMale))
        } else {
            holder.binding.tvAge.setTextColor(context.getColor(ColorRes.ageDefault))
        }

        holder.binding.tvAge.setCompoundDrawablesWithIntrinsicBounds(drawableGender, null, null, null)
       // The text is prefixed with 回复 and the target's name, and the same name is passed with the
       // replyName colour so it stands apart from the reply content.
       holder.binding.tvContent.text =
           SpannableUtils.getForegroundColorSpan(
               "回复${data.reply_to_user_name}:${data.content}",
               data.reply_to_user_name,
               ColorUtils.getColor(ColorRes.replyName)
           )

        // timestamp is in seconds and millis2String takes milliseconds, so it is multiplied by
        // 1000 (1700000000 becomes 1700000000000) before being formatted as yyyy-MM-dd and joined
        // to city with a middle dot.
        holder.binding.tvTime.text = "${
            DateUtils.millis2String(
                data.timestamp * 1000,
                "yyyy-MM-dd"
            )
        }·${data.city}"
    }
}
