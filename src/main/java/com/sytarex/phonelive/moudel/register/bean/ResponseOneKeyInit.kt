/*
 * Holds the init_token string read from JSON, which defaults to empty when absent.
 */
package com.sytarex.phonelive.moudel.register.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseOneKeyInit(
    var init_token: String = ""
) {
}
