package app.imageloader

import android.graphics.drawable.Drawable
import g4.c_2
import n4.d_2
import timber.log.Timber

class DrawableCallbackTarget(
    private val onResourceReady: (Drawable) -> Unit,
    private val onLoadFailed: ((Drawable?) -> Unit)?,
    private val onLoadStarted: (() -> Unit)?
) : m4.c_2<Drawable>() {

    /**
     * The caller gets the drawable before start() is called on it.
     */
    override fun a(resource: Drawable, transition: d_2<in Drawable>?) {
        onResourceReady.invoke(resource)
        when (resource) {
            is c_2 -> {
                resource.n(-1)
                resource.start()
            }
        }
        Timber.a("onResourceReady")
    }

    override fun e(errorDrawable: Drawable?) {
        onLoadFailed?.invoke(errorDrawable)
        Timber.a("onLoadFailed")
    }

    override fun g(placeholder: Drawable?) {
        onLoadStarted?.invoke()
        Timber.a("onLoadStarted")
    }

    /**
     * A cleared load also calls onLoadStarted, so that callback can fire both at start and on
     * clear.
     */
    override fun i(placeholder: Drawable?) {
        onLoadStarted?.invoke()
        Timber.a("onLoadCleared")
    }

}
