/*
 * Shows a dialog of five text options. Each of the four publish options passes its type code and
 * an empty string to the inherited callBack, then closes the dialog. The cancel option only closes
 * it. initView must look up all five views from materialDialog before clickView attaches their
 * listeners.
 */
package com.sytarex.phonelive.moudel.dynamic.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.res.LayoutRes
import app.res.ResourceIds
import com.sytarex.phonelive.base.BaseMaterialDialogFragment
import com.sytarex.phonelive.utils.setOnClick

/**
 * 动态发布弹窗
 */
class SendDynamicDialog : BaseMaterialDialogFragment(){
    /**
     * 发布图文动态
     */
    private lateinit var tvPic: TextView

    /**
     * 发布视频动态
     */
    private lateinit var tvVideo: TextView

    /**
     * 关闭
     */
    private lateinit var tvCancel: TextView

    /**
     * 发布语音动态
     */
    private lateinit var tvVoice: TextView

    /**
     * 发布文字动态
     */
    private lateinit var tvWord: TextView
    /**
     * These codes are the first argument that callBack receives, so a caller tells the publish
     * type apart by them; for example, tapping tvWord sends 2 and tapping tvVoice sends 3.
     */
    companion object{
        val Pic = 0
        val Video = 1
        val Word = 2
        val Voice = 3
    }

    override fun bindLifecycle(): Boolean = false

    override fun getContentView(): Int =LayoutRes.dialog_send_dynamic

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        tvPic = materialDialog.findViewById(ResourceIds.tv_pic)
        tvVideo = materialDialog.findViewById(ResourceIds.tv_video)
        tvCancel = materialDialog.findViewById(ResourceIds.tv_cancel)
        tvVoice = materialDialog.findViewById(ResourceIds.tv_voice)
        tvWord = materialDialog.findViewById(ResourceIds.tv_word)
        clickView()
    }

    private fun clickView() {
        // The when compares the tapped view with each field. Because callBack is nullable, a tap
        // with no callback set still dismisses the dialog. The second argument is always an empty
        // string in this dialog.
        setOnClick(tvPic, tvVideo, tvCancel, tvVoice, tvWord) {
            when (it) {
                tvPic -> {
                    callBack?.invoke(Pic, "")
                    dismiss()
                }
                tvVideo -> {
                    callBack?.invoke(Video, "")
                    dismiss()
                }
                tvVoice -> {
                    callBack?.invoke(Voice, "")
                    dismiss()
                }
                tvWord -> {
                    callBack?.invoke(Word, "")
                    dismiss()
                }
                // Cancel skips callBack entirely, so the caller gets no signal when the dialog is
                // closed this way.
                tvCancel -> {
                    dismiss()
                }
            }
        }
    }

}
