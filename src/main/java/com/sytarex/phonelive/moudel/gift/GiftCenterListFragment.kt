/*
 * Shows a paged, pull-to-refresh list of gift records, either sent or received depending on the
 * "isSendGift" argument. initData reads that argument, wires the adapter and the refresh and
 * load-more listeners, starts observing the view model, then asks for page 1. Each response
 * arrives on recordLiveData as a triple. Its refresh flag decides whether rows replace or extend
 * the list. On success, currentPageNumber advances, and the load-more listener sends that number
 * as the next page.
 */
package com.sytarex.phonelive.moudel.gift

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseBindingFragment
import app.binding.FragmentGiftListBinding
import com.sytarex.phonelive.moudel.gift.adapter.GiftCenterListAdapter
import com.sytarex.phonelive.moudel.gift.bean.GiftRecord
import com.sytarex.phonelive.moudel.gift.viewmodel.GiftViewModel
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity.Companion.toPersonalDetailActivity
import app.res.ResourceIds
import app.res.StringRes

class GiftCenterListFragment() : BaseBindingFragment<FragmentGiftListBinding>(FragmentGiftListBinding::inflate) {

    private val giftAdapter by lazy { GiftCenterListAdapter() }
    private val giftViewModel: GiftViewModel by viewModels()
    /**
     * Holds the next page to request: after a successful first page it becomes 2, so the first
     * load-more asks for page 2.
     */
    private var currentPageNumber = 1
    var isSendGift = true

    private fun initObserve() {
        // first: whether this is a refresh, second: whether the request succeeded, third: the records
        giftViewModel.recordLiveData.observe(this, Observer {
            if (it.first) {
                binding.refreshLayout.finishRefresh()
                // The empty view is shown first and swapped for the list only when a successful
                // refresh returns rows, so a failed or empty refresh leaves it visible.
                binding.emptyLayout.root.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                if (it.second) {
                    // Advances even when the refreshed page is empty.
                    currentPageNumber += 1
                    if (it.third.isNotEmpty()) {
                        giftAdapter.setList(it.third)
                        binding.emptyLayout.root.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                } else {
                    ToastUtils.showShort("获取数据失败")
                }
            } else {
                binding.refreshLayout.finishLoadMore()
                if (it.second) {
                    if (it.third.isNotEmpty()) {
                        currentPageNumber += 1
                        giftAdapter.addData(it.third)
                    } else {
                        // A successful but empty page stops the footer from offering further
                        // load-more.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // The page number is left unchanged, so the next load-more asks for the same
                    // page again.
                    binding.refreshLayout.finishLoadMore(false)
                }
            }
        })
    }

    private fun initRecyclerView() {
        with(binding) {
            recyclerView.adapter = giftAdapter
            // Registering the avatar id is what lets the child-click listener below receive its
            // taps.
            giftAdapter.addChildClickViewIds(ResourceIds.ivAvatar)
            giftAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    ResourceIds.ivAvatar -> {
                        val uid = (adapter.getItem(position) as GiftRecord).uid
                        requireContext().toPersonalDetailActivity(uid.toString())
                    }
                }
            }
            refreshLayout.setOnRefreshListener {
                // Resetting to 1 restarts paging from the first page on every pull-to-refresh.
                currentPageNumber = 1
                giftViewModel.getGiftCenterList(true, currentPageNumber, isSendGift)
            }
            refreshLayout.setOnLoadMoreListener {
                giftViewModel.getGiftCenterList(false, currentPageNumber, isSendGift)
            }
        }
    }

    private fun initViewModel() {
        giftViewModel.getGiftCenterList(true, 1, isSendGift)
    }

    override fun initData() {
        // Defaults to the sent list when no arguments are set.
        isSendGift = arguments?.getBoolean("isSendGift") ?: true
        initRecyclerView()
        initObserve()
        initViewModel()
        binding.emptyLayout.tvEmpty.text =
            getString(if (isSendGift) StringRes.noSentGiftTip else StringRes.noReceivedGiftTip)
    }
}
