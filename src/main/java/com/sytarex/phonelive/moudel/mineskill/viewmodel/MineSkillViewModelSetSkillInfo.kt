/*
 * Sends one skill field update: it puts the given key and value into a RequestSetSkillInfo for
 * usId, serializes that to JSON, signs the string, posts it to setSkillInfo, and reports 1 on
 * success or -1 on failure through msgFun.
 */
package com.sytarex.phonelive.moudel.mineskill.viewmodel

import app.api.ApiClient
import app.api.ApiService
import app.api.RequestSigner
import app.api.getOrThrow
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.sytarex.phonelive.moudel.mineskill.bean.RequestSetSkillInfo

/**
 * 设置技能信息
 */
internal suspend fun MineSkillViewModel.setSkillInfo(msgFun: (Int) -> Unit, usId: String, paramsKey: String, paramsValue: String) {

    val requestobj = RequestSetSkillInfo().apply {
        us_id = usId
        dynamicParams[paramsKey] = paramsValue
    }

    // 请求体转为 JSON 后再签名
    val requestBody = Gson().toJson(requestobj.toRequestBody())

    // The three parts returned by signRawBody go to setSkillInfo in the same order.
    val data = RequestSigner.signRawBody(requestBody)
    val response = ApiClient.request(ApiService::class.java) {
        it.setSkillInfo(
            data.first, data.second, data.third
        )
    }
    try {
        // Any exception thrown from getOrThrow skips msgFun(1), so the caller gets -1 and the user
        // sees a short toast.
        getOrThrow(response)
        msgFun(1)
    } catch (e:Exception){
        e.printStackTrace()
        msgFun(-1)
        ToastUtils.showShort("网络异常，请稍后再试")
    }
}
