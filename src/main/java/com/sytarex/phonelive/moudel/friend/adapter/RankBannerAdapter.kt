/*
 * Supplies pages to a banner carousel of ranking entries, each pairing a left and a right user.
 * onCreateHolder inflates the item layout and caches its views in RankBannerViewHolder. onBindView
 * loads both avatars, builds a line with the two nicknames, the entry name and a highlighted rank,
 * and makes each avatar open its user's profile. The left user fills the female avatar slot and
 * the right user fills the male slot.
 */
package com.sytarex.phonelive.moudel.friend.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sytarex.phonelive.moudel.friend.bean.RankBannerBean
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity
import com.sytarex.phonelive.utils.setOnClick
import com.youth.banner.adapter.BannerAdapter
import app.imageloader.loadImg
import app.res.ColorRes
import app.res.DrawableRes2
import app.res.LayoutRes
import app.res.ResourceIds
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils

class RankBannerAdapter(data: List<RankBannerBean>?) :
    BannerAdapter<RankBannerBean, RankBannerAdapter.RankBannerViewHolder>(data) {
    /**
     * Keeps the constructor list in a public mutable property as well as passing it to the base
     * adapter.
     */
    var data: List<RankBannerBean>? = data

    override fun onCreateHolder(
        parent: ViewGroup?,
        viewType: Int
    ): RankBannerViewHolder {
        // Inflating with a null root drops the layout's own root params, which is why onBindView
        // sets them again.
        val view = View.inflate(parent?.context, LayoutRes.rankBannerItem, null)
        return RankBannerViewHolder(view)
    }

    override fun onBindView(
        holder: RankBannerViewHolder,
        data: RankBannerBean,
        position: Int,
        size: Int
    ) {
        // Makes each page fill the banner in both directions.
        val params: ViewGroup.LayoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        holder.root.setLayoutParams(params)
        holder.ivFemaleAvatar.loadImg {
            model = data.left.avatar_small
            placeholder = DrawableRes2.placeholder
        }
        holder.ivMaleAvatar.loadImg {
            model = data.right.avatar_small
            placeholder = DrawableRes2.placeholder
        }
        // For example, nicknames "A" and "B", name "X" and rank 3 give "A&B 获得X3". SpanUtils
        // colours only the last appended part, "3".
        val nameType =
            data.left.nickname + "&" + data.right.nickname + " 获得" + data.name
        val builder =
            SpanUtils
                .with(holder.tvContent)
                .append(nameType)
                .append(data.rank.toString())
                .setForegroundColor(ColorUtils.getColor(ColorRes.highlight))
                .create()

        holder.tvContent.text = builder
        // A single listener is set on both avatars, and the view that was tapped is matched by
        // identity to pick the user.
        setOnClick(holder.ivMaleAvatar, holder.ivFemaleAvatar) {
            when (it) {
                // The male avatar opens the right user's profile.
                holder.ivMaleAvatar -> {
                    // 男性头像
                    with(PersonalDetailActivity) { it?.context?.toPersonalDetailActivity(
                        data.right.uid
                    ) }
                }

                // The female avatar opens the left user's profile.
                holder.ivFemaleAvatar -> {
                    // 女性头像
                    with(PersonalDetailActivity) { it?.context?.toPersonalDetailActivity(
                        data.left.uid
                    ) }
                }
            }
        }
    }

    /**
     * The views are looked up once per holder. Each id must exist in the inflated layout, or
     * assigning null to these non-null properties throws.
     */
    inner class RankBannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val root: View = view.findViewById(ResourceIds.rankBannerRoot)
        val ivFemaleAvatar: ImageView = view.findViewById(ResourceIds.ivFemaleAvatar)
        val ivMaleAvatar: ImageView = view.findViewById(ResourceIds.ivMaleAvatar)
        val tvContent: TextView = view.findViewById(ResourceIds.tvContent)
    }
}
