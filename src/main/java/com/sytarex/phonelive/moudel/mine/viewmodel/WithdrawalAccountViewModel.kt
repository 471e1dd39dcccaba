/*
 * Backs the withdrawal account screens. Each public method launches a coroutine on the IO
 * dispatcher in viewModelScope, builds a request bean, signs it with RequestSigner.signJsonBody
 * and calls one ApiService endpoint through ApiClient.request. Read calls publish their results
 * into the LiveData fields with postValue, because the work runs off the main thread. Write calls
 * report back through the success and failure callbacks the caller passes in. Errors show a toast,
 * with the server's message for BizError and a fixed retry message for any other error. Calls are
 * independent and may overlap; nothing orders them.
 */
package com.sytarex.phonelive.moudel.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.moudel.mine.bean.BankInfoBean
import com.sytarex.phonelive.moudel.mine.bean.RealNameInfo
import com.sytarex.phonelive.moudel.mine.bean.RequestAddBankAccount
import com.sytarex.phonelive.moudel.mine.bean.RequestDeleteBankAccount
import com.sytarex.phonelive.moudel.mine.bean.RequestWithdrawal
import com.sytarex.phonelive.moudel.mine.bean.RequestWithdrawalBankName
import com.sytarex.phonelive.moudel.mine.bean.RequestWithdrawalRecord
import com.sytarex.phonelive.moudel.mine.bean.ResponseWithdrawalAccount
import com.sytarex.phonelive.moudel.mine.bean.WithdrawalRecordBean
import com.sytarex.phonelive.moudel.mine.bean.sendWidthawal

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import app.api.dataOrNull

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WithdrawalAccountViewModel : ViewModel() {
    val withdrawalAccountList = MutableLiveData<ResponseWithdrawalAccount>()
    val bankInfo = MutableLiveData<BankInfoBean>()
    val realNameInfo = MutableLiveData<RealNameInfo>()

    /**
     * The success and failure callbacks run inside the IO coroutine, not on the main thread, so a
     * caller that updates views from them must switch threads itself.
     */
    fun addBankAccount(bankcard: String, bankName: String, sucFun: () -> Unit, failFun: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val body = RequestAddBankAccount().apply {
                this.bankcard = bankcard
                this.bank_name = bankName
            }
            // The signed result's first, second and third parts are passed in that order as the
            // endpoint's three arguments. Every method in this class follows the same pattern.
            val signed = RequestSigner.signJsonBody(body)
            val result = ApiClient.request(ApiService::class.java) { svc ->
                svc.addBankAccount(signed.first, signed.second, signed.third)
            }
            when (result) {
                is ApiResult.Ok -> { ToastUtils.showShort("添加成功"); sucFun() }
                is ApiResult.BizError -> { ToastUtils.showShort(result.msg); failFun() }
                is ApiResult.OtherError -> {
                    ToastUtils.showShort("请求失败，请重试")
                    failFun()
                }
            }
        }
    }

    fun deleteBankAccount(id: String, sucFun: () -> Unit, failFun: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val body = RequestDeleteBankAccount().apply { this.id = id }
            val signed = RequestSigner.signJsonBody(body)
            val result = ApiClient.request(ApiService::class.java) { svc ->
                svc.deleteBankAccount(signed.first, signed.second, signed.third)
            }
            // Unlike addBankAccount, a successful delete shows no toast and only calls sucFun.
            when (result) {
                is ApiResult.Ok -> sucFun()
                is ApiResult.BizError -> { ToastUtils.showShort(result.msg); failFun() }
                is ApiResult.OtherError -> {
                    ToastUtils.showShort("请求失败，请重试")
                    failFun()
                }
            }
        }
    }

    fun getBankList() {
        viewModelScope.launch(Dispatchers.IO) {
            val signed = RequestSigner.signJsonBody(RequestWithdrawal())
            val result = ApiClient.request(ApiService::class.java) { svc ->
                svc.getBankAccountList(signed.first, signed.second, signed.third)
            }
            // Any error, business or otherwise, gives null here. In that case an empty default
            // ResponseWithdrawalAccount is posted, so observers receive a value on every call and
            // can clear the list instead of keeping stale entries.
            val resultData = result.dataOrNull()
            resultData?.let {
                withdrawalAccountList.postValue(it)
            } ?: run {
                withdrawalAccountList.postValue(ResponseWithdrawalAccount())
            }
        }
    }

    fun getBankName(bankCard: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val body = RequestWithdrawalBankName().apply { this.bankcard = bankCard }
            val signed = RequestSigner.signJsonBody(body)
            val result = ApiClient.request(ApiService::class.java) { svc ->
                svc.getAffiliatedBank(signed.first, signed.second, signed.third)
            }
            when (result) {
                is ApiResult.Ok -> {
                    // Ok only means the outer call succeeded. The nested info.code must also be
                    // 200 before bankInfo is updated. Any other code posts nothing and shows no
                    // toast, so bankInfo keeps its previous value.
                    if (result.data.info.code == 200) {
                        bankInfo.postValue(result.data.info.data)
                    }
                }
                is ApiResult.BizError -> ToastUtils.showShort(result.msg)
                is ApiResult.OtherError ->
                    ToastUtils.showShort("请求失败，请重试")
            }
        }
    }

    fun sendWithdrawal(id: String, money: String, sucFun: () -> Unit, failFun: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // The amount is sent as the exact string the caller gave. It is not parsed or checked
            // here.
            val body = sendWidthawal().apply {
                this.id = id
                this.amount = money
            }
            val signed = RequestSigner.signJsonBody(body)
            val result = ApiClient.request(ApiService::class.java) { svc ->
                svc.withdrawToRmb(signed.first, signed.second, signed.third)
            }
            when (result) {
                is ApiResult.Ok -> sucFun()
                is ApiResult.BizError -> { ToastUtils.showShort(result.msg); failFun() }
                is ApiResult.OtherError -> {
                    ToastUtils.showShort("请求失败，请重试")
                    failFun()
                }
            }
        }
    }

    fun getRealNameInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val signed = RequestSigner.signJsonBody(RequestWithdrawal())
            val result = ApiClient.request(ApiService::class.java) { svc ->
                svc.getRealNameInfo(signed.first, signed.second, signed.third)
            }
            // Unlike getBankList, a failed call posts nothing, so realNameInfo keeps any earlier
            // value and observers are not notified.
            result.dataOrNull()?.let {
                realNameInfo.postValue(it)
            }
        }
    }

    /**
     * The Boolean is the refresh flag passed to getWithdrawalRecord, sent along with the list so
     * an observer can tell a reload from a later page. For example, a failed
     * getWithdrawalRecord(true, 1) posts (true, empty list).
     */
    val withdrawalRecord: MutableLiveData<Pair<Boolean, List<WithdrawalRecordBean>>> by lazy { MutableLiveData() }
    fun getWithdrawalRecord(refresh: Boolean, number: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // number is copied unchanged into the request's p field.
            val body = RequestWithdrawalRecord().apply { p = number }
            val signed = RequestSigner.signJsonBody(body)
            val result = ApiClient.request(ApiService::class.java) { svc ->
                svc.getWithdrawalRecord(signed.first, signed.second, signed.third)
            }
            result.dataOrNull()?.let {
                withdrawalRecord.postValue(Pair(refresh, it.list))
            } ?: run {
                // On failure an empty list is still posted with the refresh flag, so observers
                // always receive a value for each call.
                withdrawalRecord.postValue(Pair(refresh, ArrayList()))
            }
        }
    }
}
