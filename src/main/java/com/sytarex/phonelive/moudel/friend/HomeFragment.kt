/*
 * Shows a paged headline feed from FriendViewModel in a pull-to-refresh list, first filling it
 * with the items FriendDao returns. Refresh and load-more both call getFriendHeadLines with the
 * shared page counter. The single observer then routes each response by its own page number: page
 * 1 replaces the list and is stored through FriendDao, while later pages are appended. Taps on a
 * user's avatar, name or info open that user's detail screen, and image taps open a preview.
 */
package com.sytarex.phonelive.moudel.friend

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseBindingFragment
import app.binding.FragmentHomeBinding
import com.sytarex.phonelive.db.home.FriendDao
import com.sytarex.phonelive.moudel.friend.adapter.HomeAdapter
import com.sytarex.phonelive.moudel.friend.viewmodel.FriendViewModel
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity
import com.sytarex.phonelive.utils.PictureSelectorUtils
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.res.ResourceIds
import app.res.StringRes

//动态:头条
class HomeFragment : BaseBindingFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {

    private val friendViewModel: FriendViewModel by viewModels()
    private val friendAdapter: HomeAdapter by lazy { HomeAdapter() }
    /**
     * Next page to request. The observer advances it only after a successful response, so after
     * page 1 succeeds it is 2 and the next load-more asks for page 2.
     */
    private var page = 1

    override fun initData() {
        // Items from FriendDao.gainDate are shown first; a successful page 1 response later
        // replaces them.
        initGainLoadData()
        initRecyclerView()
        friendViewModel.getFriendHeadLines(page)
    }

    private fun initGainLoadData() {
        friendAdapter.setList(FriendDao.gainDate())
    }

    private fun initRecyclerView() {

        binding.refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the response take the page 1 branch, which replaces the
                // list rather than appending to it.
                page = 1
                friendViewModel.getFriendHeadLines(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is not incremented here because the observer has already moved it past
                // the last loaded page.
                friendViewModel.getFriendHeadLines(page)
            }
        })

        friendViewModel.friendListLiveData.observe(viewLifecycleOwner){
            // The branch is chosen by the page carried in the response, not by the fragment's
            // counter.
            if (it.page == 1){
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                if (it.isState) {
                    // Any successful page 1 moves the counter to 2, even when it returns no items.
                    page++
                    if (it.data.size > 0) {
                        binding.recyclerview.setVisibility(View.VISIBLE)
                        binding.emptyLayout.root.setVisibility(View.GONE)
                        if (it.data.isNotEmpty()) {
                            // Only page 1 data is passed to FriendDao; appended pages are not
                            // stored here.
                            FriendDao.saveOrUpdateData(it.data.toMutableList())
                            friendAdapter.setList(it.data)
                        }
                    } else {
                        binding.recyclerview.setVisibility(View.GONE)
                        binding.emptyLayout.root.setVisibility(View.VISIBLE)
                    }
                } else {
                    ToastUtils.showShort(getString(StringRes.loadFailed))
                }
            }else{
                binding.refreshLayout.finishLoadMore()
                if (it.isState){
                    // An empty later page leaves the counter unchanged and ends loading with the
                    // no-more-data state.
                    if (it.data.isNotEmpty()) {
                        page++
                        friendAdapter.addData(it.data)
                    }else{
                        //无更多数据
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        binding.refreshLayout.setNoMoreData(true)
                    }
                }else{
                    ToastUtils.showShort(getString(StringRes.loadFailed))
                }
            }
        }

        binding.recyclerview.setLayoutManager(LinearLayoutManager(activity))
        binding.recyclerview.setAdapter(friendAdapter)

        friendAdapter.addChildClickViewIds(
            ResourceIds.userAvatar,
            ResourceIds.userName,
            ResourceIds.userInfo
        )
        friendAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = friendAdapter.data[position]
            when (view.id) {
                ResourceIds.userAvatar, ResourceIds.userName, ResourceIds.userInfo -> {
                    // All three views open the same screen, using the uid of the tapped row.
                    context?.let { with(PersonalDetailActivity) { it.toPersonalDetailActivity(item.uid) } }
                }
            }
        }
        friendAdapter.imgClickFun = { photoList, position ->
            activity?.let {
                // A null photo list becomes empty, each photo's play value becomes a LocalMedia
                // path, and position picks the image the preview opens on.
                val media = photoList.orEmpty().map { pic ->
                    val media = LocalMedia()
                    media.path = pic.play
                    media
                }
                PictureSelectorUtils.perView(it, position, ArrayList(media))
            }
        }
    }
}
