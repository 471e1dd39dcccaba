/*
 * Shows a CP ranking screen with three tabs whose clicks call `getRankList` with 1, 2 or 3,
 * matching the week, month and total labels. `RankViewModel` exposes `LiveData` for the ranked
 * list, for three podium slots and for the current user's own entry, and each observer writes
 * straight into the binding. `initData` registers these observers before it asks for the weekly
 * list. Tab clicks fetch a new list, slide the `headImage` indicator under the tapped tab and
 * change the footer text. The tabs' `isSelected` flags are the shared state here: they are set
 * when the slide finishes, and only the week tab checks its flag.
 */
package com.sytarex.phonelive.moudel.ranking

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityRankingBinding
import com.sytarex.phonelive.moudel.ranking.adapter.RankAdapter
import com.sytarex.phonelive.moudel.ranking.viewmodel.RankViewModel
import com.sytarex.phonelive.utils.setOnClick
import app.imageloader.loadImg
import app.res.ColorRes
import res.DrawableRes
import app.chat.UserManager

class RankingActivity : BaseActivity<ActivityRankingBinding>(ActivityRankingBinding::inflate) {

    /**
     * Obtained through `viewModels()`, so the view model is scoped to this activity and its
     * `LiveData` outlives a configuration change.
     */
    private val viewModel:RankViewModel by viewModels()

    /**
     * Built on first use, which happens when `initData` attaches it to `listView`.
     */
    private val rankAdapter by lazy {
        RankAdapter()
    }

    // Slides the tab indicator to the target tab, then marks only that tab as selected
    private fun animate(target:View){

        // Both ends are captured once, so the animator goes from the indicator's current position
        // to the target's position. For example, with start 100 and end 400, a fraction of 0.5
        // puts the indicator at 100 + 300 × 0.5 = 250.
        val start = binding.headImage.x

        val end = target.x

        val valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300L
            addUpdateListener {
                val animatedValue = it.animatedValue as Float
                binding.headImage.x = start + (end - start) * animatedValue
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // Selection is swapped only here, at the end of the 300 ms slide. Until then the
                // previously selected tab still reports `isSelected`.
                override fun onAnimationEnd(animation: Animator) {
                    binding.tvRankWeek.isSelected = false
                    binding.tvRankMonth.isSelected = false
                    binding.tvRankTotal.isSelected = false
                    target.isSelected = true
                }

                // A cancelled slide leaves the selection flags as they were.
                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }

        valueAnimator.start()
    }

    private fun initObserve() {

        // Each emission replaces the adapter's whole data set with a mutable copy of the list;
        // nothing is merged with the rows already shown.
        viewModel.rankList.observe(this) {
            rankAdapter.setNewInstance(it.toMutableList())
        }

        // The first podium slot shows a pair: `left` feeds the male-side views and `right` the
        // female-side views. A null value hides every view in the slot with `INVISIBLE` rather
        // than `GONE`, so the header keeps its layout and the other slots do not move.
        viewModel.firstData.observe(this){
            if(it==null){
                binding.ivMale1.visibility = View.INVISIBLE
                binding.ivFemale1.visibility = View.INVISIBLE
                binding.tvNameMale1.visibility = View.INVISIBLE
                binding.tvNameFemale1.visibility = View.INVISIBLE
                binding.tvCount1.visibility = View.INVISIBLE
                binding.ivRank1.visibility = View.INVISIBLE
                binding.ivMale1Avatar.visibility = View.INVISIBLE
                binding.ivFemale1Avatar.visibility = View.INVISIBLE
            }else{
                binding.ivRank1.visibility = View.VISIBLE
                binding.ivMale1.visibility = View.VISIBLE
                binding.ivFemale1.visibility = View.VISIBLE
                binding.tvNameMale1.visibility = View.VISIBLE
                binding.tvNameFemale1.visibility = View.VISIBLE
                binding.tvCount1.visibility = View.VISIBLE
                binding.ivMale1Avatar.visibility = View.VISIBLE
                binding.ivFemale1Avatar.visibility = View.VISIBLE

                // Both avatars use the small image URL, with the placeholder drawable shown while
                // loading or when no image is available.
                binding.ivMale1Avatar.loadImg {
                    model = it.left.avatar_small
                    placeholder = DrawableRes.avatarPlaceholder
                }

                binding.ivFemale1Avatar.loadImg {
                    model = it.right.avatar_small
                    placeholder = DrawableRes.avatarPlaceholder
                }

                binding.tvNameMale1.text = it.left.nickname

                binding.tvNameFemale1.text = it.right.nickname

                // The label prefix is joined to the raw `value` with no formatting, so whatever
                // string or number the server sends is shown as is.
                binding.tvCount1.text = "亲密值 ${it.value}"

            }
        }

        // Same show/hide and fill pattern as the first slot, applied to the views suffixed 2.
        viewModel.secondData.observe(this){

            if(it==null){
                binding.ivRank2.visibility = View.INVISIBLE
                binding.ivMale2.visibility = View.INVISIBLE
                binding.ivFemale2.visibility = View.INVISIBLE
                binding.tvNameMale2.visibility = View.INVISIBLE
                binding.tvNameFemale2.visibility = View.INVISIBLE
                binding.tvCount2.visibility = View.INVISIBLE
                binding.ivMale2Avatar.visibility = View.INVISIBLE
                binding.ivFemale2Avatar.visibility = View.INVISIBLE
            }else{
                binding.ivRank2.visibility = View.VISIBLE
                binding.ivMale2.visibility = View.VISIBLE
                binding.ivFemale2.visibility = View.VISIBLE
                binding.tvNameMale2.visibility = View.VISIBLE
                binding.tvNameFemale2.visibility = View.VISIBLE
                binding.tvCount2.visibility = View.VISIBLE
                binding.ivMale2Avatar.visibility = View.VISIBLE
                binding.ivFemale2Avatar.visibility = View.VISIBLE

                binding.ivMale2Avatar.loadImg {
                    model = it.left.avatar_small
                    placeholder = DrawableRes.avatarPlaceholder
                }

                binding.ivFemale2Avatar.loadImg {
                    model = it.right.avatar_small
                    placeholder = DrawableRes.avatarPlaceholder
                }

                binding.tvNameMale2.text = it.left.nickname

                binding.tvNameFemale2.text = it.right.nickname

                binding.tvCount2.text = "亲密值 ${it.value}"
            }

        }

        // Same pattern again for the third slot's views.
        viewModel.thirdData.observe(this){

            if(it==null){
                binding.ivRank3.visibility = View.INVISIBLE
                binding.ivMale3.visibility = View.INVISIBLE
                binding.ivFemale3.visibility = View.INVISIBLE
                binding.tvNameMale3.visibility = View.INVISIBLE
                binding.tvNameFemale3.visibility = View.INVISIBLE
                binding.tvCount3.visibility = View.INVISIBLE
                binding.ivMale3Avatar.visibility = View.INVISIBLE
                binding.ivFemale3Avatar.visibility = View.INVISIBLE
            }else{
                binding.ivRank3.visibility = View.VISIBLE
                binding.ivMale3.visibility = View.VISIBLE
                binding.ivFemale3.visibility = View.VISIBLE
                binding.tvNameMale3.visibility = View.VISIBLE
                binding.tvNameFemale3.visibility = View.VISIBLE
                binding.tvCount3.visibility = View.VISIBLE
                binding.ivMale3Avatar.visibility = View.VISIBLE
                binding.ivFemale3Avatar.visibility = View.VISIBLE

                binding.ivMale3Avatar.loadImg {
                    model = it.left.avatar_small
                    placeholder = DrawableRes.avatarPlaceholder
                }

                binding.ivFemale3Avatar.loadImg {
                    model = it.right.avatar_small
                    placeholder = DrawableRes.avatarPlaceholder
                }

                binding.tvNameMale3.text = it.left.nickname

                binding.tvNameFemale3.text = it.right.nickname

                binding.tvCount3.text = "亲密值 ${it.value}"
            }

        }

        // Fills the bottom bar with the user's own entry. When there is none, it falls back to
        // data from `UserManager` instead of leaving the bar empty.
        viewModel.currentData.observe(this){

            if(it==null){

                // For the null case: a "not ranked" label, the current user's own avatar and
                // nickname, the plain placeholder for the partner's avatar, a "no CP info" text
                // and a value of "0".
                binding.countText.text = "未上榜"

                binding.ivMineRankMaleAvatar.loadImg {
                    model = UserManager.getCurrentUser().avatar
                    placeholder = DrawableRes.avatarPlaceholder
                }

                binding.ivMineRankFemaleAvatar.setImageResource(DrawableRes.avatarPlaceholder)

                binding.descText.text = UserManager.getCurrentUser().nickname

                binding.priceText.text = "暂无CP信息"

                binding.timeText.text = "0"

            }else{

                // `sort` is shown as is, as the user's position label.
                binding.countText.text = it.sort

                binding.ivMineRankMaleAvatar.loadImg {
                    model = it.left.avatar_small
                    placeholder = DrawableRes.avatarPlaceholder
                }

                binding.ivMineRankFemaleAvatar.loadImg {
                    model = it.right.avatar_small
                    placeholder = DrawableRes.avatarPlaceholder
                }

                // Unlike the null case, both names here come from the entry's pair, not from
                // `UserManager`.
                binding.descText.text = it.left.nickname

                binding.priceText.text = it.right.nickname

                binding.timeText.text = it.value
            }

        }

    }

    override fun initData(savedInstanceState: Bundle?) {

        // The included title bar is shared layout, so its text, colour and back icon are set here
        // in code.
        binding.includedItem.titleText.text = "CP榜"

        binding.footerText.text = "本周Top3"

        binding.includedItem.titleText.setTextColor(ColorUtils.getColor(ColorRes.titleText))

        binding.includedItem.backImage.setImageResource(DrawableRes.iconBack)

        // Observers are registered before the first request, so the weekly result updates the
        // podium, the list and the bottom bar as soon as it arrives.
        initObserve()

        viewModel.getRankList(1)

        // The week tab is marked selected directly, without animation, on the assumption that the
        // indicator already starts under it in the layout.
        binding.tvRankWeek.isSelected = true

        binding.listView.adapter = rankAdapter
    }

    override fun onLazyClick() {
        super.onLazyClick()

        // The views are spread into the vararg, so one handler serves all four, and `when` tells
        // them apart by identity.
        setOnClick(*arrayOf(
            binding.includedItem.backImage,binding.tvRankWeek,binding.tvRankMonth,binding.tvRankTotal
        )){
            when(it){

                binding.includedItem.backImage->{
                    finish()
                }
                binding.tvRankWeek->{
                    // Only the week tab ignores a tap when it is already selected. The month and
                    // total tabs fetch and animate again on every tap.
                    if(binding.tvRankWeek.isSelected){
                        return@setOnClick
                    }
                    // The request is sent first and the indicator slides while it runs;
                    // `isSelected` flips only when the slide ends.
                    viewModel.getRankList(1)
                    animate(binding.tvRankWeek)
                    binding.footerText.text = "本周Top3"
                }

                binding.tvRankMonth->{
                    viewModel.getRankList(2)
                    animate(binding.tvRankMonth)
                    binding.footerText.text = "本月Top3"
                }
                binding.tvRankTotal->{
                    viewModel.getRankList(3)
                    animate(binding.tvRankTotal)
                    binding.footerText.text = "总榜Top3"
                }
            }

        }

    }

    companion object {
        /**
         * Declared as a `Context` extension, so callers launch the screen with
         * `context.toRankingActivity()`. It passes no extras, so the screen always opens on the
         * weekly list.
         */
        fun Context.toRankingActivity(){
            startActivity(Intent(this,RankingActivity::class.java))
        }
    }
}
