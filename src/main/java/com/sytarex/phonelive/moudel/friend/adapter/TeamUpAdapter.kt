/*
 * Binds one TeamUpListBean per recycler row into an ItemRecyclerviewTeamupBinding view, setting
 * the avatar, identity, online status, game level, tags, rating, price, voice button and a badge
 * from the bean's fields. All binding in convert runs inside one try block, so the first exception
 * stops the remaining assignments for that row and is only printed.
 */
package com.sytarex.phonelive.moudel.friend.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.sytarex.phonelive.R
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemRecyclerviewTeamupBinding
import com.sytarex.phonelive.moudel.friend.bean.TeamUpListBean
import com.sytarex.phonelive.utils.roundStar

class TeamUpAdapter : BaseBindingQuickAdapter<TeamUpListBean, ItemRecyclerviewTeamupBinding>(ItemRecyclerviewTeamupBinding::inflate) {
    override fun convert(
        holder: BindingQuickHolder,
        item: TeamUpListBean
    ) {
        try {
            Glide.with(context).load(item.avatar_small).into(holder.binding.ivAvatar)
            holder.binding.tvNickname.text = item.nickname
            // Gender 1 selects the male icon; every other value, including 0 or 2, selects the
            // female icon.
            holder.binding.ivGender.setImageResource(if (item.gender == 1) R.drawable.ic_gender_male else R.drawable.ic_gender_female)
            holder.binding.tvAge.text = item.age.toString()
            // Only 1 and 2 set an age color; for other values the TextView keeps whatever color it
            // already has.
            if (item.gender == 1) {
                holder.binding.tvAge.setTextColor(context.getColor(R.color.color_gender_male))
            } else if (item.gender == 2) {
                holder.binding.tvAge.setTextColor(context.getColor(R.color.color_gender_female))
            }
            // For example, online_status 1 with address_city Chengdu shows 在线·Chengdu; any other
            // status uses the 离线 prefix and the offline dot.
            if (item.online_status == 1) {
                holder.binding.tvOnlineStatus.text = "在线·${item.address_city}"
                holder.binding.ivOnlineStatus.setImageResource(R.drawable.bg_status_online)
            } else {
                holder.binding.tvOnlineStatus.text = "离线·${item.address_city}"
                holder.binding.ivOnlineStatus.setImageResource(R.drawable.bg_status_offline)
            }
            // The level row is hidden when game_level is empty, but its text is still assigned.
            holder.binding.layoutTwoOne.visibility = if (item.game_level.isNotEmpty()) View.VISIBLE else View.GONE
            holder.binding.tvGameLevel.text = item.game_level
            // Level icon and level label background by level_sort
            when (item.level_sort) {
                1 -> {
                    holder.binding.ivLevel.setImageResource(R.drawable.ic_level_1)
                    holder.binding.tvGameLevel.setBackgroundResource(R.drawable.bg_level_1)
                }
                2 -> {
                    holder.binding.ivLevel.setImageResource(R.drawable.ic_level_2)
                    holder.binding.tvGameLevel.setBackgroundResource(R.drawable.bg_level_2)
                }
                3 -> {
                    holder.binding.ivLevel.setImageResource(R.drawable.ic_level_3)
                    holder.binding.tvGameLevel.setBackgroundResource(R.drawable.bg_level_3)
                }
                4 -> {
                    holder.binding.ivLevel.setImageResource(R.drawable.ic_level_4)
                    holder.binding.tvGameLevel.setBackgroundResource(R.drawable.bg_level_4)
                }
                5 -> {
                    holder.binding.ivLevel.setImageResource(R.drawable.ic_level_5)
                    holder.binding.tvGameLevel.setBackgroundResource(R.drawable.bg_level_5)
                }
                6 -> {
                    holder.binding.ivLevel.setImageResource(R.drawable.ic_level_6)
                    holder.binding.tvGameLevel.setBackgroundResource(R.drawable.bg_level_6)
                }
                7 -> {
                    holder.binding.ivLevel.setImageResource(R.drawable.ic_level_7)
                    holder.binding.tvGameLevel.setBackgroundResource(R.drawable.bg_level_7)
                }
            }
            // The style and rank tags each hide themselves when their string is empty.
            holder.binding.tvTwoTwo.visibility = if (item.game_style.isNotEmpty()) View.VISIBLE else View.GONE
            holder.binding.tvTwoTwo.text = item.game_style
            holder.binding.tvTwoThree.visibility = if (item.game_rank.isNotEmpty()) View.VISIBLE else View.GONE
            holder.binding.tvTwoThree.text = item.game_rank
            // The rating bar takes star after toFloat and roundStar, while tvStar shows the
            // unrounded float, so a star of 4 shows as 4.0.
            holder.binding.ratingStar.rating = item.star.toFloat().roundStar()
            holder.binding.tvStar.text = item.star.toFloat().toString()
            holder.binding.tvPrice.text = item.price
            holder.binding.tvMethod.text = "钻/" + item.method
            // A duration of 15 renders as 15" with a trailing double quote.
            holder.binding.tvDuration.text = "${item.duration}\""
            holder.binding.tvReceiveNumber.text = item.receive_number
            holder.binding.tvDes.text = item.des
            // The voice button appears only when play is neither null nor empty.
            holder.binding.btnVoice.visibility =
                if (item.play.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The icon reflects playState only at bind time, so changing playState needs a rebind
            // of that row before the icon updates.
            holder.binding.ivPlayState.setImageResource(if (item.playState) R.drawable.ic_voice_playing else R.drawable.ic_voice_stopped)
            // The badge inside msLayout shows only when two_one_type is 1.
            holder.binding.msLayout.tvMs.visibility = if(item.two_one_type==1) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
