/*
 * Shows a gift-sending dialog with two pager pages: online gifts and bag items. Swiping the pager
 * and tapping the tab labels both go through selectGift/selectBag, which set the tab selection
 * flags and slide an indicator line under the chosen tab. A preset quantity list writes the chosen
 * count into tvCount. Results leave through callBack with a code: 0 for the gift-center label, 1
 * for the coin label, and 2 with a JSON-encoded GiftSendInfo on send. The click handlers read the
 * views bound in initView, and the coin text comes from an activity-scoped GiftViewModel.
 */
package com.sytarex.phonelive.moudel.gift.dialog

import app.res.LayoutRes
import app.res.ResourceIds
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MarginLayoutParamsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.sytarex.phonelive.base.BaseMaterialDialogFragment
import com.sytarex.phonelive.moudel.gift.adapter.GiftCountListAdapter
import com.sytarex.phonelive.moudel.gift.bean.GiftCount
import com.sytarex.phonelive.moudel.gift.bean.GiftSendInfo
import com.sytarex.phonelive.moudel.gift.viewmodel.GiftViewModel
import com.sytarex.phonelive.utils.setOnClick
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLView
import json.JsonHelper

/**
 * module is copied into every GiftSendInfo built on send; it defaults to 1.
 */
class GiftDialog constructor(val module: Int = 1) : BaseMaterialDialogFragment() {
    private lateinit var tvGift: TextView
    private lateinit var tvBag: TextView
    private lateinit var tvGiftCenter: TextView
    private lateinit var tvCoin: TextView
    private lateinit var tvSend: TextView
    private lateinit var tvCount: TextView
    private lateinit var ivMore: ImageView
    private lateinit var viewPager2: ViewPager2
    private lateinit var rvCount: RecyclerView
    private lateinit var viewLine: View
    private lateinit var btNumber: BLView
    private lateinit var llCount: BLLinearLayout
    private lateinit var btnRoot: ConstraintLayout

    /**
     * activityViewModels scopes this model to the host activity, so it is shared with other
     * fragments of that activity rather than owned by the dialog.
     */
    val giftViewModel by activityViewModels<GiftViewModel>()
    private val countAdapter by lazy {
        GiftCountListAdapter()
    }
    /**
     * Lazy, so the pager shows the same instance that the send handler reads its selection from;
     * its callback closes the quantity picker.
     */
    private val onlineFragment by lazy {
        GiftOnlineFragment {
            hiddenConuntSelect()
        }
    }
    private val bagFragment by lazy {
        GiftBagFragment {
            hiddenConuntSelect()

        }
    }

    private fun initViewPager2() {
        viewPager2.adapter = object : FragmentStateAdapter(this) {

            // Hands back the cached lazy fragments rather than new ones; any position past 1 also
            // falls back to the online page.
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> onlineFragment
                    1 -> bagFragment
                    else -> onlineFragment
                }
            }

            override fun getItemCount() = 2
        }
        // Swipes reach the same selection path as tab taps, so the tab flags and the indicator
        // line follow the page.
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0) {
                    selectGift()
                } else {
                    selectBag()
                }
            }

        })
        // Starts on the gift tab, which also animates the line to the gift offset.
        selectGift()
    }

    // Slides the indicator line under the selected tab
    private fun lineAnim() {
        // Starts from the line's current start margin; layout params without margins start the
        // animation from 0.
        val startInt = viewLine.layoutParams.run { if (this is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(this) else 0 }
        // Reads tvGift.isSelected, so callers set the tab flags first; switching to the bag
        // animates the margin from dp2px(26) to dp2px(80) over 300 ms.
        val endInt = if (tvGift.isSelected) {
            SizeUtils.dp2px(26.0f)
        } else {
            SizeUtils.dp2px(80.0f)
        }
        val anim = ValueAnimator.ofInt(startInt, endInt)
        anim.addUpdateListener {
            val params = viewLine.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = it.animatedValue as Int
            viewLine.layoutParams = params
        }
        anim.duration = 300
        anim.start()
    }

    private fun selectBag() {
        viewPager2.currentItem = 1
        tvGift.isSelected = false
        tvBag.isSelected = true
        lineAnim()
    }

    private fun selectGift() {
        viewPager2.currentItem = 0
        tvGift.isSelected = true
        tvBag.isSelected = false
        lineAnim()
    }

    override fun containAnim(): Boolean {
        return true
    }

    override fun getContentView(): Int {
        return LayoutRes.dialog_gift
    }

    /**
     * Hides the quantity picker; called by both child fragments and by most click branches.
     */
    fun hiddenConuntSelect() {
        llCount.visibility = View.GONE
    }

    override fun initView(inflater: LayoutInflater, root: ViewGroup?, savedInstanceState: Bundle?) {
        tvGift = materialDialog.findViewById(ResourceIds.tv_gift)
        tvBag = materialDialog.findViewById(ResourceIds.tv_bag)
        tvGiftCenter = materialDialog.findViewById(ResourceIds.tv_gift_center)
        tvCoin = materialDialog.findViewById(ResourceIds.tv_coin)
        tvSend = materialDialog.findViewById(ResourceIds.tv_send)
        tvCount = materialDialog.findViewById(ResourceIds.tv_count)
        ivMore = materialDialog.findViewById(ResourceIds.iv_more)
        viewLine = materialDialog.findViewById(ResourceIds.view_line)
        viewPager2 = materialDialog.findViewById(ResourceIds.view_pager2)
        rvCount = materialDialog.findViewById(ResourceIds.rv_count)
        llCount = materialDialog.findViewById(ResourceIds.ll_count)
        btNumber = materialDialog.findViewById(ResourceIds.bt_number)
        btnRoot = materialDialog.findViewById(ResourceIds.btn_root)
        initViewPager2()
        giftViewModel.coinLiveData.observe(this) {
            tvCoin.text = it
        }
        // Requests the bag list each time the dialog view is set up.
        giftViewModel.getBagList(true)
        rvCount.adapter = countAdapter
        // Only the count-1 entry starts selected.
        countAdapter.setList(listOf<GiftCount>(
                GiftCount(1314, "一生一世"),
                GiftCount(520, "我爱你"),
                GiftCount(66, "一切顺利"),
                GiftCount(21, "爱你"),
                GiftCount(10, "十全十美"),
                GiftCount(1, "一心一意", true),
        ))
        // Keeps a single selection: it clears the previously selected row, marks the tapped one
        // and refreshes both rows. Tapping the 520 row, for example, sets tvCount to "520" and
        // closes the picker.
        countAdapter.setOnItemClickListener { adapter, view, position ->
            val selectItemIndex = countAdapter.data.indexOfFirst { it.isSelect }
            if (selectItemIndex >= 0) {
                countAdapter.data[selectItemIndex].isSelect = false
                countAdapter.notifyItemChanged(selectItemIndex)
            }
            countAdapter.data[position].isSelect = true
            countAdapter.notifyItemChanged(position)
            tvCount.text = "${countAdapter.data[position].count}"
            hiddenConuntSelect()
        }
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(tvGift, tvBag, tvGiftCenter, tvCoin, tvSend, btNumber, btnRoot) {
            when (it) {
                tvGift -> {
                    selectGift()
                    hiddenConuntSelect()
                }
                tvBag -> {
                    selectBag()
                    hiddenConuntSelect()
                }
                tvGiftCenter -> {
                    hiddenConuntSelect()
                    callBack?.invoke(0, "")
                }
                tvCoin -> {
                    hiddenConuntSelect()
                    callBack?.invoke(1, "")
                }
                tvSend -> {
                    hiddenConuntSelect()
                    // The count is parsed from tvCount's text, which in this dialog is set only
                    // from the picker's integer counts.
                    val count = tvCount.text.toString().toInt()
                    val giftSendInfo = GiftSendInfo(module, count)
                    // The selected tab decides the source. Online gifts supply giftId with isBag
                    // false, while bag items supply id with isBag true.
                    if (tvGift.isSelected) {

                        val gift = onlineFragment.giftListAdapter.data.firstOrNull {
                            it.isSelect
                        }
                        // With no selected gift, a toast is shown and the handler returns without
                        // invoking callBack or dismissing.
                        if (null == gift) {
                            ToastUtils.showLong("请选择礼物")
                            return@setOnClick
                        }
                        giftSendInfo.id = gift.giftId.toString()
                        giftSendInfo.isBag = false
                        giftSendInfo.giftName = gift.name
                        giftSendInfo.giftImg=gift.image
                    } else {
                        val gift = bagFragment.giftAdapter.data.firstOrNull {
                            it.isSelect
                        }
                        if (null == gift) {
                            ToastUtils.showLong("请选择礼物")
                            return@setOnClick
                        }
                        giftSendInfo.id = gift.id.toString()
                        giftSendInfo.isBag = true
                        giftSendInfo.giftName=gift.name
                        giftSendInfo.giftImg=gift.image
                    }
                    // Code 2 carries the serialized GiftSendInfo; the dialog is dismissed only
                    // after the callback runs.
                    callBack?.invoke(2, JsonHelper.serializer().adapter(GiftSendInfo::class.java).toJson(giftSendInfo))
                    dismiss()
                }
                btNumber -> {
                    // Toggles the quantity picker open or closed.
                    llCount.visibility = if (llCount.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
                // Tapping the dialog root closes the picker.
                btnRoot -> {
                    hiddenConuntSelect()
                }
            }
        }
    }
}
