/*
 * Shows a paged list of member order records for the id and toUid held in the fragment's
 * arguments. The first page is requested once the observer is registered; after that,
 * pull-to-refresh goes back to page 1 and load-more moves to the next page. Every response comes
 * back through one LiveData observer, which uses the response's page number to decide whether to
 * replace the list or append to it. pageNo is the state shared by the listener and the observer.
 * An empty first page hides the list and shows the refreshHeader view in its place.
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

class ReceiveOrdersFragment():BaseBindingFragment<FragmentCommentBinding>(FragmentCommentBinding::inflate) {
    // The values go into the arguments, so the fragment is rebuilt with them when the framework restores it.
    constructor(ids: String, toUids: String, isPre: Boolean) : this() {
        arguments = Bundle().apply { putString("id", ids); putString("toUid", toUids); putBoolean("isPre", isPre) }
    }



    private val viewModel:MineTradeUnionViewModel by viewModels()
    /**
     * Lazy, so the arguments are read only when the adapter is first used, which is after the
     * fragment has been created with its arguments.
     */
    private val adapter by lazy { ReceiveOrdersAdapter(requireArguments().getBoolean("isPre")) }

    private var pageNo=1
    private val id by lazy { requireArguments().getString("id").orEmpty() }
    private val toUid by lazy { requireArguments().getString("toUid").orEmpty() }
    override fun initData() {
        binding.refreshHeader.root.visibility=View.GONE
        initRecyclerView()
        // The adapter is attached before the first request goes out, so the first response has a
        // list to fill.
        initObserve()
    }

    private fun initObserve(){
        viewModel.memberDetailsOrderLiveData.observe(this){
            // Page 1 replaces the whole list and ends the refresh; any later page appends its
            // items or, when empty, marks the end of the data.
            if (it.page==1){
                if (it.isState){
                    if (it.data.isNotEmpty()){
                        adapter.setList(it.data)
                        binding.recyclerview.visibility=View.VISIBLE
                        binding.refreshHeader.root.visibility=View.GONE
                    }else{
                        binding.recyclerview.visibility=View.GONE
                        binding.refreshHeader.root.visibility=View.VISIBLE
                    }
                }else{
                    ToastUtils.showShort("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
                }
                binding.refreshLayout.finishRefresh()
            }else{
                if (it.isState){
                    if (it.data.isNotEmpty()){
                        adapter.addData(it.data)
                    }else{
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        binding.refreshLayout.setNoMoreData(true)
                    }
                }else{
                    ToastUtils.showShort("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
                }
                binding.refreshLayout.finishLoadMore()
            }
            // the current page follows the page of the last response; a failed later page steps back
            // one, so the next load-more asks for that page again
            pageNo=if (it.isState || it.page==1) it.page else it.page-1
        }
        // This request is sent only after observe, so its response is always delivered to the
        // observer above.
        viewModel.memberDetailsList(pageNo,1,id,toUid)
    }

    private fun initRecyclerView() {
        binding.recyclerview.adapter=adapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, while on page 2 this asks for page 3; if that fails, the observer
                // sets pageNo back to 2, and the next load-more asks for page 3 again.
                pageNo+=1
                viewModel.memberDetailsList(pageNo,1,id,toUid)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Restarting at 1 makes the response go through the replace branch of the observer
                // rather than the append branch.
                pageNo=1
                viewModel.memberDetailsList(pageNo,1,id,toUid)
            }
        })
    }

}
