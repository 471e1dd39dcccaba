/*
 * Wraps a mutable list of CancelReason entries, empty by default.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class ResponseOrderCancelReason(
    var list : MutableList<CancelReason> = ArrayList())
