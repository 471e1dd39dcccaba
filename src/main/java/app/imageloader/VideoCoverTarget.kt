/*
 * Requests a 300 by 300 bitmap, saves it through ImageLoader.saveCoverToCache and passes the file
 * path to the callback. A failed load never calls onCoverReady.
 */
package app.imageloader

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 视频封面加载目标
 */
class VideoCoverTarget(
    private val onCoverReady: (String) -> Unit
) : SimpleTarget<Bitmap>(300, 300) {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val coverPath = ImageLoader.saveCoverToCache(resource)
        onCoverReady.invoke(coverPath)
    }
}
