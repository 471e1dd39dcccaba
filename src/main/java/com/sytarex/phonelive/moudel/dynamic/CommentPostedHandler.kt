/*
 * Handles a newly posted comment: bumps the count label and hides the input, then either reloads
 * the list or inserts the item locally.
 */
package com.sytarex.phonelive.moudel.dynamic

internal class CommentPostedHandler(
    private val activity: DynamicDetailActivity
) : (Any) -> Unit {

    override fun invoke(it: Any) {
        //添加评论
        activity.commentCount++
        activity.binding.tvCommentCount.text =
            "${activity.commentCount}条评论"
        activity.hideInputLayout()
        // When commentID is 0, page 1 is fetched again rather than inserting locally.
        if (activity.commentID == 0) {
            activity.dynamicViewModel.getDynamicComment(
                activity.dynamicToUid,
                activity.dynamicId,
                1
            )
        } else {
            // Example: commentPosition 3 inserts the item at index 4.
            activity.commentAdapter.addData(activity.commentPosition + 1, it)
        }
    }
}
