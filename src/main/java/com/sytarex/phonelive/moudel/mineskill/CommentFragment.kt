/*
 * Shows a paged list of comments for the user id passed in the fragment arguments, fetched through
 * GameHomeViewModel and shown by a GameHomeCommentAdapter. initData reads the id, sets up the list
 * and refresh layout, then observes commentLiveData and fires the first request, so every response
 * arrives through that one observer. The observer branches on the response's page number: page 1
 * replaces the list or shows the empty header, and later pages append. pageNo keeps the last
 * successful page so that load-more knows what to ask for next.
 */
package com.sytarex.phonelive.moudel.mineskill

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseBindingFragment
import app.binding.FragmentCommentBinding
import com.sytarex.phonelive.moudel.friend.adapter.GameHomeCommentAdapter
import com.sytarex.phonelive.moudel.friend.viewmodel.GameHomeViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CommentFragment : BaseBindingFragment<FragmentCommentBinding>(FragmentCommentBinding::inflate) {

    companion object {
        /**
         * Stores the id under the "usId" key that initData reads back.
         */
        fun newInstance(usId: Int): CommentFragment {
            val fragment = CommentFragment()
            val bundle = Bundle().apply {
                putInt("usId", usId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private var usId: Int = 0
    private val viewModel by viewModels<GameHomeViewModel>()

    private fun initRecyclerView() {
        binding.recyclerview.adapter = adapter
        binding.recyclerview.layoutManager = LinearLayoutManager(requireActivity())
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Asks for the page after the last successful one; only the observer advances
                // pageNo, so a failed load-more repeats the same page next time.
                viewModel.AllCommentData(usId.toString(), pageNo + 1)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh always restarts from page 1, so its response takes the replace branch
                // below.
                viewModel.AllCommentData(usId.toString(), 1)
            }
        })
    }

    private fun initViewModel() {
        viewModel.apply {
            commentLiveData.observe(this@CommentFragment, {

                try {
                    // Page 1 comes from the initial load or a pull refresh; any other page is a
                    // load-more result.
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
                                // An empty later page marks the end of the list and stops further
                                // load-more.
                                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                            }
                        } else {
                            ToastUtils.showShort("请求失败，请重试")
                        }
                        binding.refreshLayout.finishLoadMore()
                    }
                    // Records the page of every successful response, including empty ones, so
                    // load-more asks for the page after the last one answered successfully.
                    if (it.isState) pageNo = it.page
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })
            // The initial request uses pageNo, which is still 1 here because no response has
            // arrived yet.
            AllCommentData(usId.toString(), pageNo)
        }
    }

    private val adapter by lazy { GameHomeCommentAdapter() }
    private var pageNo: Int = 1
    override fun initData() {
        // A missing arguments bundle falls back to 0.
        usId = arguments?.getInt("usId") ?: 0
        binding.refreshHeader.emptyText.text = "还没有评论哦~"
        binding.refreshHeader.root.visibility = View.GONE
        initRecyclerView()
        initViewModel()
    }
}
