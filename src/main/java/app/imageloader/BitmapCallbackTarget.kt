package app.imageloader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import n4.d_2

/**
 * Reports the bitmap on success and null on failure.
 */
class BitmapCallbackTarget(
    private val onLoadComplete: (Bitmap?) -> Unit
) : m4.g_2<Bitmap>() {
    
    override fun a(resource: Bitmap, transition: d_2<in Bitmap>?) {
        onLoadComplete(resource)
    }
    
    override fun e(errorDrawable: Drawable?) {
        onLoadComplete(null)
    }
}
