/*
 * Backs the user's profile screens with network calls run on the IO dispatcher in viewModelScope.
 * Each request object is signed by RequestSigner, and the three parts of the signed result are
 * passed in order to an ApiService method through ApiClient.request. Registration and profile
 * edits report back through callbacks, always switched to the Main dispatcher first. The four
 * paged list loaders instead post a Triple to their own LiveData. Each Triple holds the caller's
 * refresh flag unchanged, whether the load succeeded, and the page's items.
 */
package com.sytarex.phonelive.moudel.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import app.api.dataOrNull
import app.chat.JPushAliasHelper
import app.chat.UserManager
import appsupport.application
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.moudel.material.bean.CompleteMaterialBean
import com.sytarex.phonelive.moudel.mine.bean.FansBean
import com.sytarex.phonelive.moudel.mine.bean.FollowBean
import com.sytarex.phonelive.moudel.mine.bean.FriendBean
import com.sytarex.phonelive.moudel.mine.bean.RequestCompleteMaterial
import com.sytarex.phonelive.moudel.mine.bean.RequestEditInfo
import com.sytarex.phonelive.moudel.mine.bean.RequestMyWallet
import com.sytarex.phonelive.moudel.mine.bean.RequestPagination
import com.sytarex.phonelive.moudel.mine.bean.ResponseMyFans
import com.sytarex.phonelive.moudel.mine.bean.ResponseMyFollow
import com.sytarex.phonelive.moudel.mine.bean.ResponseMyFriend
import com.sytarex.phonelive.moudel.mine.bean.ResponseMyVisitor
import com.sytarex.phonelive.moudel.mine.bean.VisitorBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserViewModel : ViewModel() {
    /**
     * Each of the four LiveData fields is created lazily on first access. A failed load posts
     * false in the middle slot together with an empty list, never null.
     */
    val followLiveData by
        lazy { MutableLiveData<Triple<Boolean, Boolean, List<FollowBean>>>() }

    /**
     * Same Triple shape as followLiveData, filled only by getMyFans.
     */
    val fansLiveData by
        lazy { MutableLiveData<Triple<Boolean, Boolean, List<FansBean>>>() }

    /**
     * Same Triple shape as followLiveData, filled only by getMyFriend.
     */
    val friendLiveData by
        lazy { MutableLiveData<Triple<Boolean, Boolean, List<FriendBean>>>() }

    /**
     * Same Triple shape as followLiveData, filled only by getMyVisitor.
     */
    val visitorLiveData by
        lazy { MutableLiveData<Triple<Boolean, Boolean, List<VisitorBean>>>() }

/**
 * The caller's bean is changed in place: birth_date may be rescaled before sending. Exactly one of
 * sucFun or failFun runs for each result, and always on the main thread.
 */
fun completeMaterial (bean: CompleteMaterialBean, sucFun: () -> Unit, failFun: (String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO){

            // The push alias is set to the bean's uid before the request is sent, so it is set
            // even if registration then fails.
            JPushAliasHelper.setAlias(application.applicationContext, bean.uid)
            // birth date given in milliseconds is converted to seconds
            if (bean.birth_date.toString().length > 10){
                bean.birth_date = (bean.birth_date / 1000)
            }

            val signed = RequestSigner.signJsonBody(RequestCompleteMaterial()
                .initFromCompleteMaterialBean(bean)
            )
            // The signed body is sent to the register endpoint. The when covers the three
            // ApiResult cases handled here.
            when (val response = ApiClient.request(ApiService::class.java) { register(signed.first, signed.second, signed.third) }) {

                is ApiResult.Ok -> withContext(Dispatchers.Main){
                    // The returned user is saved before sucFun is invoked.
                    UserManager.saveUser(response.data.info!!)
                    sucFun()
                }

                is ApiResult.BizError -> withContext(Dispatchers.Main){
                    // A business error passes the server's own message to failFun.
                    failFun.invoke(response.msg)
                }

                is ApiResult.OtherError -> withContext(Dispatchers.Main){
                    // Any other failure gets a fixed message rather than details from the
                    // response.
                    failFun.invoke("\u8bf7\u6c42\u53d1\u751f\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5")
                }
            }


        }

    }

    /**
     * Edits the user's profile; the filled request is sent and the saved user is updated on success.
     */
    fun editUserInfo(
        editInfo: RequestEditInfo.() -> Unit,
        callBack: ((Boolean) -> Unit)? = null
    ) {
        // The editInfo lambda fills a freshly created RequestEditInfo, so only the fields it sets
        // differ from the defaults. callBack gets true only for an Ok result that carries data. An
        // Ok result without data, or a BizError, shows the server message and gives false. Any
        // other result gives false with no toast.
        viewModelScope.launch(Dispatchers.IO) {
            val editInfoBean = RequestEditInfo()
            editInfo.invoke(editInfoBean)
            val signed = RequestSigner.signJsonBody(editInfoBean)
            when (val response = ApiClient.request(ApiService::class.java) {
                editPersonage(signed.first, signed.second, signed.third)
            }) {
                is ApiResult.Ok -> {
                    // An Ok result can still carry no data, so it is checked here rather than
                    // assumed.
                    val user = response.dataOrNull()
                    if (user != null) {
                        // The user is saved while still on the IO dispatcher, before switching to
                        // Main for the toast and callback.
                        UserManager.saveUser(user.info!!)
                        withContext(Dispatchers.Main) {
                            ToastUtils.showShort(response.msg)
                            callBack?.invoke(true)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showShort(response.msg)
                            callBack?.invoke(false)
                        }
                    }

                }
                is ApiResult.BizError -> {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showShort(response.msg)
                        callBack?.invoke(false)
                    }
                }

                else -> withContext(Dispatchers.Main) {
                    callBack?.invoke(false)
                }
            }

        }
    }

    /**
     * Loads a page of the users this user follows.
     */
    fun getMyFollow(refresh: Boolean, pageNumber: Int) {
        // pageNumber is sent as the request's p field. Each call posts exactly one value.
        // postValue is used because this runs off the main thread. Several posts made before the
        // main thread handles them can reach observers as only the last one.
        viewModelScope.launch(Dispatchers.IO) {
            val page = RequestPagination().apply {
                p = pageNumber
            }
            val signed = RequestSigner.signJsonBody(page)
            ApiClient.request(ApiService::class.java) {
                getFollowList(signed.first, signed.second, signed.third)
            }.dataOrNull()?.let {
                followLiveData.postValue(Triple(refresh, true, it.list))
            } ?: run {
                followLiveData.postValue(Triple(refresh, false, arrayListOf()))
            }
        }

    }

    /**
     * Loads a page of this user's fans.
     */
    fun getMyFans(refresh: Boolean, pageNumber: Int) {
        // Works the same as getMyFollow, but against the fans endpoint and fansLiveData.
        viewModelScope.launch(Dispatchers.IO) {
            val page = RequestPagination().apply {
                p = pageNumber
            }
            val signed = RequestSigner.signJsonBody(page)
            ApiClient.request(ApiService::class.java) {
                getFansList(signed.first, signed.second, signed.third)
            }.dataOrNull()?.let {
                fansLiveData.postValue(Triple(refresh, true, it.list))
            } ?: run {
                fansLiveData.postValue(Triple(refresh, false, arrayListOf()))
            }
        }

    }

    /**
     * Loads a page of this user's friends.
     */
    fun getMyFriend(refresh: Boolean, pageNumber: Int) {
        // Works the same as getMyFollow, but against the friend endpoint and friendLiveData.
        viewModelScope.launch(Dispatchers.IO) {
            val page = RequestPagination().apply {
                p = pageNumber
            }
            val signed = RequestSigner.signJsonBody(page)
            ApiClient.request(ApiService::class.java) {
                getFriendList(signed.first, signed.second, signed.third)
            }.dataOrNull()?.let {
                friendLiveData.postValue(Triple(refresh, true, it.list))
            } ?: run {
                friendLiveData.postValue(Triple(refresh, false, arrayListOf()))
            }
        }

    }

    /**
     * Loads a page of this user's visitors.
     */
    fun getMyVisitor(refresh: Boolean, pageNumber: Int) {
        // Works the same as getMyFollow, but against the visitor endpoint and visitorLiveData.
        viewModelScope.launch(Dispatchers.IO) {
            val page = RequestPagination().apply {
                p = pageNumber
            }
            val signed = RequestSigner.signJsonBody(page)
            ApiClient.request(ApiService::class.java) {
                getVisitorList(signed.first, signed.second, signed.third)
            }.dataOrNull()?.let {
                visitorLiveData.postValue(Triple(refresh, true, it.list))
            } ?: run {
                visitorLiveData.postValue(Triple(refresh, false, arrayListOf()))
            }
        }

    }


    /**
     * Requests this user's wallet; the result is not used.
     */
    fun getMyWallet() {
        viewModelScope.launch(Dispatchers.IO) {
            val signed = RequestSigner.signJsonBody(RequestMyWallet())
            val response = ApiClient.request(ApiService::class.java) {
                getMyWallet(signed.first, signed.second, signed.third)
            }
            val wallet = response.dataOrNull()

        }

    }


}
