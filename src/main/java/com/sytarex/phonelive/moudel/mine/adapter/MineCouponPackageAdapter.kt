/*
 * Binds coupon packages into rows. Type 1 is styled as available and, unless isMine, shows a
 * selection icon that mirrors choose; any other type gets the unavailable style and no icon. The
 * whole bind runs inside a try block.
 */
package com.sytarex.phonelive.moudel.mine.adapter

import androidx.core.view.isVisible
import com.sytarex.phonelive.R
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ImageTextBinding4
import com.sytarex.phonelive.moudel.mine.bean.CouponPackage
import com.sytarex.phonelive.utils.toDateString4

class MineCouponPackageAdapter(var isMine:Boolean):
    BaseBindingQuickAdapter<CouponPackage, ImageTextBinding4>(ImageTextBinding4::inflate) {

    override fun convert(holder: BindingQuickHolder, item: CouponPackage) {
        try {
            // Hidden first, so rows of other types never show an icon left over from a recycled
            // holder.
            holder.binding.iconImage.isVisible=false
            if (item.type==1){
                holder.binding.dividerView.setBackgroundResource(R.drawable.bg_coupon_available)
                holder.binding.subtitleText.setTextColor(context.getColor(R.color.cFFFFFF))
                holder.binding.statusText.setTextColor(context.getColor(R.color.cFFFFFF))
                holder.binding.timeText.setTextColor(context.getColor(R.color.c222222))
                holder.binding.titleText.setTextColor(context.getColor(R.color.c222222))
                // When isMine is true the icon stays hidden, although its image is still set
                // below.
                holder.binding.iconImage.isVisible=!isMine
                if (item.choose){
                    holder.binding.iconImage.setImageResource(R.drawable.ic_choose_selected)
                }else{
                    holder.binding.iconImage.setImageResource(R.drawable.ic_choose_unselected)
                }
            }else{
                holder.binding.dividerView.setBackgroundResource(R.drawable.bg_coupon_unavailable)
                holder.binding.subtitleText.setTextColor(context.getColor(R.color.c9b9cac))
                holder.binding.statusText.setTextColor(context.getColor(R.color.c9b9cac))
                holder.binding.timeText.setTextColor(context.getColor(R.color.cFFEAAE))
                holder.binding.titleText.setTextColor(context.getColor(R.color.cFFEAAE))
            }
            // Content and view names differ: title goes to timeText, price goes to statusText, and
            // the expiry date goes to titleText.
            holder.binding.timeText.text=item.title
            holder.binding.statusText.text=item.price
            holder.binding.titleText.text="有效期至${item.expire_time.toDateString4()}"
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
