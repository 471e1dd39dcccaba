/*
 * Adapts a Bitmap load to one callback that gets the decoded bitmap on success and null on
 * failure, so callers must treat null as a failed load.
 */
package app.imageloader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class BitmapCallbackTarget(
    private val onLoadComplete: (Bitmap?) -> Unit
) : SimpleTarget<Bitmap>() {
    
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        onLoadComplete(resource)
    }
    
    override fun onLoadFailed(errorDrawable: Drawable?) {
        onLoadComplete(null)
    }
}
