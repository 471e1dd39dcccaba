/*
 * Shows the gift list in a RecyclerView, filled from the view model's gift LiveData and with at
 * most one gift marked selected. initData attaches the adapter, observes the data, then asks for
 * the list. Taps and scrolls both call scrollCallback.
 */
package com.sytarex.phonelive.moudel.gift.dialog

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.sytarex.phonelive.base.BaseBindingFragment
import app.binding.RefreshListBinding5
import com.sytarex.phonelive.moudel.gift.adapter.GiftListAdapter
import com.sytarex.phonelive.moudel.gift.viewmodel.GiftViewModel

class GiftOnlineFragment(val scrollCallback: () -> Unit = {}) : BaseBindingFragment<RefreshListBinding5>(RefreshListBinding5::inflate){

    private val giftViewModel by viewModels<GiftViewModel>()

    val giftListAdapter by lazy { GiftListAdapter() }
    override fun initData() {
        // Change animations are switched off below, so the full-range refresh after each tap
        // redraws rows without a fade.
        binding.recyclerView.adapter = giftListAdapter
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        giftViewModel.giftLiveData.observe(this){
            giftListAdapter.setList(it)
        }

        giftListAdapter.setOnItemClickListener { adapter, view, position ->
            giftListAdapter.data.forEach {
                it.isSelect = false
            }
            giftListAdapter.data[position].isSelect = true
            // The whole range is refreshed because the previously selected position is not kept.
            giftListAdapter.notifyItemRangeChanged(0,giftListAdapter.data.size)
            scrollCallback()
        }

        // The fetched list reaches the adapter only through the observer above.
        giftViewModel.getGiftList()

        binding.recyclerView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            scrollCallback()
        }
    }
}
