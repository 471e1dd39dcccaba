/*
 * Adds an integer p starting at 0 and a touid string, empty by default, to the RequestSelectGame
 * fields.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

class RequestSkillList : RequestSelectGame() {
    var p : Int = 0
    var touid : String = ""
}
