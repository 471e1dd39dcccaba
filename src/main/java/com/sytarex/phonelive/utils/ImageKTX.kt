/*
 * Builds small width/height JSON strings, either from an image file's measured size or from given
 * video dimensions.
 */
package com.sytarex.phonelive.utils

import com.blankj.utilcode.util.ImageUtils

fun getImageSize2Json(filePath: String): String {
    val data = ImageUtils.getSize(filePath)
    return "{\"width\":${data[0]},\"height\":${data[1]}}"
}

fun setVideoWidthOrHeight(w: Int, h: Int): String {
    return "{\"width\":${w},\"height\":${h}}"
}
