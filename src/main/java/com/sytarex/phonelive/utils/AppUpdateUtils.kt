/*
 * Decides whether a server-described APK is newer than the installed app, shows an update dialog,
 * downloads the APK into the app's internal files directory and hands it to the installer.
 * checkAppUpdate stores the activity in a weak reference and calls showUpdateDialog. The dialog's
 * callback calls startDownloadApk, which drives downloadApk with progress, completion and error
 * callbacks. downloadApk runs the OkHttp call off the main thread and posts each callback to the
 * main looper. The singleton's weakReference and appUpdateDialog are shared state, cleared by
 * onDestroy, by isActivityAlive when the activity is gone, and after a download ends.
 */
package com.sytarex.phonelive.utils

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.sytarex.phonelive.moudel.main.bean.Apk
import com.sytarex.phonelive.moudel.main.dialog.AppUpdateDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Call
import okhttp3.Callback

object AppUpdateUtils {

    // 弱持有 Activity 引用，防止内存泄漏
    private var weakReference: WeakReference<AppCompatActivity>? = null
    /**
     * Kept so the download callbacks can change the dialog's button text; replaced each time a
     * dialog is shown.
     */
    private var appUpdateDialog: AppUpdateDialog? = null
    // apk 文件保存的目录及完整路径
    private val apkParentPath = PathUtils.getInternalAppFilesPath()
    /**
     * Fixed file name, so each download replaces the previous one.
     */
    private val apkFullPath = apkParentPath + "/update.apk"

    /**
     * 检测是否需要更新
     * @return true=需要更新 / false=不需要
     */
    private fun checkUpdate(apkInfo: Apk): Boolean {
        // Compares dotted versions numerically from the left, and the first differing segment
        // decides. Example: installed 1.2.9 against new 1.3.0 gives 2 < 3, so true; 1.10.0 against
        // 1.9.5 gives 10 > 9, so false.
        var needUpdate = false
        val currentVersionName: String = AppUtils.getAppVersionName()
        val currentVersion = currentVersionName.split(".")
        val newVersion = apkInfo.version.split(".")
        // Only the shared prefix is compared, so installed 1.2 against new 1.2.1 returns false.
        for (i in 0 until minOf(currentVersion.size, newVersion.size)) {
            if (currentVersion[i].toInt() < newVersion[i].toInt()) {
                needUpdate = true
                break
            }
            if (currentVersion[i].toInt() > newVersion[i].toInt()) break
        }
        return needUpdate
    }

    /**
     * 检查是否需要更新
     */
    fun checkAppUpdate(activity: AppCompatActivity, apkInfo: Apk) {
        //是否需要更新
        if (!apkInfo.isUpdate()) {
            // The server flag gates everything; without it no version comparison runs.
            return
        }
        //是否有新版本
        if (checkUpdate(apkInfo)) {
            // Stored first because showUpdateDialog reads the activity back from this reference.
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
            // A dead activity also drops the stored reference, so later startDownloadApk calls
            // return early.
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
        // For a forced update the dialog cannot be dismissed by an outside touch or by back.
        appUpdateDialog = AppUpdateDialog().apply {
            versionName = "V" + apk.version
            updateContent = apk.content
            cancelOnTouch = !apk.isForceUpdate()
            canBankFinish = !apk.isForceUpdate()
        }
        // Both callback arguments are ignored; confirming updates the dialog's close state and
        // starts downloading from apk.url.
        appUpdateDialog!!.callBack = { _, _ ->
            appUpdateDialog?.updateCloseState(false,false)
            startDownloadApk(apk.url)

        }
        if (appUpdateDialog != null) {
            appUpdateDialog!!.show(mActivity!!.supportFragmentManager, "AppUpdateDialog")
        }
    }


    internal fun startDownloadApk(url: String) {
        // An empty URL only shows a toast, and no file is touched.
        if (url.isEmpty()) {
            ToastUtils.showShort("下载链接不正确")
            return
        }
        // The directory must exist before FileOutputStream opens a file inside it.
        val success = FileUtils.createOrExistsDir(apkParentPath)
        if (!success) {//创建文件夹失败直接退出方法
            return
        }

        // The activity is captured once; the callbacks below check this captured instance, since
        // they may clear the reference themselves.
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
                    // progress runs 0 to 100 when the length is known, otherwise stays 0.
                    appUpdateDialog?.updateButtonText("下载中${progress}%")
                }
            },
            onDownloadComplete = { apkFile ->
                if (isActivityAlive(mActivity)) {
                    // The reference is cleared and the installer is called whether or not the
                    // activity is still alive.
                    ToastUtils.showShort("下载成功，正在安装...")
                    appUpdateDialog?.updateButtonText("下载完成")
                }
                weakReference = null
                AppUtils.installApp(apkFile)
            }
        ) { error ->
            if (isActivityAlive(mActivity)) {
                // The error text is not shown; after this, startDownloadApk returns early until
                // checkAppUpdate stores an activity again.
                ToastUtils.showShort("下载失败请重试")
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
        // The call is enqueued, so the Callback methods below run off the main thread.
        val request = Request.Builder().url(url).build()
        val okHttpClient = OkHttpClient()
        val call = okHttpClient.newCall(request)
        // Posting through this handler puts every onError, progress and completion callback on the
        // main thread.
        val handler = Handler(Looper.getMainLooper())
        //删除同名apk
        FileUtils.delete(apkFullPath)
        val apkFile = File(apkFullPath)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                handler.post { onError("Download failed: " + e.message) }
            }

            override fun onResponse(call: Call, response: Response) {
                // A non-success status reports the code and closes the response without creating
                // the file.
                if (!response.isSuccessful) {
                    handler.post { onError("Download failed: " + response.code) }
                    response.close()
                    return
                }
                val body = response.body
                // -1 when the length is unknown or the body is null.
                val totalBytes = body?.contentLength() ?: -1L
                var downloadedBytes: Long = 0
                val buf = ByteArray(10240)
                var count = 0
                var outputStream: FileOutputStream? = null
                try {
                    val inputStream = body?.byteStream()
                    outputStream = FileOutputStream(apkFile)
                    // Reads up to 10240 bytes per pass until read returns -1; a null body throws
                    // here, and the catch turns that into onError.
                    while (inputStream!!.read(buf).also { count = it } != -1) {
                        outputStream.write(buf, 0, count)
                        // Example: with 5,242,880 total bytes, after 1,048,576 bytes progress is
                        // 104,857,600 / 5,242,880 = 20; multiplying in Long before dividing keeps
                        // early values from truncating to 0. One progress post is queued per
                        // chunk.
                        downloadedBytes += count.toLong()

                        // 计算下载进度
                        val progress = if (totalBytes > 0) (downloadedBytes * 100 / totalBytes).toInt() else 0

                        // 在主线程更新进度
                        handler.post { onProgressChanged(progress) }
                    }
                    outputStream.flush()
                    inputStream.close()
                    outputStream.close()
                    // Completion is posted only after the streams are flushed and closed.
                    handler.post { onDownloadComplete(apkFile) }
                } catch (e: Exception) {
                    handler.post { onError("Download failed: " + e.message) }
                } finally {
                    // Closing again here covers the exception path; the response is closed on
                    // every path.
                    outputStream?.close()
                    response.close()
                }
            }
        })
    }

}
