/*
 * Wraps an optional list of DynamicBean for a generated Moshi adapter.
 */
package com.sytarex.phonelive.moudel.personal.bean

import com.sytarex.phonelive.moudel.friend.bean.DynamicBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponsePersonalDynamic{

    var list:List<DynamicBean>? = null
}
