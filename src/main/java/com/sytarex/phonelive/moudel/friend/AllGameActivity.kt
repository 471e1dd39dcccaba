/*
 * Shows the game category list from FriendViewModel page by page. The first result fills the
 * adapter, later pages are appended, and tapping an item opens the companion screen with that
 * item's id and name. initData sets the title, then wires the list before the observer. The
 * load-more listener and the observer share pageNo, which moves forward only when a page arrives
 * successfully.
 */
package com.sytarex.phonelive.moudel.friend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityAllgameBinding
import com.sytarex.phonelive.moudel.friend.GameCompanionActivity.Companion.toGameCompanionActivity
import com.sytarex.phonelive.moudel.friend.adapter.AllGameAdapter
import com.sytarex.phonelive.moudel.friend.bean.TeamUpTopBean
import com.sytarex.phonelive.moudel.friend.viewmodel.FriendViewModel
import com.sytarex.phonelive.utils.setOnClick

class AllGameActivity : BaseActivity<ActivityAllgameBinding>(
    ActivityAllgameBinding::inflate
) {
    private val viewModel: FriendViewModel by viewModels()
    private val adapter by lazy { AllGameAdapter() }
    /**
     * Holds the page number of the most recent successful result the observer handled; starts at 1 for the
     * first request.
     */
    private var pageNo = 1

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleBar.titleText.text = "全部品类"
        initRecyclerView()
        initViewModel()
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
        // Load more: request the next page; pageNo is updated when the result arrives
        binding.refreshLayout.setOnLoadMoreListener {
            // Example: after page 3 succeeds, pageNo is 3 and this asks for page 4. If page 4
            // fails, pageNo stays 3, so the next pull asks for page 4 again.
            viewModel.getAllGame(pageNo + 1)
        }
        adapter.setOnItemClickListener { _, view, position ->
            val item: TeamUpTopBean = adapter.data[position]
            toGameCompanionActivity(
                item.id.toString(), item.name
            )
        }
    }

    private fun initViewModel() {
        viewModel.getAllGame(pageNo)
        viewModel.allGameLiveData.observe(this) {
            // A successful page 1 replaces the list, an empty page 1 leaves the list unchanged,
            // and a failed page 1 only shows a toast.
            if (it.page == 1) {
                if (it.isState) {
                    if (it.data.isNotEmpty()) {
                        adapter.setList(it.data)
                    }
                } else {
                    ToastUtils.showShort("请求失败，请重试")
                }
            } else {
                if (it.isState) {
                    if (it.data.isNotEmpty()) {
                        adapter.addData(it.data)
                    } else {
                        // An empty later page marks the end, so the footer stops offering more
                        // loads.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    ToastUtils.showShort("请求失败，请重试")
                }
                // This runs for every later page, whether it succeeded or not, to end the
                // load-more state.
                binding.refreshLayout.finishLoadMore()
            }
            // Set only when the request succeeded, taken from the page number carried by the result.
            if (it.isState) {
                pageNo = it.page
            }
        }

    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(
            binding.titleBar.backButton
        ) {
            when (it) {
                binding.titleBar.backButton -> {
                    finish()
                }
            }
        }
    }

    companion object {
        /**
         * This is an extension on Context, so any Context can open this screen with an intent that
         * carries no extras.
         */
        fun Context.toAllGameActivity() {
            startActivity(Intent(this, AllGameActivity::class.java))
        }
    }


}
