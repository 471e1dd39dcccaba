/*
 * Mutable label holding a display name and whether it is currently selected.
 */
package com.sytarex.phonelive.moudel.material.bean

class SexTrendLabelBean(
) {
    var selected: Boolean = false

    var name: String = ""
}
