/*
 * Runs as a predicate over the comment list, one item per call, returning whether that item calls
 * for a refresh. Its results are left in the caller's Ref objects, which persist across calls.
 */
package com.sytarex.phonelive.moudel.dynamic

import com.sytarex.phonelive.moudel.dynamic.bean.CommentMoreBean
import com.sytarex.phonelive.moudel.dynamic.bean.DynamicComment
import com.sytarex.phonelive.moudel.dynamic.bean.SubComment
import kotlin.jvm.internal.Ref

/**
 * Matches the sub comments and the "more" item that belong to the same first-level comment,
 * recording their count and start position on the way.
 */
internal class CommentDeletionFilter(
    private val firstData: SubComment,
    private val commentSize: Ref.IntRef,
    private val deleteStart: Ref.IntRef,
    private val activity: DynamicDetailActivity,
    private val deleteCount: Ref.IntRef,
    private val currentPage: Int
) : (Any) -> Boolean {

    override fun invoke(it: Any): Boolean {
        var needRefresh = false
        if (it is DynamicComment && it.id == firstData.firstCommentID) {
            // The parent comment's sub comment total is captured before the type checks below.
            commentSize.element = it.sub_comments_count
        }
        when {
            it is SubComment && it.firstCommentID == firstData.firstCommentID -> {
                // Only the first matching sub comment sets the start index; later matches just add
                // to the count.
                if (deleteStart.element == 0) {
                    deleteStart.element = activity.commentAdapter.data.indexOf(it)
                }
                deleteCount.element++

                if (currentPage == 1) {
                    needRefresh = true
                }
            }
            it is CommentMoreBean -> {
                // A "more" item for the same parent asks for a refresh on any page.
                if (it.firstCommentID == firstData.firstCommentID) {
                    needRefresh = true
                }
            }
        }
        return needRefresh
    }
}
