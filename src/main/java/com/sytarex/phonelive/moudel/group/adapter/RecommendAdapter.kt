/*
 * Binds each DynamicBean post to a row: the author header with a gender-coloured age, the time,
 * text, location, topic, comment and like counts with the like icon, and then one media area
 * chosen by the post type. Rows are recycled, so convert first hides every media view and then
 * shows only the one for this post. Text posts (type 3) and unknown types keep them all hidden.
 * Image taps go to imgClickFun, a video tap opens VideoPlayerActivity with the playable url, and a
 * voice tap hands the url and the row's two icons to AudioController.
 */
package com.sytarex.phonelive.moudel.group.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ItemGroupDynamicBinding
import app.chat.AudioController
import app.imageloader.loadImage
import com.blankj.utilcode.util.ResourceUtils
import com.sytarex.phonelive.R
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import com.sytarex.phonelive.moudel.friend.adapter.MakeFriendPhotoAdapter
import com.sytarex.phonelive.moudel.friend.bean.DynamicBean
import com.sytarex.phonelive.moudel.friend.bean.PhotoBean
import com.sytarex.phonelive.moudel.player.VideoPlayerActivity
import com.sytarex.phonelive.utils.getLastTime
import com.sytarex.phonelive.utils.removeFirstTopic

/**
 * Posts of the circle feeds (follow, recommend) and of a topic's pages: author, text, media and the
 * comment / like / share / more actions, whose clicks the callers register by child id (ivAvatar,
 * tvLike, tvComment, tvShare, ivMore, clContent, tvTopic). Image taps go to [imgClickFun].
 */
class RecommendAdapter :
    BaseBindingQuickAdapter<DynamicBean, ItemGroupDynamicBinding>(ItemGroupDynamicBinding::inflate) {
    /**
     * Receives the post's whole url list and the tapped index.
     */
    var imgClickFun: ((datas: MutableList<PhotoBean>, index: Int) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BindingQuickHolder, item: DynamicBean) {
        val userInfo = item.user_info
        holder.binding.ivAvatar.loadImage {
            setModel(userInfo.avatar_small)
            setErrorImage(R.drawable.ic_avatar_default)
            setPlaceholder(R.drawable.ic_avatar_default)
        }
        holder.binding.tvNickname.text = userInfo.nickname
        holder.binding.tvAge.text = userInfo.age.toString()
        // gender is a string. "1" and "2" set both the icon and the age colour, while any other
        // value only hides the icon.
        when (userInfo.gender) {
            "1" -> {
                holder.binding.ivSex.visibility = View.VISIBLE
                holder.binding.ivSex.setImageResource(R.drawable.ic_sex_male)
                holder.binding.tvAge.setTextColor(context.getColor(R.color.color_sex_male))
            }

            "2" -> {
                holder.binding.ivSex.visibility = View.VISIBLE
                holder.binding.ivSex.setImageResource(R.drawable.ic_sex_female)
                holder.binding.tvAge.setTextColor(context.getColor(R.color.color_sex_female))
            }

            else -> holder.binding.ivSex.visibility = View.GONE
        }
        holder.binding.tvTime.text = item.create_time.getLastTime()
        // Empty text, city or topic hides its view instead of leaving a blank gap.
        holder.binding.tvContent.visibility = if (item.content.isNotEmpty()) View.VISIBLE else View.GONE
        holder.binding.tvContent.text = item.content
        holder.binding.tvLocation.visibility = if (item.city.isNotEmpty()) View.VISIBLE else View.GONE
        holder.binding.tvLocation.text = item.city
        holder.binding.tvTopic.visibility = if (item.topic_name.isEmpty()) View.GONE else View.VISIBLE
        // The visibility test uses the raw topic_name, but the text shown is what removeFirstTopic
        // returns.
        holder.binding.tvTopic.text = item.topic_name.removeFirstTopic()
        holder.binding.tvComment.text = item.commentCountStr()
        holder.binding.tvLike.text = item.likeCountStr()
        // The icon is chosen from isLike() and set as the left drawable at its intrinsic size.
        val likeIcon = ResourceUtils.getDrawable(
            if (item.isLike()) R.drawable.ic_like_selected else R.drawable.ic_like_normal
        )
        holder.binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(likeIcon, null, null, null)

        // type: 1 images, 2 video, 3 text, 4 voice
        holder.binding.ivSingleImg.visibility = View.GONE
        holder.binding.rvImg.visibility = View.GONE
        holder.binding.ivVideo.visibility = View.GONE
        holder.binding.ivPlay.visibility = View.GONE
        holder.binding.layoutVoice.root.visibility = View.GONE
        // Only types 1, 2 and 4 have a media area. Any other type leaves all of them hidden by the
        // reset above.
        when (item.type) {
            1 -> initImg(holder, item)
            2 -> initVideo(holder, item)
            4 -> initVoice(holder, item)
        }
    }

    private fun initImg(holder: BindingQuickHolder, bean: DynamicBean) {
        // 0 urls shows nothing, 1 url uses the single large image, and 2 or more use a
        // three-column grid.
        when (bean.urls.size) {
            0 -> Unit
            1 -> {
                holder.binding.ivSingleImg.visibility = View.VISIBLE
                // Falls back to the play url when the thumbnail is empty.
                val url = bean.urls[0].thumb.ifEmpty { bean.urls[0].play }
                holder.binding.ivSingleImg.loadImage { setModel(url) }
                // The callback gets the whole url list and index 0, so a viewer can page through
                // it.
                holder.binding.ivSingleImg.setOnClickListener { imgClickFun?.invoke(bean.urls, 0) }
            }

            else -> {
                holder.binding.rvImg.visibility = View.VISIBLE
                // Every bind builds a new adapter and layout manager, so a recycled row never
                // shows another post's images.
                val photoAdapter = MakeFriendPhotoAdapter()
                holder.binding.rvImg.adapter = photoAdapter
                holder.binding.rvImg.layoutManager = GridLayoutManager(context, 3)
                photoAdapter.setNewInstance(bean.urls.toMutableList())
                // The grid position matches the index in urls, because the grid was given them in
                // the same order.
                photoAdapter.setOnItemClickListener { _, _, position ->
                    imgClickFun?.invoke(bean.urls, position)
                }
            }
        }
    }

    private fun initVideo(holder: BindingQuickHolder, bean: DynamicBean) {
        // A video post without urls returns here, leaving the video views hidden.
        val first = bean.urls.firstOrNull() ?: return
        holder.binding.ivVideo.visibility = View.VISIBLE
        holder.binding.ivPlay.visibility = View.VISIBLE
        holder.binding.ivVideo.loadImage { setModel(first.thumb.ifEmpty { first.play }) }
        holder.binding.ivVideo.setOnClickListener {
            // The player gets the play url, while the preview shows the thumbnail.
            VideoPlayerActivity.toVideoPlayerActivity(context, first.play)
        }
    }

    private fun initVoice(holder: BindingQuickHolder, bean: DynamicBean) {
        val url = bean.urls.firstOrNull()?.play
        // A missing or empty play url leaves the voice layout hidden.
        if (url.isNullOrEmpty()) return
        holder.binding.layoutVoice.root.visibility = View.VISIBLE
        // The duration text is cleared, so a recycled row shows no value from another post.
        holder.binding.layoutVoice.tvVoiceDuration.text = ""
        holder.binding.layoutVoice.root.setOnClickListener {
            // The row's own play and pause icons go to AudioController, which plays from the url.
            AudioController.play(
                url,
                onRecordImageView = holder.binding.layoutVoice.ivVoicePlay,
                offRecordImageView = holder.binding.layoutVoice.ivVoicePause
            )
        }
    }
}
