/*
 * Shows the user's footprint list, paged with pull-to-refresh and load-more. The view model
 * publishes each result on listData as a triple of a first-page flag, a status flag and the items.
 * The observer in initRecyclerView uses these to update the list, the placeholder header and
 * currentPageNumber. currentPageNumber is the page for the next request: a refresh resets it to 1,
 * and each successful page moves it forward by one.
 */
package com.sytarex.phonelive.moudel.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.RefreshListBinding3
import com.sytarex.phonelive.moudel.mine.adapter.MineFootprintAdapter
import com.sytarex.phonelive.moudel.mine.bean.MineFootprintUserBean
import com.sytarex.phonelive.moudel.mine.viewmodel.MineFootprintViewModel
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.res.ColorRes
import app.res.ResourceIds
import app.res.StringRes

/**
 * 我的足迹
 */
class MineFootprintActivity : BaseActivity<RefreshListBinding3>(RefreshListBinding3::inflate) {

	private val adapter: MineFootprintAdapter by lazy { MineFootprintAdapter() }
	private val viewModel: MineFootprintViewModel by lazy { MineFootprintViewModel() }

	override fun initData(savedInstanceState: Bundle?) {
		// The header stays visible until a first page with items arrives.
		binding.refreshHeader.root.visibility = View.VISIBLE
		binding.toolbar.tv1.text = "我的足迹"
		binding.refreshLayout.setBackgroundColor(getColor(ColorRes.pageBackground))
		initRecyclerView()
		viewModel.getListData(true, currentPageNumber)
		binding.toolbar.iv1.setOnClickListener {
			finish()
		}
	}

	private fun initRecyclerView() {
		binding.recyclerView.adapter = adapter
		// For a first page the list is hidden before the checks, so an empty or failed refresh
		// leaves only the header showing. A good first load bumps the page even when the list is
		// empty, so after refreshing page 1 the next load-more asks for page 2.
		viewModel.listData.observe(this) { new ->
			val (isFirst, pullRefresh, list) = new
			if (isFirst) {
				binding.refreshLayout.finishRefresh()
				binding.recyclerView.visibility = View.GONE
				binding.refreshHeader.root.visibility = View.VISIBLE
				if (pullRefresh) {
					currentPageNumber++
					if (list.isNotEmpty()) {
						adapter.setList(list)
						binding.recyclerView.visibility = View.VISIBLE
						binding.refreshHeader.root.visibility = View.GONE
					}
				}
			} else {
				binding.refreshLayout.finishLoadMore()
				if (pullRefresh) {
					if (list.isNotEmpty()) {
						// Only a non-empty page advances the counter; an empty one ends paging
						// through no-more-data.
						currentPageNumber++
						adapter.addData(list)
					} else {
						binding.refreshLayout.finishLoadMoreWithNoMoreData()
					}
				} else {
					// A failed load-more keeps the page number, so the next attempt asks for the
					// same page again.
					ToastUtils.showShort(getString(StringRes.loadFailed))
				}
			}
		}
		binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
			override fun onRefresh(refreshLayout: RefreshLayout) {
				currentPageNumber = 1
				viewModel.getListData(true, currentPageNumber)
			}

			override fun onLoadMore(refreshLayout: RefreshLayout) {
				viewModel.getListData(false, currentPageNumber)
			}
		})
		adapter.setOnItemClickListener { _, view, i ->
			val bean: MineFootprintUserBean = adapter.data[i]
			when (view.id) {
				ResourceIds.footprintItem -> {
					// Only a click on the view with the footprintItem id navigates, passing that
					// row's opposite_uid.
					with(PersonalDetailActivity) { this@MineFootprintActivity.toPersonalDetailActivity(
						bean.opposite_uid
					) }
				}
			}
		}
	}

	private var currentPageNumber = 1

	companion object {
		fun toMineFootprintActivity(context: Context) = context.toMineFootprintActivity()

		/**
		 * Java callers reach this extension as startMineFootprintActivity; the screen starts with
		 * no extras.
		 */
		@JvmName("startMineFootprintActivity")
		fun Context.toMineFootprintActivity() {
			Intent(this, MineFootprintActivity::class.java).apply {
				this@toMineFootprintActivity.startActivity(this)
			}
		}
	}
}
