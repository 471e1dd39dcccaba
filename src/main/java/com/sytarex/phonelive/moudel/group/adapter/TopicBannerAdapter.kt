/*
 * Binds a paged banner whose pages each show up to four topic tiles. onCreateHolder inflates the
 * page layout, and the holder looks up the views of all four tiles once. onBindView hands each of
 * the page's four slots to initTopic, which either hides a tile or fills it and wires its click.
 * Taps are reported through onTopicClickListener, which is read at click time, so it may be
 * assigned after the adapter is built.
 */
package com.sytarex.phonelive.moudel.group.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.imageloader.loadImg
import app.res.LayoutRes
import app.res.ResourceIds

import com.sytarex.phonelive.moudel.friend.bean.GroupTopicBean
import com.youth.banner.adapter.BannerAdapter

/**
 * Each BannerTopicBean in data is one banner page, not one topic.
 */
class TopicBannerAdapter (var data:List<BannerTopicBean>) : BannerAdapter<BannerTopicBean, TopicBannerAdapter.TopicBannerViewHolder>(data)  {
    /**
     * Receives the tapped topic; while null, taps do nothing.
     */
    var onTopicClickListener:((GroupTopicBean)->Unit)? = null
    private fun initTopic(
        bean: GroupTopicBean?,
        layout: View,
        title: TextView,
        count: TextView,
        image: ImageView
    ) {
        // A null slot hides the whole tile with GONE, so a page with fewer than four topics leaves
        // those positions empty; the VISIBLE branch undoes this when a recycled holder is rebound
        // with a topic.
        if (bean == null) {
            layout.visibility = View.GONE
        } else {
            layout.visibility = View.VISIBLE
            title.text = bean.topic_name
            // For a number of 12 this shows "12条内容".
            count.text = "${bean.number}条内容"
            image.loadImg {
                setModel(bean.icon)
            }
            // The listener is replaced on every bind, so a recycled tile always reports the bean
            // it currently shows.
            layout.setOnClickListener {
                onTopicClickListener?.invoke(bean)
            }
        }
    }

    override fun onBindView(
        holder: TopicBannerViewHolder,
        data: BannerTopicBean,
        position: Int,
        pageSize: Int
    ) {
        // -1 is MATCH_PARENT for both width and height, so the page fills the banner; the view is
        // inflated without a parent, so it gets no layout params from the banner.
        holder.root.layoutParams = ViewGroup.LayoutParams(-1,-1)
        val topic = holder
        // Tiles 1 to 4 take topLeft, bottomLeft, topRight and bottomRight, in that order.
        initTopic(
            data.topLeft,
            topic.layoutTopic1,
            topic.tvTopic1,
            topic.tvCount1,
            topic.ivTopic1
        )
        initTopic(
            data.bottomLeft,
            topic.layoutTopic2,
            topic.tvTopic2,
            topic.tvCount2,
            topic.ivTopic2
        )
        initTopic(
            data.topRight,
            topic.layoutTopic3,
            topic.tvTopic3,
            topic.tvCount3,
            topic.ivTopic3
        )
        initTopic(
            data.bottomRight,
            topic.layoutTopic4,
            topic.tvTopic4,
            topic.tvCount4,
            topic.ivTopic4
        )
    }

    override fun onCreateHolder(
        parent: ViewGroup?,
        viewType: Int
    ): TopicBannerViewHolder {
        val view = View.inflate(
            parent?.context,
            LayoutRes.item_topic_banner, null
        )
        return TopicBannerViewHolder(view)
    }

    /**
     * Looks up the views of all four tiles once per holder, so binding does no view searches.
     */
    inner class TopicBannerViewHolder(view: View) :
        RecyclerView.ViewHolder(view){
        val root: View = view.findViewById<View>(ResourceIds.root)
        val tvTopic1: TextView = view.findViewById<TextView>(ResourceIds.tv_topic1)
        val tvTopic2: TextView = view.findViewById<TextView>(ResourceIds.tv_topic2)
        val tvTopic3: TextView = view.findViewById<TextView>(ResourceIds.tv_topic3)
        val tvTopic4: TextView = view.findViewById<TextView>(ResourceIds.tv_topic4)
        val tvCount1: TextView = view.findViewById<TextView>(ResourceIds.tv_count1)
        val tvCount2: TextView = view.findViewById<TextView>(ResourceIds.tv_count2)
        val tvCount3: TextView = view.findViewById<TextView>(ResourceIds.tv_count3)
        val tvCount4: TextView = view.findViewById<TextView>(ResourceIds.tv_count4)
        val ivTopic1: ImageView = view.findViewById<ImageView>(ResourceIds.iv_topic1)
        val ivTopic2: ImageView = view.findViewById<ImageView>(ResourceIds.iv_topic2)
        val ivTopic3: ImageView = view.findViewById<ImageView>(ResourceIds.iv_topic3)
        val ivTopic4: ImageView = view.findViewById<ImageView>(ResourceIds.iv_topic4)
        val layoutTopic1: View = view.findViewById<View>(ResourceIds.layout_topic1)
        val layoutTopic2: View = view.findViewById<View>(ResourceIds.layout_topic2)
        val layoutTopic3: View = view.findViewById<View>(ResourceIds.layout_topic3)
        val layoutTopic4: View = view.findViewById<View>(ResourceIds.layout_topic4)
    }
}
