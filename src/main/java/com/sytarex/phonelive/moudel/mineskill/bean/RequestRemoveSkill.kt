/*
 * Extends RequestSelectGame with a us_id, left empty unless assigned.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

class RequestRemoveSkill : RequestSelectGame() {
    var us_id = ""
}
