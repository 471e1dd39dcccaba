/*
 * Data class holding one mutable Int count, so equality compares by value.
 */
package com.sytarex.phonelive.moudel.certification.bean

data class SurplusCountResponse(var count:Int)
