/*
 * Shows the user's friend list as a paged list with pull-to-refresh. initData sets the title,
 * wires the list and its listeners, subscribes to the view model's friend LiveData, then asks for
 * page 1 as a refresh. Each result is a triple: whether it answers a refresh, whether it
 * succeeded, and the page's list. currentPageNumber is shared by the requests and the observer:
 * refresh resets it to 1, and it moves forward only after a successful result.
 */
package com.sytarex.phonelive.moudel.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RefreshListBinding
import app.res.ResourceIds
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.moudel.mine.adapter.MyFriendAdapter
import com.sytarex.phonelive.moudel.mine.bean.FriendBean
import com.sytarex.phonelive.moudel.mine.viewmodel.UserViewModel
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity
import com.sytarex.phonelive.utils.setOnClick

/**
 * 文件名：com.sytarex.phonelive.moudel.mine.MyFriendActivity
 * 描述：我的好友
 */
class MyFriendActivity : BaseActivity<RefreshListBinding>(RefreshListBinding::inflate) {
    private val userViewModel by viewModels<UserViewModel>()

    //当前页码
    private var currentPageNumber = 1
    private val myFriendAdapter by lazy { MyFriendAdapter() }
    private fun initObserve() {
        userViewModel.friendLiveData.observe(this@MyFriendActivity) {
            // first is true for a refresh result and false for a load-more result; second is the
            // success flag; third is the page list.
            if (it.first) {
                //刷新：结束刷新并替换列表
                binding.refreshLayout.finishRefresh()
                if (it.second) {
                    // After page 1 replaces the list, the counter becomes 2, so the next load-more
                    // asks for page 2.
                    currentPageNumber++
                    myFriendAdapter.setList(it.third)
                } else ToastUtils.showShort("没有获取到数据")
            } else {
                //加载更多：结束加载并追加数据
                binding.refreshLayout.finishLoadMore()
                // A successful but null or empty page stops further load-more and leaves the
                // counter unchanged.
                if (it.second && it.third.isNullOrEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else if (it.second) {
                    currentPageNumber++
                    myFriendAdapter.addData(it.third)
                } else ToastUtils.showShort("获取数据失败")
            }
        }
    }


    companion object {
        fun toMyFriendActivity(context: Context) = context.toMyFriendActivity()

        @JvmName("startMyFriendActivity")
        fun Context.toMyFriendActivity() {
            startActivity(Intent(this, MyFriendActivity::class.java))
        }
    }

    override fun initData(bundle: Bundle?) {
        binding.footer.tv1.text = "好友"
        initRecyclerView()
        initObserve()
        userViewModel.getMyFriend(true, currentPageNumber)

    }

    override fun onLazyClick() {
        setOnClick(binding.footer.iv1) {
            finish()
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerView.setAdapter(myFriendAdapter)
        myFriendAdapter.addChildClickViewIds(ResourceIds.friendItemDetail)
        // Only taps on the detail view open a profile; the bounds check ignores stale positions.
        myFriendAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (position >= 0 && position < adapter.data.size) {
                //可以跳转详情啊
                val item = adapter.data[position] as FriendBean
                val uid3 = "${item.touid}"
                val id = view.id
                if (id == ResourceIds.friendItemDetail) {
                    with(PersonalDetailActivity) { this@MyFriendActivity.toPersonalDetailActivity(uid3) }
                }
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            // Refresh always restarts at page 1, discarding how far load-more had reached.
            currentPageNumber = 1
            userViewModel.getMyFriend(true, currentPageNumber)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The counter is not changed here, so a failed load-more requests the same page again
            // next time.
            userViewModel.getMyFriend(false, currentPageNumber)

        }

    }

}
