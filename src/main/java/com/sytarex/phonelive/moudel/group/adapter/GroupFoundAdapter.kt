/*
 * Binds one grid row of up to ten entries to ten fixed slots, each made of an image view plus
 * picture and video marker views. convert walks the row's list by index and hands each entry to
 * loadImg for the thumbnail and to typeVisible for the markers. It then resets every slot past the
 * list's end through clearSlot. Entries beyond the tenth are ignored, and only the first URL of
 * each entry is examined.
 */
package com.sytarex.phonelive.moudel.group.adapter

import android.view.View
import android.widget.ImageView
import app.binding.ItemGroupFoundBinding
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import com.sytarex.phonelive.moudel.group.bean.GroupFoundItemBean
import app.imageloader.loadImage

/**
 * Each adapter item is itself a list of entries, one list per row.
 */
class GroupFoundAdapter : BaseBindingQuickAdapter<List<GroupFoundItemBean>, ItemGroupFoundBinding>(ItemGroupFoundBinding::inflate) {

    fun loadImg(imgView: ImageView, item: GroupFoundItemBean) {
        // Prefers the first URL's thumb and falls back to its play value when thumb is null or
        // empty; when urls is empty the value passed to load stays null.
        var url = item.urls.firstOrNull()?.thumb
        if (url.isNullOrEmpty()) {
            url = item.urls.firstOrNull()?.play
        }
        imgView.loadImage {
            load(url)
        }
    }

    fun typeVisible(picImg: View, videoImg: View, item: GroupFoundItemBean) {
        val url = item.urls.firstOrNull()?.play
        // Markers can appear only when the first play URL exists and either the entry has two or
        // more URLs or that URL ends in .mp4. For example, a single a.jpg hides both markers,
        // while two URLs starting with a.jpg show the picture marker.
        if (url != null && (item.urls.size >= 2 || url.endsWith(".mp4", ignoreCase = true))) {
            if (url.endsWith(".jpg", ignoreCase = true)
                || url.endsWith(".png", ignoreCase = true)
                || url.endsWith(".jpeg", ignoreCase = true)
            ) {
                picImg.visibility = View.VISIBLE
                videoImg.visibility = View.GONE
            } else if (url.endsWith(".mp4", ignoreCase = true)) {
                picImg.visibility = View.GONE
                videoImg.visibility = View.VISIBLE
            } else {
                picImg.visibility = View.GONE
                videoImg.visibility = View.GONE
            }
        } else {
            picImg.visibility = View.GONE
            videoImg.visibility = View.GONE
        }
    }

    override fun convert(
        holder: BindingQuickHolder,
        item: List<GroupFoundItemBean>
    ) {
        // The when has no branch past index 9, so an eleventh entry or later draws nothing.
        item.forEachIndexed { index, bean ->
            when (index) {
                0 -> {
                    loadImg(holder.binding.ivImg1, bean)
                    typeVisible(holder.binding.ivPic1, holder.binding.ivVideo1, bean)
                }
                1 -> {
                    loadImg(holder.binding.ivImg2,bean)
                    typeVisible(holder.binding.ivPic2, holder.binding.ivVideo2, bean)
                }
                2 -> {
                    loadImg(holder.binding.ivImg3, bean)
                    typeVisible(holder.binding.ivPic3, holder.binding.ivVideo3, bean)
                }
                3 -> {
                    loadImg(holder.binding.ivImg4, bean)
                    typeVisible(holder.binding.ivPic4, holder.binding.ivVideo4, bean)
                }
                4 -> {
                    loadImg(holder.binding.ivImg5, bean)
                    typeVisible(holder.binding.ivPic5, holder.binding.ivVideo5, bean)
                }
                5 -> {
                    loadImg(holder.binding.ivImg6, bean)
                    typeVisible(holder.binding.ivPic6, holder.binding.ivVideo6, bean)
                }
                6 -> {
                    loadImg(holder.binding.ivImg7, bean)
                    typeVisible(holder.binding.ivPic7, holder.binding.ivVideo7, bean)
                }
                7 -> {
                    loadImg(holder.binding.ivImg8, bean)
                    typeVisible(holder.binding.ivPic8, holder.binding.ivVideo8, bean)
                }
                8 -> {
                    loadImg(holder.binding.ivImg9, bean)
                    typeVisible(holder.binding.ivPic9, holder.binding.ivVideo9, bean)
                }
                9 -> {
                    loadImg(holder.binding.ivImg10, bean)
                    typeVisible(holder.binding.ivPic10, holder.binding.ivVideo10, bean)
                }
            }
        }
        // Resets the slots the list does not fill, so a holder bound again with a shorter list
        // keeps no old image or marker. For example, three entries fill slots 1 to 3 and clear 4
        // to 10, and ten or more entries leave this range empty.
        for (index in item.size until 10) {
            when (index) {
                0 -> clearSlot(holder.binding.ivImg1, holder.binding.ivPic1, holder.binding.ivVideo1)
                1 -> clearSlot(holder.binding.ivImg2, holder.binding.ivPic2, holder.binding.ivVideo2)
                2 -> clearSlot(holder.binding.ivImg3, holder.binding.ivPic3, holder.binding.ivVideo3)
                3 -> clearSlot(holder.binding.ivImg4, holder.binding.ivPic4, holder.binding.ivVideo4)
                4 -> clearSlot(holder.binding.ivImg5, holder.binding.ivPic5, holder.binding.ivVideo5)
                5 -> clearSlot(holder.binding.ivImg6, holder.binding.ivPic6, holder.binding.ivVideo6)
                6 -> clearSlot(holder.binding.ivImg7, holder.binding.ivPic7, holder.binding.ivVideo7)
                7 -> clearSlot(holder.binding.ivImg8, holder.binding.ivPic8, holder.binding.ivVideo8)
                8 -> clearSlot(holder.binding.ivImg9, holder.binding.ivPic9, holder.binding.ivVideo9)
                9 -> clearSlot(holder.binding.ivImg10, holder.binding.ivPic10, holder.binding.ivVideo10)
            }
        }
    }

    private fun clearSlot(imgView: ImageView, picImg: View, videoImg: View) {
        imgView.loadImage {
            // The null is cast to String? so it carries a definite type for load.
            load(null as String?)
        }
        picImg.visibility = View.GONE
        videoImg.visibility = View.GONE
    }
}
