/*
 * Binds one group chat image message into a row. It picks the sent or received layout from the
 * message direction, loads the avatar, and draws the image either as a size-capped photo or as an
 * emoticon bitmap. It then shows a loading or failure icon from the send status. Sent photos use
 * the local file when it exists, sized from the ImageSize JSON in extendedData, and otherwise use
 * the remote URL with the thumbnail size. Received photos always load the download URL. Any
 * throwable during binding is caught and only printed.
 */
package com.sytarex.phonelive.moudel.chat.group

import android.view.View
import app.chat.UserManager
import app.imageloader.loadImg
import app.imageloader.loadImageAsBitmap
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.sytarex.phonelive.R
import com.sytarex.phonelive.base.BaseBindingItemBinder
import app.binding.ItemImageMessageBinding
import com.sytarex.phonelive.moudel.chat.bean.GroupMessage
import com.sytarex.phonelive.moudel.chat.bean.ImageSize
import com.sytarex.phonelive.utils.GlideEngine
import com.sytarex.phonelive.utils.getScreenWidth
import im.zego.zim.entity.ZIMImageMessage
import im.zego.zim.enums.ZIMMessageDirection
import im.zego.zim.enums.ZIMMessageSentStatus
import java.io.File
import kotlin.math.min

class ImageBinder(avatarUrl: String) : BaseBindingItemBinder<GroupMessage, ItemImageMessageBinding>(ItemImageMessageBinding::inflate) {

    /**
     * Avatar shown beside received messages; sent messages use the current user's avatar instead.
     */
    var avatarUrl: String = avatarUrl

    override fun convert(holder: BaseBindingItemBinder<GroupMessage, ItemImageMessageBinding>.BaseItemBinderViewHolder, beans: GroupMessage) {
        try {
            // Casting to ZIMImageMessage throws for any other message type, and the catch below
            // absorbs it, leaving the row partly bound.
            val originalMessage = beans.originalMessage as ZIMImageMessage
            val isMeSend: Boolean = originalMessage.direction == ZIMMessageDirection.SEND
            val isOtherSend: Boolean = originalMessage.direction == ZIMMessageDirection.RECEIVE
            // A direction that is neither SEND nor RECEIVE hides both the mine and other sides
            // entirely.
            holder.binding.ivAvatarMe.visibility = if (isMeSend) View.VISIBLE else View.GONE
            holder.binding.ivMessageMe.visibility = if (isMeSend) View.VISIBLE else View.GONE
            holder.binding.ivMessageMeEmoticon.visibility = if (isMeSend) View.VISIBLE else View.GONE
            holder.binding.ivAvatarOther.visibility = if (isOtherSend) View.VISIBLE else View.GONE
            holder.binding.ivMessageOther.visibility = if (isOtherSend) View.VISIBLE else View.GONE
            holder.binding.ivMessageOtherEmoticon.visibility = if (isOtherSend) View.VISIBLE else View.GONE
            if (isMeSend) {
                holder.binding.ivAvatarMe.loadImg {
                    setModel(UserManager.getCurrentUser().avatar)
                    setPlaceholder(R.drawable.default_avatar)
                }
                // When extendedData is null or exactly "emoticon", the image goes to the emoticon
                // view as a bitmap; any other value goes to the sized photo view.
                if (originalMessage.extendedData != null && !originalMessage.extendedData.equals("emoticon")) {
                    holder.binding.ivMessageMeEmoticon.visibility = View.GONE
                    var image: String? = null
                    var w: Int? = 0
                    var h: Int?
                    if (originalMessage.fileLocalPath.isNotEmpty()) {
                        val file = File(originalMessage.fileLocalPath)
                        if (file.exists()) {
                            //本地有图
                            if (originalMessage.extendedData.isNotEmpty()) {
                                val gson = Gson()
                                val dataObj = gson.fromJson(originalMessage.extendedData, ImageSize::class.java)
                                // The stored pixel size is divided by 5.45; e.g. a 1090 by 545
                                // image gives w 200 and h 100. With empty extendedData the size is
                                // fixed at 200 by 200.
                                w = (dataObj.width / 5.45).toInt()
                                h = (dataObj.height / 5.45).toInt()
                            } else {
                                w = 200
                                h = 200
                            }
                            image = originalMessage.fileLocalPath
                        } else {
                            // The local path is set but the file is gone, so the remote URL and
                            // thumbnail size are used, the same as with no local path.
                            w = originalMessage.thumbnailWidth
                            h = originalMessage.thumbnailHeight
                            image = originalMessage.fileDownloadUrl
                        }
                    } else {
                        w = originalMessage.thumbnailWidth
                        h = originalMessage.thumbnailHeight
                        image = originalMessage.fileDownloadUrl
                    }
                    LogUtils.i("图片本地：" + originalMessage.extendedData + "，width：" + w + "，height：" + h)
                    val screenWidth: Int = context.getScreenWidth()
                    // Each side is capped at half the screen width (screenWidth / 6 * 3); e.g. on
                    // a 1080-pixel screen w 800 becomes 540.
                    GlideEngine.createGlideEngine().loadImage(
                            context,
                            holder.binding.ivMessageMe,
                            image.toString(),
                            min(w!!, (screenWidth.toDouble() / 6 * 3).toInt()),
                            min(h!!, (screenWidth.toDouble() / 6 * 3).toInt()),
                    )
                } else {
                    holder.binding.ivMessageMe.visibility = View.GONE
                    // The source falls back in order: download URL, then an existing local file,
                    // then the placeholder drawable.
                    holder.binding.ivMessageMeEmoticon.loadImageAsBitmap {
                        setModel(if (originalMessage.fileDownloadUrl.isNotEmpty()) {
                            originalMessage.fileDownloadUrl
                        } else {
                            if (File(originalMessage.fileLocalPath).exists()) {
                                originalMessage.fileLocalPath
                            } else {
                                R.drawable.shape_image_place_holder
                            }
                        })
                    }
                }
            } else if (isOtherSend) {
                holder.binding.ivAvatarOther.loadImg {
                    setModel(avatarUrl)
                    setPlaceholder(R.drawable.default_avatar)
                }
                if (originalMessage.extendedData != null && !originalMessage.extendedData.equals("emoticon")) {
                    holder.binding.ivMessageOtherEmoticon.visibility = View.GONE
                    val screenWidth: Int = context.getScreenWidth()
                    // A zero thumbnail size falls back by orientation. On a 1080-pixel screen, a
                    // 4000 by 3000 original gets width 540 and height 270, since only the longer
                    // side takes half the screen. Both sides are then capped at 540.
                    GlideEngine.createGlideEngine().loadImage(
                            context,
                            holder.binding.ivMessageOther,
                            originalMessage.fileDownloadUrl,
                            min(
                                    originalMessage.thumbnailWidth.takeIf { it != 0 }
                                            ?: if (originalMessage.originalImageWidth > originalMessage.originalImageHeight) screenWidth / 2 else screenWidth / 4,
                                    (screenWidth.toDouble() / 6 * 3).toInt()
                            ),
                            min(
                                    originalMessage.thumbnailHeight.takeIf { it != 0 }
                                            ?: if (originalMessage.originalImageHeight > originalMessage.originalImageWidth) screenWidth / 2 else screenWidth / 4,
                                    (screenWidth.toDouble() / 6 * 3).toInt()
                            ),
                    )
                } else {
                    holder.binding.ivMessageOther.visibility = View.GONE
                    // Received emoticons load only the download URL, with no local-file or
                    // placeholder fallback.
                    holder.binding.ivMessageOtherEmoticon.loadImageAsBitmap {
                        setModel(originalMessage.fileDownloadUrl)
                    }
                }
            }
            // Sending shows the animated loading icon and failure shows the fail icon; success
            // hides both.
            if (originalMessage.sentStatus === ZIMMessageSentStatus.SENDING) {
                holder.binding.ivLoading.visibility = View.VISIBLE
                holder.binding.ivFail.visibility = View.GONE
                Glide.with(context).load(R.drawable.icon_chat_loading_item).into(holder.binding.ivLoading)
            } else if (originalMessage.sentStatus === ZIMMessageSentStatus.SUCCESS) {
                holder.binding.ivLoading.visibility = View.GONE
                holder.binding.ivFail.visibility = View.GONE
            } else if (originalMessage.sentStatus === ZIMMessageSentStatus.FAILED) {
                holder.binding.ivLoading.visibility = View.GONE
                holder.binding.ivFail.visibility = View.VISIBLE
            }
        } catch (e: Throwable) {
            // The bind error is only printed, so whatever was set before the failure stays on
            // screen.
            e.printStackTrace()
        }
    }
}
