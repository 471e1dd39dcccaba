/*
 * Shows a paged, pull-to-refresh list of visitors, where tapping an avatar opens that visitor's
 * profile and tapping the chat button opens a chat. Requests go to the activity-scoped
 * UserViewModel with a refresh flag and a page number. Results come back through visitorLiveData
 * as a triple of refresh flag, success flag and items. initData wires the listeners and the
 * observer, then requests page 1.
 */
package com.sytarex.phonelive.moudel.mine

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.binding.RefreshListBinding5
import app.res.ResourceIds
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseBindingFragment
import com.sytarex.phonelive.db.message.VisitorNoticeDao
import com.sytarex.phonelive.moudel.chat.WordChatActivity
import com.sytarex.phonelive.moudel.mine.adapter.MyVisitorAdapter
import com.sytarex.phonelive.moudel.mine.bean.VisitorBean
import com.sytarex.phonelive.moudel.mine.viewmodel.UserViewModel
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity

class MyVisitorFragment : BaseBindingFragment<RefreshListBinding5>(RefreshListBinding5::inflate) {
    private val userViewModel: UserViewModel by activityViewModels()
    /**
     * Next page a load-more asks for; a refresh resets it to 1, and a successful first page moves
     * it to 2.
     */
    private var currentPageNumber = 1
    private val myVisitorAdapter by lazy { MyVisitorAdapter() }

    companion object {
        fun newInstance() = MyVisitorFragment()
    }

    private fun initObserve() {
        userViewModel.visitorLiveData.observe(this) {
            if (it.first) {
                binding.refreshLayout.finishRefresh()
                if (it.second) {
                    // Page 1 is now shown, so the next load-more asks for page 2; a successful
                    // refresh with no items still replaces the list with an empty one.
                    currentPageNumber = 2
                    myVisitorAdapter.setList(it.third)
                } else
                    ToastUtils.showShort("没有获取到数据")
            } else {
                binding.refreshLayout.finishLoadMore()
                if (it.second) {
                    // An empty page ends paging without touching the counter; for example, after
                    // pages 1 to 3 have loaded it stays at 4.
                    if (it.third.isEmpty()) binding.refreshLayout.setNoMoreData(true)
                    else currentPageNumber++
                    myVisitorAdapter.addData(it.third)
                } else
                    ToastUtils.showShort("获取数据失败")

            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = myVisitorAdapter
        myVisitorAdapter.addChildClickViewIds(ResourceIds.ivAvatar, ResourceIds.chat)
        myVisitorAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (position >= 0 && position < adapter.data.size) {
                val dbean = adapter.data[position] as VisitorBean
                val id = dbean.opposite_uid.toString()
                if (view.id == ResourceIds.ivAvatar) {
                    context?.let { with(PersonalDetailActivity) { it.toPersonalDetailActivity(id) } }
                } else if (view.id == ResourceIds.chat) {
                    context?.let { with(WordChatActivity) { it.toWordChatActivity(id,dbean.nickname,dbean.avatar_small) } }
                }
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            currentPageNumber = 1
            userViewModel.getMyVisitor(true, currentPageNumber)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            userViewModel.getMyVisitor(false, currentPageNumber)
        }
    }

    override fun initData() {
        initRecyclerView()
        initObserve()
        userViewModel.getMyVisitor(true, currentPageNumber)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, then sends an UPDATE_BADGE local broadcast to any registered
        // receiver.
        VisitorNoticeDao.batchUpdateMessage()
        val intent= Intent("UPDATE_BADGE")
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }
}
