/*
 * Feeds a banner carousel of HeadLineBean entries. Each slide shows the sender's avatar and one
 * styled line naming the sender, the recipient, a gift icon, and the gift name with its count.
 * onCreateHolder inflates the slide layout and the holder looks up its three views once;
 * onBindView fills them on every bind. The text line is built only after the gift bitmap loads,
 * and tapping the avatar opens the sender's detail page.
 */
package com.sytarex.phonelive.moudel.friend.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.imageloader.ImageLoader
import app.imageloader.loadImage
import app.res.ColorRes
import app.res.DrawableRes2
import app.res.LayoutRes
import app.res.ResourceIds
import com.blankj.utilcode.util.SizeUtils
import com.sytarex.phonelive.moudel.friend.bean.HeadLineBean
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity
import com.sytarex.phonelive.utils.setOnClick
import com.youth.banner.adapter.BannerAdapter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import androidx.recyclerview.widget.RecyclerView

class HeadLineBannerAdapter(data: MutableList<HeadLineBean>) :
    BannerAdapter<HeadLineBean, HeadLineBannerAdapter.HeadLineBannerViewHolder>(data) {

    /**
     * This is the same list reference the superclass received; reassigning this property does not
     * change the list the superclass holds.
     */
    var data = data
    /**
     * Gift icon size in pixels, used for both width and height: 16dp converted for the device
     * density.
     */
    private val bitmapWith = SizeUtils.dp2px(16f)

    inner class HeadLineBannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val root: View = view.findViewById(ResourceIds.root)
        val ivTopAvatar: ImageView = view.findViewById(ResourceIds.iv_top_avatar)
        val tvContent: TextView = view.findViewById(ResourceIds.tv_content)

    }

    override fun onBindView(
        holder: HeadLineBannerViewHolder,
        data: HeadLineBean,
        position: Int,
        size: Int
    ) {
        // -1 is MATCH_PARENT, so the root fills the slide in both width and height.
        holder.root.layoutParams = ViewGroup.LayoutParams(-1, -1)
        holder.ivTopAvatar.loadImage {
            setModel(data.avatar_small)
            setPlaceholder(DrawableRes2.placeholder)
        }
        // The tag ties the async bitmap callback to this bean: if the holder is rebound before the
        // bitmap arrives, the tag no longer matches and the late result is dropped, instead of
        // writing another entry's text.
        holder.tvContent.tag = data
        ImageLoader.loadBitmap(
            holder.ivTopAvatar.context,
            data.gift_img,
            bitmapWith,
            bitmapWith
        ) { bitmap ->
            if (holder.tvContent.tag !== data) return@loadBitmap
            // Each setForegroundColor applies to the segment appended just before it, so only the
            // literal after the nickname and the gift name with its count are highlighted. For
            // example, gift_name Rose with gift_num 3 ends in " RoseX3". A null bitmap simply
            // leaves out the icon.
            SpanUtils.with(holder.tvContent)
                .append(data.nickname).append(" 打赏 ").setForegroundColor(ColorUtils.getColor(ColorRes.headline_highlight))
                .append(data.to_nickname + " ").apply {
                    bitmap?.let {
                        appendImage(it)
                    }
                }
                .append(" " + data.gift_name + "X" + data.gift_num).setForegroundColor(ColorUtils.getColor(ColorRes.headline_highlight))
                .create().also {
                    holder.tvContent.text = it
                }
        }

        setOnClick(holder.ivTopAvatar) {
            with(PersonalDetailActivity) { it?.context?.toPersonalDetailActivity(data.uid) }
        }

    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): HeadLineBannerViewHolder {
        // Inflating with a null root attaches nothing and gives the view no layout params from the
        // parent.
        return HeadLineBannerViewHolder(View.inflate(parent?.context, LayoutRes.item_head_line_banner, null))
    }
}
