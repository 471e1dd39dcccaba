/*
 * Binds one order-message row per OrderMsgBean. Each bind fills the time, avatar, nickname, item
 * summary and total, then resets the status colour and hides every optional layout and button.
 * Status and type then choose the status text, its colour and which layout and action buttons
 * appear. Type 1 rows use the user layout with cancel, success, again and comment buttons, and
 * type 2 rows use the peiwan layout with refuse, agreement and look buttons. Any exception during
 * binding is printed, and the row stays as far as it was filled.
 */
package com.sytarex.phonelive.moudel.chat.adapter

import android.view.View
import app.binding.ItemRecyclerviewOrderPlayBinding
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import com.sytarex.phonelive.moudel.chat.bean.OrderMsgBean
import com.sytarex.phonelive.utils.toDateStringOrderTime
import app.imageloader.loadImg
import app.res.ColorRes
import app.res.DrawableRes2

class OrderMessageAdapter : BaseBindingQuickAdapter<OrderMsgBean, ItemRecyclerviewOrderPlayBinding>({ layoutInflater, viewGroup, attachToParent ->
            ItemRecyclerviewOrderPlayBinding.inflate(layoutInflater, viewGroup, attachToParent)
        }) {

    override fun convert(
        holder: BindingQuickHolder,
        item: OrderMsgBean
    ) {
        try {
            holder.binding.textOne.text = item.create_time.toDateStringOrderTime()
            // Type 1 gets the paid label; every other type, not only 2, gets the expected-income
            // label.
            holder.binding.textSix.text = if(item.type == 1) "实付" else "预计收入"

            holder.binding.ivAvatar.loadImg {
                model = item.avatar_small
                placeholder = DrawableRes2.avatar_placeholder
            }
            holder.binding.textThree.text = item.nickname
            // Joins name, method, then "x" and the count; for example, name A, method B and number
            // 2 give "A Bx2".
            holder.binding.textTwo.text = "${item.name} ${item.method}x${item.number}"
            holder.binding.textFour.text = item.total

            // The colour is reset on every bind because only status 5 changes it and holders are
            // reused across items.
            holder.binding.textFive.setTextColor(context.getColor(ColorRes.status_default))

            // Everything optional is hidden first, so each status branch only turns on what it
            // needs. Without this, a reused row could keep buttons from a different order.
            holder.binding.layoutUser.visibility = View.GONE
            holder.binding.layoutPeiwan.visibility = View.GONE

            holder.binding.btnCancel.visibility = View.GONE
            holder.binding.btnSuccess.visibility = View.GONE
            holder.binding.btnAgain.visibility = View.GONE
            holder.binding.btnToComment.visibility = View.GONE
            holder.binding.btnAlready.visibility = View.GONE
            holder.binding.btnRefuse.visibility = View.GONE
            holder.binding.btnAgreement.visibility = View.GONE
            holder.binding.btnLook.visibility = View.GONE

            // Statuses outside 0 to 6 match no branch, so they set no status text and leave every
            // layout and button hidden.
            when (item.status) {
                0 -> {
                    if (item.type == 1){
                        holder.binding.textFive.text = "未接单"
                    }else if(item.type == 2){
                        holder.binding.textFive.text = "已拒绝"
                    }
                }
                1 -> {
                    holder.binding.textFive.text = "已完成"
                    if (item.type == 1){
                        holder.binding.layoutUser.visibility = View.VISIBLE
                        holder.binding.btnAgain.visibility = View.VISIBLE
                        // An is_evaluate of 0 shows the comment button and 1 shows btnAlready; any
                        // other value shows neither.
                        if(item.is_evaluate == 0){
                            holder.binding.btnToComment.visibility = View.VISIBLE
                        }else if(item.is_evaluate == 1){
                            holder.binding.btnAlready.visibility = View.VISIBLE
                        }
                    }else if(item.type == 2){
                        holder.binding.layoutPeiwan.visibility = View.VISIBLE
                        if(item.is_evaluate == 1){
                            holder.binding.btnLook.visibility = View.VISIBLE
                        }
                    }
                }
                2 -> {
                    holder.binding.textFive.text = "待支付"
                }
                3 -> {
                    holder.binding.textFive.text = "已取消"
                }
                4 -> {
                    if (item.type == 1){
                        holder.binding.textFive.text = "未接单"
                    }else if(item.type == 2){
                        holder.binding.textFive.text = "已超时"
                    }
                }
                5 -> {
                    // For example, status 5 with type 2 shows "可接单" in the pending colour, with
                    // the peiwan layout and the refuse and agreement buttons. Type 1 shows "待接单"
                    // with the user layout and the cancel button.
                    holder.binding.textFive.text = if (item.type == 1) "待接单" else "可接单"
                    holder.binding.textFive.setTextColor(context.getColor(ColorRes.status_pending))
                    if (item.type == 1){
                        holder.binding.layoutUser.visibility = View.VISIBLE
                        holder.binding.btnCancel.visibility = View.VISIBLE
                    }else if(item.type == 2){
                        holder.binding.layoutPeiwan.visibility = View.VISIBLE
                        holder.binding.btnRefuse.visibility = View.VISIBLE
                        holder.binding.btnAgreement.visibility = View.VISIBLE
                    }
                }
                6 -> {
                    holder.binding.textFive.text = "进行中"
                    // Only type 1 gets a layout and the success button while in progress; type 2
                    // shows the status text alone.
                    if (item.type == 1){
                        holder.binding.layoutUser.visibility = View.VISIBLE
                        holder.binding.btnSuccess.visibility = View.VISIBLE
                    }
                }
            }

        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}
