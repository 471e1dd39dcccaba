/*
 * Holds four string filter fields, each empty by default, on top of RequestParams.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

class RequestFilterMemberDetails (
    var start_time : String = "",
    var end_time : String = "",
    var member_id : String = "",
    var touid : String = "",
) : RequestParams()
