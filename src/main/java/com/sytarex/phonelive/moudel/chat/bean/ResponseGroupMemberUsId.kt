/*
 * Holds a member's us_id and user_type, both defaulting to empty strings.
 */
package com.sytarex.phonelive.moudel.chat.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class ResponseGroupMemberUsId(
    var us_id : String = "",
    var user_type : String = "")
