/*
 * Binds each FriendBeans entry to a make-friends card showing nickname, place, age with gender
 * styling, avatar, an optional signature, optional personality labels and a grid of up to three
 * photos. Every bind builds a new LabelAdapter and a new SameFriendPhotoAdapter, so a recycled
 * card's nested lists never show an earlier entry's data. A label tap opens the user's personal
 * detail page, while a photo tap is handed to the caller through imgClickFun.
 */
package com.sytarex.phonelive.moudel.friend.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ItemMakeFriendHomeBinding
import app.imageloader.loadImage
import app.res.ColorRes
import app.res.DrawableRes2
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import com.sytarex.phonelive.moudel.friend.bean.FriendBeans
import com.sytarex.phonelive.moudel.friend.bean.PhotoBean
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity
import com.sytarex.phonelive.utils.split1

class HomeAdapter :
    BaseBindingQuickAdapter<FriendBeans, ItemMakeFriendHomeBinding>(ItemMakeFriendHomeBinding::inflate) {

    /**
     * Receives the card's full photo list and the tapped index. While it stays null, photo taps do
     * nothing.
     */
    var imgClickFun: ((List<PhotoBean>?, position: Int) -> Unit)? = null

    override fun convert(holder: BindingQuickHolder, item: FriendBeans) {
        val binding = holder.binding
        binding.tvNickname.setTextColor(context.getColor(ColorRes.nickname_text))

        // 处理标签
        item.personality_iam.length.apply {

            // The label container shows only when personality_iam has at least one character;
            // otherwise the whole container is removed from the layout.
            if (this > 0) {
                //需要展示标签
                binding.labelBinding.root.visibility = View.VISIBLE
                val split = item.personality_iam.split1()
                val labelAdapter = LabelAdapter()
                binding.labelBinding.rvLabel.adapter = labelAdapter
                labelAdapter.setList(split)
                // A tap on any label opens the same user's detail page, whichever label was
                // tapped.
                labelAdapter.setOnItemClickListener { _, _, _ ->
                    with(PersonalDetailActivity) { context.toPersonalDetailActivity(item.uid) }
                }
            } else {
                //不需要展示标签 标签父布局隐藏
                binding.labelBinding.root.visibility = View.GONE
            }
        }
        binding.tvNickname.text = item.nickname
        binding.tvPlace.text = item.placeTime()
        binding.tvAge.text = item.age.toString()
        // Only the exact string "1" gets male styling; any other gender value falls through to the
        // female icon and colour.
        if (item.gender == "1") {
            binding.ivGender.setImageResource(DrawableRes2.ic_gender_male)
            binding.tvAge.setTextColor(context.getColor(ColorRes.age_male))
        } else {
            binding.ivGender.setImageResource(DrawableRes2.ic_gender_female)
            binding.tvAge.setTextColor(context.getColor(ColorRes.age_female))
        }

        binding.ivAvatar.loadImage {
            setModel(item.avatar_small)
            setPlaceholder(DrawableRes2.placeholder)
        }

        if (item.signature.isNullOrEmpty()) {
            binding.tvContent.visibility = View.GONE
        } else {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = item.signature
        }
        if (item.photo.isEmpty()) {
            binding.ivImg.visibility = View.GONE
            binding.rvImg.visibility = View.GONE
        } else {//展示最多三张图片的网格
            // ivImg is hidden in both branches, so photos appear only through the grid.
            binding.ivImg.visibility = View.GONE
            binding.rvImg.visibility = View.VISIBLE

            val sameAdapter = SameFriendPhotoAdapter()
            binding.rvImg.adapter = sameAdapter
            binding.rvImg.layoutManager = GridLayoutManager(context, 3)
            // The list is capped at three: five photos give indices 0 to 2, while two photos give
            // both. subList is a view onto item.photo, so it is copied into a new list before
            // being handed to the adapter.
            sameAdapter.setNewInstance(item.photo.subList(0, if (item.photo.size > 3) 3 else item.photo.size).toMutableList())
            // position indexes the shown grid, which holds the first photos in order, so it also
            // indexes item.photo directly. The full list is passed, not just the shown three.
            sameAdapter.setOnItemClickListener { adapter, view, position ->
                imgClickFun?.invoke(item.photo, position)
            }
        }
    }
}
