/*
 * Runs a keyword search for users off the main thread and publishes the resulting SearchPersonal
 * list through searchLiveData for observers.
 */
package com.sytarex.phonelive.moudel.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ApiService
import app.api.RequestSigner
import app.api.dataOrNull
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.moudel.search.bean.RequestSearch
import com.sytarex.phonelive.moudel.search.bean.SearchPersonal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchViewModel : ViewModel() {
    val searchLiveData = MutableLiveData<List<SearchPersonal>>()

    fun search(keyWord: String) {
        // The work runs on Dispatchers.IO, which is why the result is delivered with postValue
        // rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val requestSearch = RequestSearch()
            requestSearch.content = keyWord
            //生成密钥三件套
            val signResult = RequestSigner.signJsonBody(requestSearch)
            val data = ApiClient.request(ApiService::class.java) {
                search(signResult.first, signResult.second, signResult.third)
            }.dataOrNull()
            val list = data?.list
            // A failed request (dataOrNull yields null), a missing list and an empty list all show
            // the same toast. In each case searchLiveData keeps its previous value, so observers
            // are not notified.
            if (list.isNullOrEmpty()) {
                ToastUtils.showShort("未搜索到相关内容")
                return@launch
            }
            searchLiveData.postValue(list)
        }
    }
}
