package app.imageloader

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Size
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/**
 * A fresh instance is created for each load, so settings never carry over between requests.
 */
class ImageRequestConfig {
    
    private var model: Any? = null
    private var placeholder: Any? = null
    private var cacheStrategy: v3.j_2? = null
    private var errorImage: Any? = null
    private var noAnimation: Boolean = false
    private var skipError: Boolean = false
    private var skipPlaceholder: Boolean = false
    private var size: Size? = null
    private val transformations = mutableListOf<t3.l_2<Bitmap>>()
    /**
     * An empty signature adds nothing to the cache key.
     */
    private var signature: String = ""
    
    // 高斯模糊参数
    private var blurRadius: Float = 0f
    /**
     * Blur is added only when blurRadius is non-zero. blurScale is passed through unchecked.
     */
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
    fun cacheStrategy(cacheStrategy: v3.j_2?) {
        this.cacheStrategy = cacheStrategy
    }
    
    /**
     * 设置加载尺寸
     */
    fun size(size: Size?) {
        this.size = size
    }
    
    fun getTransformations(): List<t3.l_2<Bitmap>> = transformations
    
    /**
     * 构建 Glide 请求
     */
    @SuppressLint("CheckResult")
    fun buildRequest(requestManager: RequestManager): RequestBuilder<Drawable> {
        // The result is always a Drawable request.
        val builder = requestManager.asDrawable()
        builder.load(model)
        
        if (noAnimation) {
            builder.j0(true)
        }
        
        // 添加签名作为缓存key的一部分
        if (!TextUtils.isEmpty(signature)) {
            builder.h0(o4.d_2(signature))
        }
        
        // Fallback order: this config's own strategy, then the global default, then v3.j_2.a.
        builder.f(cacheStrategy ?: ImageLoader.getDefaultConfig().cacheStrategy ?: v3.j_2.a)
        
        if(!skipPlaceholder){
            builder.y0(placeholder ?: ImageLoader.getDefaultConfig().placeholder)
        }
        if(!skipError){
            // The error image goes through applyModel, so only an Int or a Drawable takes effect.
            builder.applyModel(errorImage ?: ImageLoader.getDefaultConfig().errorImage)
        }
        
        size?.let { builder.X(it.width, it.height) }
        
        // The calls are made in this order: list entries, then blur, rounded corners, rotation.
        transformations.forEach { transformation ->
            builder.m0(transformation)
        }
        
        // 应用模糊效果
        if (blurRadius != 0f) {
            builder.m0(BlurTransformation(blurScale, blurRadius))
        }
        
        // 应用圆角效果
        if (cornerTopLeft != 0f || cornerBottomLeft != 0f || cornerBottomRight != 0f || cornerTopRight != 0f) {
            // The arguments run clockwise (TL, TR, BR, BL), which is not the order the condition
            // checks them in.
            builder.m0(c4.y_2(cornerTopLeft, cornerTopRight, cornerBottomRight, cornerBottomLeft))
        }
        
        // 应用旋转效果
        if (rotationDegrees != 0) {
            builder.m0(c4.g0_2(rotationDegrees))
        }
        
        return builder
    }
    
}
