/*
 * Wraps the PictureSelector gallery, camera and preview screens and the Luban compressor in
 * callback-based helpers for single images, multiple images, videos and previews. Images picked
 * from the gallery or taken with the camera go to compressImg, which writes a compressed copy into
 * the shared compressPath directory and returns one path. The combined helpers turn that chain
 * into a (success, path) pair, giving false and an empty string when the pick is cancelled or
 * empty or compression yields no path. Each result arrives later through the callback, not as a
 * return value, and every screen is launched from the Activity passed in.
 */
package com.sytarex.phonelive.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.Utils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.Locale

/**
 * A Kotlin object, so there is one shared instance; the directory path below is its only state.
 */
object PictureSelectorUtils {

    /**
     * Computed once when the object is first used, under the app's internal files path, so every
     * compressImg call writes its output into this same directory.
     */
    private val compressPath = PathUtils.getInternalAppFilesPath() + "/image/compress"

    /**
     * The outcome comes back only through callBack: the compressed file's path on success, or the
     * original filePath if Luban reports an error. size is passed to Luban's ignoreBy.
     */
    fun compressImg(filePath: String?, size: Int, callBack: (String?) -> Unit) {

        // Compression starts only when FileUtils.createOrExistsDir(compressPath) is true and a path is given. Otherwise
        // callBack gets null once, right away.
        if (FileUtils.createOrExistsDir(compressPath) && !filePath.isNullOrEmpty()) {
            // The predicate given to filter is false for an empty path and for names ending in ".gif"
            // in any letter case, lowercased with the default locale.
            Luban.with(Utils.getApp()).load(filePath)
                .ignoreBy(size)
                .setTargetDir(compressPath)
                .filter { path: String? ->
                    return@filter !path.isNullOrEmpty() && !path.lowercase(Locale.getDefault())
                        .endsWith(".gif")
                }
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {}
                    // Only one path is loaded, so this reports that single file; if compressFile
                    // is null, callBack gets null and the callers below report failure.
                    override fun onSuccess(index: Int, compressFile: File?) {
                        callBack(compressFile?.path)
                    }

                    override fun onError(
                        index: Int,
                        e: Throwable?
                    ) {
                        // The original, uncompressed path is returned here, so callers that only
                        // check for an empty path treat a compression error the same as a success.
                        callBack(filePath)
                    }
                }).launch()
            return
        }
        callBack(null)
    }

    //选择图片
    private fun selectPhoto(activity: Activity, callBack: (String?) -> Unit) {
        // Only the first selected item is used, and cancelling gives null. The size limit of 20480
        // is twice the 10240 used by selectPhotoChat; otherwise the two pickers are configured the
        // same.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setSelectMaxFileSize(20480)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val media = result.firstOrNull()
                    callBack(media?.realPath)
                }

                override fun onCancel() {
                    callBack(null)
                }
            })
    }

    //端对端选择图片
    private fun selectPhotoChat(activity: Activity, callBack: (String?) -> Unit) {
        // Same flow as selectPhoto, with half its file size limit.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setSelectMaxFileSize(10240)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val media = result.firstOrNull()
                    callBack(media?.realPath)
                }

                override fun onCancel() {
                    callBack(null)
                }
            })
    }

    //打开相机拍照
    fun openCamera(activity: Activity, size: Int, callBack: (Boolean, String) -> Unit) {
        // Unlike the gallery helpers, this sets no image engine and no file size limit.
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val media = result.firstOrNull()
                    val filePath = media?.realPath
                    // An empty result or a missing realPath ends the call here without
                    // compressing.
                    if (filePath.isNullOrEmpty()) {
                        callBack(false, "")
                    } else {
                        // The compressed path is reported as success; a null or empty path from
                        // compressImg becomes (false, "").
                        compressImg(filePath, size) {
                            if (it.isNullOrEmpty()) {
                                Log.d("openCamera", "压缩出问题了 ")
                                callBack(false, "")
                            } else {
                                callBack(true, it)
                            }
                        }
                    }
                }

                override fun onCancel() {
                    callBack(false, "")
                }
            })
    }

    //查看大图片视频
    fun perView(
        activity: Activity?,
        position: Int,
        list: ArrayList<LocalMedia>?,
        perViewDelete: ((Int) -> Unit)? = null
    ) {
        // Overwrites each item's mimeType. A path ending in lowercase ".mp4" becomes "video";
        // anything else, including ".MP4" or a null path, becomes "image".
        list?.forEach {
            val isVideo = it.path?.endsWith(".mp4") == true
            it.mimeType = if (isVideo) "video" else "image"
        }
        PictureSelector.create(activity)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .isHidePreviewDownload(false)
            .isPreviewFullScreenMode(true)
            .isAutoVideoPlay(true)
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                // Forwards the index of the item being deleted. The list passed in is not changed
                // here, so the handler must update it.
                override fun onPreviewDelete(currentIndex: Int) {
                    perViewDelete?.invoke(currentIndex)
                }

                // Returns true for every long press and takes no action of its own.
                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                    return true
                }
            })
            .startActivityPreview(position, perViewDelete != null, list)
    }

    //选择单张 并 压缩
    fun selectAndCompressAndUpload(activity: Activity, size: Int, callBack: (Boolean, String) -> Unit
    ) {
        // Inside the inner lambda, compressPath is the callback's result and hides the directory
        // field of the same name.
        selectPhoto(activity) { filePath ->
            if (filePath.isNullOrEmpty()) {
                Log.d("选择图片", "选择出问题了 ")
                callBack(false, "")
            } else {
                compressImg(filePath, size) { compressPath ->
                    if (compressPath.isNullOrEmpty()) {
                        Log.d("选择图片", "压缩出问题了 ")
                        callBack(false, "")
                    } else {
                        callBack(true, compressPath)
                    }
                }
            }
        }
    }

    //端对端选择图片
    fun selectAndCompressAndUploadChat(activity: Activity, size: Int, callBack: (Boolean, String) -> Unit
    ) {
        // Same chain as selectAndCompressAndUpload, but it picks through selectPhotoChat, so the
        // smaller file size limit applies.
        selectPhotoChat(activity) { filePath ->
            if (filePath.isNullOrEmpty()) {
                Log.d("选择图片", "选择出问题了 ")
                callBack(false, "")
            } else {
                compressImg(filePath, size) { compressPath ->
                    if (compressPath.isNullOrEmpty()) {
                        Log.d("选择图片", "压缩出问题了 ")
                        callBack(false, "")
                    } else {
                        callBack(true, compressPath)
                    }
                }
            }
        }
    }

    //选择视频
    fun selectVideo(activity: Activity, callBack: (String?) -> Unit) {
        // No file size limit is set, unlike the image pickers and selectMessageVideo.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val media = result.firstOrNull()
                    callBack(media?.realPath)
                }

                override fun onCancel() {
                    callBack(null)
                }
            })
    }

    //选择多图
    fun selectMultiple(
        activity: Activity,
        maxCount: Int,
        callBack: (ArrayList<String>) -> Unit
    ) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxCount)
            .setSelectMaxFileSize(20480)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // filterNotNull drops null entries, and each realPath is passed on as it is.
                    val newPath = result.filterNotNull().map { it.realPath }
                    callBack(ArrayList(newPath))
                }

                override fun onCancel() {
                    // A cancel gives an empty list, so the caller cannot tell it apart from an
                    // empty result.
                    callBack(arrayListOf())
                }
            })
    }

    //选择聊天视频 人对人
    fun selectMessageVideo(
        activity: Activity,
        callBack: (String?, Long?, Int?, Int?) -> Unit
    ) {
        // The limit 100 * 1024 = 102400 is five times the 20480 used for single images.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setSelectMaxFileSize(100 * 1024)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val media = result.firstOrNull()
                    // With an empty result, all four values are null.
                    callBack(media?.realPath, media?.duration, media?.width, media?.height)
                }

                override fun onCancel() {
                    // A cancel gives a null path but zeros for duration, width and height, unlike
                    // an empty result, where all four are null.
                    callBack(null, 0, 0, 0)
                }
            })
    }
}
