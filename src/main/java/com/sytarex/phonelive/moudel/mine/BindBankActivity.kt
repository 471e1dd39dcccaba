/*
 * Screen for adding a bank card as a withdrawal account. On start it requests the real-name info,
 * and observers copy that info and any bank lookup result into the views. Tapping the bank-name
 * field looks up the bank for the typed card number. Submit needs that name filled first, then
 * shows a loading dialog while addBankAccount runs.
 */
package com.sytarex.phonelive.moudel.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.dialog.LockableDialog
import com.sytarex.phonelive.moudel.mine.viewmodel.WithdrawalAccountViewModel
import com.sytarex.phonelive.utils.setOnClick
import app.binding.ActivityBindbankBinding

class BindBankActivity:BaseActivity<ActivityBindbankBinding>(ActivityBindbankBinding::inflate) {
    private val viewModel: WithdrawalAccountViewModel by viewModels()
    private val loading: LockableDialog by lazy { LockableDialog(this) }
    override fun initData(savedInstanceState: Bundle?) {
        binding.apply {
            mineTitle.tvTitle.text = "提现账户"
            bottom.btnSubmit.text = "确认添加"
        }
        viewModel.getRealNameInfo()
        initObserve()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        binding.apply {
            setOnClick(mineTitle.ivBack,bottom.btnSubmit,tvBankName) {
                when(it){
                    mineTitle.ivBack -> finish()
                    bottom.btnSubmit -> initJudge()
                    tvBankName -> initGetBankName()
                }
            }
        }
    }


    private fun initObserve() {
        viewModel.realNameInfo.observe(this){
            // Any error while filling the views is printed and ignored, so the screen keeps
            // running.
            try {
                binding.tvRealName.text = it.title
                binding.tvIdCard.text = it.cardno
            }catch (e: Throwable){
                e.printStackTrace()
            }
        }


        viewModel.bankInfo.observe(this){
            try {
                binding.tvBankName.text = it.bank
            }catch (e: Throwable){
                e.printStackTrace()
            }
        }
    }

    private fun initJudge() {
        // A card number is rejected when empty or shorter than 15 characters, so a 14-digit entry
        // only shows a toast.
        if (binding.etCardNumber.text.toString().isEmpty())  return ToastUtils.showShort("银行卡号不能为空")
        if (binding.etCardNumber.text.toString().length<15)  return ToastUtils.showShort("银行卡号不正确")
        // The bank name is only set by the bankInfo observer, so the user must run the lookup
        // before submitting.
        if (binding.tvBankName.text.toString().isEmpty())  return ToastUtils.showShort("请先点击获取所属银行")

        showLoading()
        // Both callbacks close the dialog, and only success finishes the screen.
        viewModel.addBankAccount(binding.etCardNumber.text.toString(),binding.tvBankName.text.toString(),{
            dismissLoading()
            finish()
        },{
            dismissLoading()
        })
    }

    private fun initGetBankName() {
        if (binding.etCardNumber.text.toString().isEmpty())  return ToastUtils.showShort("银行卡号不能为空")
        if (binding.etCardNumber.text.toString().length<15)  return ToastUtils.showShort("银行卡号不正确")
        // The result arrives later through the bankInfo observer, not as a return value.
        viewModel.getBankName(binding.etCardNumber.text.toString())
    }

    /**
     * The isShowing checks keep repeated calls from showing the dialog twice or dismissing it when
     * hidden.
     */
    private fun showLoading() {
        if (!loading.isShowing) loading.show()
    }

    private fun dismissLoading() {
        if (loading.isShowing) loading.dismiss()
    }


    companion object {
        @JvmStatic
        fun toBindBankActivity(context: Context) = context.toBindBankActivity()

        /**
         * Java callers see this extension as startBindBankActivity.
         */
        @JvmName("startBindBankActivity")
        fun Context.toBindBankActivity() {
            startActivity(Intent(this,BindBankActivity::class.java))
        }
    }

}
