/*
 * Request holding a page, a type and two ids on top of the common fields.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

class RequestMemberDetailsList(
    var p:Int = 1,
    var type:Int = 1,
    var member_id:String = "",
    var touid:String = ""
): RequestParams()
