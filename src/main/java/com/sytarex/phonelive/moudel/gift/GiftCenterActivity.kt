/*
 * Shows a titled screen with two tabs, received gifts and sent gifts, each page backed by a
 * GiftCenterListFragment. The companion's static function and Context extension both start the
 * activity with a plain Intent. initData sets a two-page FragmentStateAdapter on the ViewPager2
 * and then binds the tab labels through TabLayoutMediator. onLazyClick hooks the back icon to
 * finish.
 */
package com.sytarex.phonelive.moudel.gift

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityGiftCenterBinding
import com.sytarex.phonelive.utils.setOnClick

/**
 * 礼物中心：收到的礼物 / 发出的礼物
 */
class GiftCenterActivity: BaseActivity<ActivityGiftCenterBinding>(ActivityGiftCenterBinding::inflate) {

    companion object {
        /**
         * Lets Java callers write GiftCenterActivity.toGiftCenterActivity(context) without going
         * through Companion.
         */
        @JvmStatic
        fun toGiftCenterActivity(context: Context) = context.toGiftCenterActivity()

        /**
         * Extension on Context; it passes no extras.
         */
        @JvmName("startGiftCenterActivity")
        fun Context.toGiftCenterActivity() {
            val intent = Intent(this, GiftCenterActivity::class.java)
            startActivity(intent)
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.includeTitle.tvTitle.text = "礼物中心"
        binding.viewPager.apply {
            // The adapter creates fragments per position and may recreate them, so the page flag
            // travels in arguments, which survive recreation.
            adapter = object : FragmentStateAdapter(this@GiftCenterActivity) {
                // Must stay in step with the two tab labels set below.
                override fun getItemCount() = 2
                override fun createFragment(position: Int): Fragment {
                    return if (position == 0) {
                        GiftCenterListFragment().apply {
                            arguments = Bundle().apply {
                                // Page 0 carries isSendGift = false to match its received label;
                                // page 1 carries true.
                                putBoolean("isSendGift", false)
                            }
                        }
                    } else {
                        GiftCenterListFragment().apply {
                            arguments = Bundle().apply {
                                putBoolean("isSendGift", true)
                            }
                        }
                    }
                }
            }
        }
        // attach must come after the adapter is set, because TabLayoutMediator throws if the
        // ViewPager2 has no adapter yet.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) "收到的礼物" else "发出的礼物"
        }.attach()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // Only the back icon is registered, so the when has a single branch, which closes this
        // activity.
        setOnClick(binding.includeTitle.ivBack){
            when(it){
                binding.includeTitle.ivBack -> {
                    finish()
                }
            }
        }
    }

}
