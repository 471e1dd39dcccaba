/*
 * Shows a team-up screen with a top grid of skills, a banner carousel and a paged list whose rows
 * can play an audio clip. Cached lists from TeamUpDao fill the screen first, then FriendViewModel
 * results replace them, and fresh top items and page-1 lists are written back to the cache.
 * Pull-to-refresh and load-more both call getTeamUpData, and the page counter moves only on a
 * successful response. Audio callbacks mark which row is playing, pausing resets the player,
 * resuming clears the stale row and destroying the view releases every player.
 */
package com.sytarex.phonelive.moudel.friend

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.sytarex.phonelive.R
import app.binding.FragmentTeamupBinding
import app.chat.AudioPlayer
import app.chat.UserManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseBindingFragment
import com.sytarex.phonelive.db.home.TeamUpDao
import com.sytarex.phonelive.moudel.friend.AllGameActivity.Companion.toAllGameActivity
import com.sytarex.phonelive.moudel.friend.GameCompanionActivity.Companion.toGameCompanionActivity
import com.sytarex.phonelive.moudel.friend.GameHomeActivity.Companion.toGameHomeActivity
import com.sytarex.phonelive.moudel.friend.OneArrangementActivity.Companion.toOneArrangementActivity
import com.sytarex.phonelive.moudel.friend.adapter.TeamUpAdapter
import com.sytarex.phonelive.moudel.friend.adapter.TeamUpBannerAdapter
import com.sytarex.phonelive.moudel.friend.adapter.TeamUpTopAdapter
import com.sytarex.phonelive.moudel.friend.viewmodel.FriendViewModel
import com.sytarex.phonelive.moudel.mine.WebViewActivity
import com.sytarex.phonelive.utils.setOnClick
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.indicator.RectangleIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.sytarex.phonelive.moudel.mine.WebViewActivity.Companion.toWebViewActivity

class TeamUpFragment : BaseBindingFragment<FragmentTeamupBinding>(FragmentTeamupBinding::inflate) {
    private val viewModel: FriendViewModel by viewModels()
    private val adapterTop: TeamUpTopAdapter by lazy { TeamUpTopAdapter() }
    internal val adapter: TeamUpAdapter by lazy { TeamUpAdapter() }
    private val adapterBanner by lazy { TeamUpBannerAdapter(arrayListOf()) }
    /**
     * Last page loaded successfully; load-more asks for page + 1 and refresh asks for 1.
     */
    private var page = 1
    /**
     * Index of the row whose clip is playing, or -1 when none; set by the start callback, cleared
     * on completion and read in onResume.
     */
    var playPosition = -1

    private fun initBanner() {
        binding.banner.addBannerLifecycleObserver(this)
            .setAdapter(adapterBanner)
            .setIndicator(RectangleIndicator(context))
            .setLoopTime(3500)
        // Fills the UID_VALUE and TOKEN_VALUE placeholders in the item link with the current
        // user's uid and token before opening it in the web view.
        adapterBanner.onBannerClickListener = {
            var uid = UserManager.uid
            var token = UserManager.user.token
            var link = it.link.replace(oldValue = "UID_VALUE", newValue = uid)
                .replace("TOKEN_VALUE", token)
            // the link with the token filled in is not logged
            LogUtils.i("banner点击：${it.link}")
            context?.run {
                toWebViewActivity(it.title, link, 100, true)
            }
        }
    }

    private fun initGainLoadData() {
        // Cached data is shown before any network result arrives, so the lists are not blank while
        // loading.
        var dataTop = TeamUpDao.gainDateToSkill()
        var dataList = TeamUpDao.gainDateToList()
        adapterTop.setList(dataTop)
        adapter.setList(dataList)
    }

    private fun initObserver() {
        // The first request is made before the observers are added; LiveData hands its latest
        // value to an observer when it becomes active, so an early result is still shown.
        viewModel.getTeamUpData(page)

        viewModel.teamUpTopLiveData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                binding.layoutTop.visibility = View.VISIBLE
                adapterTop.setList(it)
                // The top list is cached only when it is non-empty; an empty result hides the
                // section but keeps the old cache.
                TeamUpDao.saveOrUpdateDataToSkill(it)
            } else {
                binding.layoutTop.visibility = View.GONE
            }
        }
        viewModel.teamUpBannerLiveData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                adapterBanner.setDatas(it)
                binding.banner.visibility = View.VISIBLE
            } else {
                binding.banner.visibility = View.GONE
            }
        }
        viewModel.teamUpLiveData.observe(viewLifecycleOwner) {
            // A page-1 result replaces the list and the cache, while a later page is appended to
            // the adapter without touching the cache.
            if (it.page == 1) {
                if (it.isState) {
                    if (it.data.size > 0) {
                        TeamUpDao.saveOrUpdateDataToList(it.data.toMutableList())
                        adapter.setList(it.data)
                        binding.recyclerview.visibility = View.VISIBLE
                        binding.layoutEmpty.root.visibility = View.GONE
                    } else {
                        binding.recyclerview.visibility = View.GONE
                        binding.layoutEmpty.root.visibility = View.VISIBLE
                    }
                } else {
                    ToastUtils.showShort("请求失败，请重试")
                }
                // Called on success and on failure, so the refresh spinner stops either way.
                binding.refreshLayout.finishRefresh()
            } else {
                if (it.isState) {
                    if (it.data.isNotEmpty()) {
                        adapter.addData(it.data)
                    } else {
                        // An empty later page marks the end of paging, so further load-more
                        // gestures stop firing.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    ToastUtils.showShort("请求失败，请重试")
                }
                binding.refreshLayout.finishLoadMore()
            }
            // A failed request leaves page unchanged. For example, with page 2, a failed load of
            // page 3 keeps page at 2, so the next load-more asks for 3 again.
            if (it.isState) page = it.page
        }
    }

    private fun initRecyclerView() {
        binding.recyclerviewTop.adapter = adapterTop
        binding.recyclerview.adapter = adapter

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.getTeamUpData(page + 1)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.getTeamUpData(1)
            }
        })

        adapterTop.setOnItemClickListener { adapter, view, position ->
            if (position == 9) {
                context?.run {
                    toAllGameActivity()
                }
            } else {
                context?.run {
                    toGameCompanionActivity(
                        adapterTop.data[position].id.toString(),
                        adapterTop.data[position].name
                    )
                }
            }
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            var team = this@TeamUpFragment.adapter.data[position]
            context?.run {
                toGameHomeActivity(
                    team.skill_id,
                    team.uid,
                    team.id.toString()
                )
            }
        }

        // Child clicks are reported only for views registered here, so the play button must be
        // added before its listener can fire.
        adapter.addChildClickViewIds(R.id.play)
        adapter.setOnItemChildClickListener { adapters, view, position ->
            var team = adapter.data[position]
            if (view.id == R.id.play) {
                try {
                    if (!team.play.isNullOrEmpty()) {
                        // The start callback marks only the tapped row as playing and clears all
                        // others. Tapping row 2 while row 0 plays sets row 2 true and row 0 false.
                        // Completion clears only the tapped row.
                        AudioPlayer.play(team.play,
                            startFun = { mp ->
                                playPosition = position
                                adapter.data.forEachIndexed { index, it -> it.playState = position == index }
                                adapter.notifyDataSetChanged()
                            }, completeFun = { mp ->
                                playPosition = -1
                                adapter.data.forEachIndexed { index, it ->
                                    if (position == index) {
                                        it.playState = false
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
    }

    override fun initData() {
        // Cached data goes in first, then the observers (which send the first request), then the
        // list and banner wiring.
        initGainLoadData()

        // 设置观察者
        initObserver()

        // 设置recyclerview
        initRecyclerView()

        initBanner()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the players when the view goes away, since the callbacks hold references to
        // this fragment's adapter.
        AudioPlayer.releaseAll()
    }


    override fun onLazyClick() {
        // Registers the tap on the one-arrangement entry through setOnClick and checks the clicked
        // view before opening that screen.
        setOnClick(binding.oneArrangement.root) {
            if (it == binding.oneArrangement.root) {
                context?.run {
                    toOneArrangementActivity()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Playback stops on pause, but playPosition stays set here so onResume can clear that
        // row's playing icon.
        AudioPlayer.reset()
    }

    override fun onResume() {
        super.onResume()
        try {
            if (playPosition != -1) {
                lifecycleScope.launch(Dispatchers.Main) {
                    // getOrNull skips the update when a refresh has left fewer rows than
                    // playPosition.
                    adapter.data.getOrNull(playPosition)?.playState = false
                    adapter.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
