/*
 * Shows the accounts the user follows as a pull-to-refresh, paged list, and lets each row be
 * followed or unfollowed in place. UserViewModel fetches pages, and followLiveData hands back a
 * triple that initObserve splits into the refresh or load-more path. currentPageNumber is shared
 * by the refresh, load-more and observer code, and is reset to 1 whenever the first page is
 * requested. PersonalViewModel does the follow calls, whose callbacks update the row.
 */
package com.sytarex.phonelive.moudel.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.R
import com.sytarex.phonelive.base.BaseActivity
import app.binding.RefreshListWithHeaderBinding
import com.sytarex.phonelive.moudel.mine.adapter.MyFollowAdapter
import com.sytarex.phonelive.moudel.mine.bean.FollowBean
import com.sytarex.phonelive.moudel.mine.viewmodel.UserViewModel
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity
import com.sytarex.phonelive.moudel.personal.viewmodel.PersonalViewModel
import com.sytarex.phonelive.utils.setOnClick

class MyFollowActivity : BaseActivity<RefreshListWithHeaderBinding>(RefreshListWithHeaderBinding::inflate) {

    private val userViewModel by viewModels<UserViewModel>()
    private val personalViewModel by viewModels<PersonalViewModel>()
    /**
     * The page to request next: a refresh loads page 1 and the observer moves this to 2, so the
     * next load-more asks for page 2.
     */
    private var currentPageNumber = 1
    private val myFollowAdapter by lazy {
        MyFollowAdapter()
    }

    private fun initObserve() {
        // first picks the refresh branch when true and the load-more branch when false, second
        // marks whether data came back, and third is the list of rows.
        userViewModel.followLiveData.observe(this) {
            val success = it.first
            if (success){
                binding.refreshLayout.finishRefresh()
                if (it.second) {
                    val data = it.third
                    currentPageNumber++
                    if (data.isEmpty()) {
                        binding.recyclerView.isVisible = false
                        binding.header.root.isVisible = true
                        binding.header.label.text = getString(R.string.no_data_res)
                    } else {
                        myFollowAdapter.setList(it.third)
                        binding.recyclerView.isVisible = true
                        binding.header.root.isVisible = false
                    }
                } else {
                    ToastUtils.showShort("没有获取到数据")
                }
            }else{
                binding.refreshLayout.finishLoadMore()
                if (it.second) {
                    val data = it.third
                    // Only a page with rows advances the page number; an empty page ends
                    // load-more, so no further pages are requested.
                    if (data.isNotEmpty()){
                        currentPageNumber++
                        myFollowAdapter.addData(it.third)
                    }else{
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    ToastUtils.showShort("获取数据失败")
                }
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MyFollowActivity)
            adapter = myFollowAdapter
        }
        // Tapping a row opens that user's detail screen, passing touid as a string.
        myFollowAdapter.setOnItemClickListener { adapter1, _, position ->
            val item = adapter1.data[position] as FollowBean
            with(PersonalDetailActivity) { this@MyFollowActivity.toPersonalDetailActivity(item.touid.toString()) }
        }

        // tv_follow must be registered here, or the child click listener below is never called for
        // it.
        myFollowAdapter.addChildClickViewIds(R.id.tv_follow)
        myFollowAdapter.setOnItemChildClickListener { _, view, position ->
            val item = myFollowAdapter.data[position] as FollowBean
            when (view.id) {
                R.id.tv_follow -> {
                    // 0 means not followed, so it sends a follow; any other value sends an
                    // unfollow. The callback flips the local flag and redraws only that row.
                    if (item.is_Follow == 0) {
                        personalViewModel.followUser(item.touid.toString()) {
                            item.is_Follow = 1
                            myFollowAdapter.notifyItemChanged(position)
                        }
                    } else {
                        personalViewModel.unFollowUser(item.touid.toString()) {
                            item.is_Follow = 0
                            myFollowAdapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        }
        binding.refreshLayout.apply {
            // 下拉刷新设置
            setOnRefreshListener {
                currentPageNumber = 1
                userViewModel.getMyFollow(true,currentPageNumber)
            }

            // 加载更多设置
            setOnLoadMoreListener {
                // No reset here: the page number already points one past the last page loaded.
                userViewModel.getMyFollow(false,currentPageNumber)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The footer binding serves as this screen's title bar, and its iv1 closes the screen.
        binding.footer.tv1.text = "关注"
        initRecyclerView()
        initObserve()
    }

    override fun onLazyClick() {
        setOnClick(binding.footer.iv1) {
            finish()
        }
    }

    /**
     * Every resume, including the first, reloads page 1 and replaces the list.
     */
    override fun onResume() {
        super.onResume()
        currentPageNumber = 1
        userViewModel.getMyFollow(true,currentPageNumber)
    }

    companion object {
        fun toMyFollowActivity(context: Context) = context.toMyFollowActivity()

        /**
         * Without a distinct JVM name, this extension and toMyFollowActivity(Context) would both
         * compile to the same static signature and clash.
         */
        @JvmName("startMyFollowActivity")
        fun Context.toMyFollowActivity() {
            startActivity(Intent(this, MyFollowActivity::class.java))
        }
    }

}
