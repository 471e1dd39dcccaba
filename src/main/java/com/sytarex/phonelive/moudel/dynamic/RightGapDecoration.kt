/*
 * Applies one offset to every item, whatever its position, so the last item is pulled in too; 5dp
 * is converted to pixels per density.
 */
package com.sytarex.phonelive.moudel.dynamic

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class RightGapDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Negative right offset makes neighbouring items overlap
        outRect.right = -SizeUtils.dp2px(5f)
    }
}
