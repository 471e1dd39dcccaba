/*
 * Holds common request fields, each filled by a property initializer when an instance is built:
 * longitude and latitude from LocationDao, the Android ID or an empty string when it is null,
 * source "1" and the app version name.
 */
package com.sytarex.phonelive.http

import android.annotation.SuppressLint
import android.provider.Settings
import com.blankj.utilcode.util.AppUtils
import appsupport.application
import com.sytarex.phonelive.db.LocationDao
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class BaseRequest {
    var long = LocationDao.getLocationEntity().longitude
    var lat = LocationDao.getLocationEntity().latitude


    @SuppressLint("HardwareIds")
    var device =
        Settings.Secure.getString(application.contentResolver,
            Settings.Secure.ANDROID_ID)?:""
    var source = "1"
    var version = AppUtils.getAppVersionName()
}
