package com.sytarex.phonelive.utils

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.g_2
import com.blankj.utilcode.util.p_2
import com.sytarex.phonelive.moudel.main.bean.Apk
import com.sytarex.phonelive.moudel.main.dialog.AppUpdateDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import vf.a0_2
import vf.c0_2
import vf.e0_2
import vf.e_2
import vf.f_2

object AppUpdateUtils {

    // 弱持有 Activity 引用，防止内存泄漏
    private var weakReference: WeakReference<AppCompatActivity>? = null
    private var appUpdateDialog: AppUpdateDialog? = null
    // apk 文件保存的目录及完整路径
    private val apkParentPath = p_2.b()
    private val apkFullPath = apkParentPath + "/update.apk"

    /**
     * 检测是否需要更新
     * @return true=需要更新 / false=不需要
     */
    private fun checkUpdate(apkInfo: Apk): Boolean {
        var needUpdate = false
        val currentVersionName: String = AppUtils.getAppVersionName()
        val currentVersion = currentVersionName.split(".")
        val newVersion = apkInfo.version.split(".")
        for (i in currentVersion.indices) {
            if (currentVersion[i].toInt() < newVersion[i].toInt()) {
                needUpdate = true
                break
            }
        }
        return needUpdate
    }

    /**
     * 检查是否需要更新
     */
    fun checkAppUpdate(activity: AppCompatActivity, apkInfo: Apk) {
        //是否需要更新
        if (!apkInfo.isUpdate) {
            return
        }
        //是否有新版本
        if (checkUpdate(apkInfo)) {
            weakReference = WeakReference(activity)
            showUpdateDialog(apkInfo)
        }
    }

    /**
     * Activity 销毁时调用，释放弹窗和 Activity 引用
     */
    fun onDestroy() {
        appUpdateDialog = null
        weakReference = null
    }

    /**
     * 判断界面生命周期
     * @return true = 正常形态  false=销毁或非正常
     */
    private fun isActivityAlive(activity: AppCompatActivity?): Boolean {
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            weakReference = null
            return false
        }
        return true
    }

    /**
     * 弹出更新提示窗口
     */
    private fun showUpdateDialog(apk: Apk) {
        val mActivity = weakReference?.get()
        if (!isActivityAlive(mActivity)) {
            return
        }
        appUpdateDialog = AppUpdateDialog().apply {
            versionName = "V" + apk.version
            updateContent = apk.content
            cancelOnTouch = !apk.isForceUpdate
            canBankFinish = !apk.isForceUpdate
        }
        appUpdateDialog!!.callBack = { _, _ ->
            appUpdateDialog?.updateCloseState(false,false)
            startDownloadApk(apk.url)

        }
        if (appUpdateDialog != null) {
            appUpdateDialog!!.show(mActivity!!.supportFragmentManager, "AppUpdateDialog")
        }
    }


    internal fun startDownloadApk(url: String) {
        if (url.isEmpty()) {
            ToastUtils.x("下载链接不正确")
            return
        }
        val success = g_2.c(apkParentPath)
        if (!success) {//创建文件夹失败直接退出方法
            return
        }

        val mActivity = weakReference?.get()
        if (!isActivityAlive(mActivity)) {
            return
        }
        // 下载apk文件
        downloadApk(
            url,
            onProgressChanged = { progress ->
                // 更新下载进度
                if (isActivityAlive(mActivity)) {
                    appUpdateDialog?.updateButtonText("下载中${progress}%")
                }
            },
            onDownloadComplete = { apkFile ->
                if (isActivityAlive(mActivity)) {
                    ToastUtils.x("下载成功，正在安装...")
                    appUpdateDialog?.updateButtonText("下载完成")
                }
                weakReference = null
                AppUtils.installApp(apkFile)
            }
        ) { error ->
            if (isActivityAlive(mActivity)) {
                ToastUtils.x("下载失败请重试")
                appUpdateDialog?.updateButtonText("下载失败请重试")
            }
            weakReference = null
        }
    }

    /**
     * 下载文件
     */
    private fun downloadApk(
        url: String,
        onProgressChanged: (Int) -> Unit,
        onDownloadComplete: (File) -> Unit,
        onError: (String) -> Unit
    ) {
        val request = c0_2.a_2().l(url).b()
        val okHttpClient = a0_2()
        val call = okHttpClient.a(request)
        val handler = Handler(Looper.getMainLooper())
        //删除同名apk
        g_2.g(apkFullPath)
        val apkFile = File(apkFullPath)
        call.g(object : f_2 {
            override fun onFailure(call: e_2, e: IOException) {
                handler.post { onError("Download failed: " + e.message) }
            }

            override fun onResponse(call: e_2, response: e0_2) {
                if (!response.h0()) {
                    handler.post { onError("Download failed: " + response.g()) }
                    return
                }
                val body = response.a()
                val totalBytes = body?.f() ?: -1L
                var downloadedBytes: Long = 0
                val buf = ByteArray(10240)
                var count = 0
                try {
                    val inputStream = body?.a()
                    val outputStream = FileOutputStream(apkFile)
                    while (inputStream!!.read(buf).also { count = it } != -1) {
                        outputStream.write(buf, 0, count)
                        downloadedBytes += count.toLong()

                        // 计算下载进度
                        val progress = (downloadedBytes * 100 / totalBytes).toInt()

                        // 在主线程更新进度
                        handler.post { onProgressChanged(progress) }
                    }
                    outputStream.flush()
                    inputStream.close()
                    outputStream.close()
                    handler.post { onDownloadComplete(apkFile) }
                } catch (e: Exception) {
                    handler.post { onError("Download failed: " + e.message) }
                }
            }
        })
    }

}
