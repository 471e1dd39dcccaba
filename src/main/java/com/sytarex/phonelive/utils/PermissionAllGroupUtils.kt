/*
 * Checks one runtime permission group chosen by a numeric type, requests it if needed, and runs
 * the caller's callback once it is granted. checkPermission() routes the type to a private helper.
 * Each helper runs the callback at once when the permission is already held. Otherwise it calls
 * PermissionDescUtils.requestPermission with a matching descType, and on denial it shows a refusal
 * dialog through PermissionDialogHelper on the activity if one is given, else on the fragment. The
 * object keeps no state of its own.
 */
package com.sytarex.phonelive.utils

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils
import com.sytarex.phonelive.dialog.PermissionDialogHelper

object PermissionAllGroupUtils {

    /**
     * The types are 1 for images/storage, 2 for audio recording, 4 for camera and 5 for phone
     * state. Any other value, 3 included, does nothing and never calls callback. Pass an activity
     * or a fragment so that a denial can show its dialog.
     */
    fun checkPermission(
        activity: FragmentActivity? = null,
        fragment: Fragment? = null,
        permissionType: Int,
        callback: () -> Unit
    ) {
        when (permissionType) {
            1 -> {
                // 图片
                initCheckPhoto(activity, fragment, callback)
            }

            2 -> {
                // 语音
                initCheckVoice(activity, fragment, callback)
            }

            4 -> {
                // 相机
                initCheckCamera(activity, fragment, callback)
            }

            5 -> {
                // 手机状态
                initCheckPhoneState(activity, fragment, callback)
            }
        }
    }

    /**
     * 相机权限
     */
    private fun initCheckCamera(
        activity: FragmentActivity? = null,
        fragment: Fragment? = null,
        callback: () -> Unit
    ) {
        // When the permission is already granted, callback runs synchronously with no request.
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            callback.invoke()
        } else {
            // descType 4 equals the type used in checkPermission, as in each helper.
            PermissionDescUtils.requestPermission(*arrayOf(Manifest.permission.CAMERA), callback = object :
                PermissionUtils.FullCallback {
                override fun onDenied(
                    deniedForever: MutableList<String>, denied: MutableList<String>
                ) {
                    // Permanent and ordinary denials show the same dialog. The activity wins when
                    // both hosts are given, and with neither, nothing is shown and callback is not
                    // run.
                    if (activity != null) {
                        PermissionDialogHelper.showPermissionRefuseDialog(activity, "相机")
                    } else if (fragment != null) {
                        PermissionDialogHelper.showPermissionRefuseDialogInFragment(fragment, "相机")
                    }
                }

                override fun onGranted(granted: MutableList<String>) {
                    callback.invoke()
                }
            }, descType = 4)
        }
    }

    /**
     * 手机状态权限
     */
    private fun initCheckPhoneState(
        activity: FragmentActivity?,
        fragment: Fragment?,
        callback: () -> Unit
    ) {
        if (PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)) {
            callback.invoke()
        } else {
            // This uses SimpleCallback, which receives no lists of denied permissions, unlike the
            // camera and storage helpers.
            PermissionDescUtils.requestPermission(*arrayOf(
                Manifest.permission.READ_PHONE_STATE
            ), callback = object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    callback.invoke()
                }

                override fun onDenied() {
                    if (activity != null) {
                        PermissionDialogHelper.showPermissionRefuseDialog(activity, "手机状态")
                    } else if (fragment != null) {
                        PermissionDialogHelper.showPermissionRefuseDialogInFragment(
                            fragment, "手机状态"
                        )
                    }
                }
            }, descType = 5)
        }
    }

    /**
     * 存储権限
     */
    private fun initCheckPhoto(
        activity: FragmentActivity? = null,
        fragment: Fragment? = null,
        callback: () -> Unit
    ) {
        // From Android 13 (API 33) only READ_MEDIA_IMAGES is checked. Below it, both
        // external-storage permissions must be held.
        val granted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            PermissionUtils.isGranted(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        if (granted) {
            callback.invoke()
        } else {
            // The requested set mirrors the checked set above, so a grant here is what lets that
            // check pass on the next call.
            val permissionList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
            PermissionDescUtils.requestPermission(*permissionList, callback = object :
                PermissionUtils.FullCallback {
                override fun onGranted(granted: MutableList<String>) {
                    callback.invoke()
                }

                override fun onDenied(
                    deniedForever: MutableList<String>, denied: MutableList<String>
                ) {
                    // The denial dialog names the storage group, and the other helpers pass their
                    // own group label.
                    if (activity != null) {
                        PermissionDialogHelper.showPermissionRefuseDialog(activity, "文件存储")
                    } else if (fragment != null) {
                        PermissionDialogHelper.showPermissionRefuseDialogInFragment(
                            fragment, "文件存储"
                        )
                    }
                }
            }, descType = 1)
        }
    }

    /**
     * 录音权限
     */
    private fun initCheckVoice(
        activity: FragmentActivity? = null,
        fragment: Fragment? = null,
        callback: () -> Unit
    ) {
        // Same flow as the phone-state helper, with RECORD_AUDIO and descType 2.
        if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
            callback.invoke()
        } else {
            PermissionDescUtils.requestPermission(*arrayOf(Manifest.permission.RECORD_AUDIO), callback = object :
                PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    callback.invoke()
                }

                override fun onDenied() {
                    if (activity != null) {
                        PermissionDialogHelper.showPermissionRefuseDialog(activity, "录音")
                    } else if (fragment != null) {
                        PermissionDialogHelper.showPermissionRefuseDialogInFragment(fragment, "录音")
                    }
                }
            }, descType = 2)
        }
    }


    /**
     * Only delegates to PermissionDialogHelper.init(), since this object holds no state of its own
     * to release.
     */
    fun onDestroy() {
        PermissionDialogHelper.init()
    }
}
