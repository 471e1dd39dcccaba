/*
 * Shows a paged list of withdrawal records with pull-to-refresh and load-more. The refresh and
 * load-more listeners ask the view model for a page, and the observer handles each result. A
 * result with first set to true replaces the list, and a result with first set to false appends to
 * it. currentPageNumber is shared by the listeners and the observer, and it holds the next page to
 * request.
 */
package com.sytarex.phonelive.moudel.mine

import android.view.View
import androidx.fragment.app.viewModels
import com.sytarex.phonelive.base.BaseBindingFragment
import app.binding.SmartRefreshBinding
import com.sytarex.phonelive.moudel.mine.adapter.WithdrawalRecordAdapter
import com.sytarex.phonelive.moudel.mine.viewmodel.WithdrawalAccountViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class WithdrawalRecordFragment : BaseBindingFragment<SmartRefreshBinding>(SmartRefreshBinding::inflate) {
    private val viewModel by viewModels<WithdrawalAccountViewModel>()
    private val adapter by lazy { WithdrawalRecordAdapter() }
    /**
     * Starts at 1 and goes up by one after every non-empty page, so after page 1 loads, the next
     * load-more asks for page 2.
     */
    private var currentPageNumber = 1
    private fun initObserve() {
        // first: whether this result comes from a refresh (true) or a load-more (false)
        viewModel.withdrawalRecord.observe(this@WithdrawalRecordFragment) {
            if (it.first) {
                binding.refreshLayout.finishRefresh()
                if (it.second.isNotEmpty()) {
                    currentPageNumber++
                    adapter.setList(it.second)
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.refreshHeader.root.visibility = View.GONE
                } else {
                    binding.recyclerView.visibility = View.GONE
                    binding.refreshHeader.root.visibility = View.VISIBLE
                    binding.refreshHeader.label.text = "还没有提现记录哦~"
                }
            } else {
                binding.refreshLayout.finishLoadMore()
                if (it.second.isNotEmpty()) {
                    currentPageNumber++
                    adapter.addData(it.second)
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    private fun initRecyclerView() = binding.recyclerView.run {
        adapter = this@WithdrawalRecordFragment.adapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resets the counter before requesting, so a refresh always fetches page 1 again.
                currentPageNumber = 1
                viewModel.getWithdrawalRecord(true, currentPageNumber)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.getWithdrawalRecord(false, currentPageNumber)
            }
        })
    }

    override fun initData() {
        // Shows the header before the first result arrives, so the screen is not blank while
        // waiting.
        binding.refreshHeader.root.visibility = View.VISIBLE
        viewModel.getWithdrawalRecord(true, currentPageNumber)
        initRecyclerView()
        initObserve()
    }
}
