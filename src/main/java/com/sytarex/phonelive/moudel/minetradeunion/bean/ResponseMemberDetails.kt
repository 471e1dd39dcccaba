/*
 * Groups a user with companion and guild info, and all three are required.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseMemberDetails(var user:UserBean,var companion_info:InfoPw,var guild_info:InfoGh)
