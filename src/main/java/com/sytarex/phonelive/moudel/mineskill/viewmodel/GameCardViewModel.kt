/*
 * Loads, shows, deletes and saves game cards by building a request bean, passing it to
 * RequestSigner.signJsonBody and handing the three parts of the returned triple to the matching
 * ApiService call through ApiClient.request. Every call runs in viewModelScope on Dispatchers.IO.
 * The card list comes back through gameCardLiveData via postValue, which may be called off the
 * main thread. The other three methods report through callbacks that run on that IO coroutine, not
 * on the main thread.
 */
package com.sytarex.phonelive.moudel.mineskill.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import app.api.getOrThrow
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.PageResult
import com.sytarex.phonelive.moudel.mineskill.bean.GameCard
import com.sytarex.phonelive.moudel.mineskill.bean.RequestGameCardDetails
import com.sytarex.phonelive.moudel.mineskill.bean.RequestRemoveGameCard
import com.sytarex.phonelive.moudel.mineskill.bean.RequestSaveGameCard
import com.sytarex.phonelive.moudel.mineskill.bean.RequestSkillList
import com.sytarex.phonelive.moudel.mineskill.bean.ResponseGameCardDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GameCardViewModel : ViewModel() {
    // Each post carries the page number, a success flag and the cards of that page
    var gameCardLiveData = MutableLiveData<PageResult<List<GameCard>>>()

    /**
     * A failure still posts a result, with success false and an empty list, so observers always
     * hear back for the page they asked for; echoing pageNo lets them tell a failed page 2 from a
     * failed refresh of page 1.
     */
    fun gainGameCardList(pageNo: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val param = RequestSkillList().apply {
                p = pageNo
            }
            val signedRequest = RequestSigner.signJsonBody(param)
            val result = ApiClient.request(ApiService::class.java) {
                getGameCardIndex(signedRequest.first, signedRequest.second, signedRequest.third)
            }
            // Any exception from getOrThrow, or from reading the response list, is caught here and
            // turned into the failure post below.
            try {
                val response = getOrThrow(result)
                gameCardLiveData.postValue(PageResult(pageNo, true, response.list))
            } catch (e: Exception) {
                e.printStackTrace()
                gameCardLiveData.postValue(PageResult(pageNo, false, ArrayList()))
            }
        }
    }


    /**
     * sucFun runs only when the request succeeds; on any failure the caller gets no callback, and
     * only the toast below is shown.
     */
    fun gameCardDetails(id: String, sucFun: (ResponseGameCardDetails) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val param = RequestGameCardDetails().apply {
                skill_id = id
            }
            val signedRequest =RequestSigner.signJsonBody(param)
            val result =ApiClient.request(ApiService::class.java) {
                getGameCardDetail(signedRequest.first, signedRequest.second, signedRequest.third)
            }
            try {
                val response = getOrThrow(result)
                sucFun.invoke(response)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showShort("网络异常，请稍后再试")
            }
        }
    }

    /**
     * The when covers the three ApiResult cases: Ok gives code 1 with a fixed success text,
     * BizError gives -1 with the server's message, and OtherError gives -1 with a generic network
     * message.
     */
    fun deleteCard( cardId:String,msgFun: (code: Int, msg: String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val param = RequestRemoveGameCard().apply {
                id = cardId
            }
            val signedRequest = RequestSigner.signJsonBody(param)
            when (val result = ApiClient.request(ApiService::class.java) {
                deleteGameCard(signedRequest.first, signedRequest.second, signedRequest.third)
            }) {
                is ApiResult.Ok -> msgFun(1, "名片移除成功")
                is ApiResult.BizError -> msgFun(-1, result.msg)
                is ApiResult.OtherError -> msgFun(-1, "网络异常，请稍后再试")
            }
        }
    }

    /**
     * The six strings go into the request fields as they are, and the outcome is reported with the
     * same 1 / -1 codes as deleteCard.
     */
    fun saveGameCard( usId: String, skillId:String, nickName:String,platId:String,areaId:String,rankId:String,msgFun: (code: Int, msg: String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val param = RequestSaveGameCard().apply {
                us_id = usId
                skill_id = skillId
                game_nickname = nickName
                platform = platId
                area_id = areaId
                rank_id = rankId

            }
            val signedRequest =RequestSigner.signJsonBody(param)
            when (val result = ApiClient.request(ApiService::class.java) {
                saveGameCard(signedRequest.first, signedRequest.second, signedRequest.third)
            }) {
                is ApiResult.Ok -> msgFun(1, "成功")
                is ApiResult.BizError -> msgFun(-1, result.msg)
                is ApiResult.OtherError -> msgFun(-1, "网络异常，请稍后再试")
            }
        }
    }



}
