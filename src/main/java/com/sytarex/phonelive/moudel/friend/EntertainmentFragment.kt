/*
 * Builds a two-tab pager whose tabs use inflated custom title views, and marks the selected tab by
 * restyling its text rather than by an indicator. TabLayoutMediator gives each tab its first style
 * when the tabs are attached. After that, the selection listener swaps styles as tabs change: 24sp
 * with the theme color when selected, and 16sp with the normal tab color otherwise. Tapping the
 * title text opens search.
 */
package com.sytarex.phonelive.moudel.friend

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sytarex.phonelive.base.BaseBindingFragment
import app.binding.TabPagerBinding3
import com.sytarex.phonelive.moudel.friend.adapter.TabPagerAdapter
import com.sytarex.phonelive.moudel.search.SearchActivity.Companion.toSearchActivity
import com.sytarex.phonelive.utils.setOnClick
import app.res.ColorRes
import app.res.LayoutRes
import app.res.ResourceIds

class EntertainmentFragment :
    BaseBindingFragment<TabPagerBinding3>(TabPagerBinding3::inflate) {

    override fun initData() {
        val adapter = TabPagerAdapter(this)
        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val customView = layoutInflater.inflate(LayoutRes.itemTabTitle, null)
            val title = customView.findViewById<TextView>(ResourceIds.tabTitle)
            // Position 0 starts in the selected size, and position 1 starts in the unselected size
            // and color. Any other position keeps the inflated title as it is.
            when (position) {
                0 -> {
                    title.text = "组队"
                    title.textSize = 24f
                }

                1 -> {
                    title.text = "交友"
                    title.textSize = 16f
                    // The color is applied only while the fragment has a context.
                    context?.let {
                        title.setTextColor(it.getColor(ColorRes.tabNormal))
                    }
                }
            }
            tab.setCustomView(customView)
        }.attach()
        // A zero-height indicator hides the underline, which leaves text size and color as the
        // only sign of selection.
        binding.tabLayout.setSelectedTabIndicatorHeight(0)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTab(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            private fun updateTab(tab: TabLayout.Tab?, isSelected: Boolean) {
                // Tabs without a custom view are ignored.
                tab?.customView?.let {
                    val title = it.findViewById<TextView>(ResourceIds.tabTitle)
                    if (isSelected) {
                        title.textSize = 24f
                        context?.let { context ->
                            title.setTextColor(
                                context.getColor(ColorRes.themeColor)
                            )
                        }
                    } else {
                        title.textSize = 16f
                        context?.let { context ->
                            title.setTextColor(
                                context.getColor(ColorRes.tabNormal)
                            )
                        }
                    }
                }
            }
        })
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.titleText) {
            // Nothing happens when the fragment has no context.
            context?.apply {
                toSearchActivity()
            }
        }
    }


}
