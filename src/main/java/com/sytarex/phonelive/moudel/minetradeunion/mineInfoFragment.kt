/*
 * Shows the current member's profile card. initData registers an observer on the view model's
 * member-info LiveData and then asks the view model to load it. On a successful, non-empty result,
 * the first entry is stored in info and bound to the avatar, nickname, age and gender views; any
 * other result shows a toast. Tapping the card opens MemberDetailsActivity with that entry's ids.
 */
package com.sytarex.phonelive.moudel.minetradeunion

import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ColorUtils as ColorResolver
import app.imageloader.loadImg
import app.res.ColorIds
import app.res.DrawableRes2
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseBindingFragment
import app.binding.FragmentMineinfoBinding
import com.sytarex.phonelive.moudel.minetradeunion.bean.MemberInfo
import com.sytarex.phonelive.moudel.minetradeunion.viewModel.MineTradeUnionViewModel
import com.sytarex.phonelive.utils.setOnClick

class mineInfoFragment :
    BaseBindingFragment<FragmentMineinfoBinding>(FragmentMineinfoBinding::inflate){
    private val viewModel: MineTradeUnionViewModel by viewModels()
    /**
     * Holds the first member of the latest successful, non-empty response; each such response
     * replaces it.
     */
    lateinit var info:MemberInfo
    private fun initObserve() {

        viewModel.mineInfosLiveData.observe(this) {
            if (it.isState) {

                if (it.data.isNotEmpty()) {

                    // Only the first entry is shown; any further entries in the list are ignored.
                    info = it.data[0]
                    binding.layoutInfo.avatar.loadImg {
                        setModel(info.avatar_small)
                        setPlaceholder(DrawableRes2.avatar_placeholder)
                    }
                    binding.layoutInfo.tvNickname.text=info.nickname
                    binding.layoutInfo.tvAge.text=info.age


                    // Only a gender value of exactly "1" selects the first icon and age colour;
                    // every other value takes the other branch.
                    if (info.gender=="1"){
                        binding.layoutInfo.ivGender.setImageResource(DrawableRes2.ic_gender_one)
                        binding.layoutInfo.tvAge.setTextColor(ColorResolver.getColor(ColorIds.age_gender_one))
                    }else{
                        binding.layoutInfo.ivGender.setImageResource(DrawableRes2.ic_gender_other)
                        binding.layoutInfo.tvAge.setTextColor(ColorResolver.getColor(ColorIds.age_gender_other))
                    }

                    // Each successful load hides the income label and shows the arrow on the card.
                    binding.layoutInfo.tvAllIncome.visibility=View.GONE
                    binding.layoutInfo.ivArrow.visibility=View.VISIBLE
                } else {
                    // A successful but empty list and a failed state give the same toast.
                    ToastUtils.showShort("请求失败，请重试")
                }
            } else {
                ToastUtils.showShort("请求失败，请重试")
            }

        }
        // Starts the load; its outcome reaches the view only through the observer registered
        // above.
        viewModel.mineInfos()

    }

    override fun initData() {
        initObserve()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.layoutInfo.root) {
            when (it) {
                binding.layoutInfo.root -> {
                    // info is only set once the member data has loaded
                    if (::info.isInitialized) {
                        // The launch is skipped when the fragment has no context.
                        context?.let { context ->
                            MemberDetailsActivity.toMemberDetailsActivity(
                                context,
                                info.id,
                                info.uid,
                                "3",
                                false
                            )
                        }
                    }
                }
            }
        }
    }
}
