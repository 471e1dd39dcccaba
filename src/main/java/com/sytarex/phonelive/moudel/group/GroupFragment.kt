/*
 * Hosts a three-page ViewPager2 of follow, recommend and found lists, with a row of tab labels
 * that are restyled whenever a page is selected. tvTimeSort's selected flag is the shared sort
 * state: it is read when the recommend page is created, and each click on it flips the flag and
 * broadcasts a GroupSortEvent. The send button opens SendDynamicDialog, whose callback runs
 * permission checks, then a media picker, then opens CreateDynamicActivity. initData must run
 * before any paging, because it sets the sort flag and installs the adapter and page callback
 * before jumping to the recommend page.
 */
package com.sytarex.phonelive.moudel.group

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.chat.EventBusHelper
import com.sytarex.phonelive.base.BaseBindingFragment
import app.binding.FragmentGroupBinding
import com.sytarex.phonelive.event.GroupSortEvent
import com.sytarex.phonelive.moudel.dynamic.CreateDynamicActivity
import com.sytarex.phonelive.moudel.dynamic.dialog.SendDynamicDialog
import com.sytarex.phonelive.moudel.main.dialog.PermissionHintPopup
import com.sytarex.phonelive.utils.PermissionAllUtils
import com.sytarex.phonelive.utils.PictureSelectorUtils
import com.sytarex.phonelive.utils.setOnClick
import app.res.ColorRes
import app.res.DrawableRes

class GroupFragment : BaseBindingFragment<FragmentGroupBinding>(FragmentGroupBinding::inflate) {
    private val permissionHintPopup by lazy {
        PermissionHintPopup(requireContext())
    }
    /**
     * The drawable is loaded on first use; if no activity is attached then, it stays null and
     * setTabBg clears the bottom drawable instead of showing an indicator.
     */
    private val indicatorBottom by lazy {
        activity?.let {
            ContextCompat.getDrawable(
                it,
                DrawableRes.indicatorBottom
            )
        }
    }

    private fun initViewPager2() {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Page positions map to tabs as 0 follow, 1 recommend and 2 found; createFragment and
            // onPageSelected both rely on this order.
            override fun getItemCount(): Int = 3

            override fun createFragment(position: Int): Fragment {
                when (position) {
                    0 -> {
                        return GroupFollowFragment()
                    }

                    1 -> {
                        // The recommend page gets the sort flag as it is at creation time; later
                        // toggles are only posted as GroupSortEvent.
                        return GroupRecommendFragment.instance(binding.tvTimeSort.isSelected)
                    }

                    else -> {
                        return GroupFoundFragment()
                    }
                }
            }
        }
        // onPageSelected fires for swipes and also for the setCurrentItem calls in initData and
        // the tab clicks, so all tab styling happens here.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                resetTab()
                // The sort toggle is visible only while the recommend page is shown.
                binding.tvTimeSort.visibility = if (position == 1) View.VISIBLE else View.GONE
                val currentIndexTab = when (position) {
                    0 -> binding.tvFollow
                    1 -> binding.tvRecommend
                    else -> binding.tvFound
                }
                currentIndexTab.run {
                    isSelected = true
                    textSize = 18f
                    typeface = Typeface.DEFAULT_BOLD
                }

                // Only follow and recommend get the bottom indicator; found is bolded but has
                // none, which is why resetTab clears the drawables of just those two.
                if (position == 0) {
                    setTabBg(binding.tvFollow)
                } else if (position == 1) {
                    setTabBg(binding.tvRecommend)
                }
            }
        })
    }

    /**
     * Puts every tab back to unselected, 16sp and normal weight, so onPageSelected can restyle
     * only the new current tab.
     */
    private fun resetTab() {
        binding.tvFollow.isSelected = false
        binding.tvRecommend.isSelected = false
        binding.tvFound.isSelected = false
        binding.tvFollow.run {
            textSize = 16f
            typeface = Typeface.DEFAULT
        }
        binding.tvRecommend.run {
            textSize = 16f
            typeface = Typeface.DEFAULT
        }
        binding.tvFound.run {
            textSize = 16f
            typeface = Typeface.DEFAULT
        }
        binding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(
            null, null, null, null
        )
        binding.tvRecommend.setCompoundDrawablesWithIntrinsicBounds(
            null, null, null, null
        )
    }

    private fun setTabBg(view: TextView) {
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, indicatorBottom)
    }

    /**
     * The sort flag is set before initViewPager2, so the recommend page is first created with
     * true. The jump to page 1 has no animation.
     */
    override fun initData() {
        binding.tvTimeSort.isSelected = true
        initViewPager2()
        binding.viewPager.setCurrentItem(1, false)
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // A single handler serves all five views and dispatches on which view was clicked.
        setOnClick(
            binding.tvFollow,
            binding.tvRecommend,
            binding.tvFound,
            binding.ivSend,
            binding.tvTimeSort
        ) {
            when (it) {
                binding.tvFollow -> {
                    binding.viewPager.setCurrentItem(0)
                }

                binding.tvRecommend -> {
                    binding.viewPager.setCurrentItem(1)
                }

                binding.tvFound -> {
                    binding.viewPager.setCurrentItem(2)
                }

                binding.ivSend -> {
                    val dialog = SendDynamicDialog()
                    dialog.setCancelOnTouch(true)
                    dialog.setCallBack { type, _ ->
                        if (type == SendDynamicDialog.Pic) {
                            // For pictures, permission code 4 is checked first; the check with
                            // code 1 is reached only from its callback, and only after that does
                            // the picker open.
                            PermissionAllUtils.checkPermission(
                                null,
                                this,
                                4
                            ) {
                                PermissionAllUtils.checkPermission(
                                    null,
                                    this,
                                    1
                                ) {
                                    dialog.dismiss()
                                    // Up to 9 items can be picked, and the result list is passed
                                    // on with a null first argument.
                                    PictureSelectorUtils.selectMultiple(
                                        requireActivity(),
                                        9
                                    ) { list ->
                                        context?.let { context ->
                                            with(CreateDynamicActivity) { context.toCreateDynamicActivity(
                                                null,
                                                list
                                            ) }
                                        }
                                    }
                                }
                            }
                        } else if (type == SendDynamicDialog.Video) {
                            // The video path uses the same two checks, but it dismisses the dialog
                            // after the first check rather than after the second.
                            PermissionAllUtils.checkPermission(
                                null,
                                this,
                                4
                            ) {
                                dialog.dismiss()
                                PermissionAllUtils.checkPermission(
                                    null,
                                    this,
                                    1
                                ) {
                                    PictureSelectorUtils.selectVideo(
                                        requireActivity()
                                    ) { s ->
                                        context?.let { context ->
                                            with(CreateDynamicActivity) { context.toCreateDynamicActivity(
                                                s
                                            ) }
                                        }
                                    }
                                }
                            }
                        } else if (type == SendDynamicDialog.Voice) {
                            // For voice there is one check, with code 2, before the activity opens
                            // with true.
                            PermissionAllUtils.checkPermission(
                                null,
                                this,
                                2
                            ) {
                                context?.let { context ->
                                    with(CreateDynamicActivity) { context.toCreateDynamicActivity(true) }
                                }
                            }
                        } else {
                            // Any other type opens the activity with false and no permission
                            // check.
                            context?.let { context ->
                                with(CreateDynamicActivity) { context.toCreateDynamicActivity(false) }
                            }

                        }
                    }
                    dialog.show(
                        childFragmentManager, ""
                    )
                }

                binding.tvTimeSort -> {
                    // The label is chosen from the state before the flip. For example, if the flag
                    // is true, the label becomes the first text, the flag turns false, and the
                    // event carries false.
                    if (binding.tvTimeSort.isSelected) {
                        binding.tvTimeSort.text = "热度"
                    } else {
                        binding.tvTimeSort.text = "时间"
                    }
                    binding.tvTimeSort.isSelected = !binding.tvTimeSort.isSelected
                    EventBusHelper.post2(GroupSortEvent(binding.tvTimeSort.isSelected))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        var window = activity?.window
        // The navigation bar colour is set again on every resume, so it is restored whenever this
        // fragment returns to the foreground.
        window?.navigationBarColor = resources.getColor(ColorRes.navigationBar)
    }
}
