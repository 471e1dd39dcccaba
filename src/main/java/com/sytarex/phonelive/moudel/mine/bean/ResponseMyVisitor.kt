/*
 * Holds visitor entries parsed from JSON, defaulting to an empty list.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseMyVisitor(
  var list: List<VisitorBean> = arrayListOf()
)
