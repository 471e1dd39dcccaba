/*
 * Filter group holder; every property has a default, so it can be built with no arguments.
 */
package com.sytarex.phonelive.moudel.friend.bean

data class SkillFilterType(
    var field: String = "",
    var type: Int = 0,
    var max: Int = 0,
    var name: String = "",
    var list: MutableList<Infos> = mutableListOf(),
)
