/*
 * Holds name, isSingle and desc, and none of them has a default.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfoList(
	var name:String,
	var isSingle:Boolean,
	var desc:String
)
