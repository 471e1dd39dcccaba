/*
 * Shows the user's fans as a pull-to-refresh, paged list and lets the user follow or unfollow each
 * fan from its row. onResume and the refresh listener reset to page 1, and load-more requests the
 * current page, all through UserViewModel. Results come back on fansLiveData, which either
 * replaces or appends the adapter data and advances currentPageNumber. Follow taps go through
 * PersonalViewModel, whose callbacks record the new state in FocusManager, while
 * personalFollowLiveData flips the matching row's mutual flag.
 */
package com.sytarex.phonelive.moudel.mine

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.binding.RefreshListBinding5
import app.chat.FocusManager
import app.res.ResourceIds
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseBindingFragment
import com.sytarex.phonelive.db.focus.FocusEntity
import com.sytarex.phonelive.db.message.FansDao
import com.sytarex.phonelive.moudel.mine.adapter.MyFansAdapter
import com.sytarex.phonelive.moudel.mine.bean.FansBean
import com.sytarex.phonelive.moudel.mine.viewmodel.UserViewModel
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity
import com.sytarex.phonelive.moudel.personal.bean.PersonalInfo
import com.sytarex.phonelive.moudel.personal.viewmodel.PersonalViewModel

class MyFansFragment : BaseBindingFragment<RefreshListBinding5>(RefreshListBinding5::inflate) {
    private val userViewModel: UserViewModel by activityViewModels()
    private val personalViewModel: PersonalViewModel by activityViewModels()
    /**
     * Page to request next. It is reset to 1 on refresh and resume, and goes up only after a
     * successful response, so after page 1 succeeds it is 2 and load-more asks for page 2.
     */
    private var currentPageNumber = 1
    private val myFansAdapter by lazy { MyFansAdapter() }

    private fun initObserve() {
        // first: refresh (true) or load more (false), second: success, third: page data
        userViewModel.fansLiveData.observe(this) {
            if (it.first) {
                binding.refreshLayout.finishRefresh()
                if (it.second) {
                    // A successful refresh always moves the page to 2, even when the returned list
                    // is empty.
                    currentPageNumber++
                    myFansAdapter.setList(it.third)
                } else ToastUtils.showShort("没有获取到数据")
            } else {
                binding.refreshLayout.finishLoadMore()
                if (it.second) {
                    // An empty or null page on load-more turns loading off and leaves the page
                    // number as it is; addData still runs with that page.
                    if (it.third.isNullOrEmpty()) binding.refreshLayout.setNoMoreData(true)
                    else currentPageNumber++
                    myFansAdapter.addData(it.third)
                }
                else ToastUtils.showShort("获取数据失败")
            }
        }
        // Toggle the mutual-follow flag of the fan whose follow state changed
        personalViewModel.personalFollowLiveData.observe(this) {
            // The emitted value is taken as the uid; every row with that uid has is_mutual
            // flipped, and index keeps the last match.
            val uid = it.toLong()
            var index = -1
            myFansAdapter.data.forEachIndexed { i, bean ->
                if (bean.uid == uid) {
                    // Only "0" becomes "1"; any other value, including "1", becomes "0".
                    if (bean.is_mutual == "0") {
                        bean.is_mutual = "1"
                    } else {
                        bean.is_mutual = "0"
                    }
                    index = i
                }
            }
            myFansAdapter.notifyItemChanged(index)
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = myFansAdapter
        myFansAdapter.addChildClickViewIds(ResourceIds.ivAvatar, ResourceIds.concern_tv)
        myFansAdapter.setOnItemChildClickListener { adapter, view, position ->
            if(position !in adapter.data.indices) return@setOnItemChildClickListener
            adapter.data[position].let {
                it as FansBean
                val uid = it.uid.toString()
                if (view.id == ResourceIds.ivAvatar) {
                    context?.let { it1 -> with(PersonalDetailActivity) { it1.toPersonalDetailActivity(uid) } }
                } else if (view.id == ResourceIds.concern_tv) {
                    // The row's current follow state picks the request. The callback passes the
                    // fan's nickname so FocusManager stores it with the new state.
                    if (it.isConcern()) {
                        personalViewModel.unFollowUser(uid) {
                            setFocusState(false, uid, it.nickname)
                        }
                    } else {
                        personalViewModel.followUser(uid) {
                            setFocusState(true, uid, it.nickname)
                        }
                    }
                }
            }
        }
        // Refresh restarts at page 1, so its result replaces the list rather than appending to it.
        binding.refreshLayout.setOnRefreshListener {
            currentPageNumber = 1
            userViewModel.getMyFans(true, currentPageNumber)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Load-more reuses currentPageNumber as already advanced by the last successful
            // response.
            userViewModel.getMyFans(false, currentPageNumber)
        }
    }

    private fun setFocusState(focus: Boolean, uid: String, nickname: String) {
        val entity = FocusEntity()
        entity.uid = uid
        entity.focus = focus
        // The nickname is the fan's own.
        entity.nickname = nickname
        updateFocusState(entity)
    }

    private fun updateFocusState(entity: FocusEntity) {
        // Following saves a focus entry, while unfollowing updates the existing one with focus set
        // to false.
        if (entity.focus) FocusManager.saveFocus(entity)
        else FocusManager.updateFocus(entity)
    }

    companion object {
        fun newInstance(): MyFansFragment {
            return MyFansFragment()
        }
    }

    override fun initData() {
        initRecyclerView()
        initObserve()
    }

    override fun onResume() {
        super.onResume()
        currentPageNumber = 1
        userViewModel.getMyFans(true, currentPageNumber)
        // Each resume also calls FansDao.batchUpdateMessage and sends a local UPDATE_BADGE
        // broadcast, after the fan list request.
        FansDao.batchUpdateMessage()
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("UPDATE_BADGE"));
    }
}
