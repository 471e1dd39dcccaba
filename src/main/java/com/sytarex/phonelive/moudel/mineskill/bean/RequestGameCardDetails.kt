/*
 * Game-card request adding a skill_id, empty until the caller assigns it.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

class RequestGameCardDetails:RequestGameCardBean() {
    var skill_id = ""
}
