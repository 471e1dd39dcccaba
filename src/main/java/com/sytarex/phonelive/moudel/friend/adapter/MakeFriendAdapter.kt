/*
 * Binds FriendBean items to friend cards. Each card shows the profile text, gender and age, avatar
 * and badges, and then either the signature or a grid of up to three photos. The grid gets a new
 * nested adapter on every bind, and taps on it call imgClickFun with the full photo list and the
 * tapped index.
 */
package com.sytarex.phonelive.moudel.friend.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ItemMakeFriendBinding
import app.imageloader.loadImg
import app.res.ColorRes
import app.res.DrawableRes2
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import com.sytarex.phonelive.moudel.friend.bean.FriendBean
import com.sytarex.phonelive.moudel.friend.bean.PhotoBean
import com.blankj.utilcode.util.StringUtils

class MakeFriendAdapter :
    BaseBindingQuickAdapter<FriendBean, ItemMakeFriendBinding>(ItemMakeFriendBinding::inflate) {

    //获取放大图
    var imgClickFun: ((List<PhotoBean>, Int) -> Unit)? = null

    override fun convert(holder: BindingQuickHolder, item: FriendBean) {

        // Only the card at layout position 1 gets the highlight name colour, and every other
        // position is set back to normal so a recycled holder never keeps it.
        when (holder.layoutPosition) {
            1 -> holder.binding.tvNickname.setTextColor(context.getColor(ColorRes.nameHighlight))
            else -> holder.binding.tvNickname.setTextColor(context.getColor(ColorRes.nameNormal))
        }
        holder.binding.tvNickname.text = item.nickname
        holder.binding.tvTime.text = item.placeTime()
        holder.binding.tvInfo.text = item.combat_experience
        // Hides the signature when it is null or empty, but the photo branch below sets its
        // visibility again.
        if (item.signature.isNullOrEmpty()) {
            holder.binding.tvContent.visibility = View.GONE
        } else {
            holder.binding.tvContent.visibility = View.VISIBLE
            holder.binding.tvContent.text = item.signature
        }
        // A gender of "1" shows the male icon, and any other value shows the female one.
        if (item.gender == "1") {
            holder.binding.ivGender.setImageResource(DrawableRes2.genderMale)
        } else {
            holder.binding.ivGender.setImageResource(DrawableRes2.genderFemale)
        }
        holder.binding.tvAge.text = item.age.toString()
        holder.binding.tvAge.setTextColor(context.getColor(item.ageTextColor))
        // Replaces the combat_experience text set above, so tvInfo ends up showing height and
        // weight.
        holder.binding.tvInfo.text = item.heightAndWeight()
        val filter = item.interest_attitude
        // tvSub is hidden when interest_attitude is null or empty.
        holder.binding.tvSub.visibility = if (StringUtils.isEmpty(filter)) View.GONE else View.VISIBLE
        holder.binding.tvSub.text = item.interest_attitude
        holder.binding.ivAvatar.loadImg {
            setModel(item.avatar_small)
            setPlaceholder(DrawableRes2.avatarDefault)
        }
        holder.binding.ivVip.visibility = if (item.isVip()) View.VISIBLE else View.GONE
        holder.binding.ivReal.visibility = if (item.isReal()) View.VISIBLE else View.GONE
        // With no photos, the signature shows if present; with photos, the signature is hidden and
        // the grid takes its place, so a card never shows both.
        if (item.photo.isEmpty()) {
            holder.binding.ivImg.visibility = View.GONE
            holder.binding.rvImg.visibility = View.GONE
            if (item.signature.isNullOrEmpty()) {
                holder.binding.tvContent.visibility = View.GONE
            } else {
                holder.binding.tvContent.visibility = View.VISIBLE
                holder.binding.tvContent.text = item.signature
            }
        } else {
            holder.binding.tvContent.visibility = View.GONE
            holder.binding.ivImg.visibility = View.GONE
            holder.binding.rvImg.visibility = View.VISIBLE
            val photoAdapter = SameFriendPhotoAdapter()
            holder.binding.rvImg.adapter = photoAdapter
            holder.binding.rvImg.layoutManager = GridLayoutManager(context, 3)
            // Shows at most three photos: 5 photos give subList(0, 3), and 2 photos give
            // subList(0, 2).
            photoAdapter.setNewInstance(item.photo.subList(0, if (item.photo.size > 3) 3 else item.photo.size))
            // The position indexes the shown subset, which lines up with the full list because the
            // subset always starts at index 0.
            photoAdapter.setOnItemClickListener { _, _, position ->
                imgClickFun?.invoke(item.photo, position)
            }
        }
    }
}
