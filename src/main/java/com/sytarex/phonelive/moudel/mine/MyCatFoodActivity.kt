/*
 * Shows the user's cat-food count and exchanges an entered amount for either diamonds or balance
 * through WalletViewModel. onResume requests the wallet. The observer then writes the count into
 * the label, clears the input and reapplies the current mode through initZS or initXJ, which also
 * set the maximum label. The isDiamonds flag is shared by the mode switches, the validation in
 * initJudge and the observer. A successful exchange fetches the wallet again, so the same observer
 * refreshes the screen.
 */
package com.sytarex.phonelive.moudel.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.res.StringRes
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityMycatfoodBinding
import com.sytarex.phonelive.dialog.LockableDialog
import com.sytarex.phonelive.moudel.mine.viewmodel.WalletViewModel
import com.sytarex.phonelive.utils.setOnClick

class MyCatFoodActivity :
    BaseActivity<ActivityMycatfoodBinding>(ActivityMycatfoodBinding::inflate) {

    companion object {
        /**
         * An extension on Context, so any Context can open this screen; no extras are passed.
         */
        fun Context.toMyCatFoodActivity() {
            startActivity(Intent(this, MyCatFoodActivity::class.java))
        }
    }

    /**
     * The dialog is created on first access, which may be a dismissLoading call.
     */
    private val loading: LockableDialog by lazy {
        LockableDialog(this)
    }

    /**
     * viewModels() scopes the ViewModel to this activity, so it outlives configuration changes.
     */
    private val viewModel: WalletViewModel by viewModels()

    //兑换钻石的切换
    private var isDiamonds = true

    /**
     * The isShowing check makes repeated dismissals harmless; both request callbacks call this.
     */
    private fun dismissLoading() {
        if (loading.isShowing) {
            loading.dismiss()
        }
    }

    private fun initJudge() {
        // toInt throws on non-numeric or out-of-range input. The catch then skips the request and
        // shows a toast.
        try {
            // Checks run in order: empty input, more than the held count, then the mode minimum (1
            // for diamonds, 10 for balance). Each failure shows a toast and returns before the
            // loading dialog appears.
            if (binding.etCatFood.text.toString().isEmpty()) {
                ToastUtils.showShort("兑换的喵粮不能为空")
                return
            } else if (binding.etCatFood.text.toString()
                    .toInt() > binding.layoutCatFood.tvCount.text.toString().toInt()
            ) {
                ToastUtils.showShort("输入的喵粮不能超过已有喵粮")
                return
            } else if (isDiamonds) {
                if (binding.etCatFood.text.toString().toInt() < 1) {
                    ToastUtils.showShort("最少兑换1喵粮")
                    return
                }
            } else if (binding.etCatFood.text.toString().toInt() < 10) {
                ToastUtils.showShort("最少兑换10喵粮")
                return
            }

            showLoading()
            if (isDiamonds) {
                // Diamonds mode sends the entered text unchanged, at 1:1. On success, the wallet
                // refetch updates the count and clears the input through the observer.
                viewModel.exChangeDiamonds(binding.etCatFood.text.toString(), {
                    dismissLoading()
                    viewModel.getWalletMy()
                }, {
                    dismissLoading()
                })
            } else {
                // Integer division drops the remainder, so 37 cat food sends "3". The minimum of
                // 10 checked above keeps this at least 1.
                var balance = binding.etCatFood.text.toString().toInt() / 10
                viewModel.exChangeBalance(balance.toString(), {
                    dismissLoading()
                    viewModel.getWalletMy()
                }, {
                    dismissLoading()
                })
            }
        }catch (e:Throwable){
            e.printStackTrace()
            ToastUtils.showShort("喵粮数量无效")
        }
    }

    private fun initObserve() {
        // Each wallet emission resets the input and reapplies the current mode, so the maximum
        // label follows the new count.
        viewModel.walletMyLiveData.observe(this, Observer {
            binding.layoutCatFood.tvCount.text = it.light_coin
            binding.etCatFood.setText("")
            if (isDiamonds) {
                initZS()
            } else {
                initXJ()
            }
        })
    }

    //默认使用钻石，选择现金需要
    private fun initXJ() {
        try {
            isDiamonds = false
            binding.llDiamonds.isSelected = false
            binding.llBalance.isSelected = true
            binding.tvExchangeHint.text = getString(StringRes.balanceExchangeHint)
            binding.tvTargetName.text = "余额"
            // The balance maximum is the held count divided by 10, so 37 shows 3. If the count
            // text isn't an integer yet, this label keeps its old value until the wallet arrives
            // and the observer applies the mode again.
            binding.tvMaxExchange.text = (binding.layoutCatFood.tvCount.text.toString().toInt() / 10).toString()


        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    //默认使用钻石，选择钻石需要
    private fun initZS() {
        try {
            isDiamonds = true
            binding.llDiamonds.isSelected = true
            binding.llBalance.isSelected = false
            binding.tvExchangeHint.text = getString(StringRes.diamondExchangeHint)
            binding.tvTargetName.text = "钻石"
            // In diamonds mode the maximum equals the held count.
            binding.tvMaxExchange.text = binding.layoutCatFood.tvCount.text.toString()
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    private fun showLoading() {
        if (!loading.isShowing) {
            loading.show()
        }
    }

    /**
     * Only the observer is registered here; the data itself is loaded in onResume.
     */
    override fun initData(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "我的喵粮"
        binding.titleBar.btnRight.visibility = View.VISIBLE
        binding.titleBar.btnRight.text = "明细"
        binding.layoutCatFood.tvLabel.text = "喵粮"
        binding.layoutConfirm.btnSubmit.text = "确认兑换"
        initObserve()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(
            *arrayOf(
                binding.titleBar.btnBack,
                binding.titleBar.btnRight,
                binding.llDiamonds,
                binding.llBalance,
                binding.tvAll,
                binding.layoutConfirm.btnSubmit
            )
        ) {
            if (it == binding.titleBar.btnBack) {
                finish()
            } else if (it == binding.titleBar.btnRight) {
                MineBillActivity.toMineBillActivity(this, 2)
            } else if (it == binding.llDiamonds) {
                initZS()
            } else if (it == binding.llBalance) {
                initXJ()
            } else if (it == binding.tvAll) {
                // "All" copies the full held count into the input. In balance mode, initJudge then
                // divides it by 10.
                binding.etCatFood.setText(binding.layoutCatFood.tvCount.text.toString())
            } else if (it == binding.layoutConfirm.btnSubmit) {
                initJudge()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The wallet is fetched on every resume, so the count is current after returning from the
        // detail screen.
        viewModel.getWalletMy()
    }
}
