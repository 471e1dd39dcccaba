/*
 * Passes the id carried by a successful enter-group response to the success callback, invoking it
 * on the main dispatcher.
 */
package com.sytarex.phonelive.moudel.friend.viewmodel

import app.api.ApiResult
import com.sytarex.phonelive.moudel.friend.bean.ResponseEnterGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun enterGroupSucceeded(sucFun: (groupId: String) -> Unit, response: ApiResult.Ok<ResponseEnterGroup>) {
    withContext(Dispatchers.Main) {
        sucFun(response.data.id)
    }
}
