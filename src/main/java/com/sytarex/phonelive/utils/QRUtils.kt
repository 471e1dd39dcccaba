/*
 * Turns a text string into a QR code bitmap with ZXing. Non-empty string arguments become encoding
 * hints, and QRCodeWriter builds a bit matrix at the requested size. Each set module is painted
 * color_black and each clear one color_white in a row-major pixel array, which is then copied into
 * a new ARGB_8888 bitmap. A negative size, or any exception while encoding or building the bitmap,
 * gives a null result instead.
 */
package com.sytarex.phonelive.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

import java.util.Hashtable

object QRUtils {

        /**
         * 创建二维码图片
         *
         * @param content 文本内容
         * @param width 宽度
         * @param height 高度
         * @param character_set 字符集
         * @param error_correction 容错级别
         * @param margin 边距
         * @param color_black 黑色色块
         * @param color_white 白色色块
         */

        fun createQRCodeBitmap(
                content: String, width: Int, height: Int,
                character_set: String = "UTF-8",
                error_correction: String = "",
                margin: String = "1",
                color_black: Int = Color.BLACK,
                color_white: Int = Color.WHITE
        ): Bitmap? {

            //宽和高>=0
            if (width < 0 || height < 0) {
                // Only negative sizes are rejected here; a zero width or height passes on to
                // encode and createBitmap, and any exception they throw is caught below.
                return null
            }
            try {
                /** 1.设置二维码相关配置  */
                val hints = Hashtable<EncodeHintType, String>()
                //字符转码格式

                if (character_set.isNotEmpty()) {
                    // Each hint is added only when its string is non-empty, so "" leaves ZXing's
                    // default for that setting; error_correction defaults to "", so it is never
                    // set unless the caller passes a level.
                    hints[EncodeHintType.CHARACTER_SET] = character_set
                }
                //容错率
                if (error_correction.isNotEmpty()) {
                    hints[EncodeHintType.ERROR_CORRECTION] = error_correction
                }
                //空白边距
                if (margin.isNotEmpty()) {
                    hints[EncodeHintType.MARGIN] = margin
                }

                /** 2.将配置参数传入编码方法生成位矩阵对象  */
                val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)

                /** 3.创建像素数组,并根据位矩阵对象为数组元素赋颜色值  */
                val pixels = IntArray(width * height)
                for (y in 0 until height) {
                    for (x in 0 until width) {
                        //判断该点是否需要填充颜色
                        if (bitMatrix.get(x, y)) {
                            // Row-major index: with width 200, the pixel at x=3, y=2 lands at
                            // 2*200+3 = 403.
                            pixels[y * width + x] = color_black
                        } else {
                            pixels[y * width + x] = color_white
                        }
                    }
                }

                /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,之后返回Bitmap对象  */
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // Stride equals width because the array holds rows back to back with no padding.
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
                return bitmap

            } catch (e: Exception) {
                // The exception is only printed; callers see nothing but the null returned below.
                e.printStackTrace()
            }

            return null

        }
    }
