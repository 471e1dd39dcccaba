/*
 * Binds each entry of a post being composed. An entry with a voice path shows the voice row, with
 * its duration read from the file's media metadata; any other entry shows the image row as a photo
 * with delete button, a video thumbnail with play icon, or the add-picture tile. The voice button
 * hands the path and two animation views to AudioController for playback.
 */
package com.sytarex.phonelive.moudel.dynamic.adapter

import android.media.MediaMetadataRetriever
import androidx.core.view.isVisible
import app.chat.AudioController
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.sytarex.phonelive.R
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemCreateDynamicBinding
import com.sytarex.phonelive.moudel.dynamic.bean.CreateDynamicBean
import com.sytarex.phonelive.utils.toSeconds
import app.imageloader.loadImg

class CreateDynamicAdapter : BaseBindingQuickAdapter<CreateDynamicBean, ItemCreateDynamicBinding>(ItemCreateDynamicBinding::inflate) {

    override fun convert(holder: BindingQuickHolder, item: CreateDynamicBean) {
        // A non-empty voice path takes precedence over image and video: the voice row shows and
        // the image row hides.
        if (item.voiceUrl.isNotEmpty()) {
            holder.binding.layoutVoice.isVisible = true
            holder.binding.layoutImg.isVisible = false
            val uri = UriUtils.file2Uri(FileUtils.getFileByPath(item.voiceUrl))
            val retriever = MediaMetadataRetriever()
            // Releasing in finally frees the retriever even when reading the file throws; the
            // exception still propagates out of convert.
            val duration = try {
                retriever.setDataSource(context, uri)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            } finally {
                retriever.release()
            }
            // A missing duration value becomes 0 before conversion.
            holder.binding.tvVoiceDuration.text = (duration?.toLong() ?: 0L).toSeconds()
        } else {
            holder.binding.layoutImg.isVisible = true
            holder.binding.layoutVoice.isVisible = false
            // The play overlay appears only for entries with a video.
            holder.binding.ivPlay.isVisible = item.videoUrl.isNotEmpty()
            if (item.imgUrl.isNotEmpty()) {
                val imgUrl = item.imgUrl
                // Entries marked "lastAddPicture" show the add button instead of a photo
                if (imgUrl.contains("lastAddPicture")) {
                    holder.binding.ivPhoto.setImageResource(R.drawable.add_picture)
                    holder.binding.ivDelete.isVisible = false
                } else {
                    holder.binding.ivPhoto.loadImg { setModel(imgUrl) }
                    holder.binding.ivDelete.isVisible = true
                }
            } else {
                // Reached only when imgUrl is empty, so ifEmpty always loads videoUrl here.
                holder.binding.ivPhoto.loadImg {
                    setModel(item.imgUrl.ifEmpty { item.videoUrl })
                }
            }
        }
        // The listener is replaced on every bind, so it plays the voice path of whichever item is
        // currently bound to this holder.
        holder.binding.btnVoice.setOnClickListener {
            val url = item.voiceUrl
            if (url != null) {
                AudioController.play(url, onRecordImageView = holder.binding.ivVoiceAnim1, offRecordImageView = holder.binding.ivVoiceAnim2)
            }
        }
    }
}
