/*
 * Shows a full-width banner at the top of the screen that explains why one of four permissions is
 * requested. The type property picks a pair of title and body text, and each assignment to it
 * rewrites both text views through showType. The content view and its two text views are created
 * during construction, before the init block, so the first showType call can already fill them.
 */
package com.sytarex.phonelive.moudel.main.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils as ColorHelper
import app.res.ColorRes
import app.res.LayoutRes
import app.res.ResourceIds

class PermissionHintPopup @SuppressLint("InflateParams")
constructor(context: Context): PopupWindow(context) {

    /**
     * Codes that type accepts; any other value makes showType leave both texts as they were.
     */
    companion object {
        val PHOTO_ALBUM = 1
        val MICROPHONE = 2
        val LOCATION = 3
        val CAMERA = 4
    }

    private val photoAlbumTitle = "存储空间/照片权限说明"
    private val microphoneTitle = "麦克风权限使用说明"
    private val locationTitle = "访问地理位置信息权限说明"
    private val cameraTitle = "相机权限使用说明"
    private val photoAlbumContent = "用于在添加、制作、上传、发布、分享、下载、搜索等场景中读取和写入相册和文件内容"
    private val microphoneContent = "用于拍摄或语音通话等录音或通讯场景"
    private val locationContent = "用于帮助你在发布的视频/图文等内容中展示位置"
    private val cameraContent = "用于拍照、录制视频、及实名认证中的校验等场景"
    /**
     * The initial value is stored without calling the setter, so the init block makes the first
     * showType call.
     */
    var type = PHOTO_ALBUM
        set(value) {
            field = value
            showType()
        }

    fun show()
    {
        // Gravity.TOP with zero offsets places the popup against the top edge.
        showAtLocation(mContentView,Gravity.TOP,0,0)
    }

    /**
     * These three properties must stay above the init block, because Kotlin runs initializers and
     * init blocks in source order and showType reads the text views.
     */
    private val mContentView: View = LayoutInflater.from(context).inflate(LayoutRes.permission_hint_popup,null)
    private var tvContent: TextView = mContentView.findViewById(ResourceIds.tvContent)
    private var tvTitle: TextView = mContentView.findViewById(ResourceIds.tvTitle)



    init {
        showType()
        contentView = mContentView

        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true                      // 设置PopupWindow可获得焦点
        isOutsideTouchable = false
        isTouchable = false
        setBackgroundDrawable(ColorDrawable(ColorHelper.getColor(ColorRes.permission_hint_background)))
    }

    /** Shows the title and content pair of the current type. */
    private fun showType() {
        if (type == PHOTO_ALBUM){
            tvTitle.text = photoAlbumTitle
            tvContent.text = photoAlbumContent
        }else if (type == MICROPHONE){
            tvTitle.text = microphoneTitle
            tvContent.text = microphoneContent
        }else if (type == LOCATION){
            tvTitle.text = locationTitle
            tvContent.text = locationContent
        }else if (type == CAMERA){
            tvTitle.text = cameraTitle
            tvContent.text = cameraContent
        }
    }
}
