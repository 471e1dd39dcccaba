/*
 * Puts an Ok response's data into tradeUnionNoticeLiveData; non-Ok input fails the cast, and
 * setValue needs the main thread.
 */
package com.sytarex.phonelive.moudel.minetradeunion.viewModel

import app.api.ApiResult
import com.sytarex.phonelive.moudel.minetradeunion.bean.ResponseTradeUnionNotice
import androidx.lifecycle.MutableLiveData

fun MineTradeUnionViewModel.tradeUnionNoticeSuccess(response: ApiResult<ResponseTradeUnionNotice>) {
    (tradeUnionNoticeLiveData as MutableLiveData<ResponseTradeUnionNotice>).value=(response as ApiResult.Ok).data
}
