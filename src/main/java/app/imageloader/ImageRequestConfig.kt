/*
 * Collects the settings for one image load and turns them into a Glide RequestBuilder<Drawable> in
 * buildRequest. Callers set values through the setter-style methods, their aliases, or the public
 * properties. Each new load gets a fresh instance, so settings do not carry over. buildRequest
 * uses this instance's values first, then the shared ImageLoader default config. It then appends
 * the blur, rounded-corner and rotation transformations after any caller-supplied ones.
 */
package app.imageloader

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Size
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.Rotate
import com.bumptech.glide.signature.ObjectKey

class ImageRequestConfig {
    
    /**
     * Public, so a block can assign it directly; ImageView.loadImage does this when the block
     * returns a value and no model was set.
     */
    var model: Any? = null
    var placeholder: Any? = null
    /**
     * A null value means buildRequest falls back to the global default and then to ALL.
     */
    var cacheStrategy: DiskCacheStrategy? = null
        private set
    var errorImage: Any? = null
    private var noAnimation: Boolean = false
    private var skipError: Boolean = false
    private var skipPlaceholder: Boolean = false
    private var size: Size? = null
    /**
     * The caller adds to this list in place; buildRequest copies it before appending the built-in
     * effects, so building a request never changes the list.
     */
    val transformations = mutableListOf<Transformation<Bitmap>>()
    /**
     * While this is empty, no signature is added and the cache key depends only on the model and
     * options.
     */
    private var signature: String = ""
    
    // 高斯模糊参数
    private var blurRadius: Float = 0f
    private var blurScale: Float = 0f
    
    // 圆角参数
    private var cornerTopLeft: Float = 0f
    private var cornerTopRight: Float = 0f
    private var cornerBottomLeft: Float = 0f
    private var cornerBottomRight: Float = 0f
    
    // 旋转参数
    private var rotationDegrees: Int = 0
    
    /**
     * 设置加载的模型（图片URL、资源ID、Uri等）
     */
    fun model(model: Any?) {
        this.model = model
    }
    
    /**
     * 设置占位图
     */
    fun placeholder(placeholder: Any?) {
        this.placeholder = placeholder
    }
    
    /**
     * 设置错误图（支持资源ID 或 Drawable）
     */
    fun errorImage(errorImage: Any?) {
        this.errorImage = errorImage
    }
    
    /**
     * 设置缓存策略
     */
    fun cacheStrategy(cacheStrategy: DiskCacheStrategy?) {
        this.cacheStrategy = cacheStrategy
    }
    
    /**
     * 设置加载尺寸
     */
    fun size(size: Size?) {
        this.size = size
    }
    
    // The other names callers use for the same settings.
    @JvmName("setModelValue") fun setModel(value: Any?) = model(value)
    fun setSafeModel(value: Any?) = model(value)
    fun data(value: Any?) = model(value)
    fun url(value: Any?) = model(value)
    fun load(value: Any?) = model(value)
    @JvmName("setPlaceholderValue") fun setPlaceholder(value: Any?) = placeholder(value)
    fun placeHolder(value: Any?) = placeholder(value)
    @JvmName("setErrorImageValue") fun setErrorImage(value: Any?) = errorImage(value)
    
    /**
     * 构建 Glide 请求
     */
    @SuppressLint("CheckResult")
    fun buildRequest(requestManager: RequestManager): RequestBuilder<Drawable> {
        // The Glide option calls below change this builder in place, so their return values are
        // ignored, which is why CheckResult is suppressed.
        val builder = requestManager.asDrawable()
        builder.load(model)
        
        if (noAnimation) {
            builder.dontAnimate()
        }
        
        // 添加签名作为缓存key的一部分
        if (!TextUtils.isEmpty(signature)) {
            builder.signature(ObjectKey(signature))
        }
        
        // Fallback order: this config's own strategy, then the global default, then ALL.
        builder.diskCacheStrategy(cacheStrategy ?: ImageLoader.getDefaultConfig().cacheStrategy ?: DiskCacheStrategy.ALL)
        
        if(!skipPlaceholder){
            // Only a resource id or a Drawable becomes the placeholder; a String or other type
            // leaves the request without one.
            when (val p = placeholder ?: ImageLoader.getDefaultConfig().placeholder) {
                is Int -> builder.placeholder(p)
                is Drawable -> builder.placeholder(p)
            }
        }
        if(!skipError){
            // A null value in both places leaves no error image, because applyModel ignores null.
            builder.applyModel(errorImage ?: ImageLoader.getDefaultConfig().errorImage)
        }
        
        // Glide decodes the image at exactly this size rather than sizing it to the target.
        size?.let { builder.override(it.width, it.height) }
        
        // The transformations are combined in this order: list entries, then blur, rounded corners, rotation.
        val allTransformations = transformations.toMutableList()
        
        // 应用模糊效果
        if (blurRadius != 0f) {
            // The blur is added only when the radius is non-zero; the scale is passed as it
            // stands, even when it is 0.
            allTransformations.add(BlurTransformation(blurScale, blurRadius))
        }
        
        // 应用圆角效果
        if (cornerTopLeft != 0f || cornerBottomLeft != 0f || cornerBottomRight != 0f || cornerTopRight != 0f) {
            // Any one non-zero corner is enough, and the other corners stay square. The arguments
            // follow Glide's order: top-left, top-right, bottom-right, bottom-left.
            allTransformations.add(GranularRoundedCorners(cornerTopLeft, cornerTopRight, cornerBottomRight, cornerBottomLeft))
        }
        
        // 应用旋转效果
        if (rotationDegrees != 0) {
            allTransformations.add(Rotate(rotationDegrees))
        }
        // transform is called only when there is at least one transformation, so a config with
        // none keeps Glide's default handling.
        if (allTransformations.isNotEmpty()) {
            builder.transform(*allTransformations.toTypedArray())
        }
        
        return builder
    }
    
}
