/*
 * Adds us_id and id strings, both empty by default, to the RequestSelectGame request fields.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

class RequestSetSkillPrice : RequestSelectGame() {
    var us_id : String = ""
    var id : String = ""
}
