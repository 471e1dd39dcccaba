package com.sytarex.phonelive.dialog.bean

import com.squareup.moshi.JsonClass

/**

{
"id": 4,
"name": "特点",
"status": 1
}
 */
@JsonClass(generateAdapter=true)
data class SkillAttributeBean(
    val id:Int=0,
    val name:String,
    var status:Int=0
)
