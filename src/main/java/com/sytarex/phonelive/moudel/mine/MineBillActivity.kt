package com.sytarex.phonelive.moudel.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.databinding.ActivityBillBinding
import com.sytarex.phonelive.moudel.mine.adapter.YCoinListAdapter
import com.sytarex.phonelive.moudel.mine.viewmodel.WalletViewModel
import com.sytarex.phonelive.utils.setOnClick
import lb.f_2
import ob.g_2

class MineBillActivity : BaseActivity<ActivityBillBinding>(ActivityBillBinding::inflate) {

    private val viewModel: WalletViewModel by viewModels()

    private val adapter by lazy {
        YCoinListAdapter()
    }

    /**
     * Next page to request. It is reset to 1 on refresh and advanced only when a page brings
     * records, so an empty page is asked for again.
     */
    private var currentPageNumber = 1
    private var type = 1

    private fun initObserve() {
        // first: whether the result comes from a refresh, third: the loaded records
        viewModel.recordLiveData.observe(this) {
            if (it.first) {
                binding.refreshLayout.w()
                if (it.third.isNotEmpty()) {
                    // After page 1 arrives the counter is 2, so the next load-more asks for page
                    // 2.
                    currentPageNumber++
                    adapter.setList(it.third)
                    binding.recyclerview.visibility = View.VISIBLE
                    binding.refreshHeader.root.visibility = View.GONE
                } else {
                    // An empty refresh shows the header instead of the list; the adapter keeps its
                    // old items.
                    binding.recyclerview.visibility = View.GONE
                    binding.refreshHeader.root.visibility = View.VISIBLE
                }
            } else {
                binding.refreshLayout.r()
                if (it.third.isNotEmpty()) {
                    currentPageNumber++
                    adapter.addData(it.third)
                } else {
                    binding.refreshLayout.v()
                }
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerview.adapter = adapter
        binding.refreshLayout.O(object : g_2 {
            override fun onLoadMore(refreshLayout: f_2) {
                viewModel.getCoinRecord(false, currentPageNumber, type)
            }

            override fun onRefresh(refreshLayout: f_2) {
                currentPageNumber = 1
                viewModel.getCoinRecord(true, currentPageNumber, type)
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.refreshHeader.root.visibility = View.VISIBLE
        // A missing extra falls back to 1; 1 gives the bill title, any other value the other
        // title.
        type = intent.getIntExtra("type", 1)
        binding.toolbar.title.text = if (type == 1) "账单" else "喵粮明细"
        // The first load starts before the observer is attached; LiveData still hands its latest
        // value to a later observer, so the result is not lost.
        viewModel.getCoinRecord(true, currentPageNumber, type)
        initRecyclerView()
        initObserve()
    }


    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.toolbar.back) {
            when (it) {
                binding.toolbar.back -> finish()
            }
        }
    }

    companion object {
        fun Context.toMineBillActivity(type: Int) {
            startActivity(Intent(this, MineBillActivity::class.java).apply {
                putExtra("type", type)
            })
        }
    }
}
