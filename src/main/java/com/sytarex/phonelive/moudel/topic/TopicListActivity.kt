/*
 * Shows a paged list of topics with pull-to-refresh and load-more, and tapping an item opens that
 * topic's detail screen. Requests go through TopicViewModel, and results come back through
 * basicTopicLiveData. The observer uses the page number in each response to decide whether to
 * replace or append the list, and it toggles an empty-state view. initData wires the list and
 * listeners first, then registers the observer, then requests the first page.
 */
package com.sytarex.phonelive.moudel.topic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityTopicListBinding
import com.sytarex.phonelive.moudel.topic.TopicDetailActivity.Companion.toTopicDetailActivity
import com.sytarex.phonelive.moudel.topic.adapter.AllTopicAdapter
import com.sytarex.phonelive.moudel.topic.bean.TopicBasicItem
import com.sytarex.phonelive.moudel.topic.viewmodel.TopicViewModel
import com.sytarex.phonelive.utils.SpacesItemDecoration
import com.sytarex.phonelive.utils.setOnClick

class TopicListActivity : BaseActivity<ActivityTopicListBinding>(ActivityTopicListBinding::inflate) {

    private val topicViewModel: TopicViewModel by viewModels()

    // init view 初始化view==============================================

    //页面
    private var page = 1

    private val topicAdapter: AllTopicAdapter by lazy {
        AllTopicAdapter()
    }


    private fun initRecyclerView() {
        binding.rvTopic.adapter = topicAdapter

        val spacesItemDecoration = SpacesItemDecoration(15)
        binding.rvTopic.addItemDecoration(spacesItemDecoration)

        topicAdapter.setOnItemClickListener { _, _, position ->
            val topicBasicItem = topicAdapter.data[position] as TopicBasicItem
            toTopicDetailActivity(topicBasicItem.id)
        }

        //下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            // A refresh always asks for page 1 whatever page is loaded, so the observer's
            // first-page branch replaces the whole list.
            topicViewModel.getTopicBaseList(1)
        }

        //上拉加载
        binding.refreshLayout.setOnLoadMoreListener {
            // For example, once page 2 has arrived page holds 2, so load-more requests page 3.
            topicViewModel.getTopicBaseList(page + 1)
        }
    }

    private fun initViewModel() {
        //话题列表数据
        topicViewModel.basicTopicLiveData.observe(this) {
            // A response for page 1 replaces the list with setList, and any later page is appended
            // with addData.
            if (it.page == 1) {
                if (it.isState) {
                    if (it.data.size > 0) {
                        binding.rvTopic.visibility = View.VISIBLE
                        // headerInclude acts as the empty-state view here, shown only when a
                        // successful first page has no items.
                        binding.headerInclude.root.visibility = View.GONE
                        topicAdapter.setList(it.data)
                    } else {
                        binding.headerInclude.root.visibility = View.VISIBLE
                        binding.rvTopic.visibility = View.GONE
                    }
                } else {
                    ToastUtils.showShort("请求发生异常")
                }
                binding.refreshLayout.finishRefresh()
            } else {
                if (it.isState) {
                    if (it.data.isNotEmpty()) {
                        topicAdapter.addData(it.data)
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    ToastUtils.showShort("请求发生异常")
                }
                // finishLoadMore runs on every later-page response, including failures and empty
                // pages, so the loading footer is closed each time.
                binding.refreshLayout.finishLoadMore()
            }
            // Page follows the page number carried by each successful response, not the request, so
            // load-more asks for one past the last page delivered and a refresh that returns page 1
            // resets it.
            if (it.isState) page = it.page
        }
        // page is still 1 here, and the request is sent after the observer is registered so its
        // response is handled.
        topicViewModel.getTopicBaseList(page)
    }

    // end-region

    override fun initData(savedInstanceState: Bundle?) {
        binding.footerInclude.tvTitle.text = "话题广场"
        initRecyclerView()
        initViewModel()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.footerInclude.ivBack) {
            finish()
        }
    }


    companion object {
        /**
         * Extension on any Context that starts this screen with no extras.
         */
        fun Context.toTopicListActivity() {
            val intent = Intent(this, TopicListActivity::class.java)
            startActivity(intent)
        }
    }
}
