/*
 * Request carrying a member id and a status string beside the common fields.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

class RequestMemberJoin: RequestParams() {
    var member_id:String = ""
    var status:String = ""
}
