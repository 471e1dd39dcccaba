/*
 * Fetches a ranking for a given cycle and splits it into LiveData for the view. getRankList signs
 * a RequestRankList and calls getRank in a coroutine on the IO dispatcher. It posts the entries
 * with sort "1", "2" and "3" to their own fields, the rest to rankList, and the caller's own entry
 * to currentData. On either error kind it shows a toast and resets every field to null or an empty
 * list.
 */
package com.sytarex.phonelive.moudel.ranking.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.moudel.ranking.bean.RankBean
import com.sytarex.phonelive.moudel.ranking.bean.RequestRankList
import com.sytarex.phonelive.moudel.ranking.bean.ResponseRank
import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.signJsonBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RankViewModel : ViewModel() {
    val rankList = MutableLiveData<List<RankBean>>()
    val firstData = MutableLiveData<RankBean>()
    val secondData = MutableLiveData<RankBean>()
    val thirdData = MutableLiveData<RankBean>()
    val currentData = MutableLiveData<RankBean>()

    fun getRankList(type: Int) {
        // This runs off the main thread, which is why every update below uses postValue instead of
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val data = RequestRankList().apply {
                cycle = type
            }.signJsonBody()
            when (val result = ApiClient.request(ApiService::class.java) { api -> api.getRank(data.first, data.second, data.third) }) {
                is ApiResult.Ok -> {
                    val list = ArrayList<RankBean>()
                    var mDay: RankBean? = null
                    var mWeek: RankBean? = null
                    var mMonth: RankBean? = null
                    // Sorts 1 to 3 are shown separately, all other entries go to the list
                    result.data.list.forEach {
                        // Sort is matched as a string, and if two entries share "1", the later one
                        // wins; sorts "1","5","2","4" give first and second, a null third, and a
                        // list of "5","4" in reply order.
                        when (it.sort) {
                            "1" -> mDay = it
                            "2" -> mWeek = it
                            "3" -> mMonth = it
                            else -> list.add(it)
                        }
                    }
                    firstData.postValue(mDay)
                    secondData.postValue(mWeek)
                    thirdData.postValue(mMonth)
                    rankList.postValue(list)
                    // Without the caller's pair the reply holds a blank bean: that is "not ranked" (null).
                    currentData.postValue(result.data.current?.takeIf { it.sort.isNotEmpty() })
                }

                is ApiResult.BizError -> {
                    ToastUtils.showShort(result.msg)
                    firstData.postValue(null)
                    secondData.postValue(null)
                    thirdData.postValue(null)
                    // Resetting all fields keeps the view from showing a ranking left over from an
                    // earlier call.
                    rankList.postValue(ArrayList())
                    currentData.postValue(null)
                }

                is ApiResult.OtherError -> {
                    ToastUtils.showShort("请求发生异常，请重试")
                    firstData.postValue(null)
                    secondData.postValue(null)
                    thirdData.postValue(null)
                    rankList.postValue(ArrayList())
                    currentData.postValue(null)
                }
            }
        }
    }
}
