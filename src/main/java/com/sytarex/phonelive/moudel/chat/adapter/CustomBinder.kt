/*
 * Binds ZIM custom chat messages into a single row layout that holds gift, shared-post, emote and
 * game-card views for both the sender side and the receiver side. convert first hides every
 * variant and shows the avatar matching the message direction. It then chooses a variant by
 * subType and hands the message to the matching init method. Each init method parses
 * message.message into its bean with a Moshi adapter. The sender side shows the current user's
 * avatar, while the receiver side shows the avatar from extendedData in group chats and avatarUrl
 * otherwise.
 */
package com.sytarex.phonelive.moudel.chat.adapter

import androidx.core.view.isVisible
import com.google.gson.Gson
import com.sytarex.phonelive.base.BaseBindingItemBinder
import app.binding.ItemCustomMessageBinding
import com.sytarex.phonelive.db.message.EmoteEntity
import com.sytarex.phonelive.moudel.chat.bean.ExtendedData
import com.sytarex.phonelive.moudel.chat.bean.GiftMessageBean
import com.sytarex.phonelive.moudel.chat.bean.ShareDynamicMessageBean
import com.sytarex.phonelive.moudel.mineskill.bean.GameCard
import com.sytarex.phonelive.utils.isJson
import app.imageloader.loadImg
import app.imageloader.loadImageAsBitmap
import json.JsonHelper
import im.zego.zim.entity.ZIMCustomMessage
import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.enums.ZIMMessageDirection
import app.res.DrawableRes2
import timber.log.Timber
import app.chat.UserManager

/**
 * avatarUrl is the avatar shown for received messages outside group conversations. Because it is a
 * var, rows bound after it changes use the new value.
 */
class CustomBinder(var avatarUrl: String) : BaseBindingItemBinder<ZIMCustomMessage,
        ItemCustomMessageBinding>(ItemCustomMessageBinding::inflate) {

    private fun initEmoteLayout(
        holder: BaseBindingItemBinder<ZIMCustomMessage, ItemCustomMessageBinding>.BaseItemBinderViewHolder,
        message: ZIMCustomMessage
    ) {
        // A payload that is not JSON loads no emote image; avatars and emote views are hidden.
        if (message.message.isJson()) {
            // The payload is parsed only after isJson passes, yet JSON that does not fit
            // EmoteEntity can still make Moshi throw. That exception reaches convert's catch and
            // leaves the row as convert set it.
            val data = JsonHelper.moshi().adapter(EmoteEntity::class.java).fromJson(message.message)
            // fromJson returns null for a JSON null literal. Avatars and emote views are hidden
            // and the row keeps no content.
            if (data == null) {
                holder.binding.ivAvatarMe.isVisible = false
                holder.binding.ivAvatarOther.isVisible = false
                holder.binding.ivMessageMe.isVisible = false
                holder.binding.ivMessageOther.isVisible = false
                return
            }
            // A direction that is neither SEND nor RECEIVE binds nothing here. Both emote views
            // stay hidden because convert set their visibility from the same direction check.
            if (message.direction == ZIMMessageDirection.SEND) {
                holder.binding.ivAvatarMe.loadImg {
                    setModel(UserManager.getCurrentUser().avatar)
                    setPlaceholder(DrawableRes2.placeholder)
                }
                holder.binding.ivMessageMe.loadImageAsBitmap {
                    setModel(data.play)
                }
            } else if (message.direction == ZIMMessageDirection.RECEIVE) {
                // In a group chat the sender's avatar comes from the message's extendedData JSON.
                // If that JSON parses to null, the model is null, and unlike the one-to-one branch
                // no placeholder is set.
                if (message.conversationType == ZIMConversationType.GROUP) {
                    val extendedData = message.extendedData
                    val extendedData1 =
                        JsonHelper.moshi().adapter(ExtendedData::class.java).fromJson(extendedData)
                    holder.binding.ivAvatarOther.loadImg {
                        setModel(extendedData1?.userAvatar)
                    }
                } else {
                    holder.binding.ivAvatarOther.loadImg {
                        setModel(avatarUrl)
                        setPlaceholder(DrawableRes2.placeholder)
                    }
                }
                holder.binding.ivMessageOther.loadImageAsBitmap {
                    setModel(data.play)
                }
            }
        } else {
            holder.binding.ivAvatarMe.isVisible = false
            holder.binding.ivAvatarOther.isVisible = false
            holder.binding.ivMessageMe.isVisible = false
            holder.binding.ivMessageOther.isVisible = false
        }
    }

    /**
     * The whole body is wrapped in its own try. A parse failure before the card is made visible
     * only prints the stack trace, and the card stays hidden as convert left it.
     */
    private fun initGameCardLayout(
        holder: BaseBindingItemBinder<ZIMCustomMessage, ItemCustomMessageBinding>.BaseItemBinderViewHolder,
        message: ZIMCustomMessage
    ) {
        try {
            // The payload is serialised again through Gson, so the log shows it as a quoted,
            // escaped JSON string rather than as raw JSON.
            Timber.d("名片消息：" + Gson().toJson(message.message))
            val data = JsonHelper.moshi().adapter(GameCard::class.java).fromJson(message.message)
            // The card root is not touched here. It stays hidden because convert hid it before
            // calling this method.
            if (data == null) {
                holder.binding.ivAvatarMe.isVisible = false
                holder.binding.ivAvatarOther.isVisible = false
                holder.binding.layoutGiftMe.isVisible = false
                holder.binding.layoutGiftOther.isVisible = false
                return
            }
            // Unlike the other variants, the card becomes visible here rather than in convert, and
            // only after a successful parse. It is one shared view with no separate sender and
            // receiver copies.
            holder.binding.controlsBinding.root.isVisible = true
            if (message.direction == ZIMMessageDirection.SEND) {
                holder.binding.ivAvatarMe.loadImg {
                    setModel(UserManager.getCurrentUser().avatar)
                }
            } else if (message.direction == ZIMMessageDirection.RECEIVE) {
                if (message.conversationType == ZIMConversationType.GROUP) {
                    val extendedData = message.extendedData
                    val extendedData1 =
                        JsonHelper.moshi().adapter(ExtendedData::class.java).fromJson(extendedData)
                    holder.binding.ivAvatarOther.loadImg {
                        setModel(extendedData1?.userAvatar)
                    }

                } else {
                    holder.binding.ivAvatarOther.loadImg {
                        setModel(avatarUrl)
                    }
                }
            }
            // The card text is bound for every direction, including one that is neither SEND nor
            // RECEIVE, because these lines sit outside the direction branches.
            holder.binding.controlsBinding.skillName.text = data.skill_name
            holder.binding.controlsBinding.nickname.text = data.game_nickname
            holder.binding.controlsBinding.area.text = data.area
            holder.binding.controlsBinding.rank.text = data.rank
            holder.binding.controlsBinding.ivLogo.loadImg {
                setModel(data.skill_icon)
                setPlaceholder(DrawableRes2.placeholder)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initGiftLayout(
        holder: BaseBindingItemBinder<ZIMCustomMessage, ItemCustomMessageBinding>.BaseItemBinderViewHolder,
        message: ZIMCustomMessage
    ) {
        // There is no isJson check and no local try. Malformed JSON throws out to convert's catch,
        // which leaves the gift layout for the current direction visible but unbound.
        val data =
            JsonHelper.moshi().adapter(GiftMessageBean::class.java).fromJson(message.message)
        // A null payload hides the avatars and both gift layouts, and nothing else is bound.
        if (data == null) {
            holder.binding.ivAvatarMe.isVisible = false
            holder.binding.ivAvatarOther.isVisible = false
            holder.binding.layoutGiftMe.isVisible = false
            holder.binding.layoutGiftOther.isVisible = false
            return
        }

        if (message.direction == ZIMMessageDirection.SEND) {
            holder.binding.ivAvatarMe.loadImg {
                setModel(UserManager.getCurrentUser().avatar)
                setPlaceholder(DrawableRes2.placeholder)
            }
            holder.binding.ivGiftMe.loadImg {
                setModel(data.giftUrl)
            }
            // The count and name are concatenated straight into the label. For example, count 3
            // with giftName "Rose" gives "送你3个Rose".
            holder.binding.buttonOne.text = "送你" + data.count + "个" + data.giftName
        } else if (message.direction == ZIMMessageDirection.RECEIVE) {
            if (message.conversationType == ZIMConversationType.GROUP) {
                val extendedData = message.extendedData
                val extendedData1 =
                    JsonHelper.moshi().adapter(ExtendedData::class.java).fromJson(extendedData)
                holder.binding.ivAvatarOther.loadImg {
                    setModel(extendedData1?.userAvatar)
                }
            }
            else holder.binding.ivAvatarOther.loadImg {
                setModel(avatarUrl)
            }
            holder.binding.ivGiftOther.loadImg {
                setModel(data.giftUrl)
            }

            // The receiver-side button gets the same wording as the sender side, built from the
            // same count and giftName.
            holder.binding.buttonTwo.text = "送你" + data.count + "个" + data.giftName
        }
    }

    private fun initShareDynamicLayout(
        holder: BaseBindingItemBinder<ZIMCustomMessage, ItemCustomMessageBinding>.BaseItemBinderViewHolder,
        message: ZIMCustomMessage
    ) {
        // This follows the gift pattern: there is no JSON pre-check, so parse errors propagate to
        // convert's catch.
        val data = JsonHelper.moshi().adapter(ShareDynamicMessageBean::class.java)
            .fromJson(message.message)
        // A null result hides the avatars along with both shared-post layouts, even though convert
        // had just shown one of each for the direction.
        if (data == null) {
            holder.binding.ivAvatarMe.isVisible = false
            holder.binding.ivAvatarOther.isVisible = false
            holder.binding.layoutShareDynamicMe.isVisible = false
            holder.binding.layoutShareDynamicOther.isVisible = false
            return
        }


        if (message.direction == ZIMMessageDirection.SEND) {
            holder.binding.ivAvatarMe.loadImg {
                setModel(UserManager.getCurrentUser().avatar)
                setPlaceholder(DrawableRes2.placeholder)
            }
            holder.binding.ivShareImgMe.loadImg {
                setModel(data.img)
            }
            // On the sender side the name goes to textThree and the content to textOne. The
            // receiver side uses different views, textFour for the name and textTwo for the
            // content.
            holder.binding.textThree.text = data.name
            holder.binding.textOne.text = data.content
        } else if (message.direction == ZIMMessageDirection.RECEIVE) {
            if (message.conversationType == ZIMConversationType.GROUP) {
                val extendedData = message.extendedData
                val extendedData1 =
                    JsonHelper.moshi().adapter(ExtendedData::class.java).fromJson(extendedData)
                holder.binding.ivAvatarOther.loadImg {
                    setModel(extendedData1?.userAvatar)
                }
            } else holder.binding.ivAvatarOther.loadImg {
                setModel(avatarUrl)
            }
            holder.binding.ivShareImgOther.loadImg {
                setModel(data.img)
            }
            holder.binding.textTwo.text = data.content
            holder.binding.textFour.text = data.name
        }


    }

    /**
     * Every variant is reset before one is chosen. This keeps a holder previously bound to another
     * subtype or direction from showing stale views.
     */
    override fun convert(
        holder: BaseBindingItemBinder<ZIMCustomMessage, ItemCustomMessageBinding>.BaseItemBinderViewHolder,
        data: ZIMCustomMessage
    ) {
        try {
            //SEND 显示本地头像
            holder.binding.ivAvatarMe.isVisible =
                data.direction == ZIMMessageDirection.SEND

            //Receive 显示对方头像
            holder.binding.ivAvatarOther.isVisible =
                data.direction == ZIMMessageDirection.RECEIVE

            //布局 Emote ————————————————————————————————————————————————————
            holder.binding.ivMessageMe.isVisible = false
            holder.binding.ivMessageOther.isVisible = false

            //布局 Gift ————————————————————————————————————————————————————
            holder.binding.layoutGiftMe.isVisible = false
            holder.binding.layoutGiftOther.isVisible = false

            //布局 Share Dynamic ————————————————————————————————————————————————————
            holder.binding.layoutShareDynamicMe.isVisible = false
            holder.binding.layoutShareDynamicOther.isVisible = false

            //布局 Game Card—————————————————————————————————————————————————————————————
            holder.binding.controlsBinding.root.isVisible = false

            // Any subType outside 1, 2, 3 and 10 leaves only the direction's avatar visible, with
            // every content view hidden. For example, subType 5 with direction SEND shows just
            // ivAvatarMe.
            when (data.subType) {
                1 -> {
                    //1, "{}" 礼物 content为礼物的信息
                    holder.binding.layoutGiftMe.isVisible =
                        data.direction == ZIMMessageDirection.SEND

                    holder.binding.layoutGiftOther.isVisible =
                        data.direction == ZIMMessageDirection.RECEIVE
                    initGiftLayout(holder, data)
                }

                2 -> {
                    //2, "{}" 分享动态 content为动态的信息
                    holder.binding.layoutShareDynamicMe.isVisible =
                        data.direction == ZIMMessageDirection.SEND
                    holder.binding.layoutShareDynamicOther.isVisible =
                        data.direction == ZIMMessageDirection.RECEIVE
                    initShareDynamicLayout(holder, data)
                }

                3 -> {
                    //3, "{}" 表情 content为表情的信息
                    holder.binding.ivMessageMe.isVisible =
                        data.direction == ZIMMessageDirection.SEND
                    holder.binding.ivMessageOther.isVisible =
                        data.direction == ZIMMessageDirection.RECEIVE
                    initEmoteLayout(holder, data)
                }
                // Card visibility is not set here. initGameCardLayout turns it on only after its
                // payload parses to a non-null GameCard.
                10 -> {
                    //显示名片
                    initGameCardLayout(holder, data)
                }
            }
        }
        catch (e: Throwable) {
            // Catching Throwable also absorbs Errors thrown by the init methods. The row keeps
            // whatever visibility and bindings were applied before the failure.
            e.printStackTrace()
        }
    }
}
