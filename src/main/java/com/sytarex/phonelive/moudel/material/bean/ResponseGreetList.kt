/*
 * Response holding a mutable GreetBean list that defaults to empty.
 */
package com.sytarex.phonelive.moudel.material.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseGreetList(var list: MutableList<GreetBean> = mutableListOf())
