/*
 * Renders one ZIM custom chat message as a list row, choosing a gift, shared-dynamic, emote or
 * game-card layout from the message's subType. convert first hides every optional view and shows
 * the avatar for the side that matches the message direction. It then passes the row to a per-type
 * init method, which parses the JSON payload with Moshi and fills in the views. Sent rows show the
 * current user's avatar from UserManager, and received rows show the binder's avatarUrl. Parse
 * failures in the gift, dynamic and emote paths reach convert's catch, while the game-card path
 * catches its own.
 */
package com.sytarex.phonelive.moudel.chat.group

import android.view.View

import androidx.core.view.isVisible

import app.imageloader.loadImg
import app.imageloader.loadImageAsBitmap

import app.res.DrawableRes2

import app.chat.UserManager

import com.google.gson.Gson

import com.sytarex.phonelive.base.BaseBindingItemBinder
import app.binding.ItemCustomMessageBinding
import com.sytarex.phonelive.db.message.EmoteEntity
import com.sytarex.phonelive.moudel.chat.bean.GiftMessageBean
import com.sytarex.phonelive.moudel.chat.bean.GroupMessage
import com.sytarex.phonelive.moudel.chat.bean.ShareDynamicMessageBean
import com.sytarex.phonelive.moudel.mineskill.bean.GameCard
import com.sytarex.phonelive.utils.isJson

import json.JsonHelper

import im.zego.zim.entity.ZIMCustomMessage
import im.zego.zim.enums.ZIMMessageDirection

import timber.log.Timber

/**
 * avatarUrl is a var and is read each time a received row binds, so a new value only affects rows
 * bound after the change.
 */
class CustomBinder(
        var avatarUrl: String
) : BaseBindingItemBinder<GroupMessage, ItemCustomMessageBinding>(ItemCustomMessageBinding::inflate) {

    /**
     * Runs after convert has already made the gift layout for the message's direction visible; a
     * null parse result hides both avatars and both gift layouts again, so the row shows nothing.
     */
    private fun initGiftLayout(holder: BaseItemBinderViewHolder, message: ZIMCustomMessage) {
        val giftBean = JsonHelper.moshi.adapter(GiftMessageBean::class.java).fromJson(message.message)
        if (giftBean == null) {
            holder.binding.ivAvatarMe.visibility = View.GONE
            holder.binding.ivAvatarOther.visibility = View.GONE
            holder.binding.layoutGiftMe.visibility = View.GONE
            holder.binding.layoutGiftOther.visibility = View.GONE
            return
        }
        // A direction that is neither SEND nor RECEIVE loads nothing, leaving the views as convert
        // set them.
        when (message.direction) {
            ZIMMessageDirection.SEND -> {
                holder.binding.ivAvatarMe.loadImg {
                    model = UserManager.currentUser.avatar
                    placeholder = DrawableRes2.bg_colour
                }
                holder.binding.ivGiftMe.loadImg {
                    model = giftBean.giftUrl
                }
                // The label puts count before giftName, so count 3 with the name Rose gives a
                // string with 3 followed by Rose. The sent side writes to buttonOne and the
                // received side to buttonTwo, with the same text.
                holder.binding.buttonOne.text = "送你${giftBean.count}个${giftBean.giftName}"
            }
            ZIMMessageDirection.RECEIVE -> {
                holder.binding.ivAvatarOther.loadImg {
                    model = avatarUrl
                }
                holder.binding.ivGiftOther.loadImg {
                    model = giftBean.giftUrl
                }
                holder.binding.buttonTwo.text = "送你${giftBean.count}个${giftBean.giftName}"
            }
            else -> {}
        }
    }

    /**
     * Same flow as the gift layout, but for a ShareDynamicMessageBean. A null bean hides both
     * avatars and both share layouts.
     */
    private fun initShareDynamicLayout(holder: BaseItemBinderViewHolder, message: ZIMCustomMessage) {
        val dynamicBean = JsonHelper.moshi.adapter(ShareDynamicMessageBean::class.java).fromJson(message.message)
        if (dynamicBean == null) {
            holder.binding.ivAvatarMe.visibility = View.GONE
            holder.binding.ivAvatarOther.visibility = View.GONE
            holder.binding.layoutShareDynamicMe.visibility = View.GONE
            holder.binding.layoutShareDynamicOther.visibility = View.GONE
            return
        }
        when (message.direction) {
            ZIMMessageDirection.SEND -> {
                holder.binding.ivAvatarMe.loadImg {
                    model = UserManager.currentUser.avatar
                    placeholder = DrawableRes2.bg_colour
                }
                holder.binding.ivShareImgMe.loadImg {
                    model = dynamicBean.img
                }
                // On the sent side, name goes to textThree and content to textOne. On the received
                // side, content goes to textTwo and name to textFour.
                holder.binding.textThree.text = dynamicBean.name
                holder.binding.textOne.text = dynamicBean.content
            }
            ZIMMessageDirection.RECEIVE -> {
                holder.binding.ivAvatarOther.loadImg {
                    model = avatarUrl
                }
                holder.binding.ivShareImgOther.loadImg {
                    model = dynamicBean.img
                }
                holder.binding.textTwo.text = dynamicBean.content
                holder.binding.textFour.text = dynamicBean.name
            }
            else -> {}
        }
    }

    private fun initEmoteLayout(holder: BaseItemBinderViewHolder, message: ZIMCustomMessage) {
        // A non-JSON payload loads no emote image; the avatars and emote views are hidden.
        if (message.message.isJson()) {
            // Malformed JSON makes Moshi throw rather than return null. There is no try in this
            // method, so the exception goes to convert's catch. A JSON null literal yields null
            // and takes the hide branch.
            val bean = JsonHelper.moshi.adapter(EmoteEntity::class.java).fromJson(message.message)
            if (bean == null) {
                holder.binding.ivAvatarMe.visibility = View.GONE
                holder.binding.ivAvatarOther.visibility = View.GONE
                holder.binding.ivMessageMe.visibility = View.GONE
                holder.binding.ivMessageOther.visibility = View.GONE
                return
            }
            when (message.direction) {
                ZIMMessageDirection.SEND -> {
                    holder.binding.ivAvatarMe.loadImg {
                        model = UserManager.currentUser.avatar
                        placeholder = DrawableRes2.bg_colour
                    }
                    // The emote image is loaded from the play field with loadImageAsBitmap, unlike
                    // the other images in this class, which use loadImg.
                    holder.binding.ivMessageMe.loadImageAsBitmap {
                        model = bean.play
                    }
                }
                ZIMMessageDirection.RECEIVE -> {
                    holder.binding.ivAvatarOther.loadImg {
                        model = avatarUrl
                        placeholder = DrawableRes2.bg_colour
                    }
                    holder.binding.ivMessageOther.loadImageAsBitmap {
                        model = bean.play
                    }
                }
                else -> {}
            }
        } else {
            holder.binding.ivAvatarMe.visibility = View.GONE
            holder.binding.ivAvatarOther.visibility = View.GONE
            holder.binding.ivMessageMe.visibility = View.GONE
            holder.binding.ivMessageOther.visibility = View.GONE
        }
    }

    /**
     * Has its own try, so a failed parse only prints the stack trace. Because controlsBinding is
     * made visible only after a non-null parse, it stays GONE as convert left it.
     */
    private fun initGameCardLayout(holder: BaseItemBinderViewHolder, message: ZIMCustomMessage) {
        try {
            Timber.d("名片消息：" + Gson().toJson(message.message))
            val gameCard = JsonHelper.moshi.adapter(GameCard::class.java).fromJson(message.message)
            if (gameCard == null) {
                holder.binding.ivAvatarMe.visibility = View.GONE
                holder.binding.ivAvatarOther.visibility = View.GONE
                holder.binding.layoutGiftMe.visibility = View.GONE
                holder.binding.layoutGiftOther.visibility = View.GONE
                return
            }
            // The card view is shared by both directions; only the avatar differs by side.
            holder.binding.controlsBinding.root.visibility = View.VISIBLE
            when (message.direction) {
                ZIMMessageDirection.SEND -> {
                    holder.binding.ivAvatarMe.loadImg {
                        model = UserManager.currentUser.avatar
                    }
                }
                ZIMMessageDirection.RECEIVE -> {
                    holder.binding.ivAvatarOther.loadImg {
                        model = avatarUrl
                    }

                }
                else -> {}
            }
            // Card fields are filled for every direction, after the avatar has been chosen.
            holder.binding.controlsBinding.skillName.text = gameCard.skill_name
            holder.binding.controlsBinding.nickname.text = gameCard.game_nickname
            holder.binding.controlsBinding.area.text = gameCard.area
            holder.binding.controlsBinding.rank.text = gameCard.rank
            holder.binding.controlsBinding.ivLogo.loadImg {
                model = gameCard.skill_icon
                placeholder = DrawableRes2.bg_colour
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If originalMessage is not a ZIMCustomMessage, the cast throws before any view is reset. The
     * Throwable catch below prints it, and the row's views are not updated.
     */
    override fun convert(holder: BaseItemBinderViewHolder, beans: GroupMessage) {
        try {
            val message = beans.originalMessage as ZIMCustomMessage
            holder.binding.ivAvatarMe.isVisible = message.direction == ZIMMessageDirection.SEND
            holder.binding.ivAvatarOther.isVisible = message.direction == ZIMMessageDirection.RECEIVE
            // Rows are recycled, so every optional layout is hidden before each bind. Without
            // this, a row that last showed a gift would keep its gift layout when rebound to an
            // emote.
            holder.binding.ivMessageMe.visibility = View.GONE
            holder.binding.ivMessageOther.visibility = View.GONE
            holder.binding.layoutShareDynamicMe.visibility = View.GONE
            holder.binding.layoutShareDynamicOther.visibility = View.GONE
            holder.binding.controlsBinding.root.visibility = View.GONE
            holder.binding.layoutGiftMe.visibility = View.GONE
            holder.binding.layoutGiftOther.visibility = View.GONE
            // Sub types: 1 gift, 2 shared dynamic, 3 emote, 10 game card
            when (message.subType) {
                // Only the side that matches the direction is made visible: SEND shows the Me
                // views and RECEIVE shows the Other views. A subType outside the listed ones falls
                // to the empty else, so the row shows only an avatar.
                1 -> {
                    holder.binding.layoutGiftMe.isVisible = message.direction == ZIMMessageDirection.SEND
                    holder.binding.layoutGiftOther.isVisible = message.direction == ZIMMessageDirection.RECEIVE
                    initGiftLayout(holder, message)
                }
                2 -> {
                    holder.binding.layoutShareDynamicMe.isVisible = message.direction == ZIMMessageDirection.SEND
                    holder.binding.layoutShareDynamicOther.isVisible = message.direction == ZIMMessageDirection.RECEIVE
                    initShareDynamicLayout(holder, message)
                }
                3 -> {
                    holder.binding.ivMessageMe.isVisible = message.direction == ZIMMessageDirection.SEND
                    holder.binding.ivMessageOther.isVisible = message.direction == ZIMMessageDirection.RECEIVE
                    initEmoteLayout(holder, message)
                }
                // Nothing is made visible here; initGameCardLayout shows controlsBinding itself
                // once the card parses.
                10 -> {
                    initGameCardLayout(holder, message)
                }
                else -> {
                }
            }
        } catch (e: Throwable) {
            // Catching Throwable here also covers Moshi exceptions from the gift, dynamic and
            // emote init methods, so a bad payload is logged instead of propagating out of the
            // bind.
            e.printStackTrace()
        }
    }
}
