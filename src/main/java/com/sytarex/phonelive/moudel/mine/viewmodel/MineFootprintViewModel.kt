/*
 * Loads one page of the footprint list and publishes it through listData. getListData signs a
 * pagination request, calls getBrowseList on an IO coroutine bound to the ViewModel's scope, and
 * posts the result.
 */
package com.sytarex.phonelive.moudel.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ApiService
import app.api.RequestSigner
import app.api.dataOrNull
import com.sytarex.phonelive.moudel.mine.bean.MineFootprintUserBean
import com.sytarex.phonelive.moudel.mine.bean.RequestPagination
import com.sytarex.phonelive.moudel.mine.bean.ResponseFootprintList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MineFootprintViewModel : ViewModel() {

    /**
     * First is the refresh flag passed in, second is whether the call succeeded, and third is the
     * page's items.
     */
    val listData: MutableLiveData<Triple<Boolean, Boolean, List<MineFootprintUserBean>>> by lazy { MutableLiveData<Triple<Boolean, Boolean, List<MineFootprintUserBean>>>() }

    fun getListData(refresh: Boolean, pageNumber: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val rb = RequestSigner.signJsonBody(RequestPagination().apply { this.p = pageNumber })
            val data: ResponseFootprintList? = dataOrNull(ApiClient.request(ApiService::class.java) { getBrowseList(rb.first, rb.second, rb.third) })
            if (data != null) {
                listData.postValue(Triple(refresh, true, data.list))
            } else {
                // On failure an empty list with false is posted, so an observer can tell an empty
                // page from a failed call.
                listData.postValue(Triple(refresh, false, mutableListOf()))
            }
        }
    }

}
