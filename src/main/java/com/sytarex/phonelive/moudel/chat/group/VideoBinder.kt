/*
 * Binds one video chat message row, showing the sent-side or received-side avatar, cover and play
 * views according to message direction, then a loading or failure indicator according to sent
 * status. When the message carries a first-frame URL, that image is loaded directly. Otherwise a
 * frame is pulled from the video itself on the IO dispatcher and handed to Glide on the main
 * thread. A token map ties each background extraction to the binding that started it, so convert
 * clears the row's token first and a late result for a recycled row is dropped.
 */
package com.sytarex.phonelive.moudel.chat.group

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.sytarex.phonelive.base.BaseBindingItemBinder
import app.binding.ItemVideoMessageBinding
import com.sytarex.phonelive.moudel.chat.bean.GroupMessage
import com.sytarex.phonelive.moudel.chat.bean.ImageSize
import com.sytarex.phonelive.utils.GlideEngine
import com.sytarex.phonelive.utils.getScreenWidth
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import im.zego.zim.entity.ZIMVideoMessage
import im.zego.zim.enums.ZIMMessageDirection
import im.zego.zim.enums.ZIMMessageSentStatus
import app.imageloader.loadImg
import java.io.File
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import res.DrawableRes
import app.chat.UserManager

/**
 * avatarUrl is used for the other party's avatar on every received row, while sent rows use the
 * current user's avatar.
 */
class VideoBinder(var avatarUrl: String) : BaseBindingItemBinder<GroupMessage, ItemVideoMessageBinding>(
    ItemVideoMessageBinding::inflate
) {

    /**
     * Maps each row's item view to the token of its latest thumbnail request; weak keys let a
     * discarded view leave the map without explicit removal.
     */
    private val thumbnailRequests = WeakHashMap<View, Any>()

    /**
     * Returns a frame near the start of the video, or null when extraction fails or a sent file is
     * missing or unreadable. Exceptions are printed, not thrown, and the retriever is released on
     * every path. Received videos are read from the remote URL with empty headers, sent ones from
     * the local path.
     */
    fun getVideoThumbnail(url: String?, isSend: Boolean): Bitmap? {
        var bitmap: Bitmap? = null
        val retriever = MediaMetadataRetriever()
        try {
            if (!isSend) {
                retriever.setDataSource(url, HashMap<String, String>())
                // OPTION_CLOSEST_SYNC picks the sync frame nearest the given time, which is in
                // microseconds.
                bitmap = retriever.getFrameAtTime(1L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
            } else {
                val file = File(url)  // 使用 File 检查文件是否可读
                if (file.exists() && file.canRead()) {
                    retriever.setDataSource(url)
                    bitmap = retriever.getFrameAtTime(1L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                } else {
                    LogUtils.e("文件不存在或无法读取: $url")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }
        return bitmap
    }

    private fun loadVideoThumbnail(
        holder: BaseBindingItemBinder<GroupMessage, ItemVideoMessageBinding>.BaseItemBinderViewHolder,
        url: String,
        isSend: Boolean,
        width: Int,
        height: Int
    ) {
        // Each request gets a fresh identity object and the check below compares by reference, so
        // only the latest call for this item view can match.
        val token = Any()
        thumbnailRequests[holder.itemView] = token
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            // Frame extraction blocks on I/O and decoding, so it runs off the main thread; the
            // code after it resumes on Main, where views may be touched.
            val bitmap = withContext(Dispatchers.IO) {
                getVideoThumbnail(url, isSend)
            }
            // A null bitmap, or a holder since rebound to another message, leaves the image view as it was.
            if (bitmap != null && thumbnailRequests[holder.itemView] === token) {
                // isSend picks the target image view, and only the sent side gets a cross-fade.
                if (isSend) {
                    // 发送方视频：加载截图到 ivMessageMe
                    Glide.with(context).load(bitmap).override(width, height).transition(DrawableTransitionOptions.withCrossFade())
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.ivMessageMe)
                } else {
                    Glide.with(context).load(bitmap).override(width, height)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.ivMessageOther)
                }
            }
        }
    }

    override fun convert(
        holder: BaseBindingItemBinder<GroupMessage, ItemVideoMessageBinding>.BaseItemBinderViewHolder,
        beans: GroupMessage
    ) {
        // Dropping the token here means any extraction still running for this row's previous
        // message finds no match and is discarded.
        thumbnailRequests.remove(holder.itemView)
        try {
            // A non-video original message throws a ClassCastException, caught by the Throwable
            // handler below, which leaves the row with its previous state.
            val message = beans.originalMessage as ZIMVideoMessage
            // 根据消息方向设置视图可见性
            val isSend = message.direction == ZIMMessageDirection.SEND
            // Direction is compared against both values, so a direction that is neither hides both
            // sides.
            val isReceive = message.direction == ZIMMessageDirection.RECEIVE
            holder.binding.ivAvatarMe.visibility = if (isSend) View.VISIBLE else View.GONE
            holder.binding.ivMessageMe.visibility = if (isSend) View.VISIBLE else View.GONE
            holder.binding.ivPlayMe.visibility = if (isSend) View.VISIBLE else View.GONE

            holder.binding.ivAvatarOther.visibility = if (isReceive) View.VISIBLE else View.GONE
            holder.binding.ivMessageOther.visibility = if (isReceive) View.VISIBLE else View.GONE
            holder.binding.ivPlayOther.visibility = if (isReceive) View.VISIBLE else View.GONE

            // 加载头像和视频封面
            if (isReceive) {
                holder.binding.ivAvatarOther.loadImg {
                    url(avatarUrl)
                    placeholder(DrawableRes.avatarPlaceholder)
                }
                // Fallback sizes come from the screen width: on a 1080-pixel screen the cover is
                // 270 wide by 540 high.
                val screenWidth=context.getScreenWidth()
                if(message.videoFirstFrameDownloadUrl.isNullOrEmpty()) {
                    loadVideoThumbnail(holder, message.fileDownloadUrl, isSend, (screenWidth/4), (screenWidth/2)) // 加载视频封面
                }else{
                    GlideEngine.createGlideEngine()
                        .loadImage(
                            context,
                            holder.binding.ivMessageOther,
                            message.videoFirstFrameDownloadUrl,
                            message.videoFirstFrameWidth.takeIf { it != 0 } ?: screenWidth/4,
                            message.videoFirstFrameHeight.takeIf { it != 0 } ?: screenWidth/2
                        )
                }
            } else if (isSend) {
                holder.binding.ivAvatarMe.loadImg {
                    url(UserManager.currentUser.avatar)
                    placeholder(DrawableRes.avatarPlaceholder)
                }
                context.getScreenWidth()
                if(message.videoFirstFrameDownloadUrl.isNullOrEmpty()) {
                    // Default size for a sent video that has neither a first-frame URL nor
                    // extendedData.
                    var width=200
                    var height=300
                    if(message.extendedData.isNotEmpty()){
                         val gson = Gson()
                        // 如果需要将 JSON 字符串转换为对象，可以使用以下代码
                         val ssize=gson.fromJson(message.extendedData, ImageSize::class.java)
                        // Both dimensions are divided by the same factor and truncated, so 1080 by
                        // 1920 becomes 198 by 352.
                        width=(ssize.width/5.45).toInt()
                        height=(ssize.height/5.45).toInt()
                    LogUtils.i("本地发送1：原宽：${ssize.width}，原高：${ssize.height}，宽：${width}，高：${height}")

                }
                    // Sent videos are read from the local file path rather than a download URL.
                    loadVideoThumbnail(holder, message.fileLocalPath, isSend, width,height) } else{
                    LogUtils.i("本地发送2：宽：${message.videoFirstFrameWidth}，高：${message.videoFirstFrameHeight}")
                // Unlike the received branch, this call passes no size, so the image view's own
                // size applies.
                GlideEngine.createGlideEngine()
                    .loadImage(context, message.videoFirstFrameDownloadUrl, holder.binding.ivMessageMe)

                }
            }

            // 设置消息发送状态
            when (message.sentStatus) {
                // Both directions share the status views, so each branch sets both of them to
                // clear state left by a recycled row; a status that matches no branch leaves them
                // unchanged.
                ZIMMessageSentStatus.SENDING -> {
                    holder.binding.ivLoading.visibility = View.VISIBLE
                    holder.binding.ivFail.visibility = View.GONE
                    Glide.with(context).load(DrawableRes.loading).into(holder.binding.ivLoading)
                }

                ZIMMessageSentStatus.SUCCESS -> {
                    holder.binding.ivLoading.visibility = View.GONE
                    holder.binding.ivFail.visibility = View.GONE
                }

                ZIMMessageSentStatus.FAILED -> {
                    holder.binding.ivLoading.visibility = View.GONE
                    holder.binding.ivFail.visibility = View.VISIBLE
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
