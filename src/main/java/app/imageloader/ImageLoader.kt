/*
 * Turns an ImageRequestConfig block into a Glide request for an ImageView or a callback target.
 * The view methods post to the view and skip destroyed or finishing activities. They then seed a
 * fresh config with the measured view size and run the caller's block, and buildRequest fills any
 * gaps from the shared defaultConfig. The callback path also remembers the latest target for each
 * view, so a newer load can cancel an older one that has not finished. loadVideoCover writes the
 * loaded bitmap to a fixed cache file and reports that file's path.
 */
package app.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Size
import android.widget.ImageView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.Target
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Process-wide singleton, so defaultConfig and callbackTargets are shared by every caller.
 */
object ImageLoader {
    
    /**
     * Never passed to buildRequest directly; buildRequest reads its placeholder, errorImage and
     * cacheStrategy through getDefaultConfig only when a request's own value is null.
     */
    private val defaultConfig = ImageRequestConfig()
    
    /**
     * Latest callback target per ImageView, used on the main thread only.
     */
    private val callbackTargets = WeakHashMap<ImageView, WeakReference<Target<*>>>()
    
    /**
     * 获取全局默认配置
     */
    fun getDefaultConfig() = defaultConfig
    
    /**
     * 设置全局默认配置
     * @param placeholder 占位图
     * @param errorImage 错误图
     * @param cacheStrategy 缓存策略
     */
    fun applyDefaults(
        placeholder: Any?,
        errorImage: Any?,
        cacheStrategy: DiskCacheStrategy
    ) {
        // This changes the shared config in place, so it affects only requests built after it
        // runs, and passing null clears that default.
        defaultConfig.placeholder(placeholder)
        defaultConfig.errorImage(errorImage)
        defaultConfig.cacheStrategy(cacheStrategy)
    }
    
    /**
     * 检查 Context 是否有效（Activity 是否已销毁）
     */
    private fun isContextValid(context: Context): Boolean {
        // Only an Activity can be rejected here; an application or other non-Activity context
        // always counts as valid.
        if (context is android.app.Activity) {
            if (context.isDestroyed || context.isFinishing) {
                return false
            }
        }
        return true
    }
    
    /**
     * 加载图片到 ImageView
     */
    private fun loadImageIntoView(imageView: ImageView, configBlock: ImageRequestConfig.() -> Unit) {
        // 检查 Context 是否有效（Activity 是否已销毁）
        if (!isContextValid(imageView.context)) {
            return
        }
        val config = ImageRequestConfig()
        // Before layout the width and height are 0, so no override is set; the size is set before
        // the block runs, so a size() call in the block wins.
        if (imageView.width > 0 && imageView.height > 0) {
            config.size(Size(imageView.width, imageView.height))
        }
        configBlock(config)
        val request = config.buildRequest(Glide.with(imageView))
        // Unlike the callback path, the target is the view itself, so Glide ties the request to
        // this view and a newer into() on it replaces the older request.
        request.centerCrop().into(imageView)
    }
    
    /**
     * 加载图片到 ImageView
     */
    private fun loadBitmapIntoView(imageView: ImageView, configBlock: ImageRequestConfig.() -> Unit) {
        // 检查 Context 是否有效（Activity 是否已销毁）
        if (!isContextValid(imageView.context)) {
            return
        }
        val config = ImageRequestConfig()
        if (imageView.width > 0 && imageView.height > 0) {
            config.size(Size(imageView.width, imageView.height))
        }
        configBlock(config)
        val request = config.buildRequest(Glide.with(imageView))
        // This matches loadImageIntoView except that fitCenter is used instead of centerCrop.
        request.fitCenter().into(imageView)
    }
    
    /**
     * 加载图片带回调
     */
    private fun loadImageWithCallbacksIntoView(
        imageView: ImageView,
        configBlock: ImageRequestConfig.() -> Unit,
        onResourceReady: (Drawable) -> Unit,
        onLoadFailed: ((Drawable?) -> Unit)?,
        onLoadStarted: (() -> Unit)?
    ) {
        // 检查 Context 是否有效（Activity 是否已销毁）
        if (!isContextValid(imageView.context)) {
            return
        }
        val config = ImageRequestConfig()
        configBlock(config)
        // Here the size is set after the block runs, so once the view has been measured its size
        // replaces any size() the block set.
        if (imageView.width > 0 && imageView.height > 0) {
            config.size(Size(imageView.width, imageView.height))
        }
        
        val oldDrawable = imageView.drawable
        // A GIF still showing from an earlier load is stopped, so it does not keep animating while
        // the new request runs.
        if (oldDrawable is GifDrawable) {
            oldDrawable.stop()
        }
        
        val request = config.buildRequest(Glide.with(imageView))
        // A previous target still loading is cleared, so its callbacks cannot fire after this
        // newer load. A completed one is left alone, and so is one already collected, because
        // get() then returns null.
        val previous = callbackTargets[imageView]?.get()
        if (previous != null && previous.request?.isComplete != true) {
            Glide.with(imageView).clear(previous)
        }
        val target = DrawableCallbackTarget(onResourceReady, onLoadFailed, onLoadStarted)
        // The target is held weakly and the view is a weak key, so this map keeps neither the
        // target nor the view alive.
        callbackTargets[imageView] = WeakReference(target)
        request.into(target)
    }
    
    /**
     * 加载图片
     */
    fun loadImage(
        imageView: ImageView,
        configBlock: ImageRequestConfig.() -> Unit
    ) {
        // Posting runs the load on the main thread, which callbackTargets relies on, after the
        // messages already queued, often by the time the view has been laid out.
        imageView.post {
            loadImageIntoView(imageView, configBlock)
        }
    }
    
    /**
     * 加载图片
     */
    fun loadImageAsBitmap(
        imageView: ImageView,
        configBlock: ImageRequestConfig.() -> Unit
    ) {
        imageView.post {
            loadBitmapIntoView(imageView, configBlock)
        }
    }
    
    /**
     * 加载图片带加载状态回调
     */
    fun loadImageWithCallbacks(
        imageView: ImageView,
        configBlock: ImageRequestConfig.() -> Unit,
        onLoadFailed: ((Drawable?) -> Unit)?,
        onLoadStarted: (() -> Unit)?,
        onResourceReady: (Drawable) -> Unit
    ) {
        imageView.post {
            loadImageWithCallbacksIntoView(imageView, configBlock, onResourceReady, onLoadFailed, onLoadStarted)
        }
    }
    
    /**
     * 加载图片并返回 Bitmap（用于需要处理 Bitmap 的场景）
     */
    fun loadBitmap(
        context: Context,
        imageUrl: String,
        width: Int,
        height: Int,
        onLoadComplete: (Bitmap?) -> Unit
    ) {
        // This path has no context check, and the bitmap is requested at exactly width by height,
        // so an Activity context that is already destroyed is passed straight to Glide.with.
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .override(width, height)
            .into(BitmapCallbackTarget(onLoadComplete))
    }
    
    /**
     * 加载视频封面并保存为本地文件
     */
    fun loadVideoCover(
        context: Context,
        videoUrl: String,
        onCoverReady: (String) -> Unit
    ) {
        // VideoCoverTarget asks Glide for a 300 by 300 bitmap from this URL and only reports back
        // on success.
        Glide.with(context)
            .asBitmap()
            .load(videoUrl)
            .into(VideoCoverTarget(onCoverReady))
    }
    
    /**
     * 保存视频封面到本地文件
     * @param bitmap 视频封面 Bitmap
     * @return 保存的文件路径
     */
    fun saveCoverToCache(bitmap: Bitmap): String {
        val cacheDir = PathUtils.getInternalAppCachePath()
        // The same file name is used on every call, so each cover overwrites the previous one and
        // every call returns the same path.
        val coverFile = File(cacheDir, "cover.jpg")
        FileUtils.createOrExistsFile(coverFile)
        val fileOutputStream = FileOutputStream(coverFile)
        // A JPEG at quality 100 keeps the most detail at the largest file size.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
        fileOutputStream.close()
        return coverFile.absolutePath
    }

}
