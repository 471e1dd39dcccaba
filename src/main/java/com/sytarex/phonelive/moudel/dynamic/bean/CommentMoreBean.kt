/*
 * Mutable request state for loading more comments; page starts at 1.
 */
package com.sytarex.phonelive.moudel.dynamic.bean

class CommentMoreBean {
    var touid = ""
    var count = 0
    var page = 1
    var firstCommentID = 1
}
