/*
 * Signs a request to delete one skill picture, sends it through the shared API client, and reports
 * 1 or -1 to msgFun.
 */
package com.sytarex.phonelive.moudel.mineskill.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.moudel.mineskill.bean.RequestDeletePicture
import app.api.ApiClient
import app.api.ApiService
import app.api.RequestSigner
import app.api.getOrThrow

suspend fun deleteSkillPic(pictureId: String, msgFun: (Int) -> Unit) {
    val bean = RequestSigner.signJsonBody(RequestDeletePicture().apply { id = pictureId })
    val result = ApiClient.request(ApiService::class.java) { api ->
        api.deleteSkillGameImages(bean.first, bean.second, bean.third)
    }
    try {
       // Unwrapping here decides success. If it throws, msgFun gets -1 and the user sees a fixed
       // network-error toast, with no server message.
       result.getOrThrow()
        msgFun(1)
    } catch (e: Exception) {
        e.printStackTrace()
        msgFun(-1)
        ToastUtils.showShort("网络异常，请稍后再试")
    }
}
