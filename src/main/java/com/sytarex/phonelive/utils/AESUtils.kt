package com.sytarex.phonelive.utils

import android.util.Base64

/**
 * The authorization code sent to wxLogin and the bind calls: the platform name ("wechat" or "QQ")
 * and the data the platform's db exported, joined by "|" and Base64-encoded (NO_WRAP) for the
 * server to read back.
 */
object AESUtils {
    @JvmStatic
    fun GainAuthorizationCodeSign(platform: String, data: String): String =
        Base64.encodeToString("$platform|$data".toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
