/*
 * Mutable holder recording which comment was tapped, its target user and position.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

class CommentClickBean {
    var commentId = 0//评论id
    var commentUserId = ""//目标用户id
    var commentPosition = 0//评论的位置
    var isFistComment = false
}
