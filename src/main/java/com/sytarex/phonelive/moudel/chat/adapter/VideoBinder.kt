/*
 * Binds a video chat message to a row that has a mirrored "me" half and "other" half, shows only
 * the half that matches the message direction, and loads that side's avatar. The thumbnail comes
 * from the server's first-frame URL through GlideEngine when that URL is present. Otherwise a
 * frame is pulled from the video with MediaMetadataRetriever on an IO coroutine and handed to
 * Glide on the main thread. thumbnailJobs holds the running extraction job for each holder, and
 * convert cancels it before rebinding. Finally, the sent status switches the loading and failure
 * indicators.
 */
package com.sytarex.phonelive.moudel.chat.adapter

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.sytarex.phonelive.base.BaseBindingItemBinder
import app.binding.ItemVideoMessageBinding
import com.sytarex.phonelive.moudel.chat.bean.ExtendedData
import com.sytarex.phonelive.moudel.chat.bean.ImageSize
import com.sytarex.phonelive.utils.GlideEngine
import com.sytarex.phonelive.utils.getScreenWidth
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import im.zego.zim.entity.ZIMVideoMessage
import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.enums.ZIMMessageDirection
import im.zego.zim.enums.ZIMMessageSentStatus
import app.imageloader.loadImg
import java.io.File
import json.JsonHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.WeakHashMap
import kotlinx.coroutines.withContext
import res.DrawableRes
import app.chat.UserManager

class VideoBinder(var avatarUrl: String) :
    BaseBindingItemBinder<ZIMVideoMessage, ItemVideoMessageBinding>(ItemVideoMessageBinding::inflate) {

    /**
     * Weak keys let the map drop holders that are no longer referenced elsewhere. Each holder has
     * at most one entry, because every convert removes it and each new launch overwrites it.
     */
    private val thumbnailJobs = WeakHashMap<BaseItemBinderViewHolder, Job>()

    /**
     * Returns null whenever the source cannot be read or decoding throws. The retriever is
     * released in finally on every path.
     */
    private fun getVideoThumbnail(path: String, isSend: Boolean): Bitmap? {
        val retriever = MediaMetadataRetriever()
        var bitmap: Bitmap? = null

        try {
            if (!isSend) {
                // On the receiving side the path is the remote download URL, so the overload that
                // takes request headers is used, with an empty map.
                retriever.setDataSource(path, HashMap())
                // The time is in microseconds, and OPTION_CLOSEST_SYNC snaps it to the nearest
                // sync frame, which is in effect the opening keyframe.
                bitmap = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
            } else {
                // 检查文件是否存在且可读
                val file = File(path)
                // A sent video is read from its local file, so a missing or unreadable file is
                // logged and yields null instead of throwing.
                if (file.exists() && file.canRead()) {
                    retriever.setDataSource(path)
                    bitmap = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                } else {
                    LogUtils.e("文件不存在或无法读取: $path")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }
        return bitmap
    }


    private fun loadVideoThumbnail(holder: BaseItemBinderViewHolder, url: String, isSend: Boolean, thumbnailWidth: Int, thumbnailHeight: Int) {
        // Extraction runs on Dispatchers.IO. If the job was cancelled by a later convert for the
        // same holder, withContext throws on return, so the stale bitmap never reaches Glide.
        thumbnailJobs[holder] = CoroutineScope(Dispatchers.Main).launch {
            val bitmap = withContext(Dispatchers.IO) {
                getVideoThumbnail(url, isSend)
            }
            // A null bitmap leaves the image view as it is.
            bitmap?.let {
                if (isSend) {
                    // The sent side fades the new thumbnail in. The received side below sets it
                    // without a transition.
                    Glide.with(context).load(it)
                        .override(thumbnailWidth, thumbnailHeight)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.binding.ivMessageMe)
                } else {
                    Glide.with(context).load(it)
                        .override(thumbnailWidth, thumbnailHeight)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.binding.ivMessageOther)
                }
            }
        }
    }

    override fun convert(holder: BaseItemBinderViewHolder, data: ZIMVideoMessage) {
        try {
            // Cancelling first matters because a recycled holder may still have extraction running
            // for the message it showed before.
            thumbnailJobs.remove(holder)?.cancel()
            val isSend = data.direction == ZIMMessageDirection.SEND
            // If the direction is neither value, both flags are false, so all six message views
            // are hidden and no image is loaded.
            val isReceive = data.direction == ZIMMessageDirection.RECEIVE

            // 更新视图可见性
            holder.binding.ivAvatarMe.visibility = if (isSend) View.VISIBLE else View.GONE
            holder.binding.ivMessageMe.visibility = if (isSend) View.VISIBLE else View.GONE
            holder.binding.ivPlayMe.visibility = if (isSend) View.VISIBLE else View.GONE

            holder.binding.ivAvatarOther.visibility = if (isReceive) View.VISIBLE else View.GONE
            holder.binding.ivMessageOther.visibility = if (isReceive) View.VISIBLE else View.GONE
            holder.binding.ivPlayOther.visibility = if (isReceive) View.VISIBLE else View.GONE

            if (isSend) {
                holder.binding.ivAvatarMe.loadImg {
                    setSafeModel(UserManager.currentUser.avatar)
                    placeholder(DrawableRes.avatarPlaceholder)
                }
                val screenWidth = context.getScreenWidth()

                val isNull = data.videoFirstFrameDownloadUrl.isNullOrEmpty()
                // With no first-frame URL, the display size comes from the JSON string in the
                // extended data's peer field, when that field is present.
                if (isNull) {
                    val imageSize = JsonHelper.gson().adapter(ExtendedData::class.java).fromJson(data.extendedData)
                    val isHavePeer = imageSize?.peer?.isNotEmpty() == true
                    var width: Int
                    var height: Int
                    if (isHavePeer) {
                        val extendedData = Gson().fromJson(imageSize?.peer, ImageSize::class.java)
                        val scaleFactor = 5.45 // 缩放比例
                        // Integer truncation applies, so an original of 1080x1920 becomes 198x352.
                        width = (extendedData.width / scaleFactor).toInt()
                        height = (extendedData.height / scaleFactor).toInt()
                        LogUtils.i("本地发送1：原宽：${extendedData.width}，原高：${extendedData.height}，宽：$width，高：$height")
                    } else {
                        // Without peer size data, a fixed 200x300 box is used.
                        width = 200
                        height = 300
                    }
                    // The local file path is used here, so the thumbnail goes through the
                    // file-exists check in getVideoThumbnail.
                    loadVideoThumbnail(holder, data.fileLocalPath, isSend, width, height)
                } else {
                    LogUtils.i("本地发送2：宽：${data.videoFirstFrameWidth}，高：${data.videoFirstFrameHeight}")
                    GlideEngine.createGlideEngine().loadImage(context, data.videoFirstFrameDownloadUrl, holder.binding.ivMessageMe)
                }

            } else {
                if (isReceive) {
                    // Group messages carry the sender's avatar in their extended data. In
                    // one-to-one chats, the avatar passed to the constructor is used.
                    if (data.conversationType == ZIMConversationType.GROUP) {
                        val fromJson = JsonHelper.gson().adapter(ExtendedData::class.java).fromJson(data.extendedData)
                        holder.binding.ivAvatarOther.loadImg {
                            setSafeModel(fromJson?.userAvatar)
                            placeholder(DrawableRes.avatarPlaceholder)
                        }
                    } else {
                        holder.binding.ivAvatarOther.loadImg {
                            setSafeModel(avatarUrl)
                            placeholder(DrawableRes.avatarPlaceholder)
                        }
                    }

                    val screenWidth = context.getScreenWidth()
                    val isNull = data.videoFirstFrameDownloadUrl.isNullOrEmpty()
                    if (isNull) {
                        // The retriever reads the remote video URL directly. The box is a quarter
                        // by a half of the screen width, so a 1080 px screen gives 270x540.
                        loadVideoThumbnail(holder, data.fileDownloadUrl, isSend, screenWidth / 4, screenWidth / 2)
                    } else {
                        // A zero dimension reported by the server falls back to the same quarter
                        // and half screen-width defaults.
                        val width = if (data.videoFirstFrameWidth == 0) screenWidth / 4 else data.videoFirstFrameWidth
                        val height = if (data.videoFirstFrameHeight == 0) screenWidth / 2 else data.videoFirstFrameHeight
                        GlideEngine.createGlideEngine().loadImage(context, holder.binding.ivMessageOther, data.videoFirstFrameDownloadUrl, width, height)
                    }
                }
            }

            // For a sending message, the indicator shows the loading image, loaded through Glide.
            if (data.sentStatus == ZIMMessageSentStatus.SENDING) {
                holder.binding.ivLoading.visibility = View.VISIBLE
                holder.binding.ivFail.visibility = View.GONE
                Glide.with(context).load(DrawableRes.loading).into(holder.binding.ivLoading)
            } else if (data.sentStatus == ZIMMessageSentStatus.SUCCESS) {
                holder.binding.ivLoading.visibility = View.GONE
                holder.binding.ivFail.visibility = View.GONE
            } else if (data.sentStatus == ZIMMessageSentStatus.FAILED) {
                holder.binding.ivLoading.visibility = View.GONE
                holder.binding.ivFail.visibility = View.VISIBLE
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
