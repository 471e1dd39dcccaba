/*
 * Shows a paged list of blocked users, with load-more and per-row removal. The view model delivers
 * pages through blackListLiveData. The activity turns these into list contents, empty-state header
 * visibility and load-more state, and advances currentPageNumber after successful pages. Removal
 * requests go to removeBlack, and the pair of user id and success flag from removeBlackLiveData
 * drives deletion of the matching row.
 */
package com.sytarex.phonelive.moudel.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.res.ResourceIds
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.MainRefreshBinding
import com.sytarex.phonelive.moudel.mine.adapter.BlackListAdapter
import com.sytarex.phonelive.moudel.mine.viewmodel.BlackListViewModel
import com.sytarex.phonelive.utils.setOnClick

class BlackListActivity : BaseActivity<MainRefreshBinding>(MainRefreshBinding::inflate) {
    private val blackListAdapter by lazy {
        BlackListAdapter()
    }

    private val blackListViewModel by viewModels<BlackListViewModel>()

    /**
     * The next page to request. It starts at 1 and is sent with both the initial and the load-more
     * requests, so it only grows after a page arrives.
     */
    private var currentPageNumber = 1

    override fun initData(savedInstanceState: Bundle?) {

        binding.includedItem.tv1.text = "黑名单"

        binding.recyclerView.adapter = blackListAdapter
        blackListAdapter.addChildClickViewIds(ResourceIds.og)

        blackListAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                ResourceIds.og -> {
                    // This only sends the request. The row stays until removeBlackLiveData reports
                    // success.
                    blackListViewModel.removeBlack(blackListAdapter.data[position].touid)
                }
            }
        }
        binding.refreshLayout.setOnLoadMoreListener {
            blackListViewModel.getBlackList(false, currentPageNumber)
        }

        // first: initial load, second: request succeeded, third: the page of users
        blackListViewModel.blackListLiveData.observe(this) {
            if (it.first) {
                // The header is shown first as the empty state. Only a successful, non-empty first
                // page swaps it back to the list.
                binding.recyclerView.isVisible = false
                binding.header.root.apply {
                    isVisible = true
                }
                if (it.second) {
                    // This is incremented even when the first page is empty, so a later load-more
                    // asks for page 2.
                    currentPageNumber++
                    if (it.third.isNotEmpty()) {
                        blackListAdapter.setList(
                            it.third
                        )
                        binding.recyclerView.isVisible = true
                        binding.header.root.isVisible = false
                    }

                } else {
                    ToastUtils.showShort("没有拉黑人员")
                }

            } else {
                binding.refreshLayout.finishLoadMore()
                if (it.second) {
                    // An empty page marks the end, so load-more stops. The counter only grows on
                    // non-empty pages: after pages 1 and 2 arrive, it is 3.
                    if (it.third.isEmpty()) binding.refreshLayout.setNoMoreData(true)
                    else currentPageNumber++
                    blackListAdapter.addData(
                        it.third
                    )
                } else {
                    // A failure leaves the counter unchanged, so a retry asks for the same page.
                    binding.refreshLayout.finishLoadMore(false)
                }
            }

        }
        blackListViewModel.removeBlackLiveData.observe(this) {
            kotlin.run {
                if (it.second) {
                    // The row is found by touid rather than by the clicked position, since rows
                    // may shift while the request is pending. A result of -1 means the row is no
                    // longer present.
                    val index = blackListAdapter.data.indexOfFirst { user ->
                        user.touid == it.first
                    }
                    if (index != -1) {
                        blackListAdapter.removeAt(index)
                    }
                }
            }

        }
        blackListViewModel.getBlackList(true, currentPageNumber)
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.includedItem.iv1) {
            if (it == binding.includedItem.iv1) {
                finish()
            }
        }
    }

    companion object {
        fun toBlackListActivity(context: Context) = context.toBlackListActivity()

        /**
         * Both functions compile to toBlackListActivity(Context), so this JVM name keeps their
         * signatures from clashing.
         */
        @JvmName("startBlackListActivity")
        fun Context.toBlackListActivity() {
            startActivity(Intent(this, BlackListActivity::class.java))
        }
    }
}
