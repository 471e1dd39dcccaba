/*
 * Loads another user's profile, posts, chat settings and follow status, and sends follow, unfollow
 * and remark changes for that user. Each public method launches a coroutine on the IO dispatcher
 * in viewModelScope, fills a request bean whose touid is the target user, signs it with
 * RequestSigner.signJsonBody and passes the three parts of the signed triple to one ApiService
 * call through ApiClient.request. Results reach the screen through postValue on a LiveData field,
 * through callbacks, or through toasts. The methods share no state beyond these LiveData fields,
 * so they may be called in any order.
 */
package com.sytarex.phonelive.moudel.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import app.api.dataOrNull
import app.api.getOrThrow
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.moudel.friend.bean.DynamicBean
import com.sytarex.phonelive.moudel.personal.bean.PersonalInfo
import com.sytarex.phonelive.moudel.personal.bean.RequestChatSetting
import com.sytarex.phonelive.moudel.personal.bean.RequestFollowStatus
import com.sytarex.phonelive.moudel.personal.bean.RequestFollowUser
import com.sytarex.phonelive.moudel.personal.bean.RequestPersonalDynamic
import com.sytarex.phonelive.moudel.personal.bean.RequestPersonalInfo
import com.sytarex.phonelive.moudel.personal.bean.RequestUpdateRemark
import com.sytarex.phonelive.moudel.personal.bean.ResponseChatSetting
import com.sytarex.phonelive.moudel.personal.bean.ResponseFollowStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PersonalViewModel : ViewModel() {

    /**个人信息 */
    val personalInfoLiveData = MutableLiveData<PersonalInfo>()

    /**他人的动态 */
    val personalDynamicLiveData by lazy {
        // The first flag is the isRefresh value passed in by the caller, and the second is true
        // whenever the returned page has at least one item.
        MutableLiveData<Triple<Boolean/*是否刷新*/, Boolean/*是否有更多*/, List<DynamicBean>/*动态列表*/>>()
    }

    /**关注或取消关注 */
    val personalFollowLiveData by lazy { MutableLiveData<String>() }

    /**聊天设置 */
    val chatSettingLiveData by lazy { MutableLiveData<ResponseChatSetting>() }

    /**
     * 获取他人信息
     */
    fun getPersonalInfo(userId: String, failFun: ((String) -> Unit)? = null) {
        // failFun is invoked on this IO coroutine without switching to the main thread, unlike the
        // callbacks in the other methods, so a caller that touches views from it must switch
        // threads itself.
        viewModelScope.launch(Dispatchers.IO) {
            val data = RequestPersonalInfo()
            data.touid = userId
            val bodyData = RequestSigner.signJsonBody(data)
            val httpResult = ApiClient.request(ApiService::class.java) {
                getInformationIndex(bodyData.first, bodyData.second, bodyData.third)
            }
            try {
                // The catch covers getOrThrow and postValue, and sends the same generic message as
                // OtherError.
                when (httpResult) {
                    is ApiResult.Ok -> {
                        //请求成功
                        httpResult.getOrThrow().apply {
                            personalInfoLiveData.postValue(this.user)
                        }
                    }

                    is ApiResult.BizError -> {
                        // Only BizError passes the server's own message through; the other two
                        // failure paths send the fixed text.
                        failFun?.invoke(httpResult.msg)
                    }

                    is ApiResult.OtherError -> {
                        failFun?.invoke("服务器异常")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                failFun?.invoke("服务器异常")
            }
        }
    }

    /**标记为关注 */
    fun followUser(userId: String, sucFun: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val requestBean = RequestFollowUser().apply {
                touid = userId
            }
            val bodyData = RequestSigner.signJsonBody(requestBean)
            val httpResult = ApiClient.request(ApiService::class.java) {
                followCircle(bodyData.first, bodyData.second, bodyData.third)
            }
            try {
                // A throw here skips the LiveData post, the callback and the success toast, and
                // the catch shows the failure toast instead.
                httpResult.getOrThrow()
                // Posts the user id rather than a follow state, so this field carries the same
                // value after a follow or an unfollow, and an observer cannot tell which one
                // happened from it alone.
                personalFollowLiveData.postValue(userId)
                withContext(Dispatchers.Main) {
                    sucFun.invoke()
                }
                // The toast comes after sucFun returns, so an exception thrown inside sucFun
                // reaches the catch and shows the failure toast although the request succeeded.
                ToastUtils.showShort("关注成功")
            } catch (e: Exception) {
                ToastUtils.showShort("关注失败，请重试")
            }
        }
    }

    /**标记为未关注 */
    fun unFollowUser(userId: String, sucFun: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val requestBean = RequestFollowUser().apply {
                touid = userId
            }
            val bodyData = RequestSigner.signJsonBody(requestBean)
            val httpResult = ApiClient.request(ApiService::class.java) {
                unfollowCircle(bodyData.first, bodyData.second, bodyData.third)
            }
            try {
                httpResult.getOrThrow()
                // Posts the same user id as followUser does, so the change is signalled but its
                // direction is not.
                personalFollowLiveData.postValue(userId)
                withContext(Dispatchers.Main) {
                    sucFun.invoke()
                }
                ToastUtils.showShort("取关成功")
            } catch (e: Exception) {
                ToastUtils.showShort("取关失败，请重试")
            }
        }
    }

    /**获取聊天会话用户信息 */
    fun getChatSetting(userId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val requestBean = RequestChatSetting().apply {
                touid = userId
            }
            val bodyData = RequestSigner.signJsonBody(requestBean)
            val httpResult = ApiClient.request(ApiService::class.java) {
                getChatSetting(bodyData.first, bodyData.second, bodyData.third)
            }
            try {
                httpResult.getOrThrow().apply {
                    // Posts the whole response object instead of picking fields from it.
                    chatSettingLiveData.postValue(this)
                }
            } catch (e: Exception) {
                ToastUtils.showShort("请求失败，请重试")
            }
        }
    }


    /**获取他人的动态列表 */
    fun getPersonalDynamicList(userId: String, isRefresh: Boolean, page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val requestBean = RequestPersonalDynamic().apply {
                this.touid = userId
                this.p = page
            }
            val bodyData = RequestSigner.signJsonBody(requestBean)
            val httpResult = ApiClient.request(ApiService::class.java) {
                getInformationList(bodyData.first, bodyData.second, bodyData.third)
            }
            try {
                httpResult.getOrThrow().apply {
                    // A null list posts nothing, so the observer gets no update for that page, and
                    // a failed request is only printed to the log.
                    this.list?.let {
                        // For example, a non-refresh call for page 3 that returns no items posts
                        // (false, false, empty list), which marks the end of the list.
                        personalDynamicLiveData.postValue(Triple(isRefresh, it.isNotEmpty(), it))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**修改备注 */
    fun updateRemark(userId: String, remark: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val requestBean = RequestUpdateRemark().apply {
                this.remark = remark
                this.touid = userId
            }
            val bodyData = RequestSigner.signJsonBody(requestBean)
            val httpResult = ApiClient.request(ApiService::class.java) {
                setRemark(bodyData.first, bodyData.second, bodyData.third)
            }
            try {
                // No LiveData changes on success, so only the toast tells the user that the remark
                // was saved.
                httpResult.getOrThrow()
                ToastUtils.showShort("修改成功")
            } catch (e: Exception) {
                ToastUtils.showShort("修改失败，请重试")
            }
        }
    }


    /**获取关注状态 */
    fun getFollowStatus(userId: String, statusFun: (isFollow: Boolean, isFollowed: Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val requestBean = RequestFollowStatus().apply {
                this.touid = userId
            }
            val bodyData = RequestSigner.signJsonBody(requestBean)
            val httpResult = ApiClient.request(ApiService::class.java) {
                getFollowStatus(bodyData.first, bodyData.second, bodyData.third)
            }
            // Any failed result falls back to a default ResponseFollowStatus, so statusFun still
            // runs with that default's values and cannot tell a failure apart from a real status.
            val data = httpResult.dataOrNull() ?: ResponseFollowStatus()
            withContext(Dispatchers.Main) {
                statusFun.invoke(data.followOtherSide(), data.otherFollowMe())
            }
        }
    }
}
