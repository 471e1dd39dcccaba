/*
 * Binds one audio chat message to a list row, showing either the sender side or the receiver side
 * by message direction. It loads the avatar and the duration text, sets the loading and failure
 * icons from the send status, and wires taps to AudioController playback. Received messages always
 * play from the download URL. Sent messages try the local file first, then the URL, else show a
 * toast. All binding runs inside runCatching, so an exception is only printed and the rest of the
 * row stays as it was.
 */
package com.sytarex.phonelive.moudel.chat.adapter

import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.sytarex.phonelive.base.BaseBindingItemBinder
import app.binding.ItemVoiceMessageBinding
import com.sytarex.phonelive.moudel.chat.bean.ExtendedData
import com.sytarex.phonelive.utils.toSeconds
import im.zego.zim.entity.ZIMAudioMessage
import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.enums.ZIMMessageDirection
import im.zego.zim.enums.ZIMMessageSentStatus
import app.imageloader.loadImg
import json.JsonHelper
import app.chat.AudioController
import app.chat.UserManager
import res.Drawables
import java.io.File

/**
 * avatarUrl is used only for received one-to-one messages, because group messages carry the sender
 * avatar in their extended data.
 */
class VoiceBinder(var avatarUrl: String) :
    BaseBindingItemBinder<ZIMAudioMessage, ItemVoiceMessageBinding>(ItemVoiceMessageBinding::inflate) {

    private fun initPlayOther(
        message: ZIMAudioMessage,
        holder: BaseItemBinderViewHolder
    ) {
        // Received audio plays from the remote URL into ivPlayOther with isSelf = true, and any
        // thrown error is printed instead of propagated.
        runCatching {
            AudioController.playWithDefaults(mUrl = message.fileDownloadUrl, mPlayView = holder.binding.ivPlayOther, isSelf = true)
        }.onFailure { it.printStackTrace() }
    }

    override fun convert(
        holder: BaseItemBinderViewHolder,
        data: ZIMAudioMessage
    ) {
        runCatching {
            // A direction that is neither SEND nor RECEIVE leaves both flags false, so all four
            // avatar and bubble views are hidden.
            val isMe = data.direction == ZIMMessageDirection.SEND
            val isOther = data.direction == ZIMMessageDirection.RECEIVE

            holder.binding.run {
                ivAvatarMe.isVisible = isMe
                layoutMessageMe.isVisible = isMe
                layoutMessageOther.isVisible = isOther
                ivAvatarOther.isVisible = isOther
                if (isMe) {
                    ivAvatarMe.loadImg {
                        setModel(UserManager.getCurrentUser().avatar)
                        setPlaceholder(Drawables.avatarPlaceholder)
                    }
                    tvDurationMe.text = data.audioDuration.toSeconds()
                } else if (isOther) {
                    // 群聊的头像在扩展信息中。
                    if (data.conversationType == ZIMConversationType.GROUP) {
                        // extendedData is parsed as JSON on every bind. A null result passes a
                        // null model, while malformed JSON throws into the outer runCatching and
                        // skips the status icons and click listeners below.
                        val adapter = JsonHelper.getMoshi().adapter(ExtendedData::class.java)
                        val extend = adapter.fromJson(data.extendedData)
                        ivAvatarOther.loadImg {
                            setModel(extend?.userAvatar)
                            setPlaceholder(Drawables.avatarPlaceholder)
                        }
                    } else {
                        ivAvatarOther.loadImg {
                            setModel(avatarUrl)
                            setPlaceholder(Drawables.avatarPlaceholder)
                        }
                    }
                    tvDurationOther.text = data.audioDuration.toSeconds()
                }

                // 判断消息是否已发送出去
                if (data.sentStatus == ZIMMessageSentStatus.SENDING) {
                    ivLoading.visibility = View.VISIBLE
                    ivFail.visibility = View.GONE
                    Glide.with(context).load(Drawables.loading).into(ivLoading)
                } else if (data.sentStatus == ZIMMessageSentStatus.SUCCESS) { // 已发送
                    ivLoading.visibility = View.GONE
                    ivFail.visibility = View.GONE
                } else if (data.sentStatus == ZIMMessageSentStatus.FAILED) { // 发送失败
                    ivLoading.visibility = View.GONE
                    ivFail.visibility = View.VISIBLE
                }

                // Listeners are reassigned on every bind so that a recycled row plays its current
                // message rather than an earlier one.
                layoutMessageOther.setOnClickListener {
                    initPlayOther(data, holder)
                }
                ivPlayOther.setOnClickListener {
                    initPlayOther(data, holder)
                }
                layoutMessageMe.setOnClickListener {
                    LogUtils.i("音频：本地：${data.fileLocalPath}，网络：${data.fileDownloadUrl}")
                    // For example, a local path whose file was deleted falls through to the
                    // download URL. If both the path and the URL are empty, the toast is shown.
                    if (data.fileLocalPath.isNotEmpty()) {
                        if (File(data.fileLocalPath).exists()) {
                            AudioController.playWithDefaults(mUrl = data.fileLocalPath, mPlayView = ivPlayMe)
                        } else {
                            if (data.fileDownloadUrl.isNotEmpty()) {
                                AudioController.playWithDefaults(mUrl = data.fileDownloadUrl, mPlayView = ivPlayMe)
                            } else ToastUtils.showLong("语音文件不存在")
                        }
                    } else {
                        if (data.fileDownloadUrl.isNotEmpty()) {
                            AudioController.playWithDefaults(mUrl = data.fileDownloadUrl, mPlayView = ivPlayMe)
                        } else ToastUtils.showLong("语音文件不存在")
                    }
                }
            }
        }.onFailure { it.printStackTrace() }
    }
}
