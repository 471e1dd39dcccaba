/*
 * Supplies the pages of a banner carousel. onCreateHolder inflates the team-up banner layout into
 * a BannerViewHolder. onBindView stretches that holder's root to fill the banner, loads the bean's
 * img into the image view and sends root clicks to onBannerClickListener. The listener is read
 * when the click happens, so it can be set after pages are bound.
 */
package com.sytarex.phonelive.moudel.friend.adapter

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import app.imageloader.loadImg
import app.res.LayoutRes
import app.res.ResourceIds
import com.sytarex.phonelive.moudel.friend.bean.TeamUpBannerBean
import com.youth.banner.adapter.BannerAdapter

class TeamUpBannerAdapter(var data: List<TeamUpBannerBean>) :
    BannerAdapter<TeamUpBannerBean, TeamUpBannerAdapter.BannerViewHolder>(data) {

    /**
     * Optional click callback that receives the bound bean; while it is null, clicks do nothing.
     */
    var onBannerClickListener: ((TeamUpBannerBean) -> Unit)? = null

    override fun onBindView(
        holder: BannerViewHolder?,
        data: TeamUpBannerBean?,
        position: Int,
        size: Int
    ) {
        // The page is inflated without a parent, so the layout's own root params are not applied;
        // match-parent params are set on every bind instead.
        holder?.root!!.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        holder.iv.loadImg {
            model = data?.img
        }
        holder.root.setOnClickListener {
            onBannerClickListener?.invoke(data!!)
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        return BannerViewHolder(
            View.inflate(
                parent?.context,
                LayoutRes.itemTeamUpBanner,
                null
            )
        )
    }

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val root: View = view.findViewById(ResourceIds.bannerRoot)
        val iv: ImageFilterView = view.findViewById(ResourceIds.bannerImage)
    }
}
