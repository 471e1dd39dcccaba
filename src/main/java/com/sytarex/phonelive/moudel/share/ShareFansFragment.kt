/*
 * Shows the user's fans in a refreshable list, so that one can be picked as the target of a shared
 * post. initData sets up the adapter and listeners, subscribes to the activity-scoped fans live
 * data, and then asks for page 1. Each result's first flag picks the refresh or load-more branch,
 * and its second flag marks success. A successful result replaces or appends rows and advances the
 * page counter. Tapping a row's share views passes that fan's uid to the host activity.
 */
package com.sytarex.phonelive.moudel.share

import androidx.fragment.app.activityViewModels
import app.binding.RefreshListBinding5
import app.res.ResourceIds
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseBindingFragment
import com.sytarex.phonelive.moudel.mine.bean.FansBean
import com.sytarex.phonelive.moudel.mine.viewmodel.UserViewModel
import com.sytarex.phonelive.moudel.share.adapter.ShareFansAdapter

//分享动态时选择的粉丝列表
class ShareFansFragment :
    BaseBindingFragment<RefreshListBinding5>(RefreshListBinding5::inflate) {
    private val userViewModel: UserViewModel by activityViewModels()
    /**
     * This is the next page to request. It is reset to 1 on pull-to-refresh and bumped after each
     * successful load, so after page 1 arrives it holds 2.
     */
    private var currentPageNumber = 1
    private val fansAdapter: ShareFansAdapter by lazy {
        ShareFansAdapter()
    }

    private fun initObserve() {
        // A value already held by the activity-scoped live data belongs to an earlier instance.
        val previousResult = userViewModel.fansLiveData.value
        userViewModel.fansLiveData.observe(this) {
            if (it === previousResult) return@observe
            if (it.first) {
                binding.refreshLayout.finishRefresh()
                if (it.second) {
                    currentPageNumber++
                    fansAdapter.setList(it.third)
                } else {
                    ToastUtils.showShort("获取数据失败")
                }
            } else {
                binding.refreshLayout.finishLoadMore()
                if (it.second) {
                    currentPageNumber++
                    fansAdapter.addData(it.third)
                } else {
                    // A failed load-more leaves the counter unchanged, so the next load-more asks
                    // for the same page again.
                    ToastUtils.showShort("没有更多数据")
                }
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = fansAdapter
        fansAdapter.addChildClickViewIds(ResourceIds.shareButton, ResourceIds.shareText)
        fansAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as FansBean
            val strUid = data.uid.toString()
            //获取此fragment定义居住的activity
            val parentActivity = activity
            //将发送信息方法放在ShareDynamicActivity中
            if (parentActivity is ShareDynamicActivity) {
                parentActivity.sendShareMessage(strUid)
            }
        }
        //设置界面刷新事件，当界面滑动时触发
        binding.refreshLayout.setOnRefreshListener {
            currentPageNumber = 1
            userViewModel.getMyFans(true, currentPageNumber)
        }
        //设置界面加载更多事件，当界面滑动到底部时触发
        binding.refreshLayout.setOnLoadMoreListener {
            userViewModel.getMyFans(false, currentPageNumber)
        }
    }

    override fun initData() {
        initRecyclerView()
        initObserve()
        // The request comes after initObserve has captured the earlier value, so this fresh page-1
        // result is not skipped as stale.
        userViewModel.getMyFans(true, currentPageNumber)
    }
}
