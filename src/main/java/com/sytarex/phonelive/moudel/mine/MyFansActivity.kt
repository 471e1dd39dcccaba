/*
 * Shows the current user's fans in a paged, pull-to-refresh list where each row can follow or
 * unfollow that fan. onResume and the refresh listener ask UserViewModel for page 1, while
 * load-more asks for currentPageNumber. The fansLiveData observer ends the refresh or load-more
 * animation, moves the page counter, and replaces or appends adapter data. Follow taps go to
 * PersonalViewModel, and the value emitted by personalFollowLiveData flips is_mutual on the
 * matching row, which is then redrawn.
 */
package com.sytarex.phonelive.moudel.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RefreshListBinding9
import app.res.ResourceIds
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.moudel.mine.adapter.MyFansAdapter
import com.sytarex.phonelive.moudel.mine.bean.FansBean
import com.sytarex.phonelive.moudel.mine.viewmodel.UserViewModel
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity
import com.sytarex.phonelive.moudel.personal.viewmodel.PersonalViewModel
import com.sytarex.phonelive.utils.setOnClick

class MyFansActivity : BaseActivity<RefreshListBinding9>(RefreshListBinding9::inflate) {
    companion object {
        fun toMyFansActivity(context: Context) = context.toMyFansActivity()

        @JvmName("startMyFansActivity")
        fun Context.toMyFansActivity() {
            startActivity(Intent(this, MyFansActivity::class.java))
        }
    }

    private val userViewModel by viewModels<UserViewModel>()
    private val personalViewModel by viewModels<PersonalViewModel>()
    /**
     * Holds the next page to request. It is reset to 1 before every reload and only moves forward
     * after a successful result, e.g. reload gives 2, then each non-empty load-more gives 3, 4 and
     * so on.
     */
    private var currentPageNumber: Int = 1
    private val myFansAdapter: MyFansAdapter by lazy { MyFansAdapter() }

    private fun initObserve() {
        userViewModel.fansLiveData.observe(this) { antValue ->
            val (isRefresh, isSuccess, fansList) = antValue
            if (isRefresh) {
                binding.refreshLayout.finishRefresh()
                if (isSuccess) {
                    // On a reload, the counter advances on any success, even an empty one, so the
                    // next load-more asks for page 2.
                    currentPageNumber++
                    if (fansList.isNotEmpty()) {
                        myFansAdapter.setList(fansList)
                        binding.listView.visibility = View.VISIBLE
                        binding.toolbarBinding.root.visibility = View.GONE
                    } else {
                        // An empty first page hides the list and shows toolbarBinding's root in
                        // its place.
                        binding.listView.visibility = View.GONE
                        binding.toolbarBinding.root.visibility = View.VISIBLE
                    }
                } else {
                    ToastUtils.showShort("没有获取到数据")
                }
            } else {
                binding.refreshLayout.finishLoadMore()
                if (isSuccess) {
                    if (fansList.isNotEmpty()) {
                        // A load-more only advances the counter when the page has rows, so an
                        // empty or failed page leaves it pointing at the same page.
                        currentPageNumber++
                        myFansAdapter.addData(fansList)
                    } else {
                        // An empty page on load-more stops further paging until the next reload.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    ToastUtils.showShort("获取数据失败")
                }
            }
        }

        personalViewModel.personalFollowLiveData.observe(this) {
            // The emitted value is compared as a Long with each row's uid. index stays -1 when no
            // row matches, and it ends on the last matching row.
            val followId = it.toLong()
            var index = -1
            // Toggle the mutual-follow flag of the user whose follow state changed
            myFansAdapter.data.forEachIndexed { i, fansBean ->
                if (fansBean.uid == followId) {
                    if (fansBean.is_mutual == "0") {
                        fansBean.is_mutual = "1"
                    } else {
                        fansBean.is_mutual = "0"
                    }
                    index = i
                }
            }
            myFansAdapter.notifyItemChanged(index)
        }
    }

    private fun initRecyclerView() {
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = myFansAdapter
        myFansAdapter.setOnItemClickListener { adapter, view, position ->
            val fansBean = adapter.data[position] as FansBean
            with(PersonalDetailActivity) { this@MyFansActivity.toPersonalDetailActivity(fansBean.uid.toString()) }
        }
        myFansAdapter.addChildClickViewIds(ResourceIds.concern_tv)
        myFansAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (position < 0 || position >= adapter.data.size) return@setOnItemChildClickListener
            val fansBean = adapter.data[position] as FansBean
            val followUserId = fansBean.uid.toString()
            when (view.id) {
                ResourceIds.concern_tv -> {
                    // isConcern picks the direction. The callbacks are empty, so the row only
                    // changes when personalFollowLiveData emits.
                    if (fansBean.isConcern()) {
                        personalViewModel.unFollowUser(followUserId) {
                        }
                    } else {
                        personalViewModel.followUser(followUserId) {
                        }
                    }
                }
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            currentPageNumber = 1
            userViewModel.getMyFans(true, currentPageNumber)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // No reset is needed here, because the counter already names the next unread page.
            userViewModel.getMyFans(false, currentPageNumber)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.footerBinding.tv1.text = "粉丝"
        initRecyclerView()
        initObserve()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 on every resume, including returns from a fan's detail screen.
        currentPageNumber = 1
        userViewModel.getMyFans(true, currentPageNumber)
    }

    override fun onLazyClick() {
        // The back icon in footerBinding closes this screen.
        setOnClick(binding.footerBinding.iv1) {
            finish()
        }
    }
}
