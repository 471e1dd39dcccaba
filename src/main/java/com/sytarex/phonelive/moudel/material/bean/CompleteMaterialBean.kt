/*
 * Holds a user's profile fields with preset defaults. CompleteMaterialBeanJsonAdapter starts from
 * these defaults for any key that is absent from the JSON.
 */
package com.sytarex.phonelive.moudel.material.bean

import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.TimeUtils as DateUtils
import java.io.Serializable

@JsonClass(generateAdapter = true)
class CompleteMaterialBean : Serializable {

    var uid: String = ""
    var nickname: String = ""
    /**
     * Defaults to epoch milliseconds for 2000-01-01, parsed by TimeUtils with the yyyy-MM-dd
     * pattern when the object is created.
     */
    var birth_date: Long = DateUtils.string2Millis("2000-01-01", "yyyy-MM-dd")
    var height: Int = 175
    var weight: Int = 55
    /**
     * selectMale sets gender to 1 and selectFemale sets it to 2; the default of 1 matches
     * selectMale.
     */
    var gender: Int = 1
    var avatar: String = ""
    var personality_iam: String = ""
    var personality_like: String = ""
    var personality_refuse: String = ""
    var interest_attitude: String = ""
    var gender_orientation: String = ""
    var social_orientation: String = ""


    fun selectMale() {
        this.gender = 1
    }

    fun selectFemale() {
        this.gender = 2
    }

    override fun toString(): String {
        return "CompleteMaterialBean(uid='$uid', nickname='$nickname', birth_date=$birth_date, height=$height, weight=$weight, gender=$gender, avatar='$avatar', personality_iam=$personality_iam, personality_like=$personality_like, personality_refuse=$personality_refuse, interest_attitude='$interest_attitude', gender_orientation='$gender_orientation', social_orientation='$social_orientation')"
    }


}
