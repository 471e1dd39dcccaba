/*
 * Shows the wallet balance and sends a withdrawal request to a chosen account. The wallet view
 * model's live data fills the balance text, and onResume refetches it whenever the screen comes
 * back. The chosen account id is kept in bankId. It is set from the default entry of the account
 * list or from a BankInfoEvent, and it is cleared by a BankInfoClearEvent; both event handlers run
 * on the main thread. Pressing submit runs initJudge, which checks the amount, the account and the
 * balance in that order before calling sendWithdrawal. A successful request clears the amount
 * field and refreshes the balance.
 */
package com.sytarex.phonelive.moudel.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityMybalanceBinding
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.dialog.LockableDialog
import com.sytarex.phonelive.event.BankInfoClearEvent
import com.sytarex.phonelive.event.BankInfoEvent
import com.sytarex.phonelive.moudel.mine.viewmodel.WalletViewModel
import com.sytarex.phonelive.moudel.mine.viewmodel.WithdrawalAccountViewModel
import com.sytarex.phonelive.utils.setOnClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyBalanceActivity : BaseActivity<ActivityMybalanceBinding>(ActivityMybalanceBinding::inflate) {

    internal val viewmodel : WalletViewModel by lazy { WalletViewModel() }

    private val viewModelWithdrawal : WithdrawalAccountViewModel by lazy { WithdrawalAccountViewModel() }

    /**
     * Id of the account to withdraw to, kept as a string; an empty value means no account is
     * chosen, and initJudge then blocks the withdrawal.
     */
    private var bankId = ""

    /**
     * One lazily created dialog is shared by showLoading and dismissLoading, and their isShowing
     * checks make repeated calls harmless.
     */
    private val loading: LockableDialog by lazy { LockableDialog(this) }

    /**
     * 显示Loading
     */
    private fun showLoading() {
        if (!loading.isShowing){
            loading.show()
        }
    }

    /**
     * 隐藏Loading
     */
    private fun dismissLoading() {
        if (loading.isShowing){
            loading.dismiss()
        }
    }

    companion object {
        fun Context.toMyBalanceActivity() {
            startActivity(Intent(this, MyBalanceActivity::class.java))
        }
    }

    override fun useEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun bankInfoClearEvent(bean: BankInfoClearEvent) {
        try {
            LogUtils.i("银行卡列表："+bean.isEmpty)

            // Only an empty account list clears the selection; any other event leaves the current
            // account in place.
            if (bean.isEmpty){
                bankId = ""
                binding.bankText.setText("")
            }

        }catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * 需要接收的事件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun bankInfoEvent(bean: BankInfoEvent) {
        try {
            binding.bankText.setText(bean.bean.account)
            // The label and bankId are replaced together, so the account shown is the one that
            // gets submitted.
            bankId = bean.bean.id.toString()
        }catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.toolbar.titleText.setText("我的余额")
        binding.toolbar.btnRight.visibility = View.VISIBLE
        binding.toolbar.btnRight.setText("明细")
        binding.submitLayout.btnSubmit.setText("确认提现")

        val walletMyLiveData = viewmodel.walletMyLiveData
        walletMyLiveData.observe(this) {
            binding.balanceLayout.balanceText.setText(it.earnings_coin)
        }

        // Live data gives its latest value to observers added later, so starting the request
        // before observing loses no result.
        viewModelWithdrawal.getBankList()

        val withdrawalAccountList = viewModelWithdrawal.withdrawalAccountList
        withdrawalAccountList.observe(this){
            //如果有数据
            if(it.list.isNotEmpty()) {
                // The loop has no break, so if several entries have is_default == 1 the last one
                // wins; if none does, the earlier selection stays.
                for (item in it.list){
                    if(item.is_default == 1){
                        binding.bankText.setText(item.account)
                        bankId = item.id.toString()
                    }
                }
            }
        }

    }

    private fun initJudge() {

        // 1、判断提现金额是不是空
        val amount = binding.amountEdit.text.toString()
        if (amount.isEmpty()){
            ToastUtils.showShort("提现金额不能为空")
            return
        }

        // 2、判断提现金额是不是为0
        if (amount.toDoubleOrNull() == 0.0){
            ToastUtils.showShort("提现金额不能为0")
            return
        }

        // 3、检测账户ID是不是为空
        if (bankId.isEmpty()){
            ToastUtils.showShort("请先选择提现账户")
            return
        }

        // 4、检测提现金额是否超过最大额度
        val maxAmount = binding.balanceLayout.balanceText.text.toString()
        val amountValue = amount.toDoubleOrNull()
        val maxValue = maxAmount.toDoubleOrNull()
        if (amountValue == null || maxValue == null || amountValue > maxValue){
            ToastUtils.showShort("提现金额不能超出总额")
            return
        }

        // 调用提现接口 bankID 对应的ID  amount 提现的金额
        showLoading()
        // The raw amount string is sent, not the parsed double.
        viewModelWithdrawal.sendWithdrawal(bankId,amount,{  //成功回调
            dismissLoading()
            ToastUtils.showShort("发起提现成功，等待审核")
            // Clearing the field and refetching are launched on the main dispatcher, so the views
            // are touched on the UI thread whatever thread the callback ran on.
            lifecycleScope.launch(Dispatchers.Main) {
                //清空金额
                binding.amountEdit.setText("")
                viewmodel.getWalletMy()
            }
        },{
            //失败回调
            dismissLoading()
        })
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(
            binding.toolbar.backButton,
            binding.toolbar.btnRight,
            binding.bankText,
            binding.submitLayout.btnSubmit) { view ->
            when (view) {
                binding.toolbar.backButton -> finish()
                // The navigation helpers are Context extensions declared in companion objects;
                // with() brings them into scope, and this activity is the receiver.
                binding.toolbar.btnRight -> with(MyBalanceRecordActivity){
                    toMyBalanceRecordActivity()
                }
                binding.bankText -> with(WithdrawalAccountActivity){
                    toWithdrawalAccountActivity()
                }
                binding.submitLayout.btnSubmit -> {
                    // 点击发起提现
                    // 1、判断提现金额是不是空
                    // 2、判断提现金额是不是为0
                    // 3、检测账户ID是不是为空
                    // 4、检测提现金额是否超过最大额度
                    initJudge()
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The balance is refetched on every resume, including after returning from the record or
        // account screens.
        viewmodel.getWalletMy()
    }
}
