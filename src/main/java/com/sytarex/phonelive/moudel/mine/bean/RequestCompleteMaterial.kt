/*
 * Holds the profile fields sent to the server, starting from fixed defaults, and can copy them
 * from a CompleteMaterialBean. The @JsonClass annotation makes Moshi use the generated
 * RequestCompleteMaterialJsonAdapter for it.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.sytarex.phonelive.http.BaseRequest
import com.sytarex.phonelive.moudel.material.bean.CompleteMaterialBean
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.TimeUtils as DateUtils

@JsonClass(generateAdapter = true)
class RequestCompleteMaterial : BaseRequest() {
    var uid: String = ""
    var nickname: String = ""
    /**
     * Parsed each time an instance is built. The pattern carries no zone, so the millisecond value
     * follows the device's default time zone.
     */
    var birth_date: Long = DateUtils.string2Millis("2000-01-01", "yyyy-MM-dd")
    var height: String = "175"
    var weight: String = "55"
    var gender: String = "1"
    var avatar: String = ""
    var personality_iam: String = ""
    var personality_like: String = ""
    var personality_refuse: String = ""
    var interest_attitude: String = ""
    var gender_orientation: String = ""
    var social_orientation: String = ""

    /**
     * Overwrites every profile field from the bean, turning gender, height and weight into strings
     * with toString(), and returns this for chaining.
     */
    fun initFromCompleteMaterialBean(bean: CompleteMaterialBean): RequestCompleteMaterial {
        this.uid = bean.uid
        this.avatar = bean.avatar
        this.nickname = bean.nickname
        this.gender = bean.gender.toString()
        this.birth_date = bean.birth_date
        this.height = bean.height.toString()
        this.weight = bean.weight.toString()
        this.interest_attitude = bean.interest_attitude
        this.gender_orientation = bean.gender_orientation
        this.social_orientation = bean.social_orientation
        this.personality_iam = bean.personality_iam
        this.personality_refuse = bean.personality_refuse
        this.personality_like = bean.personality_like
        return this
    }
}
