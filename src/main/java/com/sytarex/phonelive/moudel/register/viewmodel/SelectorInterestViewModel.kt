/*
 * Loads the interest options for registration from the server and exposes them as a list of
 * SelectorInterestBean. getInterestData runs in viewModelScope on the IO dispatcher, signs a
 * RequestInterest body and calls getRegisterDataTypeInfo through ApiClient. On success each string
 * of personality_iam becomes one bean, and the new list replaces list and is posted to listData
 * for observers. On a business error or any other error, the code only shows a toast. The request
 * is cancelled together with the view model's scope.
 */
package com.sytarex.phonelive.moudel.register.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.GsonUtils
import com.sytarex.phonelive.moudel.register.bean.RequestInterest
import com.sytarex.phonelive.moudel.register.bean.ResponseInterestBean
import com.sytarex.phonelive.moudel.register.bean.SelectorInterestBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 兴趣
 */
class SelectorInterestViewModel: ViewModel() {


    /**
     * Each successful load builds a new list that replaces this one, and that instance is then posted, so
     * observers receive this very object.
     */
    var list = ArrayList<SelectorInterestBean>()
    val listData = MutableLiveData<MutableList<SelectorInterestBean>>()

    fun getInterestData() {
        viewModelScope.launch(Dispatchers.IO) {
            // signJsonBody returns a triple, and its three parts are passed in order as the three
            // arguments of the call.
            val requestData = RequestSigner.signJsonBody( RequestInterest())
            val result = ApiClient.request(ApiService::class.java) {
                it.getRegisterDataTypeInfo(requestData.first, requestData.second, requestData.third)
            }
            when(result){
                is ApiResult.Ok ->{
                    val data = result.data as ResponseInterestBean
                    val newList = ArrayList<SelectorInterestBean>()
                    // A null personality_iam leaves newList empty, and that empty list still
                    // replaces the old one and is posted.
                    data.personality_iam?.let { datas->
                        datas.forEach {
                            //遍历data中的所有字符串元素
                            newList.add(SelectorInterestBean(it))
                        }
                    }
                    list = newList
                    // runs on a background dispatcher, so the value is posted to the main thread
                    listData.postValue(newList)
                    Log.d("兴趣", "兴趣0：${GsonUtils.toJson(listData.value)}")

                }

                is ApiResult.BizError -> {
                    // Business errors only show the server message, so list and listData keep
                    // their previous contents.
                    ToastUtils.showShort(result.msg)
                    Log.d("兴趣", "兴趣1：${GsonUtils.toJson(result.data)}")
                }

                is ApiResult.OtherError -> {
                    ToastUtils.showShort( result.throwable.toString())
                }
            }
        }
    }

}
