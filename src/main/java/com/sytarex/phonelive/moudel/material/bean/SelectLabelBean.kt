/*
 * Selectable label with a name and id, unselected and empty by default.
 */
package com.sytarex.phonelive.moudel.material.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SelectLabelBean {
    var selected = false
    var name = ""
    var id: String = ""
}
