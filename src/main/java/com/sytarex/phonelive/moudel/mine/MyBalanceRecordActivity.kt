/*
 * Shows two record lists in a ViewPager2 with matching tabs: position 0 is the balance record
 * fragment and position 1 is the withdrawal record fragment. TabLayoutMediator links the tab
 * layout to the pager and labels each tab by the same position rule, so the two mappings must be
 * changed together.
 */
package com.sytarex.phonelive.moudel.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.TabPagerBinding2
import com.google.android.material.tabs.TabLayoutMediator
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.utils.setOnClick

class MyBalanceRecordActivity : BaseActivity<TabPagerBinding2>(TabPagerBinding2::inflate) {
    companion object {
        fun Context.toMyBalanceRecordActivity() {
            startActivity(Intent(this, MyBalanceRecordActivity::class.java))
        }
    }

    private fun initViewPager() {
        // FragmentStateAdapter creates pages on demand and may create them again, so
        // createFragment returns a new instance on every call.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment {
                return if (position == 0) {BalanceRecordFragment()} else {WithdrawalRecordFragment()}
            }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) "余额记录" else "提现记录"
        }.attach()
    }

    override fun initData(savedInstanceState: Bundle?) {
        initViewPager()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // Only the toolbar's iv1 is wired up, and it closes the screen.
        setOnClick(binding.toolbar.iv1) { v ->
            when (v) {
                binding.toolbar.iv1 -> finish()
            }
        }
    }
}
