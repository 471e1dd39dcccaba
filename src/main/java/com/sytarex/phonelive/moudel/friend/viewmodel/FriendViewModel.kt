/*
 * Loads friend, hobby, team-up, skill and game data from the API and publishes it to observers
 * through the LiveData fields. Each loader follows the same path: it launches a coroutine on the
 * IO dispatcher, builds a request bean, signs it with RequestSigner into a triple whose parts
 * become the three arguments of an ApiService call made through ApiClient.request, then unwraps
 * the reply with getOrThrow. Paged loaders post a PageResult carrying the requested page, true and
 * the list on success, or the page, false and an empty list when unwrapping throws. The loaders
 * share no state besides these fields. postValue is used because the work runs off the main
 * thread, so posts from overlapping calls can reach observers in completion order rather than call
 * order.
 */
package com.sytarex.phonelive.moudel.friend.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ApiService
import app.api.RequestSigner
import app.api.getOrThrow
import com.google.gson.Gson
import com.sytarex.phonelive.base.PageResult
import com.sytarex.phonelive.moudel.friend.adapter.SameFriendBean
import com.sytarex.phonelive.moudel.friend.bean.FriendBeans
import com.sytarex.phonelive.moudel.friend.bean.HeadLineBean
import com.sytarex.phonelive.moudel.friend.bean.MainBanner
import com.sytarex.phonelive.moudel.friend.bean.RankBannerBean
import com.sytarex.phonelive.moudel.friend.bean.RequestSkillFilter
import com.sytarex.phonelive.moudel.friend.bean.RequestSkillList
import com.sytarex.phonelive.moudel.friend.bean.SelectedFilter
import com.sytarex.phonelive.moudel.friend.bean.SkillFilterTypeBean
import com.sytarex.phonelive.moudel.friend.bean.TeamUpBannerBean
import com.sytarex.phonelive.moudel.friend.bean.TeamUpListBean
import com.sytarex.phonelive.moudel.friend.bean.TeamUpTopBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FriendViewModel : ViewModel() {
    /**
     * Unlike the other paged fields, its items are declared nullable, matching the hobby list
     * posted without filtering.
     */
    val sameFriendLiveData = MutableLiveData<PageResult<List<SameFriendBean?>>>()
    val headLineLiveData = MutableLiveData<MutableList<HeadLineBean>>()
    val rankBannerLiveData = MutableLiveData<MutableList<RankBannerBean>>()
    val friendListLiveData = MutableLiveData<PageResult<List<FriendBeans>>>()
    val mbtiLiveData = MutableLiveData<String>()

    val mainBannerLiveData = MutableLiveData<MutableList<MainBanner>>()

    val teamUpLiveData = MutableLiveData<PageResult<List<TeamUpListBean>>>()
    val teamUpTopLiveData = MutableLiveData<MutableList<TeamUpTopBean>>()
    val teamUpBannerLiveData = MutableLiveData<MutableList<TeamUpBannerBean>>()

    val skillListLiveData = MutableLiveData<PageResult<List<TeamUpListBean>>>()
    val skillFilterLiveData = MutableLiveData<MutableList<SkillFilterTypeBean>>()

    /**
     * Fed by getAllGame, which copies the reply list into a MutableList to fit this type.
     */
    val allGameLiveData = MutableLiveData<PageResult<MutableList<TeamUpTopBean>>>()

    /**
     * Sends page and skillId, plus one extra request parameter for each selected filter, taking
     * its keyName as the key and its valueName as the value, and posts the outcome to
     * skillListLiveData.
     */
    fun getSkillList(page: Int, skillId: String = "", listSelected: MutableList<SelectedFilter>) {
        viewModelScope.launch(Dispatchers.IO) {
            val requestBean = RequestSkillList()
            requestBean.p = page
            requestBean.skill_id = skillId

            // Selected filters are sent as extra request parameters
            if (listSelected.isNotEmpty()) {
                listSelected.forEach {
                    requestBean.dynamicParams[it.keyName] = it.valueName
                }
            }
            // Unlike the other loaders, this does not sign the bean with signJsonBody: it
            // serializes the output of toRequestBody() with Gson and signs that raw string.
            val signedRequest = RequestSigner.signRawBody(Gson().toJson(requestBean.toRequestBody()))

            val response = ApiClient.request(ApiService::class.java) {
                getTeamSkillList(
                    signedRequest.first,
                    signedRequest.second,
                    signedRequest.third
                )
            }
            // Only unwrapping and posting sit inside this try, so anything thrown by
            // ApiClient.request itself is not turned into a failed PageResult here.
            try {
                val teamUpResponse = response.getOrThrow()
                skillListLiveData.postValue(
                    PageResult(
                        page,
                        true,
                        teamUpResponse.list
                    )
                )
            } catch (e: Throwable) {
                e.printStackTrace()
                skillListLiveData.postValue(
                    PageResult(
                        page,
                        false,
                        mutableListOf()
                    )
                )
            }

        }
    }

    /**
     * Requests one page of team games and posts it to allGameLiveData.
     */
    fun getAllGame(page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val requestBean = com.sytarex.phonelive.http.RequestNormalBean()
            requestBean.p = page
            val signedRequest = RequestSigner.signJsonBody(requestBean)

            val response = ApiClient.request(ApiService::class.java) {
                getMoreTeamGames(
                    signedRequest.first,
                    signedRequest.second,
                    signedRequest.third
                )
            }
            try {
                val game = response.getOrThrow()
                allGameLiveData.postValue(PageResult(page, true, game.list.toMutableList()))
            } catch (e: Throwable) {
                e.printStackTrace()
                allGameLiveData.postValue(
                    PageResult(
                        page, false,
                        mutableListOf()
                    )
                )
            }
        }
    }

    /**
     * Despite its name, this calls getHomeIndex and posts to friendListLiveData.
     */
    fun getFriendHeadLines(page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val requestBean = com.sytarex.phonelive.http.RequestNormalBean()
            requestBean.p = page
            val signedRequest = RequestSigner.signJsonBody(requestBean)

            val response = ApiClient.request(ApiService::class.java) {
                getHomeIndex(
                    signedRequest.first,
                    signedRequest.second,
                    signedRequest.third
                )
            }
            try {
                val homeFriend = response.getOrThrow()
                // A null or empty list is still reported as success with an empty list, so
                // observers can tell "nothing on this page" apart from a failed request, which
                // carries false.
                if (homeFriend.list.isNullOrEmpty().not()) {
                    friendListLiveData.postValue(
                        PageResult(
                            page, true,
                            homeFriend.list!!
                        )
                    )
                } else {
                    friendListLiveData.postValue(
                        PageResult(
                            page,
                            true,
                            mutableListOf()
                        )
                    )
                }

            } catch (e: Exception) {
                friendListLiveData.postValue(
                    PageResult(
                        page, false,
                        mutableListOf()
                    )
                )
            }
        }
    }

    /**
     * Loads one page of the hobby index into sameFriendLiveData.
     */
    fun getSameFriendData(page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val requestBean = com.sytarex.phonelive.http.RequestNormalBean()
            requestBean.p = page
            val signedRequest = RequestSigner.signJsonBody(requestBean)

            val response = ApiClient.request(ApiService::class.java) {
                getHobbyIndex(
                    signedRequest.first,
                    signedRequest.second,
                    signedRequest.third
                )
            }
            try {
                val sameFriend = response.getOrThrow()
                // The reply list is posted as it stands, with no null or empty check like the one
                // in getFriendHeadLines.
                sameFriendLiveData.postValue(PageResult(page, true, sameFriend.list))
            } catch (e: Exception) {
                sameFriendLiveData.postValue(
                    PageResult(
                        page, false,
                        mutableListOf()
                    )
                )
            }
        }
    }

    /**
     * Loads the filter types for one skill. The reply is not paged, so only the list is posted.
     */
    fun getSkillFilter(skillId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val filterRequest = RequestSkillFilter()
            filterRequest.skill_id = skillId
            val signedRequest = RequestSigner.signJsonBody(filterRequest)

            val response = ApiClient.request(ApiService::class.java) {
                getSkillFilterData(
                    signedRequest.first,
                    signedRequest.second,
                    signedRequest.third
                )
            }
            try {
                val filterData = response.getOrThrow()
                skillFilterLiveData.postValue(filterData.list)
            } catch (e: Exception) {
                e.printStackTrace()
                // An empty list is posted on failure, so observers cannot tell it from a
                // successful reply with no filters.
                skillFilterLiveData.postValue(mutableListOf())
            }
        }
    }

    /**
     * Loads one page of the team-up index. The first page also refreshes the top and banner lists.
     */
    fun getTeamUpData(page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val requestBean = com.sytarex.phonelive.http.RequestNormalBean()
            requestBean.p = page
            val signedRequest = RequestSigner.signJsonBody(requestBean)

            val response = ApiClient.request(ApiService::class.java) {
                getTeamIndex(
                    signedRequest.first,
                    signedRequest.second,
                    signedRequest.third
                )
            }
            try {
                val teamUp = response.getOrThrow()
                teamUpLiveData.postValue(
                    PageResult(
                        page,
                        true,
                        teamUp.list
                    )
                )
                // Top and banner are refreshed only with page 1, so loading further pages leaves
                // them as they were. For example, a page 3 reply updates teamUpLiveData alone.
                if (page == 1) {
                    teamUpTopLiveData.postValue(teamUp.top.toMutableList())
                    teamUpBannerLiveData.postValue(teamUp.banner.toMutableList())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                teamUpLiveData.postValue(
                    PageResult(
                        page, false,
                        mutableListOf()
                    )
                )
                // A failed first page clears top and banner. A failed later page (for example page
                // 2) posts a false result but keeps the top and banner already shown.
                if (page == 1) {
                    teamUpTopLiveData.postValue(mutableListOf())
                    teamUpBannerLiveData.postValue(mutableListOf())
                }
            }
        }
    }


}
