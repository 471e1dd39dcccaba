/*
 * Shows a dialog where the user picks exactly one of six attribute options and confirms it.
 * Tapping an option clears every highlight, selects that view, shows a matching description and
 * records a value in curValue. Tapping OK passes that value to the base-class callback with code 1
 * and dismisses the dialog, or shows a toast if nothing was picked. The click wiring in
 * onLazyClick reads lateinit views, so it needs initView to have bound them first.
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

class TrendSelectDialog : BaseMaterialDialogFragment() {

    private lateinit var tvOk: TextView
    private lateinit var tvMainstreamEmotion: TextView
    private lateinit var tvDom: TextView
    private lateinit var tvSub: TextView
    private lateinit var tvSwitch: TextView
    private lateinit var tvMasochism: TextView
    private lateinit var tvSadism: TextView
    private lateinit var tvTrendDesc: TextView
    private lateinit var ivClose: ImageView
    /**
     * An empty string means nothing is chosen, and the OK handler tests for that. A value set from
     * outside before showing lets OK pass even though initView leaves no option highlighted.
     */
    var curValue = ""


    override fun getContentView(): Int {
        return LayoutRes.dialog_trend_select
    }

    /**
     * Views are looked up on the material dialog rather than the inflater, and the final
     * unSelectAll starts all six options unhighlighted.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        tvMainstreamEmotion = getMaterialDialog().findViewById(ResourceIds.tv_mainstream_emotion)
        tvDom = getMaterialDialog().findViewById(ResourceIds.tv_dom)
        tvSub = getMaterialDialog().findViewById(ResourceIds.tv_sub)
        tvSwitch = getMaterialDialog().findViewById(ResourceIds.tv_switch)
        tvMasochism = getMaterialDialog().findViewById(ResourceIds.tv_masochism)
        tvSadism = getMaterialDialog().findViewById(ResourceIds.tv_sadism)
        tvOk = getMaterialDialog().findViewById(ResourceIds.tv_ok)
        tvTrendDesc = getMaterialDialog().findViewById(ResourceIds.tv_trend_desc)
        ivClose = getMaterialDialog().findViewById(ResourceIds.iv_close)
        unSelectAll()
    }

    /**
     * Each select method calls unSelectAll first so that only one option stays highlighted;
     * tapping Dom and then Sub leaves only tvSub selected and curValue equal to "Sub".
     */
    private fun selectMainstreamEmotion() {
        unSelectAll()
        tvMainstreamEmotion.isSelected = true
        tvTrendDesc.text = "主流情趣属性，无任何特殊情趣爱好"
        curValue = "主流情感"
    }

    private fun selectDom() {
        unSelectAll()
        tvDom.isSelected = true
        tvTrendDesc.text = "主导型情趣属性，喜欢控制对方，享受主导地位"
        curValue = "Dom"
    }

    private fun selectSub() {
        unSelectAll()
        tvSub.isSelected = true
        tvTrendDesc.text = "被主导型情趣属性，喜欢被对方控制，享受被动地位"
        curValue = "Sub"
    }

    private fun selectSwitch() {
        unSelectAll()
        tvSwitch.isSelected = true
        tvTrendDesc.text = "双性情趣属性，喜欢主导和被主导的双重体验"
        curValue = "Switch"
    }

    private fun selectMasochism() {
        unSelectAll()
        tvMasochism.isSelected = true
        tvTrendDesc.text = "受虐型情趣属性，喜欢被对方虐待，享受痛苦"
        curValue = "Maso"
    }


    private fun selectSadism() {
        unSelectAll()
        tvSadism.isSelected = true
        tvTrendDesc.text = "施虐型情趣属性，喜欢对对方施加痛苦，享受控制"
        curValue = "Sado"
    }


    /**
     * Only selection states are cleared; curValue and the description text keep their last values.
     */
    private fun unSelectAll() {
        tvMainstreamEmotion.isSelected = false
        tvDom.isSelected = false
        tvSub.isSelected = false
        tvSwitch.isSelected = false
        tvMasochism.isSelected = false
        tvSadism.isSelected = false
    }


    /**
     * One listener serves all eight views and branches on the tapped view's id.
     */
    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(tvOk, ivClose, tvMainstreamEmotion, tvDom, tvSub, tvSwitch, tvMasochism, tvSadism) { v ->
            when (v?.id) {
                ResourceIds.tv_ok -> {
                    if (curValue.isEmpty()) {
                        ToastUtils.showShort("选择情感态度哦")
                    } else {
                        // If the callback is null, nothing is delivered, but the dialog still
                        // dismisses.
                        getCallBack()?.invoke(1, curValue)
                        dismiss()
                    }
                }

                // Closing dismisses without invoking the callback, so the caller receives no
                // value.
                ResourceIds.iv_close -> {
                    dismiss()
                }

                ResourceIds.tv_mainstream_emotion -> {
                    selectMainstreamEmotion()
                }

                ResourceIds.tv_dom -> {
                    selectDom()
                }

                ResourceIds.tv_sub -> {
                    selectSub()
                }

                ResourceIds.tv_switch -> {
                    selectSwitch()
                }

                ResourceIds.tv_masochism -> {
                    selectMasochism()
                }

                ResourceIds.tv_sadism -> {
                    selectSadism()
                }
            }
        }
    }


}
