/*
 * Pairs a key name with a value name, both empty strings by default.
 */
package com.sytarex.phonelive.moudel.friend.bean

data class SelectedFilter(
    var keyName: String = "",
    var valueName: String = ""
)
