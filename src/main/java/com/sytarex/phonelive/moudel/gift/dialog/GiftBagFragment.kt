/*
 * Shows the user's gift bag as a four-column grid with pull-to-refresh, load-more paging and
 * single selection, and calls the host's scrollCallback when the list scrolls. initData sets up
 * the list, then the observer, then requests page 1. Every result comes back through bagLiveData
 * as a triple and is applied as either a refresh or a load-more. currentPageNumber is the state
 * shared between the request listeners and the observer.
 */
package com.sytarex.phonelive.moudel.gift.dialog

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.FragmentGiftListBinding
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseBindingFragment
import com.sytarex.phonelive.moudel.gift.adapter.GiftBagListAdapter
import com.sytarex.phonelive.moudel.gift.viewmodel.GiftViewModel

class GiftBagFragment(val scrollCallback:()->Unit = {}) : BaseBindingFragment<FragmentGiftListBinding>(
    FragmentGiftListBinding::inflate) {
    private val giftViewModel by viewModels<GiftViewModel>()
    val giftAdapter by lazy {
        GiftBagListAdapter()
    }
    // The next page to request. It starts at 1, is reset to 1 on refresh, and goes up by one after
    // each successful refresh or non-empty load-more page.
    private var currentPageNumber:Int = 1

    private fun initObserve() {
        // first: refresh or load more, second: success, third: items
        giftViewModel.bagLiveData.observe(this){
            if(it.first){
                binding.refreshLayout.finishRefresh()
                if(it.second){
                    // A successful refresh moves on to page 2 even when the returned page is
                    // empty.
                    currentPageNumber++
                    if(it.third.isNotEmpty()){
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.emptyLayout.root.visibility = View.GONE
                        giftAdapter.setList(it.third)
                    }else{
                        binding.recyclerView.visibility = View.GONE
                        binding.emptyLayout.root.visibility = View.VISIBLE
                    }
                }else{
                    ToastUtils.showShort("获取数据失败")
                }
            }else{
                binding.refreshLayout.finishLoadMore()
                if(it.second){
                    // An empty load-more page turns off further loading and leaves the page number
                    // unchanged.
                    if(it.third.isEmpty()) binding.refreshLayout.setNoMoreData(true)
                    else currentPageNumber++
                    giftAdapter.addData(it.third)
                }else{
                    ToastUtils.showShort("获取数据失败")
                }
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(),4)
        binding.recyclerView.adapter = giftAdapter
        // Keeps a single selection: the item currently selected, if any, is cleared and redrawn
        // before position i is marked.
        giftAdapter.setOnItemClickListener{_,_,i->
            val selectIndex = giftAdapter.data.indexOfFirst {
                it.isSelect
            }
            if(selectIndex>=0){
                giftAdapter.data[selectIndex].isSelect = false
                giftAdapter.notifyItemChanged(selectIndex)
            }
            giftAdapter.data[i].isSelect =true
            giftAdapter.notifyItemChanged(i)
        }
        // Fires the host callback on every scroll change, with no filtering.
        binding.recyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            scrollCallback.invoke()
        }
        binding.refreshLayout.setOnRefreshListener {
            currentPageNumber = 1
            giftViewModel.getBagList(true,currentPageNumber)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            giftViewModel.getBagList(false,currentPageNumber)
        }
    }

    private fun initViewModel() {
        // Requests page 1 directly; currentPageNumber is still 1, so a successful result advances
        // it to 2.
        giftViewModel.getBagList(true,1)
    }

    override fun initData() {
        initRecyclerView()
        initObserve()
        initViewModel()
    }
}
