/*
 * Shows the signed-in user's skills as a paged list with pull-to-refresh, load-more and a per-row
 * on/off switch. Each request goes through MineSkillViewModel, and every result comes back through
 * mineSkillLiveData to one observer. That observer replaces or appends rows, shows or hides the
 * empty layout, and closes the refresh or load-more indicator. The pageNo field is shared between
 * the observer and the load-more listener. initData registers the listeners and the observer, and
 * onResume asks for page 1 on each return to the screen.
 */
package com.sytarex.phonelive.moudel.mineskill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import app.chat.UserManager
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityMineskillBinding
import com.sytarex.phonelive.dialog.LockableDialog
import com.sytarex.phonelive.moudel.mineskill.SelectedGameActivity.Companion.toSelectedGameActivity
import com.sytarex.phonelive.moudel.mineskill.adapter.MineSkillAdapter
import com.sytarex.phonelive.moudel.mineskill.viewmodel.MineSkillViewModel
import com.sytarex.phonelive.utils.setOnClick
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *
 * @ClassName:      MineSkillActivity
 * @Description:     我的技能Activity
 *
 */
class MineSkillActivity : BaseActivity<ActivityMineskillBinding>(ActivityMineskillBinding::inflate) {

    // 加载框
    private val loadingDialog by lazy { LockableDialog(this) }

    /**
     * The activity-scoped view model outlives configuration changes, so the LiveData re-delivers
     * its last page result to the new observer.
     */
    private val viewModel by viewModels<MineSkillViewModel>()
    private val adapter by lazy { MineSkillAdapter() }

    // 页码
    private var pageNo = 1

    /**
     * 隐藏加载框
     */
    private fun dismissLoading() {
        // The isShowing check lets this be called after every switch callback even if the dialog
        // was already closed.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    /**
     * 获取我的技能列表数据
     * @param page Int
     */
    private fun initGainData(page: Int) {
        // msgFun is an empty lambda, so any message the view model passes through it is dropped
        // here; only the LiveData result drives the UI.
        viewModel.skillListData(UserManager.getUid2(), page, msgFun = {})
    }

    /**
     * 初始化数据监听
     */
    private fun initObserve() {
        try {
            // Page 1 replaces the adapter data and pages above 1 append to it. For example,
            // results for pages 1, 2 and 3 give one list with all three pages, in that order.
            viewModel.mineSkillLiveData.observe(this) { pageResult ->
                if (pageResult.page == 1) {
                    if (pageResult.isState) {
                        if (pageResult.data.isNotEmpty()) {
                            adapter.setList(pageResult.data)
                            binding.recyclerview.visibility = View.VISIBLE
                            binding.emptyLayout.root.visibility = View.GONE
                        } else {
                            binding.recyclerview.visibility = View.GONE
                            binding.emptyLayout.root.visibility = View.VISIBLE
                        }
                    } else {
                        ToastUtils.showShort("请求失败，请重试")
                    }
                    // The refresh header is finished after both success and failure, so a failed
                    // request never leaves it spinning.
                    binding.refreshLayout.finishRefresh()
                } else {
                    if (pageResult.isState) {
                        if (pageResult.data.isNotEmpty()) {
                            adapter.addData(pageResult.data)
                        } else {
                            // An empty non-first page means the list has reached its end, so
                            // further load-more is disabled.
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        ToastUtils.showShort("请求失败，请重试")
                    }
                    binding.refreshLayout.finishLoadMore()
                }
                // pageNo follows the page of the last successful result, so onLoadMore asks for the
                // page after it and a refresh resets it through page 1.
                if (pageResult.isState) {
                    pageNo = pageResult.page
                }
            }
        } catch (e: Exception) {
            // This catch only covers registering the observer; exceptions thrown later inside the
            // observer lambda are not caught here.
            e.printStackTrace()
        }
    }

    /**
     * 列表初始化
     */
    private fun initRecyclerView() {
        binding.recyclerview.adapter = adapter
        // Each tap opens the edit screen with the tapped row's id, skill_id and name.
        adapter.setOnItemClickListener { _, _, position ->
            try {
                SkillInfoEditActivity.toSkillInfoEditActivity(
                    context = this,
                    usId = adapter.data[position].id,
                    skillId = adapter.data[position].skill_id,
                    skillName = adapter.data[position].name
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The child click listener only fires for view ids registered here.
        adapter.addChildClickViewIds(app.res.R.id.item_mine_skill_switch, app.res.R.id.item_mine_skill_unit_type_tv)
        adapter.setOnItemChildClickListener { _, view, position ->
            try {
                val skill = adapter.data[position]
                // For a click on the switch, findViewById also matches the view itself, so this
                // returns the tapped switch.
                val switchCompat = view.findViewById<SwitchCompat>(app.res.R.id.item_mine_skill_switch)
                when (view.id) {
                    app.res.R.id.item_mine_skill_switch -> {
                        showLoading()
                        // The callback is moved to the main thread through lifecycleScope, so the
                        // widget changes run on the UI thread and are cancelled once the activity
                        // is destroyed.
                        viewModel.OnOrOffSkillSwitch(skill.id.toString()) {
                            lifecycleScope.launch(Dispatchers.Main) {
                                // -1 表示切换失败，恢复开关状态
                                if (it == -1) {
                                    // The switch has already toggled visually, so on -1 it is
                                    // flipped back to match the unchanged server state.
                                    if (switchCompat.isChecked) {
                                        switchCompat.isChecked = false
                                    } else {
                                        switchCompat.isChecked = true
                                    }
                                } else {
                                    // On success the returned state is stored in the row's data
                                    // before rebinding, so scrolling away and back keeps the new
                                    // state.
                                    adapter.data[position].switch = it
                                    adapter.notifyItemChanged(position)
                                }
                                dismissLoading()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Because pageNo only advances on success, a failed page 3 leaves pageNo at 2, and
                // the next load-more asks for page 3 again.
                initGainData(page = pageNo + 1)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                initGainData(page = 1)
            }
        })
    }

    /**
     * 显示加载框
     */
    private fun showLoading() {
        // The guard stops a second show() while a toggle is still in progress.
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
    }

    /**
     * 初始化
     */
    override fun initData(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "我的技能"
        binding.bottomBar.btnSubmit.text = "申请技能"
        binding.emptyLayout.ivEmpty.setImageResource(app.res.R.drawable.ic_empty)
        binding.emptyLayout.tvEmpty.text = "还没有技能哦，快申请一个吧"
        // The empty layout stays hidden until a successful empty first page is delivered.
        binding.emptyLayout.root.visibility = View.GONE
        // The adapter and listeners are set up before the observer, so the first delivered result
        // has a list to fill.
        initRecyclerView()
        initObserve()
    }

    /**
     * 其他控件点击事件
     */
    override fun onLazyClick() {
        super.onLazyClick()
        // The array is spread into setOnClick's vararg parameter.
        setOnClick(*arrayOf(binding.titleBar.ivBack, binding.bottomBar.btnSubmit)) {
            when (it) {
                binding.titleBar.ivBack -> {
                    finish()
                }

                binding.bottomBar.btnSubmit -> {
                    toSelectedGameActivity()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading page 1 on every resume picks up changes made on the edit or apply screens and
        // resets pageNo through the observer.
        initGainData(page = 1)
    }

    companion object{
        fun toMineSkillActivity(context: Context) = context.toMineSkillActivity()

        /**
         * Both companion functions take a Context on the JVM, so JvmName gives this extension a
         * different method name to avoid a signature clash.
         */
        @JvmName("startMineSkillActivity")
        fun Context.toMineSkillActivity(){
            startActivity(Intent(this,MineSkillActivity::class.java))
        }
    }

}
