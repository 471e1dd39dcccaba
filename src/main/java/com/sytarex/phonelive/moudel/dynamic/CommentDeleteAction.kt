/*
 * Shows a deletion-success toast, then removes the given item from the activity's comment adapter.
 */
package com.sytarex.phonelive.moudel.dynamic

import com.blankj.utilcode.util.ToastUtils

internal class CommentDeleteAction(
    private val activity: DynamicDetailActivity,
    private val bean: Any
) : () -> Unit {

    override fun invoke() {
        ToastUtils.showShort("删除成功")
        activity.commentAdapter.remove(bean)
    }
}
