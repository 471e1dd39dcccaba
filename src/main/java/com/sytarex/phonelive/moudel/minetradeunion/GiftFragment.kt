/*
 * Shows a paged list in a pull-to-refresh layout, requesting pages through the view model and
 * handling every result in one LiveData observer. The constructor stores the ids and a flag in the
 * arguments, and lazy fields read them back. initData wires the adapter and listener, then
 * initObserve subscribes and requests the first page. The observer uses the page number in each
 * result to choose between replacing and appending.
 */
package com.sytarex.phonelive.moudel.minetradeunion

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseBindingFragment
import app.binding.FragmentCommentBinding
import com.sytarex.phonelive.moudel.minetradeunion.adapter.ReceiveOrdersAdapter
import com.sytarex.phonelive.moudel.minetradeunion.viewModel.MineTradeUnionViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Paged list of a member's gift records.
 */
class GiftFragment() :
    BaseBindingFragment<FragmentCommentBinding>(FragmentCommentBinding::inflate) {
    // The values go into the arguments, so the fragment is rebuilt with them when the framework restores it.
    constructor(ids: String, toUids: String, isPre: Boolean) : this() {
        arguments = Bundle().apply { putString("id", ids); putString("toUid", toUids); putBoolean("isPre", isPre) }
    }
    private val viewModel by viewModels<MineTradeUnionViewModel>()
    /**
     * Built on first use, so the arguments must already be set, or requireArguments throws.
     */
    private val adapter by lazy { ReceiveOrdersAdapter(requireArguments().getBoolean("isPre")) }
    private var pageNo: Int = 1
    private val id: String by lazy { requireArguments().getString("id").orEmpty() }
    private val toUid: String by lazy { requireArguments().getString("toUid").orEmpty() }
    override fun initData() {
        // The empty-state view stays hidden until page 1 succeeds with no items.
        binding.refreshHeader.root.visibility = View.GONE
        initRecyclerView()
        initObserve()
    }

    private fun initObserve() {
        viewModel.memberDetailsGiftLiveData.observe(this) {
            // Page 1 replaces the list and ends a refresh, while later pages append and end a
            // load-more.
            if (it.page == 1) {
                if (it.isState) {
                    if (it.data.isNotEmpty()) {
                        adapter.setList(it.data)
                        binding.recyclerview.visibility = View.VISIBLE
                        binding.refreshHeader.root.visibility = View.GONE
                    } else {
                        binding.recyclerview.visibility = View.GONE
                        binding.refreshHeader.root.visibility = View.VISIBLE
                    }
                } else {
                    ToastUtils.showShort("请求失败，请重试")
                }
                binding.refreshLayout.finishRefresh()
            } else {
                if (it.isState) {
                    if (it.data.isNotEmpty()) {
                        adapter.addData(it.data)
                    } else {
                        // An empty later page marks the list as exhausted, so load-more stops
                        // asking for pages.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        binding.refreshLayout.setNoMoreData(true)
                    }
                } else {
                    ToastUtils.showShort("请求失败，请重试")
                }
                binding.refreshLayout.finishLoadMore()
            }
            // Rolls the counter back after a failed later page so the next load-more retries it.
            // For example, if page 3 fails, pageNo becomes 2 and the next onLoadMore asks for page
            // 3 again.
            pageNo = if (it.isState || it.page == 1) it.page else it.page - 1
        }
        // Sent after the observer is registered, so this first result reaches the handler above.
        viewModel.memberDetailsList(pageNo, 2, id, toUid)
    }

    private fun initRecyclerView() {
        binding.recyclerview.adapter = adapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the reply arrives, and the observer lowers it again if the request
                // fails.
                pageNo++
                viewModel.memberDetailsList(pageNo, 2, id, toUid)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Restarting at 1 makes the observer replace the list instead of appending.
                pageNo = 1
                viewModel.memberDetailsList(pageNo, 2, id, toUid)
            }
        })
    }
}
