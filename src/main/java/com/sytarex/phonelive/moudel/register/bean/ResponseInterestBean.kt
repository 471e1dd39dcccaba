/*
 * Holds a list of strings under personality_iam, empty by default.
 */
package com.sytarex.phonelive.moudel.register.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseInterestBean {
    var personality_iam: List<String> = listOf()
}
