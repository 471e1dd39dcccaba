/*
 * Supplies the pages of a ViewPager2 from two prebuilt fragment lists chosen by a flag. When the
 * flag is true the pages are NoticeFragment, TradeMemberFragment and InComeFragment; otherwise
 * they are NoticeFragment and mineInfoFragment. Both lists are created when the adapter is
 * created.
 */
package com.sytarex.phonelive.moudel.minetradeunion.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewbinding.ViewBinding
import com.sytarex.phonelive.base.BaseBindingFragment
import com.sytarex.phonelive.moudel.minetradeunion.InComeFragment
import com.sytarex.phonelive.moudel.minetradeunion.NoticeFragment
import com.sytarex.phonelive.moudel.minetradeunion.TradeMemberFragment
import com.sytarex.phonelive.moudel.minetradeunion.mineInfoFragment

class TabPageAdapter(
    activity: FragmentActivity,
    isPresident:Boolean
) : FragmentStateAdapter(activity) {
    private val fragmentList: List<BaseBindingFragment<out ViewBinding>> = listOf(
        NoticeFragment(),
        TradeMemberFragment(),
        InComeFragment()
    )
    private val fragmentNot: List<BaseBindingFragment<out ViewBinding>> = listOf(
        NoticeFragment(),
        mineInfoFragment()
    )
    var  isPre=isPresident

    override fun createFragment(position: Int): Fragment {
        // Reads the same flag as getItemCount, so position stays within the chosen list. Each call
        // returns the prebuilt instance for that position.
        return if(isPre) fragmentList[position] else fragmentNot[position]
    }

    override fun getItemCount(): Int {
       return if(isPre) fragmentList.size else fragmentNot.size
    }
}
