/*
 * Requests camera plus photo or video read access in one batch before running a media action. A
 * hint popup shows over a given view while the system prompt is up. The permission set depends on
 * API level, and if all of it is already held the callback runs at once with no popup. Either
 * outcome of the request dismisses the popup, and a denial shows a short toast instead of running
 * the callback.
 */
package com.sytarex.phonelive.utils

import android.Manifest
import android.os.Build
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.moudel.main.dialog.PermissionHintPopup

/**
 * 权限申请工具类 通用方法
 */
object PermissionUtil {
    /** @param isVideo 为true时申请视频读取权限，否则申请图片读取权限
     * */
    fun checkPermission(
        permissionHintPopup: PermissionHintPopup,
        parent: View,
        isVideo: Boolean,
        callback: () -> Unit,
    ) {
        // Despite its name this holds READ_MEDIA_IMAGES when isVideo is false, and below API 33 it
        // is not used at all.
        val READ_MEDIA_VIDEO =
            if (isVideo) Manifest.permission.READ_MEDIA_VIDEO else Manifest.permission.READ_MEDIA_IMAGES
        // Android13 后存储需要细化
        val laterThan14 = Build.VERSION.SDK_INT >= 34
        val laterThan13 = Build.VERSION.SDK_INT >= 33
        // For example, on API 34 with isVideo true the set is CAMERA, READ_MEDIA_VIDEO and
        // READ_MEDIA_VISUAL_USER_SELECTED. On API 33 the last is dropped. Below 33 the two legacy
        // storage permissions replace the media one.
        val permissions =
            if (laterThan14) {
                arrayOf(
                    Manifest.permission.CAMERA,
                    READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                )
            } else {
                if (laterThan13) {
                    arrayOf(
                        Manifest.permission.CAMERA,
                        READ_MEDIA_VIDEO
                    )
                } else {
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                }
            }
        if (PermissionUtils.isGranted(
                *permissions
            )
        ) {
            callback()
        } else {
            permissionHintPopup.type = PermissionHintPopup.PHOTO_ALBUM
            permissionHintPopup.showAtLocation(parent,
                Gravity.TOP, 0, 0)
            PermissionDescUtils.requestPermission(
                *permissions, callback = object : PermissionUtils.FullCallback {
                    override fun onGranted(permissionsGranted: List<String>) {
                        callback()
                        permissionHintPopup.dismiss()
                    }

                    override fun onDenied(
                        permissionsDeniedForever: List<String>,
                        permissionsDenied: List<String>
                    ) {
                        ToastUtils.showShort("权限未授权")
                        permissionHintPopup.dismiss()
                    }
                }, descType = PermissionDescUtils.CAMERA_DESC
            )
        }
    }
}
