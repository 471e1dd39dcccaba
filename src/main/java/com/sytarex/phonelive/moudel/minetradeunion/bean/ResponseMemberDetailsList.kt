/*
 * Holds a mutable list of InfoBeans, empty unless parsing supplies one.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseMemberDetailsList{
    var list:MutableList<InfoBeans> = mutableListOf()
}
