package app.imageloader

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import java.security.MessageDigest
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

/**
 * 毛玻璃
 *
 * @param scale  缩放因子
 */
class BlurTransformation(private val scale: Float, private val radius: Float) : BitmapTransformation() {

    /**
     * Every instance shares this class-name id, whatever its scale and radius.
     */
    private val id = BlurTransformation::class.java.name
    private val idBytes = id.toByteArray(Key.CHARSET)

    /**
     * Only the class name goes into the digest, so the cache key does not change with scale or
     * radius.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(idBytes)
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // The blur runs on a mutable ARGB_8888 copy, so toTransform itself is left unmodified.
        val bitmap = toTransform.copy(Bitmap.Config.ARGB_8888, true)
        return ImageUtils.fastBlur(bitmap, scale, radius, true)
    }

    /**
     * Any two instances are equal, which matches hashCode being built from the shared id.
     */
    override fun equals(other: Any?): Boolean {
        return other is BlurTransformation
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

}
