/*
 * Ticket page response: number, price and price_original, each an Int defaulting to 0.
 */
package com.sytarex.phonelive.moudel.payment.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseTicketPage {
	var number: Int = 0
	var price: Int = 0
	var price_original: Int = 0
}
