/*
 * Inflates the filter-chip row binding for SkillAttributeAdapter, the same binding type that
 * DataPriceInflater creates.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemRecyclerviewFilterChildBinding

object SkillAttributeInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, ItemRecyclerviewFilterChildBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): ItemRecyclerviewFilterChildBinding {
        // The inflater, the parent and the attach flag pass straight through.
        return ItemRecyclerviewFilterChildBinding.inflate(p1, p2, p3)
    }

}
