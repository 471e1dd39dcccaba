/*
 * Feeds a ViewPager2 two pages from a fixed list built once per adapter, with TeamUpFragment at
 * position 0 and HomeFragment at position 1.
 */
package com.sytarex.phonelive.moudel.friend.adapter

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sytarex.phonelive.base.BaseBindingFragment
import com.sytarex.phonelive.moudel.friend.HomeFragment
import com.sytarex.phonelive.moudel.friend.TeamUpFragment

class TabPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val fragmentList = listOf<BaseBindingFragment<out ViewBinding>>(TeamUpFragment(), HomeFragment())

    /**
     * Returns the list's own instance, so position must be 0 or 1; other indices throw
     * IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}
