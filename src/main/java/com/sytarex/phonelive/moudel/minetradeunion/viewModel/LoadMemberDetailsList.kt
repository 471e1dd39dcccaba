/*
 * Fetches one page of a guild member's detail list and posts it to one of two LiveData streams on
 * the view model, chosen by type. The request is signed into a triple whose three parts go to the
 * service call. On success, the page's list is posted with a true flag. On any exception, an empty
 * list is posted with a false flag for the same page number.
 */
package com.sytarex.phonelive.moudel.minetradeunion.viewModel

import app.api.ApiClient
import app.api.ApiService
import app.api.RequestSigner
import app.api.getOrThrow
import com.sytarex.phonelive.base.PageResult
import com.sytarex.phonelive.moudel.minetradeunion.bean.RequestMemberDetailsList
import java.util.ArrayList

suspend fun loadMemberDetailsList(
    type: Int,
    viewModel: MineTradeUnionViewModel,
    pageNo: Int,
    id: String,
    toId: String
) {
    //获取成员明细列表
    val request = RequestMemberDetailsList().apply {
        p = pageNo
        this.type = type
        this.member_id = id
        this.touid = toId
    }
    val body =
        RequestSigner.signJsonBody(request)

    val result = ApiClient.request(ApiService::class.java) { getGuildMemberDetailList(body.first, body.second, body.third) }
    try {
        val all = result.getOrThrow()
        // Type 1 goes to the order stream; any other value goes to the gift stream.
        if (type == 1) {
            viewModel.memberDetailsOrderLiveData.postValue(
                PageResult(
                    pageNo,
                    true,
                    all.list
                )
            )
        } else {
            viewModel.memberDetailsGiftLiveData.postValue(PageResult(pageNo, true, all.list))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // A failure still posts a result, so observers learn which page did not load.
        if (type == 1) {
            viewModel.memberDetailsOrderLiveData.postValue(
                PageResult(pageNo, false, ArrayList())
            )
        } else {
            viewModel.memberDetailsGiftLiveData.postValue(
                PageResult(
                    pageNo,
                    false,
                    ArrayList()
                )
            )
        }
    }
}
