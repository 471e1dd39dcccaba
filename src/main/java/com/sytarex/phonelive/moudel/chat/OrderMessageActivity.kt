package com.sytarex.phonelive.moudel.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RefreshListBinding
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.moudel.chat.OrderDetailsActivity.Companion.toOrderDetailsActivity
import com.sytarex.phonelive.moudel.chat.adapter.OrderMessageAdapter
import com.sytarex.phonelive.moudel.chat.viewmodel.OrderMsgViewModel
import com.sytarex.phonelive.utils.setOnClick

/**
 * 订单消息: my orders, as orderer (type 1) and as player (type 2), a page at a time; a row opens its order
 * detail, where the order is acted on.
 */
class OrderMessageActivity : BaseActivity<RefreshListBinding>(RefreshListBinding::inflate) {
    private val viewModel by viewModels<OrderMsgViewModel>()
    private val orderAdapter by lazy { OrderMessageAdapter() }

    //当前页码
    private var currentPageNumber = 1

    companion object {
        fun toOrderMessageActivity(context: Context) = context.toOrderMessageActivity()

        @JvmName("startOrderMessageActivity")
        fun Context.toOrderMessageActivity() {
            startActivity(Intent(this, OrderMessageActivity::class.java))
        }
    }

    private fun load(refresh: Boolean) {
        if (refresh) currentPageNumber = 1
        viewModel.orderMsgList(currentPageNumber) { result ->
            runOnUiThread {
                if (refresh) binding.refreshLayout.finishRefresh() else binding.refreshLayout.finishLoadMore()
                if (!result.isState) {
                    ToastUtils.showShort("没有获取到数据")
                    return@runOnUiThread
                }
                // The page advances only when one came back, so a failed load asks for it again.
                currentPageNumber++
                if (refresh) orderAdapter.setList(result.data) else orderAdapter.addData(result.data)
                if (!refresh && result.data.isEmpty()) binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        binding.footer.tv1.text = "订单消息"
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = orderAdapter
        orderAdapter.setOnItemClickListener { _, _, position ->
            val item = orderAdapter.data[position]
            // Type 2 is an order taken as a player.
            toOrderDetailsActivity(item.id.toString(), item.type == 2)
        }
        binding.refreshLayout.setOnRefreshListener { load(true) }
        binding.refreshLayout.setOnLoadMoreListener { load(false) }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every return, so a change made in the order detail shows here.
        load(true)
    }

    override fun onLazyClick() {
        setOnClick(binding.footer.iv1) {
            finish()
        }
    }
}
