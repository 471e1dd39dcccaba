/*
 * Shows a wallet summary: the coin balance always, and the light and earnings balances only when
 * the wallet data has is_skill set to 1. Each onResume asks WalletViewModel to reload. The
 * observer registered in initData then rewrites the views whenever walletMyLiveData emits. Taps on
 * the back icon, the coin section or the status section either finish the screen or open the
 * wallet or balance screens.
 */
package com.sytarex.phonelive.moudel.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ThreeSectionBinding
import com.sytarex.phonelive.moudel.mine.MyBalanceActivity.Companion.toMyBalanceActivity
import com.sytarex.phonelive.moudel.mine.WalletActivity.Companion.toWalletActivity
import com.sytarex.phonelive.moudel.mine.viewmodel.WalletViewModel
import com.sytarex.phonelive.utils.setOnClick

class MyWalletListActivity : BaseActivity<ThreeSectionBinding>(ThreeSectionBinding::inflate) {
    private val viewModel: WalletViewModel by viewModels()
    override fun initData(bundle: Bundle?) {

        binding.includedItem.tv1.text = "我的钱包"
        // The status section starts hidden, so users without is_skill == 1 never see the light or
        // earnings figures, even before data arrives.
        binding.statusSection.root.visibility = View.GONE

        try {
            viewModel.walletMyLiveData.observe(this) {
                // An empty coin string is shown as "0" rather than blank; the light and earnings
                // fields below follow the same rule.
                binding.actionSection.coinText.text = if (it.coin.isEmpty()) "0" else it.coin
                if (it.`is_skill` == 1) {
                    binding.statusSection.root.visibility = View.VISIBLE
                    binding.statusSection.lightCoinText.text = if (it.light_coin.isEmpty()) "0" else it.light_coin
                    binding.statusSection.earningsCoinText.text = if (it.earnings_coin.isEmpty()) "0" else it.earnings_coin
                } else if (it.`is_skill` == 0) {
                    // Any is_skill value other than 0 or 1 falls through both branches and leaves
                    // the section's visibility as it was.
                    binding.statusSection.root.visibility = View.GONE
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.includedItem.iv1, binding.actionSection.root, binding.statusSection.root) {
            when (it) {
                binding.includedItem.iv1 -> {
                    finish()
                }

                binding.actionSection.root -> {
                    toWalletActivity()
                }

                binding.statusSection.root -> {
                    toMyBalanceActivity()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means the figures refresh when the user returns from the
        // wallet or balance screen.
        viewModel.getWalletMy()
    }

    companion object {

        /**
         * Plain static entry point for Java callers; it delegates to the Context extension below.
         */
        @JvmStatic
        fun toMyWalletListActivity(context: Context) = context.toMyWalletListActivity()

        @JvmName("startMyWalletListActivity")
        fun Context.toMyWalletListActivity() {
            val intent = Intent(this, MyWalletListActivity::class.java)
            startActivity(intent)
        }
    }


}
