/*
 * Immutable pair of an integer type code and optional info text.
 */
package com.sytarex.phonelive.moudel.chat.bean

data class ExtendedInfo(val type:Int, val info:String?)
