package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonClass

/**
 * The default lets the JSON omit "list", giving an empty list.
 */
@JsonClass(generateAdapter = true)
data class ResponseMemberList(var list: MutableList<MemberInfo> =mutableListOf())
