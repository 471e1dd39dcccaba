/*
 * Shows the recharge screen: a ViewPager2 with a single RechargeFragment page under a tab strip, a
 * header with back and bill buttons, and two coin panels. The app version code decides which panel
 * is visible, and setCoin writes the balance into both, so whichever is shown stays current.
 */
package com.sytarex.phonelive.moudel.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.AppUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.sytarex.phonelive.base.BaseActivity
import app.binding.TabPagerBinding4
import com.sytarex.phonelive.utils.setOnClick

class WalletActivity : BaseActivity<TabPagerBinding4>(TabPagerBinding4::inflate) {
    companion object {
        @JvmStatic
        fun toWalletActivity(context: Context) = context.toWalletActivity()

        /**
         * Describe : 启动页面
         **/
        @JvmName("startWalletActivity")
        fun Context.toWalletActivity() {
            startActivity(Intent(this, WalletActivity::class.java))
        }
    }

    private fun initViewPager() {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return RechargeFragment()
            }

            override fun getItemCount(): Int {
                // With a single page, only position 0 is ever labelled, so the second tab label is
                // never used.
                return 1
            }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) "充值" else "Y币记录"
        }.attach()
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.headerBinding.tvTitle.text = "充值钻石"
        binding.headerBinding.btnRight.visibility = View.VISIBLE
        // A version code of 1 or lower shows the content panel and hides the footer; any higher
        // code does the reverse.
        binding.contentBinding.root.visibility = if (AppUtils.getAppVersionCode() <= 1) View.VISIBLE else View.GONE
        binding.footerBinding.root.visibility = if (AppUtils.getAppVersionCode() <= 1) View.GONE else View.VISIBLE
        initViewPager()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.headerBinding.btnBack, binding.headerBinding.btnRight) {
            if (it == binding.headerBinding.btnBack) {
                finish()
            } else if (it == binding.headerBinding.btnRight) {
                //账单
                MineBillActivity.toMineBillActivity(this, 1)
            }
        }
    }

    fun setCoin(coin: String?) {
        // Null or empty input shows "0" in both panels.
        binding.contentBinding.tvCoin.text = if (coin.isNullOrEmpty()) "0" else coin
        binding.footerBinding.tvCoin.text = if (coin.isNullOrEmpty()) "0" else coin
    }
}
