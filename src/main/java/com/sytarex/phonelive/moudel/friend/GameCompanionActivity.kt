/*
 * Shows a paged list of team-up entries for one skill, whose id and title arrive as intent extras,
 * and lets the user narrow it with sex buttons, a two-one-type toggle and a filter dialog. Each
 * filter choice is stored in listSelected as a key/value pair, then an auto refresh fires the
 * refresh listener, which asks FriendViewModel for page 1 with those pairs. The observer replaces
 * or appends adapter data according to the page number the response carries. filterList, loaded
 * once at start, is shared with the dialog, and its sex options are re-synced with chooseSex
 * before the dialog opens.
 */
package com.sytarex.phonelive.moudel.friend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.AudioPlayer
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.R
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityGamecompanionBinding
import com.sytarex.phonelive.dialog.FilterSkillDialog
import com.sytarex.phonelive.moudel.friend.adapter.TeamUpAdapter
import com.sytarex.phonelive.moudel.friend.bean.SelectedFilter
import com.sytarex.phonelive.moudel.friend.bean.SkillFilterTypeBean
import com.sytarex.phonelive.moudel.friend.bean.TeamUpListBean
import com.sytarex.phonelive.moudel.friend.viewmodel.FriendViewModel
import com.sytarex.phonelive.utils.setOnClick
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class GameCompanionActivity : BaseActivity<ActivityGamecompanionBinding>(ActivityGamecompanionBinding::inflate) {
    private val viewModel by viewModels<FriendViewModel>()
    private val adapter by lazy { TeamUpAdapter() }
    /**
     * skillId and titleName come from the "ID" and "Name" extras and become empty strings when
     * those extras are missing.
     */
    private var skillId = ""
    private var titleName = ""
    private var filterList = mutableListOf<SkillFilterTypeBean>()
    /**
     * The 1-based page for the next request: onLoadMore adds one, onRefresh sets it to 1, and the
     * observer corrects it from each response.
     */
    private var page = 1
    /**
     * 0 means no sex chosen, 1 male and 2 female; these values are compared with the sex_id option
     * ids in showDialogFilter.
     */
    private var chooseSex = 0
    /**
     * Parameters sent with every list request; initUpdateOrAdd keeps at most one entry per key.
     */
    private var listSelected = mutableListOf<SelectedFilter>()

    override fun initData(bundle: Bundle?) {
        // The empty view stays hidden until a first page arrives with no data.
        binding.listLayout.emptyLayout.root.visibility = View.GONE
        skillId = intent.getStringExtra("ID").orEmpty()
        titleName = intent.getStringExtra("Name").orEmpty()
        binding.title.text = titleName
        // The observers are registered here, and the first request is sent from initObserver,
        // before the adapter and refresh listener are attached.
        initObserver()
        initRecyclerView()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.male, binding.female, binding.back, binding.filter, binding.twoOneType) {
            when (it) {
                binding.back -> finish()

                binding.male -> {
                    binding.listLayout.recyclerview.scrollToPosition(0)
                    page = 1
                    chooseSex = 1
                    // Tapping male after female overwrites ("sex_id", "2") with ("sex_id", "1")
                    // instead of adding a second entry.
                    initUpdateOrAdd("sex_id", "1")
                    binding.sexGroup.check(R.id.rbMale)
                    // autoRefresh triggers onRefresh, which sets page to 1 and sends the request.
                    binding.listLayout.refreshLayout.autoRefresh()
                }

                binding.female -> {
                    binding.listLayout.recyclerview.scrollToPosition(0)
                    page = 1
                    chooseSex = 2
                    initUpdateOrAdd("sex_id", "2")
                    binding.sexGroup.check(R.id.rbFemale)
                    binding.listLayout.refreshLayout.autoRefresh()
                }

                binding.filter -> showDialogFilter()

                binding.twoOneType -> {
                    // The button's selected state is the single source of the value sent, "1" when
                    // on and "0" when off.
                    binding.twoOneType.isSelected = !binding.twoOneType.isSelected
                    binding.listLayout.recyclerview.scrollToPosition(0)
                    page = 1
                    initUpdateOrAdd("two_one_type", if (binding.twoOneType.isSelected) "1" else "0")
                    binding.listLayout.refreshLayout.autoRefresh()
                }
            }
        }
    }

    private fun initObserver() {
        viewModel.getSkillFilter(skillId)
        // Selects the first option of every filter type as its default, so each type must have at
        // least one option.
        viewModel.skillFilterLiveData.observe(this) { list ->
            filterList = list
            filterList.forEach {
                it.list[0].isSelected = true
            }
        }
        viewModel.skillListLiveData.observe(this) {
            // A page 1 response replaces the whole list, or shows the empty view when it has no
            // rows. A later page appends its rows, and an empty later page tells the refresh
            // layout there is no more data.
            if (it.page == 1) {
                if (it.isState) {
                    if (it.data.isNotEmpty()) {
                        adapter.setList(it.data)
                        binding.listLayout.recyclerview.visibility = View.VISIBLE
                        binding.listLayout.emptyLayout.root.visibility = View.GONE
                    } else {
                        binding.listLayout.recyclerview.visibility = View.GONE
                        binding.listLayout.emptyLayout.root.visibility = View.VISIBLE
                    }
                } else {
                    ToastUtils.showShort("请求失败，请重试")
                }
                binding.listLayout.refreshLayout.finishRefresh()
            } else {
                if (it.isState) {
                    if (it.data.isNotEmpty()) {
                        adapter.addData(it.data)
                    } else {
                        binding.listLayout.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    ToastUtils.showShort("请求失败，请重试")
                }
                binding.listLayout.refreshLayout.finishLoadMore()
            }
            // The page counter follows the page number carried by each response, whatever value
            // onLoadMore or onRefresh set before the request; a failed later page is not counted,
            // so the next load-more asks for it again.
            page = if (it.isState || it.page == 1) it.page else it.page - 1
        }
        gainSkillData()
    }

    private fun gainSkillData() {
        // Sends whatever page and filters hold at the moment of the call.
        viewModel.getSkillList(page, skillId, listSelected)
    }

    private fun initRecyclerView() {
        binding.listLayout.recyclerview.adapter = adapter
        binding.listLayout.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.listLayout.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // After page 3 has loaded, this requests page 4.
                page ++
                gainSkillData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                gainSkillData()
            }

        })
        // Opens GameHomeActivity with the row's skill_id, its uid and its id converted to a
        // string.
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = this.adapter.data[position] as TeamUpListBean
            with(GameHomeActivity) {
                this@GameCompanionActivity.toGameHomeActivity(bean.skill_id, bean.uid, bean.id.toString())
            }
        }
        adapter.addChildClickViewIds(R.id.play)
        // Only rows with a non-empty play clip start audio. startFun marks only the tapped row as
        // playing and clears all others, and completeFun clears that row alone. Both redraw the
        // whole adapter. Exceptions thrown by play are printed, not passed on.
        adapter.setOnItemChildClickListener { _, view, position ->
            val bean = adapter.data[position] as TeamUpListBean
            try {
                if (view.id == R.id.play && !bean.play.isNullOrEmpty()) {
                    AudioPlayer.play(bean.play, startFun = {
                        adapter.data.forEachIndexed { index, any ->
                            (any as TeamUpListBean).playState = index == position
                        }
                        adapter.notifyDataSetChanged()
                    }, completeFun = {
                        adapter.data.forEachIndexed { index, any ->
                            if (index == position) {
                                (any as TeamUpListBean).playState = false
                            }
                        }
                        adapter.notifyDataSetChanged()
                    })
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Replaces the value stored under the key, or appends a new entry if the key is absent.
    private fun initUpdateOrAdd(key: String, value: String) {
        // The result is -1 when no entry has this key.
        val index = listSelected.indexOfFirst {
            it.keyName == key
        }
        if (index != -1) {
            // copy keeps keyName and replaces only the value.
            listSelected[index] = listSelected[index].copy(valueName = value)
        } else {
            listSelected.add(SelectedFilter(key, value))
        }
    }

    private fun showDialogFilter() {
        // Makes the dialog's sex options match the last button or dialog choice; when chooseSex is
        // 0, no sex option is selected.
        filterList.forEach {
            if (it.field == "sex_id") {
                it.list.forEach { data ->
                    data.isSelected = chooseSex == data.id
                }
            }
        }
        val dialog = FilterSkillDialog()
        dialog.filterTypes = filterList
        dialog.name = titleName
        // Only callback type 1 applies the dialog's choices; any other type leaves the filters and
        // list as they are.
        dialog.setCallBack { type, _ ->
            if (type == 1) {
                filterList.forEach {
                    val list = mutableListOf<String>()
                    it.list.forEach { data ->
                        if (data.isSelected) {
                            list.add(data.id.toString())
                        }
                    }
                    // Options with ids 3 and 5 selected give "3,5"; a type with nothing selected
                    // is sent as an empty string.
                    val commaSeparatedString = list.joinToString(",")
                    initUpdateOrAdd(it.field, commaSeparatedString)
                }
                val sex = listSelected.filter { it.keyName == "sex_id" }.map { it.valueName }
                if (sex.isNotEmpty()) {
                    // Reads the sex_id value back as a number, e.g. "2" sets chooseSex to 2 and
                    // checks rbFemale, while "0" clears the group.
                    chooseSex = sex[0].toInt()
                    when(sex[0]) {
                        "0" -> {
                            binding.sexGroup.clearCheck()
                        }
                        "1" -> binding.sexGroup.check(R.id.rbMale)
                        "2" -> {
                            binding.sexGroup.check(R.id.rbFemale)
                        }
                    }
                }
                binding.listLayout.recyclerview.scrollToPosition(0)
                // The refresh listener resets page to 1 before the request is sent with the new
                // filters.
                binding.listLayout.refreshLayout.autoRefresh()
            }
        }
        dialog.show(supportFragmentManager, "filterTeamUpDialog")
    }

    companion object {
        /**
         * The extra keys must match the ones read in initData.
         */
        fun Context.toGameCompanionActivity(skillId: String, titleName: String) {
            val intent = Intent(this, GameCompanionActivity::class.java)
            intent.putExtra("ID", skillId)
            intent.putExtra("Name", titleName)
            this.startActivity(intent)
        }
    }
}
