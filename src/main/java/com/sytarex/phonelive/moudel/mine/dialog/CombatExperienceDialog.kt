/*
 * Lets the user pick one of three exclusive options and passes the pick, as "1", "2" or "3", to
 * the callback when they confirm. initView finds the views in the base class's materialDialog and
 * clears every selection. onLazyClick then sends each click through a when on the view id. Each
 * select method clears all three views before marking its own, so at most one stays selected and
 * curValue matches it.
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

class CombatExperienceDialog : BaseMaterialDialogFragment() {
    /**
     * Empty means nothing is chosen yet, and confirm then only shows a toast and leaves the dialog
     * open.
     */
    var curValue = ""
    private lateinit var tvOccasion: TextView
    private lateinit var tvOften: TextView
    private lateinit var tvNotMuch: TextView
    private lateinit var tvOk: TextView
    private lateinit var ivClose: ImageView

    override fun getContentView(): Int  = LayoutRes.dialog_combat_experience

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        tvOccasion = materialDialog.findViewById<TextView>(ResourceIds.tv_occasion)
        tvOften = materialDialog.findViewById<TextView>(ResourceIds.tv_often)
        tvNotMuch = materialDialog.findViewById<TextView>(ResourceIds.tv_not_much)
        tvOk = materialDialog.findViewById<TextView>(ResourceIds.tv_ok)
        ivClose = materialDialog.findViewById<ImageView>(ResourceIds.iv_close)
        unSelectAll()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // The lateinit views passed here must already be assigned by initView, or Kotlin throws
        // UninitializedPropertyAccessException.
        setOnClick(tvOk, ivClose, tvOccasion, tvOften, tvNotMuch) {
            when (it?.id) {
                ResourceIds.tv_occasion -> selectOccasion()
                ResourceIds.tv_often -> selectOften()
                ResourceIds.tv_not_much -> selectNotMuch()
                ResourceIds.tv_ok -> {
                    if (curValue.isEmpty()) {
                        ToastUtils.showShort("选择实战经验哦")
                    } else {
                        // Sends result code 1 with the chosen code, for example 1 and "2" after
                        // tapping tv_often. The dialog closes even when no callback is set.
                        callBack?.invoke(1, curValue)
                        dismiss()
                    }
                }
                ResourceIds.iv_close -> dismiss()
            }
        }
    }

    // 偶尔
    private fun selectOccasion() {
        unSelectAll()
        tvOccasion.isSelected = true
        curValue = "1"
    }

    // 经常
    private fun selectOften() {
        unSelectAll()
        tvOften.isSelected = true
        curValue = "2"
    }

    // 不多
    private fun selectNotMuch() {
        unSelectAll()
        tvNotMuch.isSelected = true
        curValue = "3"
    }

    // 取消所有选中
    private fun unSelectAll() {
        tvOccasion.isSelected = false
        tvOften.isSelected = false
        tvNotMuch.isSelected = false
    }

}
