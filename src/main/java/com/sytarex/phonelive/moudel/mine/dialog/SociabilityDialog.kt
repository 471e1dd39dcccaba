/*
 * Shows a single-choice dialog with four mutually exclusive options and returns the chosen
 * option's label through callBack. initView binds the OK, close and option views from the layout,
 * and onLazyClick routes every tap through one listener. Tapping an option stores its label in
 * curValue and highlights only that view. OK sends the label and closes the dialog, but only if
 * something was chosen. Close dismisses the dialog without calling back.
 */
package com.sytarex.phonelive.moudel.mine.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.res.LayoutRes
import app.res.ResourceIds
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseMaterialDialogFragment
import com.sytarex.phonelive.utils.setOnClick

class SociabilityDialog: BaseMaterialDialogFragment() {

    private lateinit var tvOK: TextView
    private lateinit var ivClose: ImageView
    private lateinit var tvChat: TextView
    private lateinit var tvSameHobby: TextView
    private lateinit var tvRunNow: TextView
    private lateinit var tvOnlineDating: TextView
    /**
     * Holds the label of the last tapped option. Empty means nothing has been chosen, which blocks
     * confirmation.
     */
    var curValue = ""

    /**
     * Each select function writes curValue and sets isSelected to true on exactly one of the four
     * views, so the highlight matches the stored value. Adding an option means adding a line to
     * every select function.
     */
    private fun selectChat(){
        curValue = "闲聊"
        tvChat.isSelected = true
        tvSameHobby.isSelected = false
        tvRunNow.isSelected = false
        tvOnlineDating.isSelected = false
    }

    private fun selectSameHobby(){
        curValue = "同好交流"
        tvChat.isSelected = false
        tvSameHobby.isSelected = true
        tvRunNow.isSelected = false
        tvOnlineDating.isSelected = false
    }

    private fun selectRunNow(){
        curValue = "说走就走"
        tvChat.isSelected = false
        tvSameHobby.isSelected = false
        tvRunNow.isSelected = true
        tvOnlineDating.isSelected = false
    }



    private fun selectOnlineDating(){
        curValue = "网恋"
        tvChat.isSelected = false
        tvSameHobby.isSelected = false
        tvRunNow.isSelected = false
        tvOnlineDating.isSelected = true
    }



    override fun getContentView(): Int = LayoutRes.dialog_sociability

    override fun initView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?) {
        tvOK = materialDialog.findViewById(ResourceIds.tv_ok)
        ivClose = materialDialog.findViewById(ResourceIds.iv_close)
        tvChat = materialDialog.findViewById(ResourceIds.tv_chat)
        tvSameHobby = materialDialog.findViewById(ResourceIds.tv_same_hobby)
        tvRunNow = materialDialog.findViewById(ResourceIds.tv_run_now)
        tvOnlineDating = materialDialog.findViewById(ResourceIds.tv_online_dating)
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // All six views share one listener and are told apart by identity in the when block. A
        // view left out of this call gets no click handling.
        setOnClick(tvOK, ivClose, tvChat, tvSameHobby, tvRunNow, tvOnlineDating){
            when(it){
                tvOK -> {
                    if(curValue.isEmpty()){
                        ToastUtils.showShort("请选择社交倾向")
                        return@setOnClick
                    }
                    // Code 1 and the chosen string go to callBack only if it is set. The dialog is
                    // dismissed either way.
                    callBack?.invoke(1, curValue)
                    dismiss()
                }
                ivClose -> {
                    dismiss()
                }
                tvChat -> {
                    selectChat()
                }
                tvSameHobby -> {
                    selectSameHobby()
                }
                tvRunNow -> {
                    selectRunNow()
                }

                tvOnlineDating -> {
                    selectOnlineDating()
                }
            }
        }
    }
}
