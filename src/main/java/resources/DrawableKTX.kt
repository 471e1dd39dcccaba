package resources

import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ResourceUtils

/**
 * The drawable this resource id names, loaded through the application context.
 */
fun Int.toDrawable(): Drawable = ResourceUtils.getDrawable(this)
