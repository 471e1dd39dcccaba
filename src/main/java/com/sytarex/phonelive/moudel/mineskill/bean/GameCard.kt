/*
 * Holds ids and text fields; every property has a default, so construction without arguments
 * works.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

data class GameCard(
    var id:Int = 0,
    var us_id:Int = 0,
    var skill_id:Int = 0,
    var game_nickname:String = "",
    var skill_icon:String = "",
    var skill_name:String = "",
    var platform:String = "",
    var area:String = "",
    var rank:String = ""
)
