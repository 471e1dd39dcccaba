/*
 * Shows a paged list of the accounts the user follows. When a row's share button or share text is
 * tapped, it passes that account's touid to the hosting ShareDynamicActivity. initData sets up the
 * list and the refresh listeners, subscribes to followLiveData, then asks for page 1 as a refresh.
 * currentPageNumber is shared by the listeners and the observer, and it only moves forward on a
 * successful result.
 */
package com.sytarex.phonelive.moudel.share

import androidx.fragment.app.viewModels
import app.binding.RefreshListBinding5
import app.res.ResourceIds
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseBindingFragment
import com.sytarex.phonelive.moudel.mine.bean.FollowBean
import com.sytarex.phonelive.moudel.mine.viewmodel.UserViewModel
import com.sytarex.phonelive.moudel.share.adapter.ShareFollowAdapter

class ShareFollowFragment : BaseBindingFragment<RefreshListBinding5>(RefreshListBinding5::inflate) {
    private val userViewModel: UserViewModel by viewModels()
    /**
     * The next page to request. A failed load-more leaves it unchanged, so the next pull asks for
     * the same page again.
     */
    private var currentPageNumber = 1

    private val myFollowAdapter by lazy {
        ShareFollowAdapter()
    }

    private fun initObserve() {
        // (isRefresh, success, page data)
        userViewModel.followLiveData.observe(this) { (isRefresh, flag, data) ->
            if (isRefresh) {
                binding.refreshLayout.finishRefresh()
                if (flag) {
                    // After page 1 loads, this becomes 2, so the first load-more asks for page 2.
                    currentPageNumber++
                    myFollowAdapter.setList(data)
                } else {
                    ToastUtils.showShort("获取数据失败")
                }
            } else {
                binding.refreshLayout.finishLoadMore()
                if (flag) {
                    currentPageNumber++
                    myFollowAdapter.addData(data)
                } else {
                    ToastUtils.showShort("没有更多数据")
                }
            }
        }
    }


    private fun initRecyclerView() {
        binding.recyclerView.adapter = myFollowAdapter
        myFollowAdapter.addChildClickViewIds(ResourceIds.shareButton, ResourceIds.shareText)
        myFollowAdapter.setOnItemChildClickListener{ adapter, view, position ->
            val touid=(adapter.data[position] as FollowBean).touid.toString()
            val activity=activity
            // If the fragment is hosted by any other activity, a tap does nothing.
            if(activity is ShareDynamicActivity){
                activity.sendShareMessage(touid)
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            // Reset so that a refresh always reloads from page 1 and the observer replaces the
            // list.
            currentPageNumber = 1
            userViewModel.getMyFollow(true, currentPageNumber)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            userViewModel.getMyFollow(false, currentPageNumber)
        }
    }

    override fun initData() {
        initRecyclerView()
        initObserve()
        userViewModel.getMyFollow(true, currentPageNumber)
    }
}
