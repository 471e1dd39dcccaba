/*
 * Binds one ZIMTextMessage into a chat row that has a "me" side and an "other" side. The message
 * direction decides which side's avatar and bubble are shown. The message's extendedData JSON is
 * parsed into ExtendedData, and its peer field can hold a second JSON object that turns on a gift
 * image above the bubble. The sent status then sets the loading and failure icons. Any exception
 * thrown while binding is caught and printed, so a row that fails partway keeps whatever was set
 * before the failure.
 */
package com.sytarex.phonelive.moudel.chat.adapter

import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import app.chat.UserManager
import app.imageloader.loadImg
import resources.R

import com.bumptech.glide.Glide
import com.sytarex.phonelive.base.BaseBindingItemBinder
import app.binding.ItemTextMessageBinding
import com.sytarex.phonelive.moudel.chat.bean.ExtendedData
import com.sytarex.phonelive.moudel.chat.bean.ExtendedInfo
import com.luck.picture.lib.utils.DensityUtil
import com.noober.background.drawable.DrawableCreator

import json.JsonHelper

import im.zego.zim.entity.ZIMTextMessage
import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.enums.ZIMMessageDirection
import im.zego.zim.enums.ZIMMessageSentStatus

/**
 * avatarUrl is used only as the other party's avatar in non-group conversations; group messages
 * carry their own avatar in extendedData.
 */
class TextBinder(var avatarUrl: String) : BaseBindingItemBinder<ZIMTextMessage, ItemTextMessageBinding>(ItemTextMessageBinding::inflate){
    override fun convert(holder: BaseBindingItemBinder<ZIMTextMessage, ItemTextMessageBinding>.BaseItemBinderViewHolder,data: ZIMTextMessage) {
        try {
            // A direction that is neither SEND nor RECEIVE hides both sides and skips both
            // branches below.
            val isSend = data.direction == ZIMMessageDirection.SEND
            val isReceived = data.direction == ZIMMessageDirection.RECEIVE
            holder.binding.ivAvatarMe.visibility = if (isSend) View.VISIBLE else View.GONE
            holder.binding.llMessageMe.visibility = if (isSend) View.VISIBLE else View.GONE
            holder.binding.ivAvatarOther.visibility = if (isReceived) View.VISIBLE else View.GONE
            holder.binding.llMessageOther.visibility = if (isReceived) View.VISIBLE else View.GONE
            // The 8dp corner radius is converted to pixels, so a density of 3 gives 24px; both
            // bubble colours use this value.
            val radius = DensityUtil.dip2px(context, 8f).toFloat()
            if (isSend){
                setTextViewMaxWidth(holder.binding.tvMessageMe)
                holder.binding.ivAvatarMe.loadImg {
                    model = UserManager.getCurrentUser().avatar
                    placeholder = R.drawable.default_avatar
                }
                holder.binding.tvMessageMe.text = data.message
                // runCatching turns missing or malformed extendedData into null, and the null-safe
                // peer check below then takes the no-gift path.
                val extData = runCatching { JsonHelper.mapper.adapter(ExtendedData::class.java).fromJson(data.extendedData) }.getOrNull()
                // a non-empty peer carries a JSON-encoded ExtendedInfo (type 1 = gift)
                if (!TextUtils.isEmpty(extData?.peer)){
                    // This parse is not wrapped in runCatching, so a malformed peer string throws
                    // to the outer catch and the sent-status block below is skipped for this row.
                    val peerData = JsonHelper.mapper.adapter(ExtendedInfo::class.java).fromJson(extData?.peer.toString())
                    if (peerData != null && peerData.type==1&&!peerData.info.isNullOrEmpty()){
                        // Each branch sets the gift view's visibility explicitly, so a reused
                        // holder does not keep the previous item's gift.
                        holder.binding.ivGiftMe.visibility = View.VISIBLE
                        holder.binding.ivGiftMe.loadImg {
                            model = peerData.info
                            placeholder = R.drawable.gift_placeholder
                        }
                        val bg = DrawableCreator.Builder()
                            .setCornersRadius(radius)
                            .setSolidColor(context.getColor(R.color.chat_bubble_me))
                            .build()
                        holder.binding.llMessageMe.background = bg
                    }else{
                        holder.binding.ivGiftMe.visibility = View.GONE
                    }
                }else{
                    holder.binding.ivGiftMe.visibility = View.GONE
                    val bg = DrawableCreator.Builder()
                        .setCornersRadius(radius)
                        .setSolidColor(context.getColor(R.color.chat_bubble_me))
                        .build()
                    holder.binding.llMessageMe.background = bg
                }
            }else if (isReceived){
                setTextViewMaxWidth(holder.binding.tvMessageOther)
                holder.binding.tvMessageOther.text = data.message
                val extData = runCatching { JsonHelper.mapper.adapter(ExtendedData::class.java).fromJson(data.extendedData) }.getOrNull()
                // In a group the sender changes from message to message, so the avatar comes from
                // that message's extendedData instead of the fixed avatarUrl.
                if (data.conversationType== ZIMConversationType.GROUP){
                    holder.binding.ivAvatarOther.loadImg {
                        model = extData?.userAvatar
                        placeholder = R.drawable.default_avatar
                    }
                } else {
                    holder.binding.ivAvatarOther.loadImg {
                        model = avatarUrl
                        placeholder = R.drawable.default_avatar
                    }
                }
                if (!TextUtils.isEmpty(extData?.peer)){
                    // The elvis fallback only satisfies the type checker, because the isEmpty
                    // check above has already ruled out a null peer.
                    val peerData = JsonHelper.mapper.adapter(ExtendedInfo::class.java).fromJson(extData?.peer ?: "")
                    if (peerData != null && peerData.type==1&&!peerData.info.isNullOrEmpty()){
                        holder.binding.ivGiftOther.visibility = View.VISIBLE
                        holder.binding.ivGiftOther.loadImg {
                            model = peerData.info
                            placeholder = R.drawable.gift_placeholder
                        }
                        val bg = DrawableCreator.Builder()
                            .setCornersRadius(radius)
                            .setSolidColor(context.getColor(R.color.chat_bubble_other))
                            .build()
                        holder.binding.llMessageOther.background = bg
                    }else{
                        holder.binding.ivGiftOther.visibility = View.GONE
                    }
                }else{
                    holder.binding.ivGiftOther.visibility = View.GONE
                    val bg = DrawableCreator.Builder()
                        .setCornersRadius(radius)
                        .setSolidColor(context.getColor(R.color.chat_bubble_other))
                        .build()
                    holder.binding.llMessageOther.background = bg
                }
            }

            // Only SENDING, SUCCESS and FAILED are handled; any other status leaves both icons as
            // they were last set on this holder.
            if (data.sentStatus==ZIMMessageSentStatus.SENDING){
                holder.binding.ivLoading.visibility = View.VISIBLE
                holder.binding.ivFail.visibility = View.GONE
                // The animated loading drawable is requested again on every bind while the message
                // is still sending.
                Glide.with(context)
                    .load(R.drawable.gif_loading)
                    .into(holder.binding.ivLoading)
            }else if (data.sentStatus==ZIMMessageSentStatus.SUCCESS){
                holder.binding.ivLoading.visibility = View.GONE
                holder.binding.ivFail.visibility = View.GONE
            }else if (data.sentStatus==ZIMMessageSentStatus.FAILED){
                holder.binding.ivLoading.visibility = View.GONE
                holder.binding.ivFail.visibility = View.VISIBLE
            }
        }catch (e :Throwable){
            e.printStackTrace()
        }
    }

    /**
     * Caps the bubble text at 70% of the device screen width, for example 1080px × 0.7 = 756px.
     * Resources.getSystem() gives the whole display's metrics, not the hosting window's. The same
     * method is used for both sides despite its parameter name.
     */
    private fun setTextViewMaxWidth(tvMessageMe: TextView) {
        val displayMetrics = Resources.getSystem().displayMetrics
        val width = displayMetrics.widthPixels * 0.7
        tvMessageMe.maxWidth = width.toInt()
    }
}
