/*
 * Holds one skill's fields, each with a default so Moshi's generated adapter can build it when
 * JSON keys are missing; is_complete and two_one_type default to "0".
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class mineSkill(
    var id:Int = 0,

    var skill_id: Int = 0,
    var uid: String = "",
    var name: String = "",
    var thumb: String = "",
    var switch: Int = 0,
    var method:String = "",
    var is_default: Int = 0,
    var price: String = "",
    var star: String = "",
    var receive_number: String = "",
    var server_number: String = "",
    var is_complete: String = "0",
    var two_one_type: String = "0"


)
