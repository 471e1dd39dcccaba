/*
 * Gates a caller's action behind one of four runtime permission groups, chosen by an integer code
 * from PermissionDescUtils. checkPermission maps the code to a private checker. Each checker runs
 * the action at once if the permission is already held. Otherwise it asks through
 * PermissionDescUtils.requestPermission with the matching explanation layout. On grant the action
 * runs from the library callback; on denial a refusal dialog names the feature, on the activity if
 * one was given, else on the fragment.
 */
package com.sytarex.phonelive.utils

import android.Manifest
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.PermissionUtils
import com.sytarex.phonelive.dialog.PermissionDialogHelper

/**
 * 常用权限请求工具类
 */
object PermissionAllUtils {
    /**
     * Camera check. The act/frg pair only decides where a refusal dialog goes: act wins when both
     * are set, and with neither set a denial is silent and next is simply not run.
     */
    private fun initCheckCamera(
        act: AppCompatActivity? = null,
        frg: Fragment? = null,
        next: () -> Unit
    ) {
        val manifestPermission = Manifest.permission.CAMERA
        // Testing first means an already granted permission skips both the explanation layout and
        // the system prompt, and next runs synchronously inside this call.
        if (PermissionUtils.isGranted(manifestPermission)) {
            next()
        } else {
            PermissionDescUtils.requestPermission(
                *arrayOf(manifestPermission), callback = object : PermissionUtils.FullCallback {
                    override fun onGranted(permissionsGranted: List<String>) {
                        next()
                    }

                    override fun onDenied(
                        permissionsDeniedForever: List<String>,
                        permissionsDenied: List<String>
                    ) {
                        if (act != null) {
                            PermissionDialogHelper.showPermissionRefuseDialog(act, "相机")
                        } else {
                            if (frg != null){
                                PermissionDialogHelper.showPermissionRefuseDialogInFragment(frg, "相机")
                            }
                        }

                    }
                }, descType = PermissionDescUtils.CAMERA_DESC
            )
        }
    }

    /**
     * Picks the storage permissions by API level. On 33 (TIRAMISU) and above only
     * READ_MEDIA_IMAGES is asked for. Below 33, READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE
     * are asked for together. Both branches use the STORAGE_DESC explanation and the same refusal
     * dialog text.
     */
    private fun initCheckPhoto(
        act: AppCompatActivity? = null,
        frg: Fragment? = null,
        next: () -> Unit
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                next()
            } else {
                PermissionDescUtils.requestPermission(
                    *arrayOf(Manifest.permission.READ_MEDIA_IMAGES), callback = object : PermissionUtils.FullCallback {
                        override fun onGranted(permissionsGranted: List<String>) {
                            next()
                        }

                        override fun onDenied(
                            permissionsDeniedForever: List<String>,
                            permissionsDenied: List<String>
                        ) {
                            if (act != null) {
                                PermissionDialogHelper.showPermissionRefuseDialog(act, "文件存储")
                            } else {
                                if (frg != null){
                                    PermissionDialogHelper.showPermissionRefuseDialogInFragment(frg, "文件存储")
                                }
                            }

                        }
                    }, descType = PermissionDescUtils.STORAGE_DESC
                )
            }
        } else {
            // isGranted with two permissions is true only when both are held, so holding just one
            // still triggers a request for the pair.
            if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                next()
            } else {
                PermissionDescUtils.requestPermission(
                    *arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), callback = object : PermissionUtils.FullCallback {
                        override fun onGranted(permissionsGranted: List<String>) {
                            next()
                        }

                        override fun onDenied(
                            permissionsDeniedForever: List<String>,
                            permissionsDenied: List<String>
                        ) {
                            if (act != null) {
                                PermissionDialogHelper.showPermissionRefuseDialog(act, "文件存储")
                            } else {
                                if (frg != null){
                                    PermissionDialogHelper.showPermissionRefuseDialogInFragment(frg, "文件存储")
                                }
                            }

                        }
                    }, descType = PermissionDescUtils.STORAGE_DESC
                )
            }
        }

    }

    /**
     * Microphone check, with the same flow as the camera one but through the SimpleCallback
     * overload, whose callbacks carry no permission lists.
     */
    private fun initCheckVoice(
        act: AppCompatActivity? = null,
        frg: Fragment? = null,
        next: () -> Unit
    ) {
        val manifestPermission = Manifest.permission.RECORD_AUDIO
        if (PermissionUtils.isGranted(manifestPermission)) {
            next()
        } else {
            PermissionDescUtils.requestPermission(
                *arrayOf(manifestPermission), callback = object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        next()
                    }

                    override fun onDenied() {
                        if (act != null) {
                            PermissionDialogHelper.showPermissionRefuseDialog(act, "录音")
                        } else {
                            if (frg != null){
                                PermissionDialogHelper.showPermissionRefuseDialogInFragment(frg, "录音")
                            }
                        }
                    }
                }, descType = PermissionDescUtils.AUDIO_DESC
            )
        }
    }

    /**
     * Unlike the other checkers, act and frg have no defaults here, but checkPermission always
     * passes both, so callers are unaffected.
     */
    private fun initCheckPhoneState(
        act: AppCompatActivity?,
        frg: Fragment?,
        next: () -> Unit
    ) {
        val manifestPermission = Manifest.permission.READ_PHONE_STATE
        if (PermissionUtils.isGranted(manifestPermission)) {
            next()
        } else {
            PermissionDescUtils.requestPermission(
                *arrayOf(manifestPermission), callback = object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        next()
                    }

                    override fun onDenied() {
                        if (act != null) {
                            PermissionDialogHelper.showPermissionRefuseDialog(act, "手机状态")
                        } else {
                            if (frg != null){
                                PermissionDialogHelper.showPermissionRefuseDialogInFragment(frg, "手机状态")
                            }
                        }
                    }
                }, descType = PermissionDescUtils.READ_PHONE_STATE
            )
        }
    }

    /**
     * @param act  activity的弹框拒绝页面
     * @param frg  fragment的弹框拒绝页面
     * @param type 具体申请的权限 由PermissionDescUtils中的常量选择
     * @param callback 权限申请成功回调
     */
    fun checkPermission(act: AppCompatActivity? = null, frg: Fragment? = null, type: Int, callback: () -> Unit) {
        // Type codes without a branch fall through silently, with nothing requested and callback
        // never run. For example LOCATION_DESC (3) is defined in PermissionDescUtils but matches
        // none of these four.
        when (type) {
            PermissionDescUtils.STORAGE_DESC -> initCheckPhoto(act, frg, callback)
            PermissionDescUtils.AUDIO_DESC -> initCheckVoice(act, frg, callback)
            PermissionDescUtils.CAMERA_DESC -> initCheckCamera(act, frg, callback)
            PermissionDescUtils.READ_PHONE_STATE -> initCheckPhoneState(act, frg, callback)
        }
    }

    fun onDestroy() {
        PermissionDialogHelper.init()
    }
}
