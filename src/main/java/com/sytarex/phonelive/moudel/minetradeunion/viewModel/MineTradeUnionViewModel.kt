/*
 * Backs the trade-union screens by turning each UI action into a signed call to ApiService. Each
 * public method starts a coroutine in viewModelScope on the IO dispatcher, builds a request bean,
 * signs it with RequestSigner and sends it through ApiClient.request. Paged lists reach observers
 * through LiveData as PageResult values holding the page number, a success flag and the items.
 * Other calls report through toasts or through success and failure callbacks supplied by the
 * caller. Several methods only forward their arguments to package-level suspend functions imported
 * under aliases, and two of those, memberDetailsRequest and memberClearNumberRequest, are defined
 * at the end of this file.
 */
package com.sytarex.phonelive.moudel.minetradeunion.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import app.api.getOrThrow
import app.chat.UserManager
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.sytarex.phonelive.base.PageResult
import com.sytarex.phonelive.moudel.minetradeunion.bean.RequestMemberDetails
import com.sytarex.phonelive.moudel.minetradeunion.bean.InComeBean
import com.sytarex.phonelive.moudel.minetradeunion.bean.InfoBeans
import com.sytarex.phonelive.moudel.minetradeunion.bean.MemberInfo
import com.sytarex.phonelive.moudel.minetradeunion.bean.RequestInComeList
import com.sytarex.phonelive.moudel.minetradeunion.bean.RequestMemberList
import com.sytarex.phonelive.moudel.minetradeunion.bean.RequestMemberNumber
import com.sytarex.phonelive.moudel.minetradeunion.bean.RequestMineInfos
import com.sytarex.phonelive.moudel.minetradeunion.bean.RequestMineTradeUnionList
import com.sytarex.phonelive.moudel.minetradeunion.bean.RequestTradeUnionInfo
import com.sytarex.phonelive.moudel.minetradeunion.bean.RequestTradeUnionNotice
import com.sytarex.phonelive.moudel.minetradeunion.bean.ResponseFilterInCome
import com.sytarex.phonelive.moudel.minetradeunion.bean.ResponseMemberDetails
import com.sytarex.phonelive.moudel.minetradeunion.bean.ResponseMemberList
import com.sytarex.phonelive.moudel.minetradeunion.bean.ResponseMemberUnReadNumber
import com.sytarex.phonelive.moudel.minetradeunion.bean.ResponseTradeUnionInCome
import com.sytarex.phonelive.moudel.minetradeunion.bean.ResponseTradeUnionList
import com.sytarex.phonelive.moudel.minetradeunion.bean.ResponseTradeUnionNotice
import com.sytarex.phonelive.moudel.minetradeunion.bean.TradeUnion
import com.sytarex.phonelive.moudel.minetradeunion.bean.UnionInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.sytarex.phonelive.moudel.minetradeunion.viewModel.approveMemberJoinFlow as approveMemberJoinRequest
import com.sytarex.phonelive.moudel.minetradeunion.viewModel.filterInComeFlow as filterInComeRequest
import com.sytarex.phonelive.moudel.minetradeunion.viewModel.filterMemberDetails as filterMemberDetailsRequest
import com.sytarex.phonelive.moudel.minetradeunion.viewModel.joinTradeUnion as joinTradeUnionRequest
import com.sytarex.phonelive.moudel.minetradeunion.viewModel.loadMemberDetailsList as memberDetailsListRequest
import com.sytarex.phonelive.moudel.minetradeunion.viewModel.memberSettingUnbind as memberSettingUnbindRequest
import com.sytarex.phonelive.moudel.minetradeunion.viewModel.saveMemberSetting as memberSettingSaveRequest
import com.sytarex.phonelive.moudel.minetradeunion.viewModel.tradeUnionSetting as tradeUnionSettingRequest

class MineTradeUnionViewModel: ViewModel() {
    /**
     * Each post replaces the previous value rather than appending to it, so the page number inside
     * the PageResult is what tells an observer where the items belong.
     */
    val tradeUnionLiveData = MutableLiveData<PageResult<List<TradeUnion>>>()

    fun getTradeUnionList(pageNo: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = RequestMineTradeUnionList()
            request.p = pageNo
            // The signed result has three parts, and they are passed in order as the three
            // arguments of getGuildIndexList.
            val params = RequestSigner.sign(request)
            val response = ApiClient.request(ApiService::class.java) {
                getGuildIndexList(params.first, params.second, params.third)
            }
            // Any exception from getOrThrow lands in the catch, which posts a failed PageResult
            // with the same page number and an empty list, so the observer gets exactly one value
            // per call; for example, a failing request for page 3 posts page 3, false and an empty
            // list.
            try {
                val list: ResponseTradeUnionList = response.getOrThrow()
                tradeUnionLiveData.postValue(PageResult(pageNo, true, list.list))
            } catch (e: Exception) {
                e.printStackTrace()
                tradeUnionLiveData.postValue(PageResult(pageNo, false, ArrayList()))
            }
        }
    }

    var tradeUnionInfoLiveData = MutableLiveData<UnionInfo>()
    /**
     * Loads details for the guild_id of the current user; on Ok the result goes to
     * tradeUnionInfoSuccess without a thread switch, so whatever that does runs on the IO
     * dispatcher.
     */
    fun TradeUnionInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val request = RequestTradeUnionInfo()
            request.guild_id = UserManager.getUserInfo().guild_id
            val params = RequestSigner.sign(request)
            val response = ApiClient.request(ApiService::class.java) {
                tradeUnionInfoRequest(params)
            }
            // OtherError shows a fixed message, while BizError shows the message carried in the result.
            when (response) {
                is ApiResult.Ok -> tradeUnionInfoSuccess(response)
                is ApiResult.OtherError -> ToastUtils.showShort("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
                is ApiResult.BizError -> ToastUtils.showShort(response.msg)
            }
        }
    }

    var tradeUnionNoticeLiveData = MutableLiveData<ResponseTradeUnionNotice>()
    fun tradeUnionNotice() {
        viewModelScope.launch(Dispatchers.IO) {
            val request = RequestTradeUnionNotice()
            request.guild_id = UserManager.getUserInfo().guild_id
            val params = RequestSigner.sign(request)
            val response = ApiClient.request(ApiService::class.java) {
                tradeUnionNoticeResponse(params)
            }
            // Only the Ok branch switches to the main dispatcher before calling
            // tradeUnionNoticeSuccess; both toast branches run on the IO dispatcher.
            when (response) {
                is ApiResult.Ok -> withContext(Dispatchers.Main) {
                    tradeUnionNoticeSuccess(response)
                }
                is ApiResult.OtherError -> ToastUtils.showShort("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
                is ApiResult.BizError -> ToastUtils.showShort(response.msg)
            }
        }
    }

    var memberInfoLiveData = MutableLiveData<PageResult<List<MemberInfo>>>()
    /**
     * Fetches one page of members of the current guild; dynamicParams carries any extra fields the
     * caller wants, and they are added to the body through toRequestBody below.
     */
    fun tradeUnionMember(pageNo: Int, dynamicParams: MutableMap<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = RequestMemberList()
            request.p = pageNo
            request.dynamicParams = dynamicParams
            request.guild_id = UserManager.getUserInfo().guild_id
            // the member list request is signed from its JSON form
            val json = Gson().toJson(request.toRequestBody())
            val params = RequestSigner.signJson(json)
            val response = ApiClient.request(ApiService::class.java) {
                tradeUnionMemberResponse(params)
            }
            try {
                val list: ResponseMemberList = response.getOrThrow()
                memberInfoLiveData.postValue(PageResult(pageNo, true, list.list))
            } catch (e: Exception) {
                e.printStackTrace()
                memberInfoLiveData.postValue(PageResult(pageNo, false, ArrayList()))
            }
        }
    }

    /**
     * Forwards to the aliased request function with the callback first and id and status after it,
     * which is not the order of this method's parameters; when msgFun runs and what its Int means
     * are decided by that function.
     */
    fun approveMemberJoin(id: String, status: String, msgFun: (Int, String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            approveMemberJoinRequest(msgFun, id, status)
        }
    }

    val tradeUnionInComeLiveData = MutableLiveData<PageResult<List<InComeBean>>>()
    /**
     * Follows the same pattern as getTradeUnionList: the page is signed with the guild_id, and
     * success or failure is posted with the requested page number.
     */
    fun tradeIncome(pageNo: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = RequestInComeList()
            request.p = pageNo
            request.guild_id = UserManager.getUserInfo().guild_id
            val params = RequestSigner.sign(request)
            val response = ApiClient.request(ApiService::class.java) {
                tradeIncomeResponse(params)
            }
            try {
                val come: ResponseTradeUnionInCome = response.getOrThrow()
                tradeUnionInComeLiveData.postValue(PageResult(pageNo, true, come.list))
            } catch (e: Exception) {
                e.printStackTrace()
                tradeUnionInComeLiveData.postValue(PageResult(pageNo, false, ArrayList()))
            }
        }
    }

    var mineInfosLiveData = MutableLiveData<PageResult<List<MemberInfo>>>()
    fun mineInfos() {
        viewModelScope.launch(Dispatchers.IO) {
            val request = RequestMineInfos()
            request.guild_id = UserManager.getUserInfo().guild_id
            val params = RequestSigner.sign(request)
            val response = ApiClient.request(ApiService::class.java) {
                mineInfosResponse(params)
            }
            try {
                val list: ResponseMemberList = response.getOrThrow()
                // This list is not paged, so both outcomes are posted as page 1, and an observer
                // can treat every value as a complete list.
                mineInfosLiveData.postValue(PageResult(1, true, list.list))
            } catch (e: Exception) {
                e.printStackTrace()
                mineInfosLiveData.postValue(PageResult(1, false, ArrayList()))
            }
        }
    }

    /**
     * The settings map goes unchanged to the aliased request function together with both
     * callbacks, and that function decides which callback runs.
     */
    fun tradeUnionSetting(
        map: MutableMap<String, Any>,
        sucFun: (String) -> Unit,
        failFun: (String) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            tradeUnionSettingRequest(failFun, map, sucFun)
        }
    }

    val memberDetailsLiveData = MutableLiveData<ResponseMemberDetails>()
    fun memberDetails(id: String, toId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Passes this ViewModel so that memberDetailsRequest below can set
            // memberDetailsLiveData on the main thread.
            memberDetailsRequest(id, toId,this@MineTradeUnionViewModel)
        }
    }

    fun memberDetailsList(pageNo: Int, pageSize: Int, id: String, toId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The aliased loader takes pageSize first, then this ViewModel, then pageNo, id and
            // toId; this differs from this method's parameter order, so match arguments by name
            // when editing.
            memberDetailsListRequest(pageSize, this@MineTradeUnionViewModel, pageNo, id, toId)
        }
    }

    fun filterMemberDetails(
        timeS: String,
        timeE: String,
        memberId: String,
        toUid: String,
        sucFun: (ResponseFilterInCome) -> Unit,
        failFun: (String) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The callbacks come before the time range and ids in the forwarded call, and both
            // callbacks are handed on as given.
            filterMemberDetailsRequest(sucFun, failFun, timeS, timeE, memberId, toUid)
        }
    }

    fun memberSettingSave(
        memberId: String,
        rateOrder: String,
        rateGift: String,
        days: String,
        sucFun: (String) -> Unit,
        failFun: (String) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            memberSettingSaveRequest(sucFun, memberId, rateOrder, rateGift, days, failFun)
        }
    }

    fun memberSettingUnbind(
        memberId: String,
        day: String,
        sucFun: (String) -> Unit,
        failFun: (String) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            memberSettingUnbindRequest(sucFun, memberId, day, failFun)
        }
    }

    fun filterInCome(
        timeS: String,
        timeE: String,
        sucFun: (ResponseFilterInCome) -> Unit,
        failFun: (String) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            filterInComeRequest(sucFun, failFun, timeS, timeE)
        }
    }

    fun joinTradeUnion(id: String, sucFun: (String) -> Unit, failFun: (String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            joinTradeUnionRequest(id, sucFun, failFun)
        }
    }

    /**
     * No code in this file writes to these two fields; because they are public, anything holding
     * the ViewModel can post pages to them.
     */
    val memberDetailsOrderLiveData = MutableLiveData<PageResult<List<InfoBeans>>>()
    val memberDetailsGiftLiveData = MutableLiveData<PageResult<List<InfoBeans>>>()

    val memberUnReadNumberLiveData = MutableLiveData<ResponseMemberUnReadNumber>()

    fun memberApplyNumber() {
        viewModelScope.launch(Dispatchers.IO) {
            val request = RequestMemberNumber()
            request.guild_id = UserManager.getUserInfo().guild_id
            val params = RequestSigner.sign(request)
            val response = ApiClient.request(ApiService::class.java) {
                getNewMemberApplicationCount(params.first, params.second, params.third)
            }
            // Errors are dropped on purpose, so after a failure memberUnReadNumberLiveData keeps
            // its last value and observers get no update.
            when (response) {
                is ApiResult.Ok -> memberUnReadNumberLiveData.postValue(response.data)
                is ApiResult.OtherError -> {}
                is ApiResult.BizError -> {}
            }
        }
    }

    /**
     * sucFun is called only when the clear request returns Ok; after any error it is never called.
     */
    fun memberClearNumber(sucFun: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            memberClearNumberRequest(sucFun)
        }
    }
}

/**
 * 公会成员 详情
 */
private suspend fun memberDetailsRequest(id: String, toId: String, viewModel: MineTradeUnionViewModel) {
    // Forces the network work onto the IO dispatcher whatever dispatcher the caller uses; the
    // ViewModel caller already launches on IO.
    withContext(Dispatchers.IO) {
        // The map is typed Any to match dynamicParams, and the keys member_id and touid carry id
        // and toId exactly as passed.
        val map = mutableMapOf<String, Any>()
        map["member_id"] = id
        map["touid"] = toId
        val bean = RequestMemberDetails().apply {
            dynamicParams = map
        }
        // The body is serialised to text once, and that same text is signed with signRawBody,
        // unlike the member list, which goes through signJson.
        val bodyText = Gson().toJson(bean.toRequestBody())
        val data = RequestSigner.signRawBody(bodyText)
        val response =
            ApiClient.request(ApiService::class.java) {
                getGuildMemberDetail(data.first, data.second, data.third)
            }
        when (response) {
            is ApiResult.Ok -> {
                withContext(Dispatchers.Main) {
                    // Setting value directly requires the main thread, which is why this branch
                    // switches dispatchers instead of calling postValue.
                    viewModel.memberDetailsLiveData.value = response.data
                }
            }

            is ApiResult.OtherError -> ToastUtils.showShort("请求失败，请重试")
            is ApiResult.BizError -> ToastUtils.showShort(response.msg)
        }
    }
}

/**
 * 通知 面板角标 清理未读
 */
private suspend fun memberClearNumberRequest(sucFun: () -> Unit) {
    withContext(Dispatchers.IO) {
        // The guild_id is read through getCurrentUser here, while the other requests in this file
        // read it through getUserInfo.
        val number = RequestMemberNumber().apply { guild_id = UserManager.getCurrentUser().guild_id }
        // signJsonBody takes the bean itself instead of serialised text, and its three parts go in
        // order to clearNewMemberApplicationCount.
        val bean = RequestSigner.signJsonBody(number)
        when (val response =
            ApiClient.request(ApiService::class.java) {
                clearNewMemberApplicationCount(bean.first, bean.second, bean.third)
            }) {
            is ApiResult.Ok -> {
                // The callback runs on the main thread, so the caller can update views from inside
                // it.
                withContext(Dispatchers.Main) {
                    sucFun()
                }
            }

            // failures are ignored here
            is ApiResult.OtherError -> {}
            is ApiResult.BizError -> {}
        }
    }
}
