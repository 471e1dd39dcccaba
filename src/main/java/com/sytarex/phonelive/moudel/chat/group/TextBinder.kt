/*
 * Binds one text message row in a chat list as either the sent or the received bubble. convert
 * casts the row's message to a text message and shows the side that matches its direction. It
 * loads that side's avatar and text, and may add a gift image read from the message's JSON
 * extended data. It then shows a loading or failure icon from the send status. Everything runs in
 * one try block, so a failed cast or parse stops binding partway and leaves the remaining views as
 * they were.
 */
package com.sytarex.phonelive.moudel.chat.group

import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.binding.ItemTextMessageBinding
import app.chat.UserManager
import app.imageloader.loadImg
import json.JsonHelper
import app.res.ColorRes
import app.res.DrawableRes2
import com.bumptech.glide.Glide
import com.sytarex.phonelive.base.BaseBindingItemBinder
import com.sytarex.phonelive.moudel.chat.bean.ExtendedInfo
import com.sytarex.phonelive.moudel.chat.bean.GroupMessage
import com.luck.picture.lib.utils.DensityUtil
import com.noober.background.drawable.DrawableCreator
import im.zego.zim.entity.ZIMTextMessage
import im.zego.zim.enums.ZIMMessageDirection
import im.zego.zim.enums.ZIMMessageSentStatus

/**
 * avatarUrl is the avatar used for every received message in this list; sent messages use the
 * current user's avatar instead.
 */
class TextBinder(var avatarUrl: String) : BaseBindingItemBinder<GroupMessage, ItemTextMessageBinding>(ItemTextMessageBinding::inflate)
{
    // 设置TextView最大宽度为屏幕的70%
    private fun setTextViewMaxWidth(view: TextView) {
        // Uses the system display metrics, so the limit comes from the full screen width and not
        // from the parent view. For example, 1080 px gives a 756 px maximum width.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        view.maxWidth = (screenWidth * 0.7).toInt()
    }

    override fun convert(holder: BaseItemBinderViewHolder, beans: GroupMessage) {
        try {
            val message = beans.originalMessage as ZIMTextMessage
            // Both flags are computed separately because a direction other than SEND or RECEIVE
            // makes both false. That hides both sides and skips both branches below.
            val isMe = message.direction == ZIMMessageDirection.SEND
            val isOther = message.direction == ZIMMessageDirection.RECEIVE

            holder.binding.ivAvatarMe.visibility = if (isMe) View.VISIBLE else View.GONE
            holder.binding.llMessageMe.visibility = if (isMe) View.VISIBLE else View.GONE
            holder.binding.ivAvatarOther.visibility = if (isOther) View.VISIBLE else View.GONE
            holder.binding.llMessageOther.visibility = if (isOther) View.VISIBLE else View.GONE

            // The 8 dp bubble corner radius is converted to pixels; at density 2.0 this is 16 px.
            val radius = DensityUtil.dip2px(
                context,
                8f
            ).toFloat()

            if (isMe) {
                setTextViewMaxWidth(holder.binding.tvMessageMe)
                // The placeholder shows the default avatar while the image loads.
                holder.binding.ivAvatarMe.loadImg {
                    model = UserManager.getCurrentUser().avatar
                    placeholder(DrawableRes2.defaultAvatar)
                }
                holder.binding.tvMessageMe.text = message.message
                if (!TextUtils.isEmpty(message.extendedData)) {
                    val extendedData: String = message.extendedData
                    // A null result makes the safe call below leave url null, so the gift stays
                    // hidden. A thrown parse error jumps to the catch and skips the send-status
                    // icons.
                    val info: ExtendedInfo? = JsonHelper.getParser().adapter(ExtendedInfo::class.java).fromJson(extendedData)
                    var url: String? = null
                    // Only type 1 is treated as a gift, and its info field is used as the gift
                    // image URL.
                    if (info?.type == 1) {
                        // 礼物
                        url = info.info
                    }
                    val status = !url.isNullOrEmpty()
                    if (status) {
                        holder.binding.ivGiftMe.visibility = View.VISIBLE
                        holder.binding.ivGiftMe.loadImg {
                            model = url
                            placeholder(DrawableRes2.defaultGift)
                        }
                        val drawable = DrawableCreator.Builder().setCornersRadius(radius)
                            .setSolidColor(context.getColor(ColorRes.bubbleMe)).build()
                        holder.binding.llMessageMe.background = drawable

                    } else {
                        holder.binding.ivGiftMe.visibility = View.GONE
                    }
                } else {
                    // With no extended data, the gift is hidden and the bubble gets the rounded
                    // sent color.
                    holder.binding.ivGiftMe.visibility = View.GONE
                    val drawable = DrawableCreator.Builder().setCornersRadius(radius)
                        .setSolidColor(context.getColor(ColorRes.bubbleMe)).build()
                    holder.binding.llMessageMe.background = drawable
                }
            } else if (isOther) {
                // Mirrors the sent branch, but uses the constructor's avatarUrl and the
                // bubbleOther color.
                setTextViewMaxWidth(holder.binding.tvMessageOther)
                holder.binding.ivAvatarOther.loadImg {
                    model = avatarUrl
                    placeholder(DrawableRes2.defaultAvatar)
                }
                holder.binding.tvMessageOther.text = message.message

                if (!TextUtils.isEmpty(message.extendedData)) {
                    val extendedData: String = message.extendedData
                    val info: ExtendedInfo? = JsonHelper.getParser().adapter(ExtendedInfo::class.java).fromJson(extendedData)
                    var url: String? = null
                    if (info?.type == 1) {
                        // 礼物
                        url = info.info
                    }
                    val status = !url.isNullOrEmpty()
                    if (status) {
                        holder.binding.ivGiftOther.visibility = View.VISIBLE
                        holder.binding.ivGiftOther.loadImg {
                            model = url
                            placeholder(DrawableRes2.defaultGift)
                        }
                        val drawable = DrawableCreator.Builder().setCornersRadius(radius)
                            .setSolidColor(context.getColor(ColorRes.bubbleOther)).build()
                        holder.binding.llMessageOther.background = drawable
                    } else {
                        holder.binding.ivGiftOther.visibility = View.GONE
                    }
                } else {
                    holder.binding.ivGiftOther.visibility = View.GONE
                    val drawable = DrawableCreator.Builder().setCornersRadius(radius)
                        .setSolidColor(context.getColor(ColorRes.bubbleOther)).build()
                    holder.binding.llMessageOther.background = drawable
                }
            }

            // The status icons are set for both directions. A status other than these three leaves
            // both icons as the view already had them.
            if (message.sentStatus == ZIMMessageSentStatus.SENDING) {
                // While sending, only the loading icon is visible. Success hides both icons, and
                // failure shows only the failure icon.
                holder.binding.ivLoading.visibility = View.VISIBLE
                holder.binding.ivFail.visibility = View.GONE
                Glide.with(context).load(DrawableRes2.loading).into(holder.binding.ivLoading)
            } else if (message.sentStatus == ZIMMessageSentStatus.SUCCESS) {
                holder.binding.ivLoading.visibility = View.GONE
                holder.binding.ivFail.visibility = View.GONE
            } else if (message.sentStatus == ZIMMessageSentStatus.FAILED) {
                holder.binding.ivLoading.visibility = View.GONE
                holder.binding.ivFail.visibility = View.VISIBLE
            }
        } catch (e: Throwable) {
            // Any error, such as a non-text message reaching this binder, is only printed; views
            // set before the error keep their new values.
            e.printStackTrace()
        }
    }
}
