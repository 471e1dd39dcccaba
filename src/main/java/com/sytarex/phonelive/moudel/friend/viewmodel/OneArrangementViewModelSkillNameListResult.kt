/*
 * Publishes the data of a successful skill-list result through setValue, so it must run on the
 * main thread; callers must pass an ApiResult.Ok because it is cast.
 */
package com.sytarex.phonelive.moudel.friend.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiResult
import com.sytarex.phonelive.moudel.friend.bean.ResponseOneArrangement

internal suspend fun OneArrangementViewModel.onSkillNameListSuccess(ok: ApiResult<ResponseOneArrangement>) {
    (skillInfoLiveData as MutableLiveData<ResponseOneArrangement>).setValue(
        (ok as ApiResult.Ok).data
    )
}
