/*
 * Multi-type list adapter for a comment thread: each item class gets its own binder, so top-level
 * comments, replies and expand-more rows can mix in one list.
 */
package com.sytarex.phonelive.moudel.dynamic.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.sytarex.phonelive.moudel.dynamic.bean.CommentMoreBean
import com.sytarex.phonelive.moudel.dynamic.bean.DynamicComment
import com.sytarex.phonelive.moudel.dynamic.bean.SubComment

class CommentAdapter : BaseBinderAdapter() {

    init {
        addItemBinder(DynamicComment::class.java, CommentBinder())
        addItemBinder(SubComment::class.java, SubCommentBinder())
        addItemBinder(CommentMoreBean::class.java, CommentMoreBinder())
    }
}
