/*
 * Sets the request's error image from a resource id or a Drawable, while null, a String or any
 * other type leaves the request unchanged.
 */
package app.imageloader

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder

/**
 * 按类型应用图片（资源ID 或 Drawable），其余类型忽略
 */
@SuppressLint("CheckResult")
fun RequestBuilder<Drawable>.applyModel(model: Any?) {
    when {
        model == null -> {}
        model is String -> {}
        model is Int -> {
            this.error(model)
        }
        model is Drawable -> {
            this.error(model)
        }
    }
}
