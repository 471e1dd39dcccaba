/*
 * One selectable report reason; isSelected defaults to false when omitted.
 */
package com.sytarex.phonelive.moudel.report.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseReportReason(var id:Int,var name:String,var isSelected:Boolean = false) {

}
