/*
 * Response wrapping a mutable list of EvaluateBean, which is empty by default.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseEvaluateBean(
        var list: MutableList<EvaluateBean> = mutableListOf()
)
