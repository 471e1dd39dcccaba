/*
 * Adds us_id, des, play and duration strings, each empty by default, to the RequestSelectGame
 * fields.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

class RequestSetSkillVoice : RequestSelectGame() {
    var us_id : String = ""
    var des : String = ""
    var play : String = ""
    var duration : String = ""
}
