/*
 * Shows a single-choice dialog with three mutually exclusive options. It stores the chosen
 * option's label in curValue and hands it back through callBack when the user confirms. initView
 * binds the views, and onLazyClick wires their clicks. Each select function sets curValue and
 * flips isSelected so that only one option looks highlighted. Confirming with nothing picked shows
 * a toast and keeps the dialog open.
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

class SexualOrientationDialog: BaseMaterialDialogFragment() {

    private lateinit var tvOK: TextView
    private lateinit var ivClose: ImageView
    private lateinit var tvBoy: TextView
    private lateinit var tvGirl: TextView
    private lateinit var tvAll: TextView

    /**
     * Stays empty until an option is tapped, and the OK handler treats empty as "no choice yet".
     * It is public, so a caller could preset it, but a preset value highlights no option.
     */
    var curValue = ""


    private fun selectAll(){
        curValue = "双性恋"
        tvBoy.isSelected = false
        tvGirl.isSelected = false
        tvAll.isSelected = true
    }

    private fun selectBoy(){
        curValue = "小哥哥"
        tvBoy.isSelected = true
        tvGirl.isSelected = false
        tvAll.isSelected = false
    }

    private fun selectGirl(){
        curValue = "小姐姐"
        tvBoy.isSelected = false
        tvGirl.isSelected = true
        tvAll.isSelected = false
    }

    override fun getContentView(): Int = LayoutRes.dialog_sexual_orientation

    /**
     * Views are looked up on materialDialog. This must happen before onLazyClick touches them,
     * because reading a lateinit field before it is assigned throws.
     */
    override fun initView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?) {
        tvOK = materialDialog.findViewById(ResourceIds.tv_ok)
        ivClose = materialDialog.findViewById(ResourceIds.iv_close)
        tvBoy = materialDialog.findViewById(ResourceIds.tv_boy)
        tvGirl = materialDialog.findViewById(ResourceIds.tv_girl)
        tvAll = materialDialog.findViewById(ResourceIds.tv_all)
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(tvOK, ivClose, tvBoy, tvGirl, tvAll){
            when(it){
                tvOK -> {
                    // With no option tapped, this shows a toast and returns from the click lambda
                    // only, so the dialog stays on screen.
                    if(curValue.isEmpty()){
                        ToastUtils.showShort("请选择性别取向")
                        return@setOnClick
                    }
                    callBack?.invoke(1, curValue)
                    dismiss()
                }
                ivClose -> {
                    dismiss()
                }
                tvBoy -> {
                    selectBoy()
                }
                tvGirl -> {
                    selectGirl()
                }
                tvAll -> {
                    selectAll()
                }
            }
        }
    }
}
