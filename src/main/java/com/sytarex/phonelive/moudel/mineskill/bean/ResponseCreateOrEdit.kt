/*
 * Wraps a mutable ListBean list, empty by default; Moshi code generation produces its JSON
 * adapter.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseCreateOrEdit(
	var list : MutableList<ListBean> = mutableListOf()
)
