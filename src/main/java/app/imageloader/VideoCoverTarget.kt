package app.imageloader

import android.graphics.Bitmap
import n4.d_2

/**
 * 视频封面加载目标
 */
class VideoCoverTarget(
    private val onCoverReady: (String) -> Unit
) : m4.g_2<Bitmap>(300, 300) {

    /**
     * The cover is written to disk inside this callback, before onCoverReady runs. Size 300×300 is
     * requested.
     */
    override fun a(resource: Bitmap, transition: d_2<in Bitmap>?) {
        val coverPath = ImageLoader.saveCoverToCache(resource)
        onCoverReady.invoke(coverPath)
    }
}
