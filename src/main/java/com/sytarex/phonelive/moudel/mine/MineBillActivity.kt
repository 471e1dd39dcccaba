/*
 * Shows a paged list of coin records with pull-to-refresh and load-more, and titles it from an int
 * "type" extra (1 gives one title, any other value gives the other). Requests go to
 * WalletViewModel.getCoinRecord with a refresh flag, the page number and the type. Results come
 * back through recordLiveData as a triple whose first value marks a refresh result.
 * currentPageNumber is shared by the listener and the observer: a refresh resets it to 1, and each
 * non-empty page moves it forward by one.
 */
package com.sytarex.phonelive.moudel.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.sytarex.phonelive.base.BaseActivity
import app.binding.RefreshListBinding3
import com.sytarex.phonelive.moudel.mine.adapter.YCoinListAdapter
import com.sytarex.phonelive.moudel.mine.viewmodel.WalletViewModel
import com.sytarex.phonelive.utils.setOnClick
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MineBillActivity : BaseActivity<RefreshListBinding3>(RefreshListBinding3::inflate) {

    private val viewModel: WalletViewModel by viewModels()

    private val adapter by lazy {
        YCoinListAdapter()
    }

    /**
     * Next page to request. If a refresh returns a non-empty page 1, this becomes 2, so the next
     * onLoadMore asks for page 2.
     */
    private var currentPageNumber = 1
    private var type = 1

    private fun initObserve() {
        // first: whether the result comes from a refresh, third: the loaded records
        viewModel.recordLiveData.observe(this) {
            if (it.first) {
                binding.refreshLayout.finishRefresh()
                if (it.third.isNotEmpty()) {
                    currentPageNumber++
                    adapter.setList(it.third)
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.refreshHeader.root.visibility = View.GONE
                } else {
                    // A refresh with no records hides the list and shows refreshHeader in its
                    // place.
                    binding.recyclerView.visibility = View.GONE
                    binding.refreshHeader.root.visibility = View.VISIBLE
                }
            } else {
                binding.refreshLayout.finishLoadMore()
                if (it.third.isNotEmpty()) {
                    currentPageNumber++
                    adapter.addData(it.third)
                } else if (it.second) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.getCoinRecord(false, currentPageNumber, type)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPageNumber = 1
                viewModel.getCoinRecord(true, currentPageNumber, type)
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.refreshHeader.root.visibility = View.VISIBLE
        type = intent.getIntExtra("type", 1)
        binding.toolbar.tv1.text = if (type == 1) "账单" else "喵粮明细"
        // The first request is sent before the observer is attached. LiveData hands its latest
        // value to an observer when it becomes active, so an early result is still shown.
        viewModel.getCoinRecord(true, currentPageNumber, type)
        initRecyclerView()
        initObserve()
    }


    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.toolbar.iv1) {
            when (it) {
                binding.toolbar.iv1 -> finish()
            }
        }
    }

    companion object {
        @JvmStatic
        fun toMineBillActivity(context: Context, type: Int) = context.toMineBillActivity(type)

        @JvmName("startMineBillActivity")
        fun Context.toMineBillActivity(type: Int) {
            startActivity(Intent(this, MineBillActivity::class.java).apply {
                putExtra("type", type)
            })
        }
    }
}
