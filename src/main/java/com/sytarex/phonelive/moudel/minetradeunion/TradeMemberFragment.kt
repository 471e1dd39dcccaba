/*
 * Shows a paged list of trade-union members, fetched through MineTradeUnionViewModel with the
 * current filter map and page number, and handles join requests from that list. initData builds
 * the loading dialog first. initObserve then registers the observer and fires the first request,
 * and initRecyclerView wires refresh, load-more and item taps. Responses for page 1 replace the
 * list or show the empty state, and later pages append to it. A status "2" row opens an
 * approve/reject dialog whose result goes through initJoin and patches that row in place, while
 * EventBus events either mark a member status "3" or replace the filter and trigger a refresh.
 */
package com.sytarex.phonelive.moudel.minetradeunion

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseBindingFragment
import app.binding.FragmentTradememberBinding
import com.sytarex.phonelive.event.IsRefreshMemberUnbindEvent
import com.sytarex.phonelive.event.MemberFilterEvent
import com.sytarex.phonelive.moudel.mine.dialog.PhotoDeleteDialog
import com.sytarex.phonelive.moudel.minetradeunion.adapter.TradeMemberAdapter
import com.sytarex.phonelive.moudel.minetradeunion.viewModel.MineTradeUnionViewModel
import com.sytarex.phonelive.utils.toDateString2
import com.luck.picture.lib.dialog.PictureLoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TradeMemberFragment :
    BaseBindingFragment<FragmentTradememberBinding>(FragmentTradememberBinding::inflate) {
    private val viewModel: MineTradeUnionViewModel by viewModels()
    private var clickPosition: Int = 0

    /**
     * Request parameters sent with every page request. memberFilterEvent replaces the whole map,
     * so keys from an earlier filter, such as start_time, don't carry over.
     */
    private var map = mutableMapOf<String, String>()

    private val adapter: TradeMemberAdapter by lazy {
        TradeMemberAdapter()
    }
    /**
     * 1-based page counter: onRefresh resets it to 1, onLoadMore increments it before requesting,
     * and the observer then overwrites it from the response.
     */
    private var pageNo = 1
    /**
     * Assigned in initData, so initJoin must not run before initData.
     */
    private lateinit var loadingDialog: PictureLoadingDialog

    private fun initGain() {
        viewModel.tradeUnionMember(pageNo, map)
    }

    // code 0 approves the join request, any other value rejects it
    private fun initJoin(id: String, code: Int, position: Int) {
        loadingDialog.show()
        // The UI work is launched on Dispatchers.Main within the fragment's lifecycle scope, so
        // the dialog and adapter are touched on the main thread and the work is tied to the
        // fragment's lifecycle.
        viewModel.approveMemberJoin(id, if (code == 0) "1" else "0") { codes, msg ->
            this.lifecycleScope.launch(Dispatchers.Main) {
                loadingDialog.dismiss()
                if (codes == 1) {
                    // The position was captured when the dialog opened and is used here to read
                    // and patch that same row.
                    val data = adapter.data[position]
                    ToastUtils.showShort(if (code == 0) msg else "拒绝成功")
                    if (code == 0) {
                        adapter.data[position].status = "1"
                        adapter.data[position].guild_total_income = data.guild_total_income
                        adapter.notifyItemChanged(position)
                    } else {
                        // A rejected applicant whose number_times is above 1 stays in the list as
                        // status "3". Otherwise the row is removed: with number_times 1 it is
                        // dropped, and notifyDataSetChanged rebinds everything because later
                        // positions shift.
                        if (data.number_times > 1) {
                            adapter.data[position].status = "3"
                            adapter.data[position].guild_total_income = data.guild_total_income
                            adapter.notifyItemChanged(position)
                        } else {
                            adapter.data.removeAt(position)
                            adapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    ToastUtils.showShort(msg)
                }

            }

        }

    }

    private fun initObserve() {
        // For page 1 the response decides between the list and the empty state. Later pages only
        // append, and an empty later page marks the footer as having no more data.
        viewModel.memberInfoLiveData.observe(this, { m ->
            if (m.page == 1) {
                if (m.isState) {
                    if (m.data.isNotEmpty()) {
                        adapter.setList(m.data)
                        binding.recyclerview.visibility = View.VISIBLE
                        binding.emptyState.root.visibility = View.GONE
                        binding.recyclerview.scrollToPosition(0)
                    } else {
                        binding.recyclerview.visibility = View.GONE
                        binding.emptyState.root.visibility = View.VISIBLE
                    }
                } else {
                    ToastUtils.showShort("请求失败，请重试")
                }
                binding.refreshLayout.finishRefresh()
            } else {
                if (m.isState) {
                    if (m.data.isNotEmpty()) {
                        adapter.addData(m.data)
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        binding.refreshLayout.setNoMoreData(true)
                    }
                } else {
                    ToastUtils.showShort("请求失败，请重试")
                }
                binding.refreshLayout.finishLoadMore()

            }
            // pageNo is overwritten with the page the response reports, so later load-more
            // requests count on from the page that actually came back; a failed later page steps
            // back one, so the next load-more asks for it again.
            pageNo = if (m.isState || m.page == 1) m.page else m.page - 1
        })
        // Sets the default sort before the first fetch, so the initial load asks for page 1 with
        // sort_type "0".
        map["sort_type"] = "0"
        initGain()
    }

    private fun initRecyclerView() {
        binding.recyclerview.adapter = adapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo += 1
                initGain()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                initGain()
            }

        })
        // Only status "2" rows open the join dialog, and status "1" or "3" rows open
        // MemberDetailsActivity; any other status ignores the tap.
        adapter.setOnItemClickListener { _, _, position ->
            clickPosition = position
            val data = adapter.data[position]
            if (data.status == "2"){
                showPop(data.id, position, data.nickname)
            }else if (data.status == "1" || data.status == "3"){
                context?.let { MemberDetailsActivity.toMemberDetailsActivity(it,data.id,data.uid,data.status) }
            }
        }
    }

    private fun showPop(id: String, position: Int, nickname: String) {
        val dialog = PhotoDeleteDialog()
        dialog.title = "加入申请"
        dialog.desc = "${nickname}申请加入公会"
        dialog.txtCancel = "拒绝"
        dialog.txtSure = "同意"
        dialog.callBack = { code, _ ->
            initJoin(id, code, position)
        }
        dialog.show(this.childFragmentManager, "tradeMemberFragment")
    }

    override fun initData() {
        loadingDialog = PictureLoadingDialog(context)
        initObserve()
        initRecyclerView()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun isRefreshMemberUnbindEvent(bean: IsRefreshMemberUnbindEvent) {
        try {
            if (!bean.refresh) return
            // Finds the row by memberId instead of using a stored position, because the list may
            // have been reloaded since. No match gives -1, and then nothing changes.
            clickPosition = adapter.data.indexOfFirst { it.id == bean.memberId }
            if (clickPosition != -1) {
                adapter.data[clickPosition].status = "3"
                adapter.notifyItemChanged(clickPosition)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    fun memberFilterEvent(bean: MemberFilterEvent) {
        try {
            map = mutableMapOf()
            map["sort_type"] = bean.sort_type
            // Only sort_type "4" carries a time range. timeS and timeE are divided by 1000 with
            // integer division, so "5999" becomes "5", and the range is shown in tvTimes. A
            // non-numeric value throws in toLong and is caught below, which leaves the map holding
            // only sort_type and skips the refresh.
            if (bean.sort_type == "4") {
                map["start_time"] = (bean.timeS.toLong() / 1000).toString()
                map["end_time"] = (bean.timeE.toLong() / 1000).toString()
                map["filter_condition"] = bean.filter
                binding.tvTimes.visibility = View.VISIBLE
                binding.tvTimes.text =
                    "时间：${bean.timeS.toLong().toDateString2()}-${bean.timeE.toLong().toDateString2()}"
            } else {
                binding.tvTimes.visibility = View.GONE
            }
            pageNo = 1
            // autoRefresh fires onRefresh, which resets pageNo and requests page 1 with the new
            // map.
            binding.refreshLayout.autoRefresh()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
