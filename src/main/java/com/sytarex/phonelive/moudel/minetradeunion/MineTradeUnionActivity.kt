/*
 * Shows a paged list of trade unions from the view model, where pull-to-refresh and load-more
 * request pages and a single LiveData observer renders each result. initData creates the loading
 * dialog, starts the first-page request and subscribes, then wires the refresh listener and row
 * clicks. A page 1 result replaces the list or shows the empty view, while later pages append, and
 * an empty later page ends load-more. Tapping a row's join button opens a confirmation dialog, and
 * a successful join sets that row's status to 2 locally. pageNo is shared between the observer and
 * the refresh callbacks.
 */
package com.sytarex.phonelive.moudel.minetradeunion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.R
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityMinetradeunionBinding
import com.sytarex.phonelive.moudel.mine.dialog.PhotoDeleteDialog
import com.sytarex.phonelive.moudel.minetradeunion.adapter.MineTradeUnionAdapter
import com.sytarex.phonelive.moudel.minetradeunion.viewModel.MineTradeUnionViewModel
import com.sytarex.phonelive.utils.setOnClick
import com.luck.picture.lib.dialog.PictureLoadingDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MineTradeUnionActivity : BaseActivity<ActivityMinetradeunionBinding>(ActivityMinetradeunionBinding::inflate) {

	private val viewModel: MineTradeUnionViewModel by viewModels()
	private val adapter: MineTradeUnionAdapter by lazy { MineTradeUnionAdapter() }

	/**
	 * Holds the last page that loaded successfully. For example, after page 3 loads, load-more
	 * asks for 4, and if page 4 fails pageNo stays 3, so the next attempt asks for 4 again.
	 */
	private var pageNo = 1
	/**
	 * Assigned in initData, so the join flow in showPop relies on initData having run first.
	 */
	lateinit var loadDialog: PictureLoadingDialog

	private fun initObserve() {
		// The request is sent before observing; LiveData hands the latest value to a new active
		// observer, so the first page still reaches the list.
		viewModel.getTradeUnionList(pageNo = 1)
		viewModel.tradeUnionLiveData.observe(this@MineTradeUnionActivity) { pageState ->
			if (pageState.page == 1) {
				if (pageState.isState) {
					if (pageState.data.isNotEmpty()) {
						adapter.setList(pageState.data)
						binding.recyclerview.visibility = View.VISIBLE
						binding.emptyView.root.visibility = View.GONE
					} else {
						binding.recyclerview.visibility = View.GONE
						binding.emptyView.root.visibility = View.VISIBLE
					}
				} else ToastUtils.showShort("请求失败，请重试")
				// Called on success and on failure alike, so the refresh spinner always stops.
				binding.refreshLayout.finishRefresh()
			} else {
				if (pageState.isState) {
					if (pageState.data.isNotEmpty()) adapter.addData(pageState.data)
					else binding.refreshLayout.finishLoadMoreWithNoMoreData()
				} else ToastUtils.showShort("请求失败，请重试")
				binding.refreshLayout.finishLoadMore()
			}
			// The next load-more asks for pageState.page + 1, so pageNo follows the page each
			// successful result reports.
			if (pageState.isState) pageNo = pageState.page
		}
	}

	private fun initRecyclerView() {
		binding.recyclerview.adapter = adapter
		//刷新布局
		binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
			override fun onRefresh(refreshLayout: RefreshLayout) {
				// If this refresh fails, the observer leaves pageNo at 1, so the next load-more
				// asks for page 2.
				pageNo = 1
				viewModel.getTradeUnionList(pageNo = pageNo)
			}

			override fun onLoadMore(refreshLayout: RefreshLayout) {
				viewModel.getTradeUnionList(pageNo = pageNo + 1)
			}
		})

		adapter.addChildClickViewIds(R.id.tv_join)
		// The clicked position is captured here and later used to update that same index after the
		// join succeeds.
		adapter.setOnItemChildClickListener { _, _, position ->
			showPop(adapter.data[position].id, position)
		}
	}

	private fun showPop(id: String, position: Int) {
		val dialog = PhotoDeleteDialog()
		dialog.title = "确认加入公会？"
		dialog.desc = "申请后等待审核期间无法取消"
		dialog.cancelOnTouch = false
		dialog.setCallBack { p, _ ->
			if (p == 0) {
				loadDialog.show()
				viewModel.joinTradeUnion(id, { msg ->
					loadDialog.dismiss()
					ToastUtils.showShort(msg)
					// Scoped to the activity, as the dialog is already closed when the answer
					// arrives. It runs on the main thread, where the adapter is changed.
					lifecycleScope.launch(Dispatchers.Main) {
						adapter.data[position].status = 2
						adapter.notifyItemChanged(position)
					}
				}, { errorMsg ->
					loadDialog.dismiss()
					ToastUtils.showShort(errorMsg)
				})
			}
		}
		dialog.show(supportFragmentManager, "mineTradeUnionActivity")
	}


	override fun initData(savedInstanceState: Bundle?) {
		binding.titleBar.tvTitle.text = "我的公会"
		binding.titleBar.root.setBackgroundColor(getColor(R.color.title_bar_background))
		loadDialog = PictureLoadingDialog(this@MineTradeUnionActivity)
		initObserve()
		initRecyclerView()
	}


	companion object {
		fun toMineTradeUnionActivity(context: Context) = context.toMineTradeUnionActivity()

		/**
		 * The extension and the plain function would both compile to the same JVM signature taking
		 * a Context, so the extension gets a distinct JVM name.
		 */
		@JvmName("startMineTradeUnionActivity")
		fun Context.toMineTradeUnionActivity() {
			startActivity(Intent(this, MineTradeUnionActivity::class.java))
		}
	}


	override fun onLazyClick() {
		super.onLazyClick()
		// The back button is the only view registered here, and it closes the screen.
		setOnClick(binding.titleBar.ivBack) {
			when (it) {
				binding.titleBar.ivBack -> {
					finish()
				}
			}
		}
	}
}
