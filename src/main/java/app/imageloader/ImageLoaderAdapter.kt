package app.imageloader

import android.app.Activity
import android.net.Uri
import android.widget.ImageView
import bb.a_2
import java.io.File

class ImageLoaderAdapter : a_2 {
    /**
     * imagePath is read as a local file path. A null imageView loads nothing, and the view's own
     * size is used.
     */
    override fun t(activity: Activity?, imagePath: String, imageView: ImageView?, width: Int, height: Int) {
        imageView?.loadImg {
            it.model(Uri.fromFile(File(imagePath)))
        }
    }
}
