/*
 * Shows a paged feed of posts in a list with pull-to-refresh and load-more, and sends taps on each
 * post's parts to a profile, detail, share, topic, image preview, like or more-actions dialog.
 * initData sets up the adapter and listeners first, then observes the group view model's follow
 * list and requests the first page. Each response is applied by its own page number: page 1
 * replaces the list or shows the empty layout, and later pages append or mark the end. The page
 * field keeps the last page that loaded successfully, and like updates from the event bus are
 * applied to matching posts.
 */
package com.sytarex.phonelive.moudel.group

import android.view.View
import androidx.fragment.app.viewModels
import app.chat.UserManager
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.R
import com.sytarex.phonelive.base.BaseBindingFragment
import app.binding.FragmentGroupFollowBinding
import com.sytarex.phonelive.event.TopicZanEvent
import com.sytarex.phonelive.moudel.dynamic.DynamicDetailActivity
import com.sytarex.phonelive.moudel.dynamic.viewmodel.DynamicViewModel
import com.sytarex.phonelive.moudel.dynamic.viewmodel.LikeViewModel
import com.sytarex.phonelive.moudel.friend.bean.DynamicBean
import com.sytarex.phonelive.moudel.group.adapter.RecommendAdapter
import com.sytarex.phonelive.moudel.group.dialog.DynamicMoreDialog
import com.sytarex.phonelive.moudel.group.viewmodel.GroupViewModel
import com.sytarex.phonelive.moudel.mine.viewmodel.CollectViewModel
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity
import com.sytarex.phonelive.moudel.report.ReportActivity
import com.sytarex.phonelive.moudel.share.ShareDynamicActivity
import com.sytarex.phonelive.moudel.topic.TopicDetailActivity
import com.sytarex.phonelive.utils.PictureSelectorUtils
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupFollowFragment : BaseBindingFragment<FragmentGroupFollowBinding>(
    FragmentGroupFollowBinding::inflate
) {
    private val groupViewModel: GroupViewModel by viewModels()
    private val collectViewModel: CollectViewModel by viewModels()
    private val dynamicViewModel: DynamicViewModel by viewModels()
    private val likeViewModel: LikeViewModel by viewModels()
    /**
     * Created on first use and kept for the fragment's life; its data list is the one every click
     * handler and the event handler index into and change.
     */
    internal val dynamicAdapter: RecommendAdapter by lazy {
        RecommendAdapter()
    }
    /**
     * Last page that loaded successfully; it starts at 1, so the first request asks for page 1.
     */
    private var page = 1

    private fun initRecyclerView() {
        binding.rvFollow.adapter = dynamicAdapter
        // Only the views registered here reach the child click listener below, so a new clickable
        // id must be added both here and to the when.
        dynamicAdapter.addChildClickViewIds(
            R.id.ivAvatar, R.id.tvLike, R.id.tvComment, R.id.tvShare,
            R.id.ivMore, R.id.clContent, R.id.tvTopic
        )
        dynamicAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = dynamicAdapter.data[position]
            when (view.id) {
                R.id.ivAvatar -> {
                    context?.let {
                        with(PersonalDetailActivity) { it.toPersonalDetailActivity(bean.uid) }
                    }
                }

                R.id.tvLike -> {
                    // The callback gets the like result, applies it to the bean in place and
                    // redraws only that row.
                    likeViewModel.likeDynamic(bean.uid, bean.id) {
                        bean.updateLike(it)
                        dynamicAdapter.notifyItemChanged(position)
                    }
                }

                // Tapping the content body or the comment button both open the same detail screen.
                R.id.clContent, R.id.tvComment -> {
                    context?.let { with(DynamicDetailActivity) { it.toDynamicDetailActivity(bean) } }
                }

                R.id.tvShare -> {
                    context?.let { with(ShareDynamicActivity) { it.toShareDynamicActivity(bean.convertShareDynamicMessageBean()) } }
                }

                R.id.ivMore -> {
                    showDynamicMoreDialog(bean)
                }

                R.id.tvTopic -> {
                    context?.let {
                        with(TopicDetailActivity) { it.toTopicDetailActivity(bean.topic_id) }
                    }
                }
            }
        }
        // Each media item's play value becomes a LocalMedia path so the previewer opens at the
        // tapped index; nothing happens while the fragment has no activity.
        dynamicAdapter.imgClickFun = { mlist, pos -> //图片点击回调
            activity?.let { it1 ->
                PictureSelectorUtils.perView(
                    it1,
                    pos,
                    ArrayList(mlist.map { item -> LocalMedia().apply { path = item.play } })
                )
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            // A refresh always asks for page 1, and the observer then replaces the whole list.
            groupViewModel.getGroupFollowList(1)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Asks for one page past the last successful one, e.g. page 3 after pages 1 and 2 have
            // loaded.
            groupViewModel.getGroupFollowList(page + 1)
        }
    }

    private fun initViewModel() {
        with(groupViewModel.followListLiveData) {
            observe(this@GroupFollowFragment) {
                // The page number in the response, not the local field, decides whether the list
                // is replaced or extended.
                if (it.page == 1) {
                    if (it.isState) {
                        if (it.data.size > 0) {
                            dynamicAdapter.setList(it.data)
                            binding.rvFollow.visibility = View.VISIBLE
                            binding.emptyLayout.root.visibility = View.GONE
                        } else {
                            binding.emptyLayout.root.visibility = View.VISIBLE
                            binding.rvFollow.visibility = View.GONE
                            binding.emptyLayout.emptyText.text = getString(R.string.empty_follow)

                        }

                    } else {
                        // On a failed first page the empty layout is shown, but the list's
                        // visibility and the empty text are left as they were.
                        ToastUtils.showShort("请求失败，请重试")
                        binding.emptyLayout.root.visibility = View.VISIBLE
                    }

                    // Runs on success, empty result and failure alike, so the refresh spinner
                    // always stops.
                    binding.refreshLayout.finishRefresh()
                } else {
                    if (it.isState) {
                        if (it.data.isNotEmpty()) {
                            dynamicAdapter.addData(it.data)
                        } else {
                            // An empty later page means there is no more data, so load-more is
                            // shown as finished.
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                            binding.refreshLayout.setNoMoreData(true)
                        }

                    } else {
                        ToastUtils.showShort("请求失败，请重试")
                    }
                    // Runs for every later page, including after the no-more-data call.
                    binding.refreshLayout.finishLoadMore()
                }
                // Takes the page of the latest successful response, so a refresh result resets it to 1
                // and the next load-more asks for one beyond the last page shown.
                if (it.isState) page = it.page

            }
        }
        // The first request uses the field's starting value of 1.
        groupViewModel.getGroupFollowList(page)
    }

    /**
     * 点击更多 友人圈的弹窗
     */
    private fun showDynamicMoreDialog(bean: DynamicBean) {
        val dialog = DynamicMoreDialog()
        dialog.isShowCollect = true
        dialog.isRequestCollect = true
        // Delete is offered only on the user's own posts and report only on other users' posts,
        // because both flags come from the same uid check.
        dialog.isShowDelete = bean.uid == UserManager.getUid2()
        dialog.isShowReport = bean.uid != UserManager.getUid2()
        dialog.dynamicID = bean.id //动态id
        // position is the chosen action (0 delete, 1 collect, 2 report); a non-empty id means the
        // post is already collected, so it is uncollected.
        dialog.callBack = { position, id ->
            if (position == 0) {//删除动态
                dynamicViewModel.deleteDynamic(bean.id) {
                    // The row is removed by bean rather than by index, so earlier changes to the
                    // list do not shift the target.
                    dynamicAdapter.remove(bean)
                }
            }
            if (position == 1) {//收藏
                if (id.isNotEmpty()) {//取消收藏
                    collectViewModel.unCollectDynamic(id) { }
                } else {//收藏
                    collectViewModel.collectDynamic(bean.id, bean.type.toString()) { }
                }
            }
            if (position == 2) {//举报
                dialog.context?.let {
                    with(ReportActivity) { it.toReportActivity(
                        "1", bean.type.toString(), bean.id, bean.uid
                    ) }
                }
            }
        }
        // Shown through the child fragment manager, so the dialog is tied to this fragment.
        dialog.show(childFragmentManager, "DynamicMoreDialog")
    }

    override fun initData() {
        // The adapter and listeners must exist before the observer and first request, so that the
        // first response has a list to fill.
        initRecyclerView()
        initViewModel()
    }

    /**
     * 话题点赞
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun topicZanEvent(bean: TopicZanEvent) {
        try {
            // Every post whose id equals the event's topicId gets the new like state and is
            // redrawn; any error is printed and ignored.
            dynamicAdapter.data.forEachIndexed { index, it ->
                if (it.id == bean.topicId) {
                    it.updateLike(bean.bean)
                    dynamicAdapter.notifyItemChanged(index)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Returning true marks this fragment as taking event bus events, which topicZanEvent depends
     * on.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
