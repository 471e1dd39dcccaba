package app.imageloader

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import java.security.MessageDigest
import java.nio.ByteBuffer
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
     * The class name, scale and radius go into the digest, so the cache key changes with scale
     * and radius.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(idBytes)
        messageDigest.update(ByteBuffer.allocate(8).putFloat(scale).putFloat(radius).array())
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
     * Two instances are equal when scale and radius match, which matches hashCode being built from
     * the shared id, scale and radius.
     */
    override fun equals(other: Any?): Boolean {
        return other is BlurTransformation && other.scale == scale && other.radius == radius
    }

    override fun hashCode(): Int {
        return 31 * (31 * id.hashCode() + scale.hashCode()) + radius.hashCode()
    }

}
