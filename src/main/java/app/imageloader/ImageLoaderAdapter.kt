/*
 * Implements the image picker's ImageLoader by loading the local file path as a file Uri; the
 * activity, width and height arguments are ignored, and a null view does nothing.
 */
package app.imageloader

import android.app.Activity
import android.net.Uri
import android.widget.ImageView
import java.io.File

class ImageLoaderAdapter : com.lzy.imagepicker.loader.ImageLoader {
    override fun displayImage(activity: Activity?, imagePath: String, imageView: ImageView?, width: Int, height: Int) {
        imageView?.loadImg {
            model(Uri.fromFile(File(imagePath)))
        }
    }
}
