/*
 * Binds a group-chat voice message to a row: the message direction picks which side's avatar,
 * bubble and duration are shown, and the send status picks the loading or failure marker. Taps
 * hand playback to AudioController along with the play icon of the tapped side. Received messages
 * always play their download URL, while own messages prefer a local file that still exists and
 * fall back to the URL. Both binding and playback sit inside catch-all blocks that only print the
 * stack trace.
 */
package com.sytarex.phonelive.moudel.chat.group

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.sytarex.phonelive.base.BaseBindingItemBinder
import app.binding.ItemVoiceMessageBinding
import com.sytarex.phonelive.moudel.chat.bean.GroupMessage
import com.sytarex.phonelive.utils.toSeconds
import im.zego.zim.entity.ZIMAudioMessage
import im.zego.zim.enums.ZIMMessageDirection
import im.zego.zim.enums.ZIMMessageSentStatus
import app.imageloader.loadImg
import app.chat.AudioController
import app.chat.UserManager
import res.Drawables
import java.io.File

//语音
class VoiceBinder constructor(var avatarUrl: String) :
    BaseBindingItemBinder<GroupMessage, ItemVoiceMessageBinding>(ItemVoiceMessageBinding::inflate) {

    /**
     * Only messages from the other side pass isSelf = true; own messages use the controller's
     * default.
     */
    private fun initPlayOther(message: ZIMAudioMessage, holder: BaseItemBinderViewHolder) {
        // A failure thrown while starting playback is printed and swallowed here rather than
        // escaping the click handler.
        try {
            AudioController.playWithDefaults(
                message.fileDownloadUrl,
                mPlayView = holder.binding.ivPlayOther,
                isSelf = true
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    /**
     * Runs on every bind of a possibly recycled holder, so visibility is set for both sides on
     * each call rather than only for the side being shown.
     */
    override fun convert(
        holder: BaseItemBinderViewHolder,
        beans: GroupMessage
    ) {
        try {
            // A message that is not a ZIMAudioMessage fails this cast before any view is changed,
            // so the row keeps whatever the recycled holder last showed.
            val message = beans.originalMessage as ZIMAudioMessage
            // Only SEND and RECEIVE are checked; a direction that is neither hides both sides.
            val isMe = message.direction == ZIMMessageDirection.SEND
            val isOther = message.direction == ZIMMessageDirection.RECEIVE
            holder.binding.ivAvatarMe.visibility = if (isMe) View.VISIBLE else View.GONE
            holder.binding.layoutMessageMe.visibility = if (isMe) View.VISIBLE else View.GONE
            holder.binding.layoutMessageOther.visibility = if (isOther) View.VISIBLE else View.GONE
            holder.binding.ivAvatarOther.visibility = if (isOther) View.VISIBLE else View.GONE
            if (isMe) {
                holder.binding.ivAvatarMe.loadImg {
                    model = UserManager.currentUser.avatar
                    placeholder(Drawables.defaultAvatar)
                }
                holder.binding.tvDurationMe.text = message.audioDuration.toSeconds()
            } else if (isOther) {
                holder.binding.ivAvatarOther.loadImg {
                    model = avatarUrl
                    placeholder(Drawables.defaultAvatar)
                }
                holder.binding.tvDurationOther.text = message.audioDuration.toSeconds()
            }
            // A status other than these three touches neither marker, leaving both as a previous
            // bind set them.
            if (message.sentStatus == ZIMMessageSentStatus.SENDING) {
                holder.binding.ivLoading.visibility = View.VISIBLE
                holder.binding.ivFail.visibility = View.GONE
                Glide.with(context)
                    .load(Drawables.loading)
                    .into(holder.binding.ivLoading)
            } else if (message.sentStatus == ZIMMessageSentStatus.SUCCESS) {
                holder.binding.ivLoading.visibility = View.GONE
                holder.binding.ivFail.visibility = View.GONE
            } else if (message.sentStatus == ZIMMessageSentStatus.FAILED) {
                holder.binding.ivLoading.visibility = View.GONE
                holder.binding.ivFail.visibility = View.VISIBLE
            }
            //播放对方网络音频
            holder.binding.layoutMessageOther.setOnClickListener {
                initPlayOther(message, holder)
            }
            //播放对方网络音频
            holder.binding.ivPlayOther.setOnClickListener {
                initPlayOther(message, holder)
            }
            //自己播放音频
            holder.binding.layoutMessageMe.setOnClickListener {
                LogUtils.i("音频：本地：${message.fileLocalPath}，网络：${message.fileDownloadUrl}")
                // Source order is an existing local file, then a non-empty download URL, then a
                // toast; e.g. a local path whose file was deleted, plus a non-empty URL, plays the
                // URL.
                if (message.fileLocalPath.isNotEmpty()) {
                    if (File(message.fileLocalPath).exists()) {
                        AudioController.playWithDefaults(
                            message.fileLocalPath,
                            mPlayView = holder.binding.ivPlayMe
                        )
                    } else {
                        if (message.fileDownloadUrl.isNotEmpty()) {
                            AudioController.playWithDefaults(
                                message.fileDownloadUrl,
                                mPlayView = holder.binding.ivPlayMe
                            )
                        } else {
                            ToastUtils.showLong("语音文件不存在")
                        }
                    }
                } else {
                    if (message.fileDownloadUrl.isNotEmpty()) {
                        AudioController.playWithDefaults(
                            message.fileDownloadUrl,
                            mPlayView = holder.binding.ivPlayMe
                        )
                    } else {
                        ToastUtils.showLong("语音文件不存在")
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


}
