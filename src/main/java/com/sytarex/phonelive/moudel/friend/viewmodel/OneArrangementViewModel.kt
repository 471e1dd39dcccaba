/*
 * Drives ordering and group network calls from a ViewModel: each public method launches a
 * coroutine in viewModelScope on the IO dispatcher, and most hand off to a private suspend body.
 * Requests are built or signed with RequestSigner and sent through ApiClient.request against
 * ApiService. The ApiResult is then split into Ok, BizError and OtherError. Results come back
 * through skillInfoLiveData or through caller-supplied success and failure callbacks, which the
 * shown handlers run on the main dispatcher. Pending work is cancelled when the ViewModel's scope
 * is cleared.
 */
package com.sytarex.phonelive.moudel.friend.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import com.sytarex.phonelive.moudel.friend.bean.RequestGroupMemberInfo
import com.sytarex.phonelive.moudel.friend.bean.RequestOneSkill
import com.sytarex.phonelive.moudel.friend.bean.ResponseOneArrangement
import com.sytarex.phonelive.moudel.friend.bean.ResponseOneArrangementFilter
import com.sytarex.phonelive.moudel.friend.bean.SelectedFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OneArrangementViewModel: ViewModel() {

    /**
     * Nullable, so observers must handle a null arrangement value.
     */
    val skillInfoLiveData = MutableLiveData<ResponseOneArrangement?>()

    // 拉取可用技能名字列表
    fun skillNameList() {
        // Only an Ok result is acted on, switching to main before onSkillNameListSuccess; BizError
        // and OtherError produce no update or callback.
        viewModelScope.launch(Dispatchers.IO) {
            // The signed result's first, second and third parts go positionally into
            // getQuickIndex, so their order must match its parameters.
            val request = RequestSigner.signJsonBody(RequestOneSkill())
            val result = ApiClient.request(ApiService::class.java) {
                getQuickIndex(request.first, request.second, request.third)
            }
            when (result) {
                is ApiResult.Ok -> {
                    withContext(Dispatchers.Main) {
                        onSkillNameListSuccess(result)
                    }
                }
                is ApiResult.BizError -> {
                }
                is ApiResult.OtherError -> {
                }
            }
        }
    }

    // 通过技能id查询出所有筛选类型
    fun skillNameInfo(
        skillId: String,
        sucFun: (ResponseOneArrangementFilter) -> Unit,
        failFun: (String) -> Unit
    ) {
        // The called suspend body runs on the IO dispatcher inside viewModelScope, so it is
        // cancelled together with the ViewModel.
        viewModelScope.launch(Dispatchers.IO) {
            loadSkillNameInfo(skillId, sucFun, failFun)
        }
    }

    // 查询群成员是否拥有此技能
    fun groupMemberUsSkill(
        groupId: String,
        userId: String,
        sucFun: (String,String) -> Unit,
        failFun: (String) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            groupMemberUsSkillBody(groupId,userId,sucFun,failFun)
        }
    }

    // 拉取群成员信息
    fun groupMemberInfo(
        groupId: String,
        sucFun: (String) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            groupMemberInfoBody(groupId, sucFun)
        }
    }

    // 获取圈子详情
    fun getGroupInfo(sucFun: (ResponseOneArrangement?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            getGroupInfoBody(sucFun)
        }
    }

    // 提交下单请求
    fun submitOrderOne(
        skillId: String,
        filterSelected: List<SelectedFilter>,
        sucFun: () -> Unit,
        failFun: (String) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            submitOrderOneBody(skillId,filterSelected,sucFun,failFun)
        }
    }

    // 取消下单请求
    fun cancelOrderOne(
        sucFun: () -> Unit,
        failFun: (String) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // No fields are set on RequestOneSkill here; the same default body type used for
            // getQuickIndex is signed for cancelMatch.
            val request = RequestSigner.signJsonBody(RequestOneSkill())
            val result = ApiClient.request(ApiService::class.java) {
                cancelMatch(request.first,request.second,request.third )
            }
            // Each branch hops to main before calling back, so callers may touch views directly;
            // OtherError yields a fixed retry prompt instead of error detail.
            when (result) {
                is ApiResult.Ok -> {
                    withContext(Dispatchers.Main) {
                        sucFun.invoke()
                    }
                }
                is ApiResult.BizError -> {
                    withContext(Dispatchers.Main) {
                        failFun.invoke(result.msg)
                    }
                }
                is ApiResult.OtherError -> {
                    withContext(Dispatchers.Main) {
                        failFun.invoke("请求失败，请重试")
                    }
                }
            }
        }
    }

    // 进入圈子
    fun enterGroup(noticeId: String, sucFun: (String) -> Unit, failFun: (String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            enterGroupBody(noticeId, sucFun, failFun)
        }
    }

    // 解散下单圈子
    fun dismissOrderGroup(groupId: String, sucFun: () -> Unit, failFun: (String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            dismissOrderGroupBody(groupId, sucFun, failFun)
        }
    }

    /**
     *@param groupId 群组id
     *解散群
     */
    private suspend fun dismissOrderGroupBody(
        groupId: String,
        sucFun: () -> Unit,
        failFun: (msg: String) -> Unit
    ) {
        // Only id is filled in, carrying the group to dismiss; the member-info request type is
        // reused for this call.
        val request = RequestGroupMemberInfo()
        request.id = groupId
        val bean = RequestSigner.signJsonBody(request)
        // The positional parts of the signed body must match dismissOrderGroup's parameter order.
        val response = ApiClient.request(ApiService::class.java) { dismissOrderGroup(bean.first, bean.second,bean.third) }
        // Same three-way mapping as cancelOrderOne: Ok calls sucFun, BizError forwards the server
        // message, and OtherError sends a fixed retry prompt, all on main.
        when (response) {
            is ApiResult.Ok -> {
                withContext(Dispatchers.Main) {
                    sucFun()
                }
            }
            is ApiResult.BizError -> {
                withContext(Dispatchers.Main) {
                    failFun(response.msg)
                }
            }
            is ApiResult.OtherError -> {
                withContext(Dispatchers.Main) {
                    failFun("请求失败，请重试")
                }
            }
        }
    }
}
