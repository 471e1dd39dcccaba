/*
 * Binds each DynamicBean post into one ItemPersonalDynamicBinding row for a single user's post
 * list. The avatar, name, age and gender come from the shared userInfo, while the time, text,
 * city, topic, counts and media come from the item. Long text is cut short and given a tappable
 * suffix that switches between the short and full text. convert then picks the media section from
 * item.type, hides the views of the other types and hands off to initImg, initVideo or initVoice.
 * Callers should set userInfo and imgClickFun before rows are bound.
 */
package com.sytarex.phonelive.moudel.personal.adapter

import android.annotation.SuppressLint
import android.media.MediaMetadataRetriever
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.chat.AudioController
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemPersonalDynamicBinding
import com.sytarex.phonelive.moudel.friend.adapter.MakeFriendPhotoAdapter
import com.sytarex.phonelive.moudel.friend.bean.DynamicBean
import com.sytarex.phonelive.moudel.friend.bean.PhotoBean
import com.sytarex.phonelive.moudel.personal.bean.PersonalInfo
import com.sytarex.phonelive.moudel.player.VideoPlayerActivity
import com.sytarex.phonelive.utils.countLines
import com.sytarex.phonelive.utils.getLastTime
import com.sytarex.phonelive.utils.lengthBeforeNthNewLine
import com.sytarex.phonelive.utils.removeFirstTopic
import com.sytarex.phonelive.utils.setLastTwoCharsClickable
import com.sytarex.phonelive.utils.toSeconds
import app.imageloader.loadImage
import app.res.ColorRes
import res.DrawableRes
import resources.toDrawable

class PersonalDynamicAdapter :
    BaseBindingQuickAdapter<DynamicBean, ItemPersonalDynamicBinding>(ItemPersonalDynamicBinding::inflate) {
    /**
     * Shared by every row, because the header shows the profile owner and not a per-post author.
     * When it is null, the gender check falls to the else branch and the sex icon is hidden.
     */
    var userInfo: PersonalInfo? = null
    /**
     * Receives the post's whole url list and the tapped index: 0 for a single image, or the grid
     * position when there are several.
     */
    var imgClickFun: ((datas: List<PhotoBean>, index: Int) -> Unit)? = null
    var voiceClickFun: ((url: String) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BindingQuickHolder,
        item: DynamicBean
    ) {
        holder.binding.ivAvatar.loadImage {
            setModel(userInfo?.avatar_small)
            setErrorImage(DrawableRes.zhanwei_icon_1)
            setPlaceholder(DrawableRes.zhanwei_icon_1)
        }
        holder.binding.tvNickname.text = userInfo?.nickname
        holder.binding.tvAge.text = "${userInfo?.age}"
        // Set back to VISIBLE on each bind because the else branch may have hidden it on a
        // recycled row.
        holder.binding.ivSex.visibility = View.VISIBLE
        when (userInfo?.gender) {
            1 -> {
                holder.binding.ivSex.setImageResource(DrawableRes.nan_icon)
                holder.binding.tvAge.setTextColor(context.getColor(ColorRes.secondary_1))
            }

            2 -> {
                holder.binding.ivSex.setImageResource(DrawableRes.nv_icon)
                holder.binding.tvAge.setTextColor(context.getColor(ColorRes.text_1))
            }

            else -> {
                holder.binding.ivSex.visibility = View.GONE
            }
        }
        // Converts the post's create_time into the time text with getLastTime.
        holder.binding.tvTime.text = item.create_time.getLastTime()
        holder.binding.tvContent.visibility = if (item.content.count() > 0) View.VISIBLE else View.GONE
        // Any exception here is printed and swallowed, for example from substring when the cut
        // index is past the text's end. tvContent then gets no new text on this bind.
        try {
            // Character length is checked before line count. For example, a 100-character post
            // shows its first 80 characters plus the expand suffix. A shorter post with four or
            // more lines is cut at the length lengthBeforeNthNewLine(4) returns.
            if (item.content.count() > 86) {
                initShowZK(80, holder.binding.tvContent, item.content)
            } else if (item.content.countLines() >= 4) {
                val length = item.content.lengthBeforeNthNewLine(4)
                initShowZK(length, holder.binding.tvContent, item.content)
            } else {
                holder.binding.tvContent.text = item.content
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        holder.binding.tvLocation.visibility = if (item.city.count() > 0) View.VISIBLE else View.GONE
        holder.binding.tvLocation.text = item.city
        holder.binding.tvTopic.text = item.topic_name.removeFirstTopic()
        // Visibility is tested on the raw topic_name, while the text shown is the value after
        // removeFirstTopic.
        holder.binding.tvTopic.visibility = if (item.topic_name.isEmpty()) View.GONE else View.VISIBLE
        holder.binding.ivVisibility.visibility = if (item.visibility_type == 1) View.VISIBLE else View.GONE
        holder.binding.tvComment.text = item.commentCountStr()
        holder.binding.tvLike.text = item.likeCountStr()
        // Only the start drawable is set; the filled or empty like icon is chosen by isLike.
        holder.binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(if (item.isLike()) DrawableRes.pinglun_yidianzan_icon.toDrawable() else DrawableRes.pinglun_dianzan_icon.toDrawable(),null,null,null)

        //type:=1图片，2视频，3文字，4语音
        when (item.type) {
            // Each branch hides the views that belong to the other types, since a recycled holder
            // may still show a previous post's media. Type 3 hides them all, and any other type
            // value leaves visibility as it was.
            1 -> {
                holder.binding.ivPlay.visibility = View.GONE
                holder.binding.ivVideo.visibility = View.GONE
                holder.binding.layoutVoice.root.visibility = View.GONE
                initImg(holder, item)
            }
            2 -> {
                holder.binding.ivSingleImg.visibility = View.GONE
                holder.binding.rvImg.visibility = View.GONE
                holder.binding.layoutVoice.root.visibility = View.GONE
                initVideo(holder, item)
            }

            3 -> {
                holder.binding.ivPlay.visibility = View.GONE
                holder.binding.ivVideo.visibility = View.GONE
                holder.binding.rvImg.visibility = View.GONE
                holder.binding.layoutVoice.root.visibility = View.GONE
                holder.binding.ivSingleImg.visibility = View.GONE
            }

            4 -> {
                holder.binding.ivPlay.visibility = View.GONE
                holder.binding.ivVideo.visibility = View.GONE
                holder.binding.rvImg.visibility = View.GONE
                holder.binding.ivSingleImg.visibility = View.GONE
                holder.binding.layoutVoice.root.visibility = View.VISIBLE
                initVoice(holder, item)
            }
        }
    }

    /**
     * The click listener is attached before the url check, so it exists even when the section is
     * hidden. When tapped, it plays the first url's play address through AudioController, passing
     * the play and pause image views.
     */
    private fun initVoice(holder: BindingQuickHolder, bean: DynamicBean) {
        holder.binding.layoutVoice.root.setOnClickListener {
            bean.urls.firstOrNull()?.play?.let {
                AudioController.play(
                    url = it,
                    onRecordImageView = holder.binding.layoutVoice.ivVoicePlay,
                    offRecordImageView = holder.binding.layoutVoice.ivVoicePause
                )
            }
        }
        val url = bean.urls.firstOrNull()?.play
        if (url.isNullOrEmpty()) {
            holder.binding.layoutVoice.root.visibility = View.GONE
            return
        }
        // Reads the duration synchronously while binding, using the url with no extra headers. The
        // retriever is released in finally whether or not reading succeeds.
        val retriever = MediaMetadataRetriever()
        val duration = try {
            retriever.setDataSource(url, emptyMap<String, String>())
            val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // A missing duration key gives 0. A non-numeric value throws NumberFormatException,
            // which is a RuntimeException, so it also ends as 0.
            durationStr?.toLong() ?: 0L
        } catch (e: RuntimeException) {
            e.printStackTrace()
            0L
        } finally {
            retriever.release()
        }
        // The value is in milliseconds as reported by the retriever. For example, "12500" becomes
        // 12500L before toSeconds formats it.
        holder.binding.layoutVoice.tvVoiceDuration.text = duration.toSeconds()
    }

    private fun initVideo(holder: BindingQuickHolder, bean: DynamicBean) {
        if (bean.urls.count() == 0) {
            holder.binding.ivPlay.visibility = View.GONE
            holder.binding.ivVideo.visibility = View.GONE
        } else {
            holder.binding.ivPlay.visibility = View.VISIBLE
            holder.binding.ivVideo.visibility = View.VISIBLE
            // Uses the thumb as the preview and falls back to the play url when the thumb is null
            // or empty.
            var url = bean.urls.firstOrNull()?.thumb
            if (url.isNullOrEmpty()) {
                url = bean.urls.firstOrNull()?.play
            }
            holder.binding.ivVideo.loadImage {
                setModel(url)
            }
            // Tapping opens VideoPlayerActivity with the first url's play address, not the
            // thumbnail.
            holder.binding.ivVideo.setOnClickListener {
                VideoPlayerActivity.toVideoPlayerActivity(
                    context,
                    bean.urls[0].play
                )
            }
        }
    }

    private fun initImg(holder: BindingQuickHolder, bean: DynamicBean) {
        // The url count chooses the layout: 0 hides both views, 1 uses the single image view, and
        // 2 or more use the grid.
        when (bean.urls.count()) {
            0 -> {
                holder.binding.ivSingleImg.visibility = View.GONE
                holder.binding.rvImg.visibility = View.GONE
            }

            1 -> {
                holder.binding.ivSingleImg.visibility = View.VISIBLE
                holder.binding.rvImg.visibility = View.GONE
                // Uses the same thumb-then-play fallback as the video preview.
                var url = bean.urls.firstOrNull()?.thumb
                if (url.isNullOrEmpty()) {
                    url = bean.urls.firstOrNull()?.play
                }
                holder.binding.ivSingleImg.loadImage {
                    setModel(url)
                }
                holder.binding.ivSingleImg.setOnClickListener {
                    imgClickFun?.invoke(bean.urls, 0)
                }
            }

            else -> {
                holder.binding.ivSingleImg.visibility = View.GONE
                holder.binding.rvImg.visibility = View.VISIBLE

                // A new adapter and a 3-column GridLayoutManager are created on every bind of a
                // multi-image post. The grid receives a mutable copy of urls.
                val mAdapter = MakeFriendPhotoAdapter()
                holder.binding.rvImg.adapter = mAdapter
                holder.binding.rvImg.layoutManager = GridLayoutManager(context, 3)
                mAdapter.setNewInstance(bean.urls.toMutableList())

                // The position maps straight to an index in bean.urls, because the grid was filled
                // from those urls in the same order.
                mAdapter.setOnItemClickListener { adapter, view, position ->
                    imgClickFun?.invoke(bean.urls, position)
                }
            }
        }
    }

    /**
     * Shows the first i characters followed by "...展开" and makes its last two characters tappable.
     * A tap switches to initShowSQ with the same i, so collapsing again restores the same cut.
     */
    private fun initShowZK(i: Int, view: TextView, s: String) {
        view.text = "${s.substring(0, i)}...展开"
        view.setLastTwoCharsClickable {
            initShowSQ(i, view, s)
        }
    }

    /**
     * Shows the full text followed by " 收起". Its last two characters switch back to the shortened
     * form.
     */
    private fun initShowSQ(i: Int, view: TextView, s: String) {
        view.text = "$s 收起"
        view.setLastTwoCharsClickable {
            initShowZK(i, view, s)
        }
    }
}
