/*
 * Binds one user record per list row: avatar with a default placeholder, nickname, gender icon,
 * age, ID and an online or offline line with the city. The gender strings "1" and "2" pick the age
 * text colour, and any other value hides the gender icon. All binding runs inside one runCatching,
 * so an exception stops the rest of that row's binding and is only printed. Tapping the ID copies
 * the user's uid and shows a short toast.
 */
package com.sytarex.phonelive.moudel.mine.adapter

import android.annotation.SuppressLint

import androidx.core.view.isGone

import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.R
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemMinefootprintBinding
import com.sytarex.phonelive.moudel.mine.bean.MineFootprintUserBean

import app.imageloader.loadImg

import com.blankj.utilcode.util.ClipboardUtils

class MineFootprintAdapter :
    BaseBindingQuickAdapter<MineFootprintUserBean, ItemMinefootprintBinding>(ItemMinefootprintBinding::inflate) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BindingQuickHolder, item: MineFootprintUserBean) {
        kotlin.runCatching {
            holder.binding.itemIv.loadImg {
                model = item.avatar_small
                placeholder = R.mipmap.defaultAvatar
            }
            holder.binding.nickname.text = item.nickname
            holder.binding.itemIvSex.loadImg {
                // Any gender other than "1" gets the female icon here, but the branch below hides
                // the icon unless the value is "2".
                model = if (item.gender == "1") R.mipmap.maleAvatar else R.mipmap.femaleAvatar
            }
            holder.binding.age.text = item.age
            // The icon is shown again on every bind because a recycled holder may arrive with it
            // hidden by an earlier row whose gender was unknown.
            holder.binding.itemIvSex.isGone = false
            if (item.gender == "1") {
                holder.binding.age.setTextColor(context.getColor(R.color.maleColor))
            } else if (item.gender == "2") {
                holder.binding.age.setTextColor(context.getColor(R.color.femaleColor))
            } else {
                holder.binding.itemIvSex.isGone = true
            }

            holder.binding.idText.text = "ID:${item.opposite_uid}"

            if (item.is_online == 1) {
                holder.binding.statusText.text = "在线·${item.city}"
                holder.binding.statusIcon.setImageResource(R.drawable.online)
            } else {
                holder.binding.statusText.text = "离线·${item.city}"
                holder.binding.statusIcon.setImageResource(R.drawable.offline)
            }

            // Tapping the ID copies it to the clipboard
            holder.binding.idText.setOnClickListener {
                ClipboardUtils.copyText(item.opposite_uid)
                ToastUtils.showShort("已复制用户id到剪切板")
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

}
