/*
 * Inflates the ContentTextBinding row that CancelReasonAdapter hands to its base adapter as a
 * three-argument factory function.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ContentTextBinding as ItemRecyclerviewDialogBottomBinding

object CancelReasonInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, ItemRecyclerviewDialogBottomBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): ItemRecyclerviewDialogBottomBinding {
        // The inflater, the optional parent and the attach flag pass through unchanged.
        return ItemRecyclerviewDialogBottomBinding.inflate(p1, p2, p3)
    }
}
