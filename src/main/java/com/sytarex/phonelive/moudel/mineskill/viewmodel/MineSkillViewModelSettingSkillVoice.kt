/*
 * Saves a voice introduction by signing a RequestSetSkillVoice with its description, play value
 * and duration, then posting it to the same setSkillInfo endpoint used for single field updates,
 * and reports 1 or -1 through msgFun.
 */
package com.sytarex.phonelive.moudel.mineskill.viewmodel

import app.api.ApiClient
import app.api.ApiService
import app.api.RequestSigner
import app.api.getOrThrow
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.moudel.mineskill.bean.RequestSetSkillVoice

/**
 * 设置语音介绍
 */
internal suspend fun MineSkillViewModel.settingSkillVoice(msgFun: (Int) -> Unit, usId: String,desc:String,play:String,duration:String) {
    val bean = RequestSigner.signJsonBody(
        RequestSetSkillVoice().apply {
            us_id = usId
            des = desc
            // this is required here because the parameters play and duration shadow the bean
            // properties of the same names.
            this.play = play
            this.duration = duration
        }
    )
    val response = ApiClient.request(ApiService::class.java) {
        it.setSkillInfo(
            bean.first, bean.second, bean.third
        )
    }
    try {
        getOrThrow(response)
        msgFun(1)
    }catch (e:Exception) {
        e.printStackTrace()
        msgFun(-1)
        ToastUtils.showShort("网络异常，请稍后再试")
    }

}
