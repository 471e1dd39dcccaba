/*
 * Shows a paged list of coin records with pull-to-refresh and load-more. Both gestures ask the
 * view model for a page. One observer on its record LiveData tells them apart by the first flag,
 * ends the matching animation, then replaces or appends the adapter data. The page counter is
 * shared: refresh resets it to 1, and a successful page moves it on.
 */
package com.sytarex.phonelive.moudel.mine

import androidx.fragment.app.viewModels
import app.binding.RefreshListBinding5
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseBindingFragment
import com.sytarex.phonelive.moudel.mine.adapter.YCoinListAdapter
import com.sytarex.phonelive.moudel.mine.viewmodel.WalletViewModel

class YCoinRecordFragment : BaseBindingFragment<RefreshListBinding5>(RefreshListBinding5::inflate) {
    private val walletViewModel: WalletViewModel by viewModels()
    /**
     * Next page to request; the first fetch asks for page 1, and success moves it to 2.
     */
    private var currentPageNumber = 1
    private val listAdapter: YCoinListAdapter by lazy { YCoinListAdapter() }

    private fun initObserve() {
        // first: refresh or load more, second: success, third: records
        walletViewModel.recordLiveData.observe(this) {
            if (it.first) {
                binding.refreshLayout.finishRefresh()
                if (it.second) {
                    currentPageNumber++
                    listAdapter.setList(it.third)
                } else {
                    ToastUtils.showShort("获取数据失败")
                }
            } else {
                binding.refreshLayout.finishLoadMore()
                if (it.second) {
                    // An empty load-more page stops further loading and leaves the counter
                    // unchanged.
                    if (it.third.isEmpty()) binding.refreshLayout.setNoMoreData(true)
                    else currentPageNumber++
                    listAdapter.addData(it.third)
                } else {
                    ToastUtils.showShort("获取数据失败")
                }
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = listAdapter
        binding.refreshLayout.setOnRefreshListener {
            currentPageNumber = 1
            walletViewModel.getCoinRecord(true, currentPageNumber, 1)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The stored page is sent as is; the observer moves it on only after success, so a
            // failed load asks for the same page again.
            walletViewModel.getCoinRecord(false, currentPageNumber, 1)
        }
    }

    override fun initData() {
        initRecyclerView()
        initObserve()
        // The first fetch takes the refresh path, so its result replaces the list.
        walletViewModel.getCoinRecord(true, currentPageNumber, 1)
    }
}
