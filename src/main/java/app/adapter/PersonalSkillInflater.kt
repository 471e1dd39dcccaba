/*
 * Inflates the personal-skill row binding that PersonalSkillAdapter hands to its base class as a
 * three-argument factory.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemRecyclerviewPersonalSkillDialogBinding

object PersonalSkillInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, ItemRecyclerviewPersonalSkillDialogBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): ItemRecyclerviewPersonalSkillDialogBinding {
        // The parent may be null; all three arguments pass through unchanged.
        return ItemRecyclerviewPersonalSkillDialogBinding.inflate(p1, p2, p3)
    }
}
