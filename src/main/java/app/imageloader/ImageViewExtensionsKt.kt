package app.imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * ImageView 扩展函数 - 加载图片
 *
 * @param configBlock 配置块
 */
fun ImageView.loadImg(configBlock: ImageRequestConfig.() -> Unit) {
    // This returns at once. The load itself is posted to the view and runs later on the main
    // thread.
    ImageLoader.loadImage(this, configBlock)
}

/**
 * Like loadImg. Callers also write the model as the block's value (`loadImage { url }`); a value
 * other than Unit becomes the model when the block set none.
 */
fun ImageView.loadImage(configBlock: ImageRequestConfig.() -> Any?) {
    loadImg {
        val value = configBlock()
        if (model == null && value != null && value != Unit) model = value
    }
}

/**
 * ImageView 扩展函数 - 加载图片
 * @param configBlock 配置块
 */
fun ImageView.loadImageAsBitmap(configBlock: ImageRequestConfig.() -> Unit) {
    ImageLoader.loadImageAsBitmap(this, configBlock)
}

/**
 * ImageView 扩展函数 - 加载图片带回调
 */
fun ImageView.loadImageWithCallbacks(
    configBlock: ImageRequestConfig.() -> Unit,
    onLoadFailed: ((Drawable?) -> Unit)?,
    onLoadStarted: (() -> Unit)?,
    onResourceReady: (Drawable) -> Unit
) {
    // onResourceReady comes last so that callers can pass it as a trailing lambda.
    ImageLoader.loadImageWithCallbacks(
        this,
        configBlock,
        onLoadFailed,
        onLoadStarted,
        onResourceReady
    )
}
