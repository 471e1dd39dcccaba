/*
 * Binds each SearchPersonal row: nickname, age, avatar with a default placeholder, a gender icon
 * and age colour, and an optional list of personality labels. Rows are recycled, so every branch
 * sets again each view property it changes. Without that, a recycled row would keep the previous
 * item's state.
 */
package com.sytarex.phonelive.moudel.search

import android.content.res.ColorStateList
import android.view.View
import app.imageloader.loadImage
import app.res.ColorRes
import app.res.DrawableRes
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemSearchBinding
import com.sytarex.phonelive.moudel.friend.adapter.LabelAdapter
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity
import com.sytarex.phonelive.moudel.search.bean.SearchPersonal
import com.sytarex.phonelive.utils.split1

class SearchAdapter : BaseBindingQuickAdapter<SearchPersonal, ItemSearchBinding>(ItemSearchBinding::inflate) {
    override fun convert(
        holder: BaseBindingQuickAdapter<SearchPersonal, ItemSearchBinding>.BindingQuickHolder,
        item: SearchPersonal
    ) {
        holder.binding.apply {
            nicknameText.text = item.nickname
            ageText.text = item.age.toString()
            avatar.loadImage {
                model = item.avatar_small
                placeholder = DrawableRes.ic_avatar_default
            }
            // The tag stores the age text's original colours the first time the view is bound. If
            // a row was recoloured for gender 1 and is later reused for gender 0, those colours
            // can then be put back.
            if (ageText.tag == null) ageText.tag = ageText.textColors
            // 0 and any code other than 1 or 2 are handled the same way: no icon and the original
            // colour.
            when(item.gender){
                0 -> {
                    genderIcon.visibility = View.GONE
                    ageText.setTextColor(ageText.tag as ColorStateList)
                }
                1 -> {
                    genderIcon.visibility = View.VISIBLE
                    genderIcon.setImageResource(DrawableRes.ic_gender_male)
                    ageText.setTextColor(context.getColor(ColorRes.color_gender_male))
                }
                2 -> {
                    genderIcon.visibility = View.VISIBLE
                    genderIcon.setImageResource(DrawableRes.ic_gender_female)
                    ageText.setTextColor(context.getColor(ColorRes.color_gender_female))
                }
                else -> {
                    genderIcon.visibility = View.GONE
                    ageText.setTextColor(ageText.tag as ColorStateList)
                }
            }

            // An empty personality_iam hides the label block. A non-empty one builds a new
            // LabelAdapter on every bind and fills it with the parts split1 returns.
            if (item.personality_iam.length > 0){

                personalityLayout.root.visibility = View.VISIBLE

                val split = item.personality_iam.split1()

                val labelAdapter = LabelAdapter()
                personalityLayout.personalityList.adapter = labelAdapter
                labelAdapter.setList(split)

                // Tapping any label opens the same detail screen as tapping the row, using this
                // row's uid.
                labelAdapter.setOnItemClickListener { adapter, view, position ->
                    with(PersonalDetailActivity) { context.toPersonalDetailActivity(item.uid.toString()) }
                }
            }else{
                personalityLayout.root.visibility = View.GONE
            }

        }
    }
}
