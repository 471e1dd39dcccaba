/*
 * Sets a skill's price by signing a RequestSetSkillPrice that holds usId and priceId and posting
 * it to setSkillPrice, then reporting 1 to msgFun on success or -1 with a toast on failure.
 */
package com.sytarex.phonelive.moudel.mineskill.viewmodel

import app.api.ApiClient
import app.api.ApiService
import app.api.RequestSigner
import app.api.getOrThrow
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.moudel.mineskill.bean.RequestSetSkillPrice

/**
 * 设置技能价格
 */
internal suspend fun MineSkillViewModel.settingSkillPrice(msgFun: (Int) -> Unit,usId: String,priceId:String) {
    // signJsonBody takes the bean itself, whereas setSkillInfo in the sibling file serializes the
    // bean with Gson and signs the resulting string.
    val bean = RequestSigner.signJsonBody(
        RequestSetSkillPrice().apply {
            us_id = usId
            id = priceId
        }
    )
    val response = ApiClient.request(ApiService::class.java) {
        it.setSkillPrice(
            bean.first, bean.second, bean.third
        )
    }
    try {
        getOrThrow(response)
        msgFun(1)
    }catch (e : Exception){
        e.printStackTrace()
        msgFun(-1)
        ToastUtils.showShort("网络异常，请稍后再试")
    }
}
