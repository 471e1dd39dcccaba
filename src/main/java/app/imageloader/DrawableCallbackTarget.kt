/*
 * Forwards a Drawable load's lifecycle to caller lambdas and logs each event. The failure and
 * start lambdas are optional and are skipped when null. A ready GifDrawable is set to loop forever
 * and started only after the ready lambda returns.
 */
package app.imageloader

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import timber.log.Timber

class DrawableCallbackTarget(
    private val onResourceReady: (Drawable) -> Unit,
    private val onLoadFailed: ((Drawable?) -> Unit)?,
    private val onLoadStarted: (() -> Unit)?
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        onResourceReady.invoke(resource)
        when (resource) {
            is GifDrawable -> {
                // A custom target does not start animations the way an ImageView target does, so
                // without this call the GIF would stay on a still frame.
                resource.setLoopCount(GifDrawable.LOOP_FOREVER)
                resource.start()
            }
        }
        Timber.d("onResourceReady")
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        onLoadFailed?.invoke(errorDrawable)
        Timber.d("onLoadFailed")
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        onLoadStarted?.invoke()
        Timber.d("onLoadStarted")
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        onLoadStarted?.invoke()
        Timber.d("onLoadCleared")
    }

}
