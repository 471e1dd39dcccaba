/*
 * Shows a paged, pull-to-refresh list of trade union income records. initData registers the
 * observer on the view model's income LiveData, asks for page 1, then attaches the adapter and the
 * refresh/load-more listener. Listener callbacks set pageNo and request a page. The observer
 * applies each response to the adapter, switches between the list and the empty view, ends the
 * refresh or load-more animation and resyncs pageNo, the one piece of state both sides share.
 */
package com.sytarex.phonelive.moudel.minetradeunion

import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseBindingFragment
import app.binding.FragmentIncomeBinding
import com.sytarex.phonelive.moudel.minetradeunion.adapter.InComeAdapter
import com.sytarex.phonelive.moudel.minetradeunion.viewModel.MineTradeUnionViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class InComeFragment : BaseBindingFragment<FragmentIncomeBinding>(FragmentIncomeBinding::inflate) {
    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * along with it.
     */
    private val viewModel: MineTradeUnionViewModel by viewModels()
    private val adapter by lazy {
        InComeAdapter()
    }
    /**
     * Page last requested or confirmed by a response; it starts at 1, the page fetched on first
     * load.
     */
    private var pageNo: Int = 1

    private fun initObserve() {
        viewModel.tradeUnionInComeLiveData.observe(this) {
            try {
                // The first page replaces the list, later pages are appended
                if (it.page == 1) {
                    if (it.isState) {
                        if (it.data.isNotEmpty()) {
                            adapter.setList(it.data)
                            binding.recyclerview.visibility = View.VISIBLE
                            binding.emptyLayout.root.visibility = View.GONE
                        } else {
                            binding.recyclerview.visibility = View.GONE
                            binding.emptyLayout.root.visibility = View.VISIBLE
                        }
                    } else {
                        // A failed first page leaves the list and its visibility as they were and
                        // only shows a short toast.
                        ToastUtils.showShort("请求失败，请重试")
                    }
                    binding.refreshLayout.finishRefresh()
                } else {
                    if (it.isState) {
                        if (it.data.isNotEmpty()) {
                            adapter.addData(it.data)
                        } else {
                            // An empty later page marks the list as exhausted, so the footer stops
                            // offering further loads.
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        ToastUtils.showShort("请求失败，请重试")
                    }
                    binding.refreshLayout.finishLoadMore()
                }
                // Resync the counter to the page the response reports; a failed later page steps
                // back one, so the next load-more asks for that page again.
                pageNo = if (it.isState || it.page == 1) it.page else it.page - 1
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The first fetch is made only after the observer is registered.
        viewModel.tradeIncome(1)
    }

    private fun initRecyclerView() {
        binding.recyclerview.adapter = adapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, with pageNo at 3 this asks for page 4; if that fails, the observer
                // sets pageNo back to 3, so the next scroll asks for 4 again.
                pageNo += 1
                viewModel.tradeIncome(pageNo)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always restarts at page 1, and the observer replaces the adapter's
                // list with that page.
                pageNo = 1
                viewModel.tradeIncome(pageNo)
            }
        })

    }

    override fun initData() {
        initObserve()
        initRecyclerView()
    }

}
