/*
 * Shows a paged list of recent visitors with pull-to-refresh and load-more. initData sets up the
 * list and the observer, then requests page 1. A refresh resets the page counter to 1, and
 * load-more requests whatever the counter holds. The observer advances the counter after each page
 * that returns items. Each observed Triple holds whether it answers a refresh, whether the request
 * succeeded, and the items. Tapping a row opens that visitor's profile, and tapping its chat view
 * opens a chat with them.
 */
package com.sytarex.phonelive.moudel.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RefreshListBinding2
import app.res.DrawableRes2
import app.res.ResourceIds
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.moudel.chat.WordChatActivity
import com.sytarex.phonelive.moudel.mine.adapter.MyVisitorAdapter
import com.sytarex.phonelive.moudel.mine.bean.VisitorBean
import com.sytarex.phonelive.moudel.mine.viewmodel.UserViewModel
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity
import com.sytarex.phonelive.utils.setOnClick

class MyVisitorActivity : BaseActivity<RefreshListBinding2>(RefreshListBinding2::inflate) {

    private val userViewModel by viewModels<UserViewModel>()
    override fun initData(savedInstanceState: Bundle?) {
        binding.footer.tv1.text = "最近访客"
        initRecyclerView()
        initObserve()
        // The observer is registered before this first request so that its result is handled;
        // currentPageNumber is still 1 here.
        userViewModel.getMyVisitor(true, currentPageNumber)
    }

    override fun onLazyClick() {
        setOnClick(binding.footer.iv1) {
            finish()
        }
    }

    /**
     * Next page to request: reset to 1 on refresh and incremented only when a page returns items.
     * After page 1 loads with items it holds 2, so the next load-more asks for page 2.
     */
    private var currentPageNumber = 1

    companion object {
        fun toMyVisitorActivity(context: Context) = context.toMyVisitorActivity()

        /**
         * Gives the extension its own JVM name, since it and the plain function above would both
         * compile to a static method taking one Context.
         */
        @JvmName("startMyVisitorActivity")
        fun Context.toMyVisitorActivity() {
            startActivity(Intent(this, MyVisitorActivity::class.java))
        }
    }

    private fun initObserve() {
        userViewModel.visitorLiveData.observe(this) {
            // A refresh result replaces the whole list and shows the empty placeholder when
            // nothing came back.
            if (it.first) {
                binding.refresh.finishRefresh()
                if (it.second) {
                    if (it.third.isNotEmpty()) {
                        ++currentPageNumber
                        myVisitorAdapter.setList(it.third)
                        binding.list.visibility = View.VISIBLE
                        binding.header.root.visibility = View.GONE

                    } else {
                        binding.list.visibility = View.GONE
                        binding.header.root.visibility = View.VISIBLE
                        binding.header.icon.setImageResource(DrawableRes2.emptyImage)
                        binding.header.label.text = "暂无访客"
                    }
                } else {
                    ToastUtils.showShort("没有获取到数据")
                }
            } else {
                // A load-more result appends items. An empty page stops further load-more and
                // leaves the counter unchanged.
                binding.refresh.finishLoadMore()
                if (it.second) {
                    if (it.third.isNotEmpty()) {
                        ++currentPageNumber
                        myVisitorAdapter.addData(it.third)
                    } else {
                        binding.refresh.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    ToastUtils.showShort("获取数据失败")
                }
            }
        }
    }

    private val myVisitorAdapter by lazy { MyVisitorAdapter() }

    private fun initRecyclerView() {
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = myVisitorAdapter
        myVisitorAdapter.setOnItemClickListener { adapter, view, position ->

            val item = adapter.data[position] as VisitorBean
            with(PersonalDetailActivity) { this@MyVisitorActivity.toPersonalDetailActivity(
                item.opposite_uid.toString()
            ) }
        }

        myVisitorAdapter.addChildClickViewIds(ResourceIds.chat)
        myVisitorAdapter.setOnItemChildClickListener { adapter, view, position ->

            if (position < 0 || position >= adapter.data.size) return@setOnItemChildClickListener
            val item = adapter.data[position] as VisitorBean
            val uid = item.opposite_uid.toString()

            when (view.id) {
                ResourceIds.chat -> {
                    with(WordChatActivity) { this@MyVisitorActivity.toWordChatActivity(
                        uid, item.nickname, item.avatar_small
                    ) }
                }
            }
        }
        binding.refresh.setOnRefreshListener {
            currentPageNumber = 1
            userViewModel.getMyVisitor(true, currentPageNumber)
        }
        // Requests the page the counter already points to, since it was advanced after the last
        // non-empty result.
        binding.refresh.setOnLoadMoreListener {
            userViewModel.getMyVisitor(false, currentPageNumber)
        }
    }
}
