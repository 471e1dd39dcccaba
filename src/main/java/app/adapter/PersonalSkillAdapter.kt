/*
 * Fills a skill card for each mineSkill with an avatar, name, star rating, server count, price
 * with method, an order button and a badge. Rows come from PersonalSkillInflater. Any exception is
 * printed, and the views after the failing step stay unbound.
 */
package app.adapter

import android.view.View
import app.binding.ItemRecyclerviewPersonalSkillDialogBinding
import app.chat.UserManager
import app.imageloader.loadImage
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import com.sytarex.phonelive.moudel.mineskill.bean.mineSkill
import com.sytarex.phonelive.utils.roundStar

class PersonalSkillAdapter :
    BaseBindingQuickAdapter<mineSkill, ItemRecyclerviewPersonalSkillDialogBinding>(PersonalSkillInflater) {
    override fun convert(
        holder: BindingQuickHolder,
        item: mineSkill
    ) {
        try {
            holder.binding.ivAvatarSkill.loadImage {
                model = item.thumb
            }
            holder.binding.tvName.text = item.name
            // The rating bar gets the roundStar result, while the label below shows the unrounded
            // float, e.g. star "4.3" gives the label "4.3".
            holder.binding.ratingStar.rating = item.star.toFloat().roundStar()
            holder.binding.tvStar.text = item.star.toFloat().toString()
            holder.binding.tvServerNumber.text = item.server_number
            holder.binding.tvPrice.text = item.price
            holder.binding.tvMethod.text = "钻/${item.method}"
            // The order button is hidden on the current user's own skills
            holder.binding.btnOrder.visibility = if (UserManager.getUid2() == item.uid) View.GONE else View.VISIBLE
            // The includeMs badge shows only when two_one_type equals the string "1"; any other
            // value, null included, hides it.
            holder.binding.includeMs.tvMs.visibility=if (item.two_one_type=="1")View.VISIBLE else View.GONE

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
