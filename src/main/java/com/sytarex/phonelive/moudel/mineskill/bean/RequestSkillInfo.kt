/*
 * Adds one us_id string, empty by default, to the RequestSelectGame request fields.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

class RequestSkillInfo : RequestSelectGame() {
    var us_id : String = ""
}
