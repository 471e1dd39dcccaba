/*
 * Shows the user's saved withdrawal accounts and lets them pick one, delete one, or open
 * BindBankActivity to add one. The list is fetched again in every onResume, and the observer set
 * up in initData fills the adapter or shows the empty view. Picking an account posts a
 * BankInfoEvent and closes the screen. Deleting one shows the loading dialog until the view
 * model's success or failure callback runs.
 */
package com.sytarex.phonelive.moudel.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityWithdrawalAccountBinding
import app.chat.EventBusHelper
import app.res.ResourceIds
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.dialog.LockableDialog
import com.sytarex.phonelive.event.BankInfoClearEvent
import com.sytarex.phonelive.event.BankInfoEvent
import com.sytarex.phonelive.moudel.mine.adapter.WithdrawalAccountAdapter
import com.sytarex.phonelive.moudel.mine.viewmodel.WithdrawalAccountViewModel
import com.sytarex.phonelive.utils.clickEnable
import com.sytarex.phonelive.utils.setOnClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WithdrawalAccountActivity :
    BaseActivity<ActivityWithdrawalAccountBinding>(ActivityWithdrawalAccountBinding::inflate) {

    companion object {
        @JvmStatic
        fun toWithdrawalAccountActivity(context: Context) = context.toWithdrawalAccountActivity()

        /**
         * Both companion functions would compile to a static toWithdrawalAccountActivity(Context),
         * so the extension gets its own JVM name to avoid the clash.
         */
        @JvmName("startWithdrawalAccountActivity")
        fun Context.toWithdrawalAccountActivity() {
            val intent = Intent(this, WithdrawalAccountActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Lazy, so the dialog is only built the first time it is needed, after the activity exists.
     */
    private val loading: LockableDialog by lazy { LockableDialog(this) }
    private fun showLoading() {
        // The isShowing checks let repeated calls do nothing instead of showing the dialog twice
        // or dismissing one that is not open.
        if (!loading.isShowing) {
            loading.show()
        }
    }

    fun dismissLoading() {
        if (loading.isShowing) {
            loading.dismiss()
        }
    }

    val withdrawalAdapter: WithdrawalAccountAdapter by lazy {
        WithdrawalAccountAdapter()
    }

    private val withdrawalViewModel: WithdrawalAccountViewModel by lazy {
        WithdrawalAccountViewModel()
    }

    private fun initOnItemChildClick() {
        withdrawalAdapter.addChildClickViewIds(ResourceIds.tv1, ResourceIds.iv1)
        withdrawalAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!view.clickEnable()) return@setOnItemChildClickListener
            val item = withdrawalAdapter.data[position]
            when (view.id) {
                ResourceIds.tv1 -> {
                    //选择账号
                    EventBusHelper.post(BankInfoEvent(item))
                    finish()
                }
                ResourceIds.iv1 -> {
                    //删除账号
                    showLoading()
                    withdrawalViewModel.deleteBankAccount(
                        item.id.toString(),
                        sucFun = {
                            dismissLoading()
                            lifecycleScope.launch(Dispatchers.Main) {
                                withdrawalAdapter.removeAt(position)
                                // Removing the last account swaps in the empty view, and
                                // BankInfoClearEvent(true) tells subscribers that no account is
                                // left.
                                if (withdrawalAdapter.data.size == 0) {
                                    binding.recyclerview.visibility = View.GONE
                                    binding.noData.root.visibility = View.VISIBLE
                                    EventBusHelper.post(BankInfoClearEvent(true))
                                }
                            }
                        },
                        failFun = { dismissLoading() }
                    )
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

        binding.commonTitle.title.text = "提现账户"

        binding.bottom.btnSubmit.text = "添加账号"

        binding.recyclerview.adapter = withdrawalAdapter

        initOnItemChildClick()

        withdrawalViewModel.withdrawalAccountList.observe(this) {
            // An empty list only swaps visibility, so the adapter keeps its old rows hidden behind
            // the empty view.
            if (it.list.isNotEmpty()) {
                withdrawalAdapter.setList(it.list)
                binding.recyclerview.visibility = View.VISIBLE
                binding.noData.root.visibility = View.GONE
            } else {
                binding.recyclerview.visibility = View.GONE
                binding.noData.root.visibility = View.VISIBLE
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume shows an account added in BindBankActivity as soon as the user
        // returns.
        withdrawalViewModel.getBankList()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.commonTitle.back, binding.bottom.btnSubmit) {
            // The clicked view is matched against the two registered views, so any other view does
            // nothing.
            when (it) {
                binding.commonTitle.back -> {
                    finish()
                }
                binding.bottom.btnSubmit -> {
                    BindBankActivity.toBindBankActivity(this)
                }
            }
        }
    }


}
