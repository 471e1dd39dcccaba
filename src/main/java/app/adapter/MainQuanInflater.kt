/*
 * Inflates the ContentTextBinding row that MainQuanAdapter passes to its base class as its view
 * factory.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ContentTextBinding as ItemRecyclerviewMainquanBinding

object MainQuanInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, ItemRecyclerviewMainquanBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): ItemRecyclerviewMainquanBinding {
        return ItemRecyclerviewMainquanBinding.inflate(p1, p2, p3)

    }
}
