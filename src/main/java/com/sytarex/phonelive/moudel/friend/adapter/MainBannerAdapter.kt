/*
 * Feeds MainBanner items to a banner view. Each page inflates an image layout, loads the item's
 * img into it, and opens a web view with the item's title and link when the image is tapped. The
 * view holder finds the root and image views once, so binding only sets the data and the click.
 */
package com.sytarex.phonelive.moudel.friend.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.imageloader.loadImg
import app.res.LayoutRes
import app.res.ResourceIds
import com.sytarex.phonelive.moudel.friend.bean.MainBanner
import com.sytarex.phonelive.moudel.mine.WebViewActivity
import com.sytarex.phonelive.utils.setOnClick
import com.youth.banner.adapter.BannerAdapter

class MainBannerAdapter(data: List<MainBanner>?) :
    BannerAdapter<MainBanner, MainBannerAdapter.MainBannerViewHolder>(data) {
    var data = data
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): MainBannerViewHolder {
        // Inflated with no parent, so the root gets no layout params from a parent; onBindView
        // sets them on every bind.
        val view: View = View.inflate(parent?.context, LayoutRes.itemMainBanner, null)
        return MainBannerViewHolder(view)
    }

    override fun onBindView(holder: MainBannerViewHolder, data: MainBanner, position: Int, size: Int) {
        // Makes each page fill the banner in both width and height.
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        holder.root.layoutParams=params
        holder.bannerImageView.loadImg {
            setModel(data.img)
        }
        // The view check matters only if setOnClick reports other views; here only the image is
        // registered.
        setOnClick(holder.bannerImageView) { view ->
            if (view == holder.bannerImageView) WebViewActivity.toWebViewActivity(
                view.context, data.title, data.link,
                100, false
            )
        }
    }
    inner class MainBannerViewHolder : RecyclerView.ViewHolder {
        val root:View
        val bannerImageView: ImageView

        constructor(view: View) : super(view) {
            bannerImageView = view.findViewById(ResourceIds.bannerImage)
            root=view.findViewById(ResourceIds.bannerRoot)
        }
    }
}
