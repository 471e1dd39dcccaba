/*
 * Shows a feed of recommended dynamics under a rotating banner of topics, with pull-to-refresh,
 * paging and per-item actions. GroupViewModel supplies both lists through LiveData; initData reads
 * the sort flag, wires the views and listeners, and then registers observers and requests the
 * first page. The page field and the refresh layout's no-more-data state are shared by the
 * refresh, load-more and sort-event paths. Item actions go through LikeViewModel, DynamicViewModel
 * and CollectViewModel or open other activities, and EventBus events re-sort the feed or sync like
 * state.
 */
package com.sytarex.phonelive.moudel.group

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import app.chat.AudioController
import app.chat.UserManager
import app.res.ResourceIds
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseBindingFragment
import app.binding.FragmentGroupRecommendBinding
import com.sytarex.phonelive.event.GroupSortEvent
import com.sytarex.phonelive.event.TopicZanEvent
import com.sytarex.phonelive.moudel.dynamic.DynamicDetailActivity
import com.sytarex.phonelive.moudel.dynamic.viewmodel.DynamicViewModel
import com.sytarex.phonelive.moudel.dynamic.viewmodel.LikeViewModel
import com.sytarex.phonelive.moudel.friend.bean.DynamicBean
import com.sytarex.phonelive.moudel.friend.bean.PhotoBean
import com.sytarex.phonelive.moudel.group.adapter.RecommendAdapter
import com.sytarex.phonelive.moudel.group.adapter.TopicBannerAdapter
import com.sytarex.phonelive.moudel.group.dialog.DynamicMoreDialog
import com.sytarex.phonelive.moudel.group.viewmodel.GroupViewModel
import com.sytarex.phonelive.moudel.mine.viewmodel.CollectViewModel
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity
import com.sytarex.phonelive.moudel.report.ReportActivity
import com.sytarex.phonelive.moudel.share.ShareDynamicActivity
import com.sytarex.phonelive.moudel.topic.TopicDetailActivity
import com.sytarex.phonelive.moudel.topic.TopicListActivity
import com.sytarex.phonelive.utils.PictureSelectorUtils
import com.sytarex.phonelive.utils.setOnClick
import com.luck.picture.lib.entity.LocalMedia
import com.youth.banner.indicator.RectangleIndicator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupRecommendFragment : BaseBindingFragment<FragmentGroupRecommendBinding>(
    FragmentGroupRecommendBinding::inflate
) {

    companion object {
        /**
         * Stores the flag under "sortByTime"; initData reads it back with true as the default, so
         * a fragment built without arguments sorts by time.
         */
        fun instance(sortByTime: Boolean): GroupRecommendFragment {
            val fragment = GroupRecommendFragment()
            val bundle = Bundle()
            bundle.putBoolean("sortByTime", sortByTime)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var currentPosition: Int = 0


    private val likeViewModel: LikeViewModel by viewModels()
    private val collectViewModel: CollectViewModel by viewModels()
    private val dynamicViewModel: DynamicViewModel by viewModels()
    private val groupViewModel: GroupViewModel by viewModels()
    private val topicAdapter by lazy { TopicBannerAdapter(arrayListOf()) }
    internal val dynamicAdapter by lazy { RecommendAdapter() }
    /**
     * Last page number confirmed by a successful response; it starts at 1 for the first request.
     */
    private var page = 1

    private var sortByTime = true

    private fun initRecyclerView() {

        binding.bannerView.addBannerLifecycleObserver(this)
            .setAdapter(topicAdapter)
            .setIndicator(RectangleIndicator(context))
            .setLoopTime(5000)


        binding.rvDynamic.adapter = dynamicAdapter
        (binding.rvDynamic.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false


        dynamicAdapter.addChildClickViewIds(
            ResourceIds.ivAvatar,
            ResourceIds.tvLike,
            ResourceIds.tvComment,
            ResourceIds.tvShare,
            ResourceIds.ivMore,
            ResourceIds.clContent,
            ResourceIds.tvTopic
        )
        // The bean is looked up from the adapter's data at click time, so later branches act on
        // the row the user tapped.
        dynamicAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = dynamicAdapter.data[position]
            when (view.id) {
                ResourceIds.ivAvatar -> {
                    context?.let { with(PersonalDetailActivity) { it.toPersonalDetailActivity(bean.uid) } }
                }

                ResourceIds.tvLike -> {
                    // position is captured at click time, so the refresh after the like result
                    // targets that index even if the list has changed since.
                    likeViewModel.likeDynamic(bean.uid, bean.id) {
                        bean.updateLike(it)
                        dynamicAdapter.notifyItemChanged(position)
                    }
                }

                ResourceIds.clContent, ResourceIds.tvComment -> {
                    currentPosition = position
                    context?.let { with(DynamicDetailActivity) { it.toDynamicDetailActivity(bean) } }
                }

                ResourceIds.tvShare -> {
                    context?.let {
                        with(ShareDynamicActivity) { it.toShareDynamicActivity(
                            bean.convertShareDynamicMessageBean()
                        ) }
                    }
                }

                ResourceIds.ivMore -> {
                    showDynamicMoreDialog(bean)
                }

                ResourceIds.tvTopic -> {
                    context?.let {
                        with(TopicDetailActivity) { it.toTopicDetailActivity(
                            bean.topic_id
                        ) }
                    }
                }

            }
        }

        // Converts the tapped post's photos into LocalMedia entries, using each photo's play value
        // as the path, and opens the preview at the tapped index.
        dynamicAdapter.imgClickFun =
            { photoList: MutableList<PhotoBean>, position: Int ->
                activity?.let {
                    val list = photoList.map {
                        val media = LocalMedia()
                        media.path = it.play
                        media
                    }.toCollection(ArrayList())
                    PictureSelectorUtils.perView(it, position, list)
                }
            }
        topicAdapter.onTopicClickListener = { bean ->
            context?.let {
                with(TopicDetailActivity) { it.toTopicDetailActivity(bean.id
                ) }
            }
        }

        // A refresh always asks for page 1, and the observer treats page 1 as a full replacement
        // of the list.
        binding.refreshLayout.setOnRefreshListener {
            groupViewModel.getRecommendBean(1, sortByTime)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Asks for the page after the last successful one. For example, page = 3 requests 4;
            // if that fails, page stays 3 and the next load-more asks for 4 again.
            groupViewModel.getRecommendBean(page + 1, sortByTime)
        }
    }

    private fun initViewModel() {
        groupViewModel.topicListLiveData.observe(this) {
            // An empty topic list hides the banner entirely rather than showing an empty carousel.
            if (it.isNotEmpty()) {
                topicAdapter.setDatas(it)
                binding.bannerView.visibility = View.VISIBLE
            } else {
                binding.bannerView.visibility = View.GONE
            }
        }

        groupViewModel.recommendListLiveData.observe(this) {
            // Page 1 responses replace the list or show the empty view. Later pages append, and an
            // empty later page switches the footer to its no-more-data state.
            if (it.page == 1) {
                if (it.isState) {
                    // A successful but empty first page hides the list and shows the empty-state
                    // view; a failed one keeps whatever is already displayed.
                    if (it.data.size > 0) {
                        dynamicAdapter.setList(it.data)
                        binding.rvDynamic.visibility = View.VISIBLE
                        binding.toolbarItem.root.visibility = View.GONE
                    } else {
                        binding.rvDynamic.visibility = View.GONE
                        binding.toolbarItem.root.visibility = View.VISIBLE
                    }
                } else {
                    ToastUtils.showShort("请求失败，请重试")
                }
                // Runs on every page-1 response, success or failure, so the refresh spinner always
                // stops.
                binding.refreshLayout.finishRefresh()
            } else {
                if (it.isState) {
                    if (it.data.isNotEmpty()) dynamicAdapter.addData(it.data) else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        binding.refreshLayout.setNoMoreData(true)
                    }
                } else {
                    ToastUtils.showShort("请求失败，请重试")
                }
                // Likewise ends the load-more spinner for every later-page response.
                binding.refreshLayout.finishLoadMore()
            }
            // page follows the page number of the last successful response, so the next
            // load-more asks for the one after it.
            if (it.isState) page = it.page
        }

        // The first request is sent only after both observers are registered; initData has already
        // set sortByTime, so this request uses the chosen order.
        groupViewModel.getRecommendBean(page, sortByTime)
    }

    private fun showDynamicMoreDialog(bean: DynamicBean) {
        val dialog = DynamicMoreDialog()
        dialog.isShowCollect = true
        dialog.isRequestCollect = true
        // Delete is offered only on the user's own posts and report only on other people's posts;
        // the two flags never hold at the same time.
        dialog.isShowDelete = bean.uid == UserManager.uid2
        dialog.isShowReport = bean.uid != UserManager.uid2
        dialog.dynamicID = bean.id
        // type 0 deletes, type 1 toggles collection, and type 2 opens the report screen. A
        // non-empty collectId means the post is already collected, so it is uncollected.
        dialog.callBack = { type, collectId ->
            if (type == 0) {
                dynamicViewModel.deleteDynamic(bean.id) {
                    // Removes by bean rather than by index, so the correct row goes even if
                    // positions shifted while the delete request ran.
                    dynamicAdapter.remove(bean)
                }
            }
            if (type == 1) {
                if (collectId.isNotEmpty()) {
                    collectViewModel.unCollectDynamic(collectId) {
                    }
                } else collectViewModel.collectDynamic(
                    bean.id,
                    bean.type.toString()
                ) {
                }
            }
            if (type == 2) {
                dialog.context?.let {
                    with(ReportActivity) { it.toReportActivity(
                        "1",
                        bean.type.toString(),
                        bean.id, bean.uid
                    ) }
                }
            }
        }
        dialog.show(childFragmentManager, "DynamicMoreDialog")
    }

    override fun initData() {
        // Has to run before initViewModel, which sends the first request with this flag.
        sortByTime = arguments?.getBoolean("sortByTime", true) ?: true
        initRecyclerView()
        initViewModel()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the shared audio controller when the view goes away, so playback started from
        // feed items does not outlive it.
        AudioController.reset()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // Tapping the empty-state text opens the topic list.
        setOnClick(binding.emptyText) {
            if (it == binding.emptyText) {
                context?.let { context -> with(TopicListActivity) { context.toTopicListActivity() } }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops any audio playing when the fragment is no longer in the foreground.
        AudioController.stopPlay()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sortEvent(event: GroupSortEvent) {
        // Scrolls back to the top first. After a 200 ms delay it clears the no-more-data flag so
        // load-more works again for the new order, stores the new sort and reloads page 1, which
        // replaces the list.
        binding.scrollView.scrollTo(0,0)
        CoroutineScope(Dispatchers.Main).launch{
            delay(200)
            binding.refreshLayout.resetNoMoreData()
            sortByTime = event.sortByTime
            groupViewModel.getRecommendBean(1, sortByTime)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun topicZanEvent(bean: TopicZanEvent) {
        try {
            // Every item whose id matches the event's topicId gets the new like state and is
            // redrawn at its index. Any exception while iterating is caught and printed rather
            // than propagated.
            dynamicAdapter.data.forEachIndexed { index, dynamicBean ->
                if (dynamicBean.id == bean.topicId) {
                    dynamicBean.updateLike(bean.bean)
                    dynamicAdapter.notifyItemChanged(index)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

}
