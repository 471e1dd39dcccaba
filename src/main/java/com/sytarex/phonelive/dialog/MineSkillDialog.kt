/*
 * Shows a dialog listing skills for one game, starting from the skills list the caller assigns and
 * loading further pages through MineSkillViewModel when the user reaches the bottom. Callers must
 * set name, gameId and skills before the view is built, because initView reads them once. Each
 * page result arrives through the view model's LiveData, is appended to the adapter and replaces
 * the stored page index. Tapping a row or its order button opens another screen for that skill and
 * closes the dialog.
 */
package com.sytarex.phonelive.dialog

import app.adapter.PersonalSkillAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseMaterialDialogFragment
import com.sytarex.phonelive.moudel.friend.GameHomeActivity
import com.sytarex.phonelive.moudel.friend.SureOrderActivity
import com.sytarex.phonelive.moudel.mineskill.bean.mineSkill
import com.sytarex.phonelive.moudel.mineskill.viewmodel.MineSkillViewModel
import com.sytarex.phonelive.utils.setAutoDynamicHeight
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import app.res.LayoutRes
import app.res.ResourceIds

class MineSkillDialog : BaseMaterialDialogFragment() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var nameView: TextView
    private lateinit var refreshLayout: SmartRefreshLayout
    override fun getContentView(): Int {
        return LayoutRes.layout_mine_skill_dialog
    }

    /**
     * Corner radius in dp, 20 by default; setRadiusDp replaces it and getRadiusDp hands it to the
     * base class.
     */
    private var radius = 20f
    override fun getRadiusDp(): Float {
        return radius
    }

    override fun setRadiusDp(radius: Float) {
        this.radius = radius
    }

    /**
     * 个人技能列表
     */
    private val adapter by lazy { PersonalSkillAdapter() }
    private val viewModel: MineSkillViewModel by viewModels()

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        recyclerView = materialDialog.findViewById(ResourceIds.rvPersonalSkillList)
        nameView = materialDialog.findViewById(ResourceIds.name)
        refreshLayout = materialDialog.findViewById(ResourceIds.smartRefreshLayout)
        // Pull-to-refresh is off, so only load-more at the bottom fetches data.
        refreshLayout.setEnableRefresh(false)
        nameView.text = name
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // The list starts from the caller-supplied skills, and later pages are appended after them
        // rather than replacing them.
        adapter.setList(skills)
        adapter.notifyDataSetChanged()
        recyclerView.setAutoDynamicHeight(4)

        // Runs on every page result: a non-empty page is appended, an empty one marks the end so
        // no further load-more fires, and a failed request only shows a toast.
        viewModel.mineSkillLiveData.observe(this) {
            if (it.isState) {
                if (it.data.isNotEmpty()) {
                    adapter.addData(it.data)
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
            } else {
                ToastUtils.showLong("请求失败，请稍后再试")
            }
            refreshLayout.finishLoadMore()
            // The index is taken from the response even on failure, so the next load-more asks for
            // the page after the one reported; for example, a reply with page 2 makes the next
            // request page 3.
            pageIndex = it.page
        }
        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Results are handled by the mineSkillLiveData observer above, not by this
                // callback.
                viewModel.skillListData(gameId, pageIndex+1) {
                }
            }
        })

        // Only taps on the btnOrder view inside a row reach the child-click listener below.
        adapter.addChildClickViewIds(ResourceIds.btnOrder)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position] as mineSkill
            context?.let {
                with(SureOrderActivity) {
                    // Passes the skill id as a string to the order screen; the dialog closes
                    // afterwards even if no context was available.
                    it.toSureOrderActivity(item.id.toString())
                }
            }
            dismiss()
        }
        adapter.setOnItemClickListener { _, view, position ->
            val item = adapter.data[position] as mineSkill
            context?.let {
                with(GameHomeActivity) {
                    // The first argument is left empty; the dialog's gameId and the tapped skill
                    // id are what the game home screen receives.
                    it.toGameHomeActivity("", gameId, item.id.toString())
                }
            }
            dismiss()
        }
    }

    /**
     * 当前页码
     */
    private var pageIndex = 1

    /**
     * Shown in nameView only when initView runs, so later changes are not displayed.
     */
    var name: String = ""
    var gameId: String = ""
    var skills: MutableList<mineSkill> = mutableListOf()
}
