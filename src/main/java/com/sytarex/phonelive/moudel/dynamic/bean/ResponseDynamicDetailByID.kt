/*
 * Wraps one non-null DynamicBean read from the JSON key "dict".
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import com.sytarex.phonelive.moudel.friend.bean.DynamicBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseDynamicDetailByID(
    val dict: DynamicBean
)
