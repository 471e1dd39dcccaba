/*
 * Searches the union's members by a typed keyword. search trims the field and asks
 * MineTradeUnionViewModel.tradeUnionMember for page 1. The answer arrives through
 * memberInfoLiveData, whose observer, set up in initData, refills TradeMemberAdapter and swaps the
 * list for the empty view when nothing matched. Tapping a result opens MemberDetailsActivity with
 * that row's id, uid and status.
 */
package com.sytarex.phonelive.moudel.minetradeunion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.binding.ActivitySearchTradeMemberBinding
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.moudel.minetradeunion.adapter.TradeMemberAdapter
import com.sytarex.phonelive.moudel.minetradeunion.viewModel.MineTradeUnionViewModel
import com.sytarex.phonelive.utils.hideSoftKeyboard
import com.sytarex.phonelive.utils.setOnClick

/**
 * 公会成员搜索（会长）：按昵称或用户ID搜索本公会成员，点击进入成员详情
 */
class SearchTradeMemberActivity : BaseActivity<ActivitySearchTradeMemberBinding>(ActivitySearchTradeMemberBinding::inflate) {
    /**
     * Scoped to this activity through viewModels, so the LiveData observed below outlives
     * configuration changes together with its last answer.
     */
    private val viewModel: MineTradeUnionViewModel by viewModels()
    private val adapter: TradeMemberAdapter by lazy { TradeMemberAdapter() }

    companion object {
        fun toSearchTradeMemberActivity(context: Context) = context.toSearchTradeMemberActivity()

        @JvmName("startSearchTradeMemberActivity")
        fun Context.toSearchTradeMemberActivity() {
            startActivity(Intent(this, SearchTradeMemberActivity::class.java))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "搜索成员"
        binding.emptyLayout.emptyText.text = "没有找到该成员"
        // Hidden until the first answer arrives, so an untouched screen shows neither the empty
        // message nor results.
        binding.emptyLayout.root.visibility = View.GONE
        binding.recyclerview.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.data[position]
            // Members who have joined or left open their details; a pending request is handled in the member tab.
            if (data.status == "1" || data.status == "3") {
                MemberDetailsActivity.toMemberDetailsActivity(this, data.id, data.uid, data.status)
            }
        }
        viewModel.memberInfoLiveData.observe(this) {
            // A failed answer only shows a toast; the list and the empty view keep whatever the
            // previous search showed.
            if (it.isState) {
                adapter.setList(it.data)
                // The recycler and the empty view are always set opposite each other; for example,
                // zero members shows only the empty text.
                binding.recyclerview.visibility = if (it.data.isNotEmpty()) View.VISIBLE else View.GONE
                binding.emptyLayout.root.visibility = if (it.data.isNotEmpty()) View.GONE else View.VISIBLE
            } else {
                ToastUtils.showShort("请求失败，请重试")
            }
        }
    }

    private fun search() {
        val keyword = binding.etSearch.text.toString().trim()
        if (keyword.isEmpty()) {
            ToastUtils.showShort("请输入昵称或ID")
            return
        }
        hideSoftKeyboard()
        // Every search asks for page 1 with sort_type "0" and the keyword after trimming.
        viewModel.tradeUnionMember(1, mutableMapOf("sort_type" to "0", "keyword" to keyword))
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // One listener serves both views and tells them apart by identity.
        setOnClick(binding.titleBar.ivBack, binding.tvSearch) {
            when (it) {
                binding.titleBar.ivBack -> finish()
                binding.tvSearch -> search()
            }
        }
    }
}
