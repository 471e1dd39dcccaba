/*
 * Supplies two fixed ViewPager2 pages, a ReceiveOrdersFragment and a GiftFragment. Both are built
 * once, when the adapter is created, from the id, toUid and isPre passed to the constructor.
 */
package com.sytarex.phonelive.moudel.minetradeunion.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sytarex.phonelive.base.BaseBindingFragment
import app.binding.FragmentCommentBinding
import com.sytarex.phonelive.moudel.minetradeunion.GiftFragment
import com.sytarex.phonelive.moudel.minetradeunion.ReceiveOrdersFragment

class TabPageMemberDetailsAdapter(
    activity: FragmentActivity,
    id: String,
    toUid: String,
    isPre:Boolean
) : FragmentStateAdapter(activity) {
    private val fragmentNot: List<BaseBindingFragment<FragmentCommentBinding>> = listOf(
        ReceiveOrdersFragment(id,toUid,isPre),
        GiftFragment(id,toUid,isPre)
    )

    override fun createFragment(position: Int): Fragment {
        // Position 0 gives the orders fragment and position 1 the gift fragment; each call for a
        // position returns the same instance.
        return fragmentNot[position]
    }
    override fun getItemCount(): Int {
        return fragmentNot.size
    }
}
