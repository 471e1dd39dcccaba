/*
 * Publishes only the info part of a successful guild-info response; postValue allows this to be
 * called off the main thread.
 */
package com.sytarex.phonelive.moudel.minetradeunion.viewModel

import app.api.ApiResult
import com.sytarex.phonelive.moudel.minetradeunion.bean.ResponseTradeUnionInfo

fun MineTradeUnionViewModel.tradeUnionInfoSuccess(response: ApiResult.Ok<ResponseTradeUnionInfo>) =
    tradeUnionInfoLiveData.postValue(response.data.info)
