/*
 * Holds id, name and level_sort; since none has a default, construction needs all three.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LevelName(
	var id:Int,
	var name:String,
	var level_sort:Int
)
