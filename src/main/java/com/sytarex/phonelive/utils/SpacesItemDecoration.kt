/*
 * Adds blank space around RecyclerView items. In linear mode it adds a top gap between consecutive
 * items, and in any other mode it adds the same space on all four sides of every item.
 */
package com.sytarex.phonelive.utils

import android.graphics.Rect

import androidx.recyclerview.widget.RecyclerView

//空白间距
class SpacesItemDecoration(val space: Int, val isLinearLayout: Boolean = false) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
        super.getItemOffsets(outRect, itemPosition, parent)

        if (isLinearLayout) {
            // Position 0 gets no top offset, so with space 8 only items from position 1 on are
            // pushed down by 8.
            if (itemPosition > 0) {
                outRect.top = space
            }
        } else {
            outRect.left = space
            outRect.right = space
            outRect.bottom = space
            outRect.top = space
        }
    }
}
