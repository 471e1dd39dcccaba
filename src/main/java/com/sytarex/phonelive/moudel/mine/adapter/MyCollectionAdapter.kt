/*
 * Fills one row per collected post with the author's avatar, name, age and gender styling,
 * relative time, text, city, topic, like icon, and the comment and like counts. convert then
 * branches on item.type: 1 goes to initImg for pictures, 2 to initVideo for a cover, 3 hides every
 * media view, and 4 shows the voice bar through initVoice. Each branch hides the views the other
 * branches use, so a recycled holder shows nothing from its previous item. Picture taps go to
 * imgClickFun, a video tap opens VideoPlayerActivity, and a voice tap plays through
 * AudioController.
 */
package com.sytarex.phonelive.moudel.mine.adapter

import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.chat.AudioController
import com.sytarex.phonelive.R
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.FilterGridBinding
import com.sytarex.phonelive.moudel.friend.adapter.MakeFriendPhotoAdapter
import com.sytarex.phonelive.moudel.friend.bean.PhotoBean
import com.sytarex.phonelive.moudel.mine.bean.MyCollectionBean
import com.sytarex.phonelive.moudel.player.VideoPlayerActivity
import com.sytarex.phonelive.utils.getLastTime
import com.sytarex.phonelive.utils.removeFirstTopic
import com.sytarex.phonelive.utils.toSeconds
import app.imageloader.loadImg
import androidx.core.content.ContextCompat

class MyCollectionAdapter : BaseBindingQuickAdapter<MyCollectionBean, FilterGridBinding>(FilterGridBinding::inflate) {
    /**
     * Set by the host. It receives the post's full url list and the index of the tapped picture,
     * which is 0 for a lone picture.
     */
    var imgClickFun : ((urls:List<PhotoBean>,index:Int)->Unit)?= null
    var voiceClickFun : ((voiceUrl:String,imageView:ImageView)->Unit)?= null
    override fun convert(holder: BindingQuickHolder, item: MyCollectionBean) {
        val userInfo = item.user_info
        holder.binding.filterView1.loadImg {
            model = userInfo.avatar_small
            errorImage = R.drawable.ic_avatar_default
            placeholder = R.drawable.ic_avatar_default
        }
        holder.binding.textView4.text = userInfo.nickname
        holder.binding.textView7.text = userInfo.age.toString()
        // The gender icon shows only for "1" (male drawable and colour) or "2" (female); any other
        // value hides it.
        holder.binding.filterView2.isVisible = userInfo.gender == "1" || userInfo.gender == "2"
        if (userInfo.gender == "1") {
            holder.binding.filterView2.setImageResource(R.drawable.ic_sex_male)
            holder.binding.textView7.setTextColor(context.getColor(R.color.color_sex_male))
        } else if (userInfo.gender == "2") {
            holder.binding.filterView2.setImageResource(R.drawable.ic_sex_female)
            holder.binding.textView7.setTextColor(context.getColor(R.color.color_sex_female))
        }
        holder.binding.textView5.text = item.create_time.getLastTime()
        holder.binding.textView2.isVisible = item.content.isNotEmpty()
        holder.binding.textView2.text = item.content
        holder.binding.textView6.isVisible = item.city.isNotEmpty()
        holder.binding.textView6.text = item.city
        holder.binding.blTextView1.text = item.topic_name.removeFirstTopic()
        // The like state picks the drawable drawn at the start of textView3, beside the like
        // count.
        val icoImg: Drawable? = if (item.isLike) {
            ContextCompat.getDrawable(context, R.drawable.ic_like_selected)
        } else {
            ContextCompat.getDrawable(context, R.drawable.ic_like_normal)
        }

        holder.binding.textView3.setCompoundDrawablesWithIntrinsicBounds(icoImg, null, null, null)
        // Counts are strings. An empty string or exactly "0" shows the fixed label instead of a
        // number, so "12" shows 12 while "0" shows the label.
        if (item.comment_count.isEmpty() || item.comment_count == "0") {
            holder.binding.textView1.text = "评论";
        } else {
            holder.binding.textView1.text = item.comment_count;
        }
        if (item.like_count.isEmpty() || item.like_count == "0") {
            holder.binding.textView3.text = "点赞";
        } else {
            holder.binding.textView3.text = item.like_count;
        }
        when (item.type) {
            1 -> {
                holder.binding.imageView.visibility = View.GONE
                holder.binding.filterView4.visibility = View.GONE
                holder.binding.subHeader.root.visibility = View.GONE
                initImg(holder,item)
            }
            2 -> {
                holder.binding.filterView3.visibility = View.GONE
                holder.binding.recyclerView.visibility = View.GONE
                holder.binding.subHeader.root.visibility = View.GONE
                initVideo(holder,item)
            }

            // Type 3 is text only, so every media view and the voice bar are hidden.
            3 -> {
                holder.binding.imageView.visibility = View.GONE
                holder.binding.filterView4.visibility = View.GONE
                holder.binding.recyclerView.visibility = View.GONE
                holder.binding.subHeader.root.visibility = View.GONE
                holder.binding.filterView3.visibility = View.GONE
            }

            4 -> {
                holder.binding.imageView.visibility = View.GONE
                holder.binding.filterView4.visibility = View.GONE
                holder.binding.recyclerView.visibility = View.GONE
                holder.binding.filterView3.visibility = View.GONE
                holder.binding.subHeader.root.visibility = View.VISIBLE
                initVoice(holder,item)
            }

        }

    }


    /**
     * Chooses the layout by picture count. None hides both views, one uses filterView3 alone, and
     * two or more use a three-column grid in recyclerView.
     */
    private fun initImg(holder: BindingQuickHolder, item: MyCollectionBean) {
        val size = item.urls.size
        if(size != 0){
            if(size != 1){
                val ivSingleImg = holder.binding.filterView3
                val rvImg = holder.binding.recyclerView
                ivSingleImg.visibility = View.GONE
                rvImg.visibility = View.VISIBLE
                // A new MakeFriendPhotoAdapter is built on each bind and given a new list from
                // item.urls, so the grid holds only this item's photos. A tap at grid position p
                // reports index p into item.urls.
                val imgAdapter = MakeFriendPhotoAdapter()
                rvImg.adapter = imgAdapter
                rvImg.layoutManager = GridLayoutManager(context,3)
                imgAdapter.setNewInstance(item.urls.toMutableList())
                imgAdapter.setOnItemClickListener { adapter, view, position ->
                    imgClickFun?.invoke(item.urls,position)
                }
            }else{
                val ivSingleImg = holder.binding.filterView3
                ivSingleImg.visibility = View.VISIBLE
                val rvImg = holder.binding.recyclerView
                rvImg.visibility = View.GONE
                // Prefers the thumbnail and falls back to the play url when thumb is null or
                // empty; with an empty thumb, the play url is loaded.
                val path = if(item.urls.firstOrNull()?.thumb.isNullOrEmpty()) item.urls.firstOrNull()?.play else item.urls.firstOrNull()?.thumb
                ivSingleImg.loadImg { model = path }
                ivSingleImg.setOnClickListener { imgClickFun?.invoke(item.urls,0) }
            }
        }else{
            holder.binding.filterView3.visibility = View.GONE
            holder.binding.recyclerView.visibility = View.GONE
        }
    }


    /**
     * An empty url list hides the cover and its overlay. Otherwise the cover uses the same
     * thumb-or-play choice as a single picture.
     */
    private fun initVideo(holder: BindingQuickHolder,item:MyCollectionBean) {
        if (item.urls.size == 0) {
            holder.binding.imageView.visibility = View.GONE
            holder.binding.filterView4.visibility = View.GONE
        } else {
            holder.binding.imageView.visibility = View.VISIBLE
            holder.binding.filterView4.visibility = View.VISIBLE
            val path = if(item.urls.firstOrNull()?.thumb.isNullOrEmpty()) item.urls.firstOrNull()?.play else item.urls.firstOrNull()?.thumb
            holder.binding.filterView4.loadImg { model = path }
            // Tapping the cover opens the player with the first entry's play url.
            holder.binding.filterView4.setOnClickListener{ VideoPlayerActivity.toVideoPlayerActivity(context,item.urls[0].play) }
        }
    }

    private fun initVoice(holder: BindingQuickHolder, item: MyCollectionBean) {
        // The listener is attached before the empty check. With no first entry or a null play url,
        // the tap does nothing.
        holder.binding.subHeader.root.setOnClickListener{ item.urls.firstOrNull()?.play?.let { AudioController.play(it, onRecordImageView = holder.binding.subHeader.iv1, offRecordImageView = holder.binding.subHeader.iv2) } }
        val voiceUrl = item.urls.firstOrNull()?.play
        if (voiceUrl.isNullOrEmpty()) {
            holder.binding.subHeader.root.visibility = View.GONE
        } else {
            // Read the voice duration (ms) from the file's metadata
            val tv = holder.binding.subHeader.tv1
            // The url is stored as the view's tag so the background result can tell whether this
            // holder has since been rebound to another item.
            tv.tag = voiceUrl
            // Metadata is read off the main thread because setDataSource on a url can fetch over
            // the network; only the posted block touches the view.
            Thread {
                val mmr = MediaMetadataRetriever()
                val duration = try {
                    mmr.setDataSource(voiceUrl, emptyMap())
                    // Missing metadata gives 0 and any exception gives 0L, so toSeconds always
                    // gets a number; the string "5300" becomes 5300L.
                    mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()?:0
                } catch (e: Exception) {
                    0L
                } finally {
                    // Released in finally, so the retriever is freed on both the success and
                    // failure paths.
                    mmr.release()
                }
                val time = duration.toSeconds()
                // Runs on the UI thread and writes only if the tag still equals this url, so a
                // late result for a rebound holder is dropped.
                tv.post { if (tv.tag == voiceUrl) tv.text = time }
            }.start()
        }
    }
}
