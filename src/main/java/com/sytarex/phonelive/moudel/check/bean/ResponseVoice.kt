/*
 * Holds a risk level string, filled by its generated Moshi adapter.
 */
package com.sytarex.phonelive.moudel.check.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseVoice {
    var riskLevel: String = ""
}
