/*
 * Holds the server's reply after a comment is posted and turns it, together with the signed-in
 * user's profile, into an entity for display. The result is a top-level DynamicComment when
 * is_first is 1, and a SubComment linked to its top-level comment otherwise.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

import app.chat.UserManager
import com.squareup.moshi.JsonClass

/**
 * 上传评论后 返回的数据
 */
@JsonClass(generateAdapter = true)
data class ResponseSendDynamicComment(val cid: Int,
        val is_first: Int,
        val timestamp: Long,
        val touid: String,
        val city: String,
        val author_gender: Int,
        val author_age: String
) {



    /**
     * Returns Any because the concrete type depends on isFirstComment, so callers must check it.
     * toUserName and firstCommentID are used only in the SubComment branch. Avatar, nickname and
     * uid come from UserManager.getCurrentUser() rather than from the reply.
     */
    fun convert2SubComment(toUserName: String, content: String, firstCommentID: Int): Any {
        val user = UserManager.getCurrentUser()
        return if (isFirstComment()) //如果是第一级评论，则返回DynamicComment
            DynamicComment(author_age = author_age, author_avatar_small = user.avatar_small,
                author_gender = author_gender.toString(), author_name = user.nickname,
                content = content, id = cid, ArrayList(), 0, timestamp = timestamp,
                 touid = touid,
                uid = user.uid, city = city)
        else//非第一级评论，则返回非第一级评论的数据实体
            SubComment(author_age = author_age, author_avatar_small = user.avatar_small,
                author_gender = author_gender.toString(), author_name = user.nickname, content = content,
                id = cid, reply_to_user_name = toUserName, timestamp = timestamp, touid = touid,
                uid = user.uid, firstCommentID = firstCommentID, city = city)

    }


    /**
     * 是否是第一级评论                 is_first == 1
     */
    fun isFirstComment(): Boolean {
        return is_first == 1
    }

}
