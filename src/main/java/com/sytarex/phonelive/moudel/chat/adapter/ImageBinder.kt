/*
 * Renders one image chat message as a row, showing either the sender's side or the receiver's side
 * based on message direction. The peer field in the message's extended data picks the path: an
 * emoticon is loaded as a bitmap, and anything else is shown as a photo. A photo's size comes from
 * the peer's stored dimensions or from thumbnail sizes, capped at half the screen width. The
 * avatar comes from the current user, from a group sender's extended data, or from avatarUrl, and
 * a loading or failure icon follows the send status.
 */
package com.sytarex.phonelive.moudel.chat.adapter

import android.view.View
import app.chat.UserManager
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.sytarex.phonelive.base.BaseBindingItemBinder
import app.binding.ItemImageMessageBinding
import com.sytarex.phonelive.moudel.chat.bean.ExtendedData
import com.sytarex.phonelive.moudel.chat.bean.ImageSize
import com.sytarex.phonelive.utils.GlideEngine
import com.sytarex.phonelive.utils.getScreenWidth
import app.imageloader.loadImg
import app.imageloader.loadImageAsBitmap
import im.zego.zim.entity.ZIMImageMessage
import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.enums.ZIMMessageDirection
import im.zego.zim.enums.ZIMMessageSentStatus
import java.io.File
import json.JsonHelper
import kotlin.math.min
import app.res.DrawableRes2

/**
 * avatarUrl is the avatar for received messages outside group conversations; it is mutable, and
 * each bind reads its current value.
 */
class ImageBinder(
    var avatarUrl: String
) : BaseBindingItemBinder<ZIMImageMessage, ItemImageMessageBinding>(
    ItemImageMessageBinding::inflate
) {

    override fun convert(
        holder: BaseItemBinderViewHolder,
        data: ZIMImageMessage
    ) {
        // A throw at any step is printed, and the remaining steps are skipped, leaving those views
        // as they were.
        kotlin.runCatching {
            // A direction that is neither SEND nor RECEIVE leaves both flags false, which hides
            // every avatar and message view below.
            val isSelf = data.direction == ZIMMessageDirection.SEND //是自己发的
            val isOther = data.direction == ZIMMessageDirection.RECEIVE //不是自己发的，由他人发送

            // Both sides' views are set on every bind, so a reused holder does not keep views from
            // a message of the other direction.
            holder.binding.ivAvatarMe.visibility = if (isSelf) {
                View.VISIBLE
            } else {
                View.GONE
            }
            holder.binding.ivMessageMe.visibility = if (isSelf) {
                View.VISIBLE
            } else {
                View.GONE
            }
            holder.binding.ivMessageMeEmoticon.visibility = if (isSelf) {
                View.VISIBLE
            } else {
                View.GONE
            }
            holder.binding.ivAvatarOther.visibility = if (isOther) {
                View.VISIBLE
            } else {
                View.GONE
            }
            holder.binding.ivMessageOther.visibility = if (isOther) {
                View.VISIBLE
            } else {
                View.GONE
            }
            holder.binding.ivMessageOtherEmoticon.visibility = if (isOther) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (isSelf) {
                holder.binding.ivAvatarMe.loadImg {
                    setModel(UserManager.getCurrentUser().avatar)
                    setPlaceholder(DrawableRes2.ic_default_avatar)
                }
                // A peer equal to "emoticon" selects the sticker path; any other value, including
                // a missing one, selects the photo path.
                val resultBean = JsonHelper.gson.adapter(ExtendedData::class.java)
                    .fromJson(data.extendedData)
                if (!resultBean?.peer.equals("emoticon")) {
                    holder.binding.ivMessageMeEmoticon.visibility = View.GONE
                    val width: Int
                    val height: Int
                    val url: CharSequence
                    // The local file is preferred when its path is set and the file still exists;
                    // otherwise the thumbnail size and download URL are used.
                    if (data.fileLocalPath.isNotEmpty()) {
                        if (File(data.fileLocalPath).exists()) {
                            if (resultBean?.peer?.isNotEmpty() == true) {
                                val bean = Gson().fromJson(
                                    resultBean?.peer, ImageSize::class.java
                                )

                                // Stored dimensions are scaled down by 5.45, so an image recorded
                                // as 1090 by 1635 becomes 200 by 300.
                                width = (bean.width / 5.45).toInt()
                                height = (bean.height / 5.45).toInt()
                            } else {
                                //peer 中没有图片尺寸时使用默认宽高
                                width = 200
                                height = 200
                            }

                            url = data.fileLocalPath
                        } else {
                            width = data.thumbnailWidth
                            height = data.thumbnailHeight
                            url = data.fileDownloadUrl
                        }
                    } else {
                        width = data.thumbnailWidth
                        height = data.thumbnailHeight
                        url = data.fileDownloadUrl
                    }

                    LogUtils.i("图片本地：${resultBean?.peer}，width：$width，height：$height")
                    // Each side is capped at half the screen width (screen / 6 * 3), so on a
                    // 1080-pixel screen a 200 by 700 size loads as 200 by 540.
                    val screenWidth = context.getScreenWidth()
                    GlideEngine.createGlideEngine()
                        .loadImage(
                            context,
                            holder.binding.ivMessageMe,
                            url.toString(),
                            min(
                                width,
                                (screenWidth.toDouble() / 6 * 3).toInt()
                            ),
                            min(
                                height,
                                (screenWidth.toDouble() / 6 * 3).toInt()
                            )
                        )
                } else {
                    holder.binding.ivMessageMe.visibility = View.GONE
                    // The sticker source is tried in this order: the download URL if it is
                    // non-empty, then the local file if it exists, then a default image.
                    holder.binding.ivMessageMeEmoticon.loadImageAsBitmap {
                        setModel(
                            if (data.fileDownloadUrl.isNotEmpty()) {
                                data.fileDownloadUrl
                            } else if (
                                File(data.fileLocalPath).exists()
                            ) {
                                data.fileLocalPath
                            } else {
                                DrawableRes2.ic_image_default
                            }
                        )
                    }
                }
            } else if (isOther) {
                // In group conversations the avatar comes from this message's extended data; in
                // other conversations it is the constructor's avatarUrl.
                if (data.conversationType == ZIMConversationType.GROUP) {
                    val resultBean = JsonHelper.gson.adapter(ExtendedData::class.java)
                        .fromJson(data.extendedData)
                    holder.binding.ivAvatarOther.loadImg {
                        setModel(resultBean?.userAvatar)
                        setPlaceholder(DrawableRes2.ic_default_avatar)
                    }
                } else {
                    holder.binding.ivAvatarOther.loadImg {
                        setModel(avatarUrl)
                        setPlaceholder(DrawableRes2.ic_default_avatar)
                    }
                }
                // Unlike the sent branch, a missing peer here chooses the sticker path; only a
                // non-null peer other than "emoticon" shows a photo.
                val resultBean = JsonHelper.gson.adapter(ExtendedData::class.java)
                    .fromJson(data.extendedData)

                if (resultBean?.peer != null && resultBean?.peer != "emoticon") {
                    holder.binding.ivMessageOtherEmoticon.visibility = View.GONE
                    val screenWidth = context.getScreenWidth()
                    val width: Int
                    val height: Int
                    // A zero thumbnail size falls back on the original orientation. On a
                    // 1080-pixel screen with an 800 by 600 original, width becomes 540 and height
                    // 270, and a square original gets 270 both ways.
                    width = data.thumbnailWidth.let {
                        if (it == 0) {
                            if (data.originalImageWidth > data.originalImageHeight) {
                                screenWidth / 2
                            } else {
                                screenWidth / 4
                            }
                        } else {
                            it
                        }
                    }
                    height = data.thumbnailHeight.let {
                        if (it == 0) {
                            if (data.originalImageHeight > data.originalImageWidth) {
                                screenWidth / 2
                            } else {
                                screenWidth / 4
                            }
                        } else {
                            it
                        }
                    }

                    // Received photos load from the download URL only, with both sides capped at
                    // half the screen width.
                    GlideEngine.createGlideEngine()
                        .loadImage(
                            context,
                            holder.binding.ivMessageOther,
                            data.fileDownloadUrl,
                            min(
                                width,
                                (screenWidth.toDouble() / 6 * 3).toInt()
                            ),
                            min(
                                height,
                                (screenWidth.toDouble() / 6 * 3).toInt()
                            )
                        )
                } else {
                    holder.binding.ivMessageOther.visibility = View.GONE
                    // Received stickers load from the download URL with no local or default
                    // fallback.
                    holder.binding.ivMessageOtherEmoticon.loadImageAsBitmap {
                        setModel(
                            data.fileDownloadUrl
                        )
                    }
                }
            }


            // Status icons are shared by both directions. SENDING loads the loading drawable
            // through Glide, and any status other than these three leaves both icons as a previous
            // bind set them.
            if (data.sentStatus == ZIMMessageSentStatus.SENDING) {
                holder.binding.ivLoading.visibility = View.VISIBLE
                holder.binding.ivFail.visibility = View.GONE
                Glide.with(context)
                    .load(DrawableRes2.ic_loading)
                    .into(
                        holder.binding.ivLoading
                    )
            } else if (data.sentStatus == ZIMMessageSentStatus.SUCCESS) {
                holder.binding.ivLoading.visibility = View.GONE
                holder.binding.ivFail.visibility = View.GONE
            } else if (data.sentStatus == ZIMMessageSentStatus.FAILED) {
                holder.binding.ivLoading.visibility = View.GONE
                holder.binding.ivFail.visibility = View.VISIBLE
            }
        }.onFailure {
            it.printStackTrace()
        }
    }
}
