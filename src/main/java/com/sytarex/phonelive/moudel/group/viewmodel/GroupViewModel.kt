/*
 * Loads three group feeds (discover grid, followed posts, recommended posts) on IO coroutines tied
 * to the ViewModel and publishes them through LiveData with postValue, since the work runs off the
 * main thread. Each method builds a request bean, signs it with RequestSigner.signJsonBody, and
 * passes the three parts of the result positionally to an ApiService call through
 * ApiClient.request. Inside a try, it unwraps the response with getOrThrow and casts it to the
 * expected response type. On any caught exception it logs and posts an empty result, marked
 * unsuccessful for paged lists. The methods share no state besides their LiveData and can be
 * called in any order.
 */
package com.sytarex.phonelive.moudel.group.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ApiService
import app.api.RequestSigner
import app.api.getOrThrow
import com.sytarex.phonelive.base.PageResult
import com.sytarex.phonelive.moudel.friend.bean.DynamicBean
import com.sytarex.phonelive.moudel.friend.bean.ResponseGroupRecommend
import com.sytarex.phonelive.moudel.group.adapter.BannerTopicBean
import com.sytarex.phonelive.moudel.group.bean.GroupFoundItemBean
import com.sytarex.phonelive.moudel.group.bean.RequestGroupFollowList
import com.sytarex.phonelive.moudel.group.bean.RequestGroupRecommendList
import com.sytarex.phonelive.moudel.group.bean.ResponseGroupFound
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 群组 ViewModel。
 */
class GroupViewModel : ViewModel() {

    /** 推荐列表：(页码, 请求是否成功, 动态列表) */
    val recommendListLiveData: MutableLiveData<PageResult<List<DynamicBean>>> =
        MutableLiveData()

    /** “关注”列表 */
    val followListLiveData: MutableLiveData<PageResult<List<DynamicBean>>> =
        MutableLiveData()

    /** 精选话题（分页第 1 页的同时更新） */
    val topicListLiveData: MutableLiveData<List<BannerTopicBean>> = MutableLiveData()

    /** 圈子发现（首页） */
    val foundListLiveData: MutableLiveData<List<List<GroupFoundItemBean>>> =
        MutableLiveData()

    /**
     * 获取群组发现（首页）
     */
    fun getFoundData(page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val reqObj = RequestGroupRecommendList()
            reqObj.p = page
            reqObj.model = DeviceInfo.getModel()
            // The signed triple's components are passed in order as the endpoint's three
            // arguments.
            val signed = RequestSigner.signJsonBody(reqObj)
            val response = ApiClient.request(ApiService::class.java) {
                discoverCircle(signed.first, signed.second, signed.third)
            }
            try {
                val responseBase = response.getOrThrow() as ResponseGroupFound
                val foundList: MutableList<List<GroupFoundItemBean>> = ArrayList()
                var foundItemBeans: MutableList<GroupFoundItemBean> = ArrayList()
                // 每组 10 条，第 3、6 位插入视频
                for (itemBean in responseBase.picture) {
                    // The buffer never exceeds 10 items, so size % 10 is just size; videos go in
                    // at indexes 2 and 5. Trace: p0, p1, v0, p2, p3, v1, p4, p5, p6, p7 flushes at
                    // 10, so each group holds 8 pictures and 2 videos. If video has fewer than 2
                    // entries, the index throws, and the catch posts an empty list.
                    if (foundItemBeans.size % 10 == 2) {
                        foundItemBeans.add(responseBase.video[0])
                    } else if (foundItemBeans.size % 10 == 5) {
                        foundItemBeans.add(responseBase.video[1])
                    }
                    foundItemBeans.add(itemBean)
                    if (foundItemBeans.size == 10) {
                        // Only full groups are added; a final group of fewer than 10 items is not
                        // posted.
                        foundList.add(foundItemBeans)
                        foundItemBeans = ArrayList()
                    }
                }
                foundListLiveData.postValue(foundList)
            } catch (e: Exception) {
                Timber.e(e)
                // An empty outer list signals failure, as the discover feed has no success flag.
                foundListLiveData.postValue(ArrayList<List<GroupFoundItemBean>>())
            }
        }
    }

    /**
     * 请求关注列表
     */
    fun getGroupFollowList(page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val reqObj = RequestGroupFollowList()
            reqObj.p = page
            val signed = RequestSigner.signJsonBody(reqObj)
            val response = ApiClient.request(ApiService::class.java) {
                followDynamic(signed.first, signed.second, signed.third)
            }
            try {
                val responseBase = response.getOrThrow() as ResponseGroupRecommend
                // The page number travels with the data so the observer can tell a first load from
                // an appended page.
                followListLiveData.postValue(PageResult(page, true, responseBase.list))
            } catch (e: Exception) {
                Timber.e(e)
                followListLiveData.postValue(PageResult(page, false, ArrayList()))
            }
        }
    }

    /*
     * 获取群组推荐
     */
    fun getRecommendBean(page: Int, sortByTime: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val reqObj = RequestGroupRecommendList()
            // 1 requests time ordering, 0 the default ordering.
            reqObj.sort = if (sortByTime) 1 else 0
            reqObj.p = page
            reqObj.model = DeviceInfo.getModel()
            val signed = RequestSigner.signJsonBody(reqObj)
            val response = ApiClient.request(ApiService::class.java) {
                getRecommendCircles(signed.first, signed.second, signed.third)
            }
            try {
                val responseBase = response.getOrThrow() as ResponseGroupRecommend
                recommendListLiveData.postValue(
                    PageResult(page, true, responseBase.list))
                // Topics arrive with every page but are only published for page 1.
                if (page == 1) {
                    val tmps = responseBase.topic.chunked(4) {
                        // Each banner takes up to four topics in the order 0, 2, 1, 3. With 6
                        // topics: (t0, t2, t1, t3) and (t4, null, t5, null).
                        BannerTopicBean(it.getOrNull(0), it.getOrNull(2), it.getOrNull(1), it.getOrNull(3))
                    }
                    topicListLiveData.postValue(tmps.toMutableList())
                }
            } catch (e: Exception) {
                Timber.e(e)
                recommendListLiveData.postValue(PageResult(page, false, ArrayList()))
                // A failed first page clears the banners, so stale topics are not left showing.
                if (page == 1) {
                    topicListLiveData.postValue(ArrayList())
                }
            }
        }
    }
}
