/*
 * Serializable holder of four string fields, each defaulting to empty, with a Moshi JSON adapter
 * requested by the annotation.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class ShareDynamicMessageBean : Serializable {
    var id: String = ""
    var img: String = ""
    var name: String = ""
    var content: String = ""
}
