/*
 * Loads topic lists, topic details and follow state, and reports the results through LiveData or
 * callbacks. Each call builds a request bean and signs it with RequestSigner.signJsonBody. It then
 * passes the three parts of the signed result to an ApiService method inside ApiClient.request,
 * which runs on the IO dispatcher. getOrThrow unwraps the response, and its failure is caught:
 * paged lists post an empty failed PageResult, while the detail and follow calls show a retry
 * toast. Because the work runs off the main thread, LiveData is updated with postValue and success
 * callbacks are switched to Main.
 */
package com.sytarex.phonelive.moudel.topic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ApiService
import app.api.RequestSigner
import app.api.getOrThrow
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.PageResult
import com.sytarex.phonelive.moudel.dynamic.bean.RequestTopicList
import com.sytarex.phonelive.moudel.friend.bean.DynamicBean
import com.sytarex.phonelive.moudel.topic.bean.RequestFollowTopic
import com.sytarex.phonelive.moudel.topic.bean.RequestTopicBasicList
import com.sytarex.phonelive.moudel.topic.bean.RequestTopicDetail
import com.sytarex.phonelive.moudel.topic.bean.RequestUnfollowTopic
import com.sytarex.phonelive.moudel.topic.bean.ResponseTopicBasicList
import com.sytarex.phonelive.moudel.topic.bean.ResponseTopicDetail
import com.sytarex.phonelive.moudel.topic.bean.ResponseTopicDynamic
import com.sytarex.phonelive.moudel.topic.bean.TopicBasicItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TopicViewModel : ViewModel() {

    /**
     * 基础话题列表
     */
    val basicTopicLiveData = MutableLiveData<PageResult<List<TopicBasicItem>>>()

    /**
     * Posts a PageResult tagged with the requested page, so observers can tell a first-page reload
     * from an append. On failure the list is empty and the flag is false; for example, page 3
     * failing posts PageResult(3, false, []).
     */
    fun getTopicBaseList(page: Int) {
        val request = RequestTopicBasicList().apply {
            p = page
        }
        // Signing runs on the caller's thread before the coroutine starts, unlike getTopicDetail
        // and the follow calls, which sign inside the coroutine.
        val bean = RequestSigner.signJsonBody(request)
        viewModelScope.launch(Dispatchers.IO) {

            val res = ApiClient.request(ApiService::class.java) {

                getTopicBasicList(bean.first, bean.second, bean.third)
            }
            try {
                basicTopicLiveData.postValue(
                    PageResult(page, true, getOrThrow<ResponseTopicBasicList>(res).list))
            } catch (e: Exception) {
                basicTopicLiveData.postValue(
                    PageResult(page, false, ArrayList()))
            }
        }
    }

    /**
     * Set only on success; a failed request keeps the previous detail and shows a toast instead.
     */
    val topicDetailLiveData = MutableLiveData<ResponseTopicDetail>()

    fun getTopicDetail(topicId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = RequestTopicDetail().apply {
                this.id = topicId
            }
            val bean = RequestSigner.signJsonBody(request)
            val res = ApiClient.request(ApiService::class.java) {
                getTopicDetail(bean.first, bean.second, bean.third)
            }
            try {
                topicDetailLiveData.postValue(getOrThrow(res))
            } catch (e: Exception) {
                ToastUtils.showShort("请求发生异常，请重试")
            }
        }
    }

    /**
     * 话题对应的动态数据
     */
    val topicDynamicLiveData = MutableLiveData<PageResult<List<DynamicBean>>>()

    fun getTopicDynamicList(id: Int, isHot: Boolean, page: Int) {
        val request = RequestTopicList().apply {
            this.p = page
            // isHot true sends module 0; false sends module 1.
            this.module = if (isHot) 0 else 1
            this.id = id
        }
        val bean = RequestSigner.signJsonBody(request)
        viewModelScope.launch(Dispatchers.IO) {
            val res = ApiClient.request(ApiService::class.java) {
                getDynamicTopicList(bean.first, bean.second, bean.third)
            }
            try {
                // Uses the same page-tagged success and failure convention as basicTopicLiveData.
                topicDynamicLiveData.postValue(
                    PageResult(page, true, getOrThrow<ResponseTopicDynamic>(res).list))
            } catch (e: Exception) {
                topicDynamicLiveData.postValue(
                    PageResult(page, false, ArrayList()))
            }
        }
    }

    /**
     * 关注话题
     */
    fun topicFollow(topicId: Int, sucFun:() -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = RequestFollowTopic().apply {
                this.id = topicId
            }
            val bean = RequestSigner.signJsonBody(request)
            val res = ApiClient.request(ApiService::class.java) {
                followTopic(bean.first, bean.second, bean.third)
            }
            try {
                // The returned value is discarded; this call only throws when the response is not
                // successful, so sucFun runs only after the follow succeeds.
                getOrThrow(res)
                // Switches to the main dispatcher so the callback can touch views.
                withContext(Dispatchers.Main){
                    sucFun()
                }
            } catch (e: Exception) {
                ToastUtils.showShort("请求发生异常，请重试")
            }
        }
    }

    /**
     * 取关话题
     */
    fun topicUnFollow(topicId: Int, sucFun:() -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = RequestUnfollowTopic().apply {
                this.id = topicId
            }
            val bean = RequestSigner.signJsonBody(request)
            val res = ApiClient.request(ApiService::class.java) {
                unfollowTopic(bean.first, bean.second, bean.third)
            }
            try {
                // Works the same way as topicFollow but calls unfollowTopic, so sucFun runs only
                // after a successful unfollow.
                getOrThrow(res)
                withContext(Dispatchers.Main){
                    sucFun()
                }
            } catch (e: Exception) {
                ToastUtils.showShort("请求发生异常，请重试")
            }
        }
    }
}
