/*
 * Request body for editing the user's profile, where every field defaults to the current user's
 * stored value so a caller only needs to pass the fields being changed. Kotlin evaluates each
 * default separately at construction, so UserManager.getCurrentUser() is called once for each
 * user-derived field that is not supplied.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo
import app.chat.UserManager

/**
 * When keys are missing, Moshi's generated adapter builds the object through its default-aware
 * constructor, so deserializing also triggers these UserManager and device lookups.
 */
@JsonClass(generateAdapter = true)
data class RequestEditInfo(
    var uid: String = UserManager.getUid2(),
    var model: String = DeviceInfo.getModel(),

    var nickname: String = UserManager.getCurrentUser().nickname,
    var birth_date: Long = UserManager.getCurrentUser().birth_date,
    var height: Int = UserManager.getCurrentUser().height,
    var weight: Int = UserManager.getCurrentUser().weight,
    var signature: String = UserManager.getCurrentUser().signature,
    var interest_attitude: String = UserManager.getCurrentUser().interest_attitude,
    //格斗经验
    var combat_experience: String = UserManager.getCurrentUser().reverseCombatExperience(),
    //加入圈子时长
    var join_circle_duration: String = UserManager.getCurrentUser().reverseJoinCircleDuration(),
    var personality_iam: String = UserManager.getCurrentUser().convertPersonalityIamToJson(),
    var personality_like: String = UserManager.getCurrentUser().convertPersonalityLikeToJson(),
    var personality_refuse: String = UserManager.getCurrentUser().convertPersonalityRefuseToJson(),
    var gender_orientation: String = UserManager.getCurrentUser().gender_orientation,
    var social_orientation: String = UserManager.getCurrentUser().social_orientation,
    var avatar: String = UserManager.getCurrentUser().avatar
) : BaseRequest()
