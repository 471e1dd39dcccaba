/*
 * Shows a paged, pull-to-refresh list of comments for the id passed in the intent extra "Id".
 * initData fills the empty-view and title texts, reads the id, wires the list and its refresh and
 * load-more listener, then observes the view model's comment data and asks for the first page.
 * Each response goes to the replace or append branch by the page it reports. The id must be read
 * before initViewModel, because that call sends the first request.
 */
package com.sytarex.phonelive.moudel.friend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityAllcommentBinding
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.moudel.friend.adapter.GameHomeCommentAdapter
import com.sytarex.phonelive.moudel.friend.bean.UserEvaluateItem
import com.sytarex.phonelive.moudel.friend.viewmodel.GameHomeViewModel
import com.sytarex.phonelive.utils.setOnClick
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class AllCommentActivity : BaseActivity<ActivityAllcommentBinding>(ActivityAllcommentBinding::inflate) {
    private val viewModel: GameHomeViewModel by viewModels()
    private val adapter by lazy { GameHomeCommentAdapter() }
    /**
     * Last page that loaded successfully; it starts at 1, so the first request and the first
     * load-more (page 2) follow from it.
     */
    private var pageNo = 1
    /**
     * Stays empty when the intent carries no "Id" extra.
     */
    private var usId = ""
    companion object {
        /**
         * Puts the id under the "Id" key that initData reads back.
         */
        fun Context.toAllCommentActivity(usId: String) {
            val intent = Intent(this, AllCommentActivity::class.java)
            intent.putExtra("Id", usId)
            startActivity(intent)
        }
    }

    private fun initRecyclerView() {
        binding.layoutList.recyclerview.adapter = adapter
        binding.layoutList.recyclerview.layoutManager= LinearLayoutManager(this)
        binding.layoutList.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh always asks for page 1, so its response takes the replace branch.
                viewModel.AllCommentData(usId,1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: after page 2 succeeds, pageNo is 2 and this asks for page 3. A failed
                // response leaves pageNo unchanged, so the next load-more asks for the same page
                // again.
                viewModel.AllCommentData(usId,pageNo+1)
            }

        })
    }

    private fun initViewModel() {
        viewModel.commentLiveData.observe(this) {
            // page 1 replaces the list (refresh), later pages append (load more)
            if (it.page == 1) {
                if (it.isState) {
                    if (it.data.isNotEmpty()) {
                        adapter.setList(it.data)
                        binding.layoutList.recyclerview.visibility = View.VISIBLE
                        binding.layoutList.layoutEmpty.root.visibility = View.GONE
                    } else {
                        binding.layoutList.recyclerview.visibility = View.GONE
                        binding.layoutList.layoutEmpty.root.visibility = View.VISIBLE
                    }
                } else {
                    ToastUtils.showShort("请求失败，请重试")
                }
                binding.layoutList.refreshLayout.finishRefresh()
            } else {
                if (it.isState) {
                    if (it.data.isNotEmpty()) {
                        adapter.addData(it.data)
                    } else {
                        // An empty later page marks the end of the list; finishLoadMore below
                        // still runs after it.
                        binding.layoutList.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    ToastUtils.showShort("请求失败，请重试")

                }
                binding.layoutList.refreshLayout.finishLoadMore()
            }
            // pageNo follows the page a successful response reports, so the next load-more asks for
            // page pageNo+1.
            if (it.isState) pageNo = it.page
        }
        // pageNo is still 1 here, so this first response is handled as a refresh.
        viewModel.AllCommentData(usId,pageNo)
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.layoutList.layoutEmpty.tvEmpty.text ="还没有评论哦~"
        binding.layoutList.layoutEmpty.root.visibility=View.GONE
        binding.titleBar.tvTitle.text = "全部评论"
        // Falls back to an empty id when the extra is missing.
        usId=intent.getStringExtra("Id")?:""
        initRecyclerView()
        initViewModel()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // Only the back icon is registered, and it closes the screen.
        setOnClick(binding.titleBar.ivBack) {
            if (it==binding.titleBar.ivBack){
                finish()
            }
        }
    }
}
