/*
 * Binds one SameFriendBean to each list row, filling the avatar, online state, nickname, label,
 * about text, counts, gender icon, age line and badge from the bean and its user. Photos are shown
 * in one of three ways chosen by their count: none, a single image view, or a three-column grid
 * backed by a nested SameFriendPhotoAdapter. Taps on an image in either layout go through
 * imgClickFun with the full photo list and the tapped index.
 */
package com.sytarex.phonelive.moudel.friend.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.sytarex.phonelive.R
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemSameFriendBinding
import com.sytarex.phonelive.moudel.friend.bean.PhotoBean
import app.imageloader.loadImg
import app.chat.UserManager

class SameFriendAdapter : BaseBindingQuickAdapter<SameFriendBean, ItemSameFriendBinding>(ItemSameFriendBinding::inflate) {

    /**
     * Optional tap callback that gets the row's whole photo list and the tapped position; while it
     * is null, image taps do nothing.
     */
    var imgClickFun : ((imgList : MutableList<PhotoBean>, index : Int) -> Unit)? = null

    override fun convert(holder: BaseBindingQuickAdapter<SameFriendBean, ItemSameFriendBinding>.BindingQuickHolder, item: SameFriendBean) {
        // The hello and gift actions are hidden only on the row whose user uid equals
        // UserManager.uid2.
        holder.binding.tvHello.isVisible = item.user.uid != UserManager.uid2
        holder.binding.tvGift.isVisible = item.user.uid != UserManager.uid2

        holder.binding.ivAvatar.loadImg {
            setModel(item.user.avatar_small)
            setPlaceholder(R.drawable.chat_icon_photo_default)
        }

        // The online state switches both the indicator's selected state and the text label, so
        // both must change together.
        if (item.user.isOnline()){
            holder.binding.ivOnline.isSelected = true
            holder.binding.tvOnline.text = "在线"
        }else{
            holder.binding.ivOnline.isSelected = false
            holder.binding.tvOnline.text = "离线"
        }

        holder.binding.tvNickname.text = item.user.nickname
        holder.binding.tvLabel.text = item.label
        holder.binding.tvAbout.text = item.about
        holder.binding.tvHelloCount.text = "${item.user.say_hello_count}人打招呼"
        holder.binding.tvGiftCount.text = "${item.user.gift_count}人送礼物"

        //男或者女
        if (item.user.gender == "1"){
            holder.binding.ivGender.setImageResource(R.drawable.ic_man)
        }else{
            holder.binding.ivGender.setImageResource(R.drawable.ic_woman)
        }

        // Codes 1 to 3 append a middle dot and a word to the age; for example, age 25 with code
        // "2" shows as 25·经常. Any other code shows the bare age.
        when(item.user.combat_experience){
            "1"->{ //偶尔
                holder.binding.tvAge.text = "${item.user.age}·偶尔"
            }
            "2"->{//经常
                holder.binding.tvAge.text = "${item.user.age}·经常"
            }
            "3"->{//不多
                holder.binding.tvAge.text = "${item.user.age}·不多"
            }
            else -> {//其他情况
                holder.binding.tvAge.text = item.user.age.toString()
            }
        }

        holder.binding.tvAbout.onEndBatchEdit()

        holder.binding.ivReal.isVisible = item.user.isReal()

        when (item.photo.size){
            0->{
                holder.binding.ivImg.isVisible = false
                holder.binding.rvImg.isVisible = false
            }
            // The single photo is tapped as index 0 of the same list, so the callback has the same
            // shape as in the grid case.
            1->{
                holder.binding.ivImg.isVisible = true
                holder.binding.rvImg.isVisible = false

                holder.binding.ivImg.loadImg {
                    setModel(item.photo[0].thumb)
                }

                holder.binding.ivImg.setOnClickListener {
                    imgClickFun?.invoke(item.photo,0)
                }
            }
            else->{
                holder.binding.ivImg.isVisible = false
                holder.binding.rvImg.isVisible = true

                // Each bind builds a new grid adapter and layout manager, so a recycled row never
                // keeps the previous row's photos.
                val photoAdapter = SameFriendPhotoAdapter()

                holder.binding.rvImg.adapter = photoAdapter
                holder.binding.rvImg.layoutManager = GridLayoutManager(context,3)

                photoAdapter.setNewInstance(item.photo)

                // The grid position maps directly to the index in item.photo, because the adapter
                // was filled with that same list.
                photoAdapter.setOnItemClickListener { _, _, position ->
                    imgClickFun?.invoke(item.photo, position)
                }
            }
        }
    }

}
