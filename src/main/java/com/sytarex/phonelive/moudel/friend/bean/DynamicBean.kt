/*
 * Holds one dynamic post read through a Moshi-generated adapter, with a default for every absent
 * field. Its like status and count stay mutable so a like response can update them in place. The
 * display helpers turn empty or zero counts into fixed labels, and convertShareDynamicMessageBean
 * builds the message used to share the post in chat.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.sytarex.phonelive.moudel.chat.bean.ShareDynamicMessageBean
import com.sytarex.phonelive.moudel.dynamic.bean.ResponseLike
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DynamicBean(
    val city: String = "",
    val content: String = "",
    val create_time: Long = 0,
    val id: String = "0",
    val topic_name: String = "",
    val topic_id: Int = 0,
    val type: Int = 0,
    val uid: String = "",
    val urls: MutableList<PhotoBean> = mutableListOf(),
    val user_info: FriendUserInfo = FriendUserInfo(),
    var like_status: Int = 0,
    var comment_count: String = "",
    var like_count: String? = "",
    val collect_id: String? = "",
    val collect_status: Int? = 0,
    val visibility_type: Int = -1,
) : Serializable {

    /**
     * Only status 1 counts as liked; 0 or any other value counts as not liked.
     */
    fun isLike(): Boolean {

        return like_status == 1

    }

    /**
     * The count moves one step toward the new status: "5" with status 1 becomes "6", and with
     * status 0 it becomes "4". A null or non-numeric count stays as it is, but like_status still
     * updates.
     */
    fun updateLike(bean: ResponseLike) {
        like_status = bean.status
        like_count?.toIntOrNull()?.apply {
            like_count = if (isLike()) {
                this + 1
            } else {
                this - 1
            }.toString()

        }

    }

    /**
     * Null, empty and "0" all show the fixed like label instead of a number.
     */
    fun likeCountStr(): String {
        return if (like_count.isNullOrEmpty() || like_count == "0") {
            "点赞"
        } else {
            like_count!!
        }

    }

    fun commentCountStr(): String {
        return if (comment_count.isEmpty() || comment_count == "0") {
            "评论"
        } else {
            comment_count
        }

    }

    fun convertShareDynamicMessageBean(): ShareDynamicMessageBean {
        return ShareDynamicMessageBean().also {
            it.id = this.id
            // Takes the first photo with a non-blank thumb, and falls back to the author's small
            // avatar when urls is empty or no thumb is set.
            it.img = urls.find {
                it.thumb.isNotBlank()
            }?.thumb ?: user_info.avatar_small

            it.content = this.content
            it.name = this.user_info.nickname
        }
    }
}
