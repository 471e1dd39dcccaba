/*
 * Response wrapper holding all SkillAttributeBean entries in a list that starts empty.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.sytarex.phonelive.dialog.bean.SkillAttributeBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseSkillAttribute {
    //所有技能的list
    var list: List<SkillAttributeBean> = arrayListOf()
}
