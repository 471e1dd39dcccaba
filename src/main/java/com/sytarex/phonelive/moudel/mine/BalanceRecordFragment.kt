/*
 * Shows a paged list of balance records with pull-to-refresh and load-more, fed by
 * WalletViewModel. The first load and each pull-down call getCoinRecord with true and page 1, and
 * each pull-up calls it with false and the current page. One observer on recordLiveData uses the
 * first value of the triple to choose between refresh and load-more handling. It then replaces or
 * appends the adapter data and advances currentPageNumber only when the page is non-empty.
 */
package com.sytarex.phonelive.moudel.mine

import android.view.View
import androidx.fragment.app.viewModels
import com.sytarex.phonelive.base.BaseBindingFragment
import app.binding.SmartRefreshBinding
import com.sytarex.phonelive.moudel.mine.adapter.BalanceRecordAdapter
import com.sytarex.phonelive.moudel.mine.viewmodel.WalletViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class BalanceRecordFragment :
    BaseBindingFragment<SmartRefreshBinding>(SmartRefreshBinding::inflate) {
    private val viewModel: WalletViewModel by viewModels()
    private val adapter by lazy {
        BalanceRecordAdapter()
    }
    /**
     * Next page to request. It starts at 1 and is set back to 1 on every refresh.
     */
    private var currentPageNumber = 1//当前页码

    private fun initObserve() {
        viewModel.recordLiveData.observe(this) {
            if (it.first) {
                binding.refreshLayout.finishRefresh()
                if (it.third.isNotEmpty()) {
                    // After a non-empty refresh the counter moves from 1 to 2, so the next pull-up
                    // asks for page 2.
                    this.currentPageNumber++
                    adapter.setList(it.third)
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.refreshHeader.root.visibility = View.GONE
                } else {
                    binding.recyclerView.visibility = View.GONE
                    binding.refreshHeader.root.visibility = View.VISIBLE
                    binding.refreshHeader.label.text = "还没有余额记录哦~"
                }
            } else {
                binding.refreshLayout.finishLoadMore()
                if (it.third.isNotEmpty()) {
                    this.currentPageNumber++
                    adapter.addData(it.third)
                } else if (it.second) {
                    // An empty load-more page disables further loading; a failed one does not. The
                    // counter stays put, so a retry asks for the same page.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.getCoinRecord(false, currentPageNumber,3)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting here makes a refresh ask for page 1 even after several load-mores have
                // raised the counter.
                currentPageNumber = 1
                viewModel.getCoinRecord(true, currentPageNumber,3)
            }

        })
    }

    override fun initData() {
        // The header stays visible until a non-empty refresh result hides it.
        binding.refreshHeader.root.visibility = View.VISIBLE
        viewModel.getCoinRecord(true, currentPageNumber,3)
        initRecyclerView()
        // The observer is attached after the first request is sent. LiveData hands the latest
        // value to a newly active observer, so an early result is still shown.
        initObserve()
    }
}
