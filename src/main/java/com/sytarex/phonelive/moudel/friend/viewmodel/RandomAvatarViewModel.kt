/*
 * Publishes a fixed list of avatar image addresses to observers through LiveData, filled on a
 * background dispatcher when getUserAvatars is called.
 */
package com.sytarex.phonelive.moudel.friend.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RandomAvatarViewModel : ViewModel(){
    /**
     * Holds null until the first post; observers then receive the whole list at once.
     */
    var headList = MutableLiveData<List<String>>()

    // 随机头像
    fun getUserAvatars() {
        // Work runs in viewModelScope on the IO dispatcher, so it is tied to this ViewModel's
        // lifetime.
        viewModelScope.launch (Dispatchers.IO){
            val tempList = arrayListOf<String>()
            // Ten addresses are added in a fixed order and then copied one by one into tempList;
            // nothing here shuffles them, so every call posts the same list in the same order.
            ArrayList<String>().apply {
                add("https://img0.baidu.com/it/u\u003d2220261122,2728371744\u0026fm\u003d253\u0026fmt\u003dauto\u0026app\u003d138\u0026f\u003dJPEG?w\u003d500\u0026h\u003d500")
                add("https://bj.bcebos.com/miaobi/output/temp/imgs/928213420224091972/8f41bfd0-6865-40b1-a6d2-c2e73d7a23a5.png")
                add("https://bj.bcebos.com/miaobi/output/temp/imgs/928213420224091972/1e9dad36-24e0-4078-ab3a-4ebbb5acb1c6.png")
                add("https://bj.bcebos.com/miaobi/output/temp/imgs/928213420224091972/22230d9e-6475-4999-af2e-33e70bee970e.png")
                add("https://bj.bcebos.com/miaobi/output/temp/imgs/928213420224091972/1849bddf-b6f1-44a1-92a3-3de8d81a4a51.png")
                add("https://ww1.sinaimg.cn/mw690/8864d5a6gy1hwvyzias35j20sg16o4qp.jpg")
                add("https://b0.bdstatic.com/ugc/img/2024-12-19/7e8095048a94eac33c87b7f44b8fda6e.png")
                add("https://b0.bdstatic.com/ugc/img/2024-11-26/c0ad86a5d71bdcaeecc9521bf5c66918.png")
                add("https://wx1.sinaimg.cn/mw690/8864d5a6gy1hxsgdqnr8rj20u0190b29.jpg")
                add("https://pic.rmb.bdstatic.com/bjh/3f1f45ea5c2/240912/545c4e5ded003ba13a3ab712454f190a.png")
            }.forEach {tempList.add(it)}
            // postValue is needed because this runs off the main thread; if several calls post
            // before the main thread runs, observers may see only the latest value.
            headList.postValue(tempList)
        }
    }
}
