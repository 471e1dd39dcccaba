/*
 * Request body carrying uid, payment type and invite code, serialized by a Moshi-generated
 * adapter.
 */
package com.sytarex.phonelive.moudel.payment.bean

import com.sytarex.phonelive.http.BaseRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RequestJoinTicket : BaseRequest() {
	var uid: String = ""
	var payment_type = 1
	var invite_code: String = ""
}
