/*
 * Request body that adds a uid to the inherited request fields, serialized through Moshi.
 */
package com.sytarex.phonelive.moudel.payment.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RequestTicketPage : BaseRequest() {

	var uid: String = ""
}
