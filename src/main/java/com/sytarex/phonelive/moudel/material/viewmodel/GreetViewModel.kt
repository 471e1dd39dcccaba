/*
 * Sends a quick greeting to given users and loads the list of greeting templates. Each call signs
 * its request body, passes the three signed parts to an ApiService call through ApiClient on the
 * IO dispatcher, and unwraps the result with getOrThrow. fastGreet reports through callbacks on
 * the main thread, while loadGreetList publishes through the greetList LiveData.
 */
package com.sytarex.phonelive.moudel.material.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ApiService
import app.api.RequestSigner
import app.api.getOrThrow
import com.sytarex.phonelive.moudel.material.bean.FastGreetBean
import com.sytarex.phonelive.moudel.material.bean.RequestFastGreet
import com.sytarex.phonelive.moudel.material.bean.RequestGreetList
import com.sytarex.phonelive.moudel.material.bean.ResponseGreetList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GreetViewModel : ViewModel() {
    /**
     * Holds templates wrapped in FastGreetBean, each marked selected; on any failure it receives
     * an empty list.
     */
    val greetList = MutableLiveData<List<FastGreetBean>>()
    /**
     * ids goes out unchanged as touid and content as say; failFun gets the exception message, or a
     * fixed fallback text when that message is null.
     */
    fun fastGreet(ids: String, content: String, sucFun: () -> Unit, failFun: (String) -> Unit) {
        // The request runs on the IO dispatcher; both callbacks are handed back on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val request = RequestFastGreet()
            request.touid = ids
            request.say = content
            // The three parts of the signed triple are passed in order as the three arguments of
            // the API call.
            val signData = RequestSigner.signJsonBody(request)
            val result = ApiClient.request(ApiService::class.java) {
                oneKeyFollowGreet(signData.first, signData.second, signData.third)
            }
            try {
                result.getOrThrow()
                withContext(Dispatchers.Main) { sucFun() }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { failFun(e.message ?: "请求发生异常，请重试") }
            }
        }
    }

    fun loadGreetList() {
        viewModelScope.launch(Dispatchers.IO) {
            val request = RequestGreetList()
            val signData = RequestSigner.signJsonBody(request)
            val result = ApiClient.request(ApiService::class.java) {
                getGreetList(signData.first, signData.second, signData.third)
            }
            try {
                // The result is cast to ResponseGreetList, so a response of another type throws
                // here and is caught below like a request failure.
                greetList.postValue((result.getOrThrow() as ResponseGreetList).list.map {
                    FastGreetBean().apply {
                        greetBean = it
                        selected = true
                    }
                })
            } catch (e: Exception) {
                // postValue is used because this runs off the main thread, and observers get an
                // empty list rather than no update.
                greetList.postValue(arrayListOf())
            }
        }
    }
}
