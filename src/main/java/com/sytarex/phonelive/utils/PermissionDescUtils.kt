/*
 * Wraps the blankj PermissionUtils request builder so a request can show an explanation screen
 * saying why the permission is needed. The descType code picks the title and body text, and
 * NO_DESC leaves the library's request screen untouched. Three vararg overloads differ only in
 * callback type, and an array form forwards to the SimpleCallback one.
 */
package com.sytarex.phonelive.utils

import android.app.Activity
import android.widget.TextView
import com.blankj.utilcode.util.PermissionUtils
import com.sytarex.phonelive.R

/**
 * 权限描述工具类
 *
 * @Description
 *   有时候需要告知用户权限用途为什么需要权限  所以需要在请求权限页面中添加ui提示
 */
object PermissionDescUtils {
    private const val NO_DESC = -1
    const val STORAGE_DESC = 1
    const val AUDIO_DESC = 2
    const val LOCATION_DESC = 3
    const val CAMERA_DESC = 4
    const val READ_PHONE_STATE = 5

    /**
     * Runs inside the library's theme hook on its request Activity and replaces that Activity's
     * content with the explanation layout. For example, descType 4 puts the camera title and text
     * into R.id.title and R.id.tv_desc. Any unlisted code other than -1 still sets the layout,
     * with blank texts.
     */
    private fun createThemeView(act: Activity, descType: Int) {
        if (descType == NO_DESC) {
            return
        }
        var desc = when (descType) {
            STORAGE_DESC -> Pair("存储空间/照片权限说明","用于在添加、制作、上传、发布、分享、下载、搜索等场景中读取和写入相册和文件内容")
            AUDIO_DESC -> Pair("麦克风权限使用说明","用于拍摄或语音通话等录音或通讯场景")
            LOCATION_DESC -> Pair("访问地理位置信息权限说明","用于帮助你在发布的视频/图文等内容中展示位置")
            CAMERA_DESC -> Pair("相机权限使用说明","用于拍照、录制视频、及实名认证中的校验等场景")
            READ_PHONE_STATE -> Pair("读取手机状态权限使用说明","用于一键登录时，正确获取手机号码使用，拒绝此权限一键登录可能失败")
            else -> Pair("","")
        }

        act.setContentView(R.layout.pop_permission_dialog_new)
        act.findViewById<TextView>(R.id.title).text = desc.first
        act.findViewById<TextView>(R.id.tv_desc).text = desc.second
    }

    /**
     * Kotlin picks this overload or the two below by the static type of the callback object
     * passed, so an anonymous FullCallback lands in the last one.
     */
    fun requestPermission(vararg permissions: String, callback: PermissionUtils.SingleCallback,descType: Int = NO_DESC) {
        PermissionUtils.permission(
            *permissions
        )
            .theme {
                createThemeView(it,descType)
            }
            .callback(callback)
            .request()
    }

    // Callers that pass the permissions as one array.
    @JvmName("requestPermissionArray")
    fun requestPermission(permissions: Array<String>, callback: PermissionUtils.SimpleCallback, descType: Int = NO_DESC) =
        requestPermission(*permissions, callback = callback, descType = descType)

    fun requestPermission(vararg permissions: String, callback: PermissionUtils.SimpleCallback,descType: Int = NO_DESC) {
        PermissionUtils.permission(
            *permissions
        )
            .theme {
                createThemeView(it,descType)
            }
            .callback(callback)
            .request()
    }

    fun requestPermission(vararg permissions: String, callback: PermissionUtils.FullCallback,descType: Int = NO_DESC) {
        PermissionUtils.permission(
            *permissions
        )
            .theme {
                createThemeView(it,descType)
            }
            .callback(callback)
            .request()
    }
}
