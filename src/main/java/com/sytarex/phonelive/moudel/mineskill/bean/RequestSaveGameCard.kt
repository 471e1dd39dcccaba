/*
 * Game-card request carrying six string fields, each defaulting to empty.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

class RequestSaveGameCard : RequestGameCardBean() {
    var us_id = ""
    var skill_id = ""
    var game_nickname = ""
    var platform = ""
    var area_id = ""
    var rank_id = ""
}
