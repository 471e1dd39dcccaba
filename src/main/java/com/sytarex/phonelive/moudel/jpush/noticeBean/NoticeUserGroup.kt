/*
 * Moshi-readable notice holding an id, a numeric type and a required user.
 */
package com.sytarex.phonelive.moudel.jpush.noticeBean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NoticeUserGroup(
    var id:String="",
    var type:Int=0,
    var user:UserBean
)
