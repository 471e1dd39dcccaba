/*
 * Mutable holder pairing a count with its description and a selection flag.
 */
package com.sytarex.phonelive.moudel.gift.bean

class GiftCount(var count:Int=0,var desc:String="",var isSelect:Boolean=false)
