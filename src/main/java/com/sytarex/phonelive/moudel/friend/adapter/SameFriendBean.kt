/*
 * Holds one entry's about text, photo list, label and user. Each field has a non-null default.
 */
package com.sytarex.phonelive.moudel.friend.adapter

import com.sytarex.phonelive.moudel.friend.bean.PhotoBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SameFriendBean{
    var about: String = ""
    var photo: MutableList<PhotoBean> = mutableListOf()
    var label: String = ""
    var user: SameFriendUser = SameFriendUser()
}
