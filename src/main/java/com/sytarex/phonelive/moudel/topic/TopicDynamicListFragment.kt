/*
 * Shows the posts of one topic as a paged list with pull-to-refresh and load-more. initData reads
 * the topic arguments, registers the list observer and requests the first page, then wires the
 * adapter. Results come back through topicDynamicLiveData: page 1 replaces the list or shows an
 * empty placeholder, while later pages are appended. Taps on a row open the profile or detail
 * screen, send a like, open sharing, preview images, or open a dialog to delete, collect or report
 * the post.
 */
package com.sytarex.phonelive.moudel.topic

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.FragmentTopicRecommendDynamicBinding
import app.chat.UserManager
import app.res.ResourceIds
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseBindingFragment
import com.sytarex.phonelive.moudel.dynamic.DynamicDetailActivity
import com.sytarex.phonelive.moudel.dynamic.viewmodel.DynamicViewModel
import com.sytarex.phonelive.moudel.dynamic.viewmodel.LikeViewModel
import com.sytarex.phonelive.moudel.friend.bean.DynamicBean
import com.sytarex.phonelive.moudel.group.adapter.RecommendAdapter
import com.sytarex.phonelive.moudel.group.dialog.DynamicMoreDialog
import com.sytarex.phonelive.moudel.mine.viewmodel.CollectViewModel
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity
import com.sytarex.phonelive.moudel.report.ReportActivity
import com.sytarex.phonelive.moudel.share.ShareDynamicActivity
import com.sytarex.phonelive.moudel.topic.viewmodel.TopicViewModel
import com.sytarex.phonelive.utils.PictureSelectorUtils
import com.luck.picture.lib.entity.LocalMedia

class TopicDynamicListFragment :
    BaseBindingFragment<FragmentTopicRecommendDynamicBinding>(FragmentTopicRecommendDynamicBinding::inflate) {

    companion object {
        /**
         * The keys "topicId" and "isRecommend" must match the ones initData reads back from
         * arguments.
         */
        fun newInstance(topicId: Int, isRecommend: Boolean): TopicDynamicListFragment {
            val fragment = TopicDynamicListFragment()
            val bundle = Bundle()
            bundle.putInt("topicId", topicId)
            bundle.putBoolean("isRecommend", isRecommend)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val topicViewModel: TopicViewModel by viewModels()
    private val dynamicViewModel: DynamicViewModel by viewModels()
    private val collectViewModel: CollectViewModel by viewModels()
    private val likeViewModel: LikeViewModel by viewModels()

    private var topicId = 0
    private var isRecommend = false
    /**
     * Starts at 1, so the first request made in initViewModel asks for page 1.
     */
    private var page = 1
    private val dynamicAdapter: RecommendAdapter by lazy {
        RecommendAdapter()
    }
    private fun initRecyclerView() {
        binding.refreshLayout.setOnRefreshListener {
            // Refresh always asks for page 1, which takes the observer's replace branch.
            topicViewModel.getTopicDynamicList(topicId, isRecommend, 1)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // If page 3 is showing, this asks for page 4, and the observer appends that result.
            topicViewModel.getTopicDynamicList(topicId, isRecommend, page + 1)
        }
        binding.rvList.adapter = dynamicAdapter
        dynamicAdapter.addChildClickViewIds(
            ResourceIds.ivAvatar,
            ResourceIds.tvLike,
            ResourceIds.tvComment,
            ResourceIds.tvShare,
            ResourceIds.ivMore,
            ResourceIds.clContent
        )
        // The position indexes dynamicAdapter.data, so each child click works on the bean shown in
        // that row.
        dynamicAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = dynamicAdapter.data[position]
            when (view.id) {
                ResourceIds.ivAvatar -> {//点击头像
                    context?.let { with(PersonalDetailActivity) { it.toPersonalDetailActivity(bean.uid) } }
                }

                ResourceIds.tvLike -> { //点赞
                    // The bean is updated in place inside the callback and only that row is
                    // redrawn, using the position captured at click time.
                    likeViewModel.likeDynamic(bean.uid, bean.id) {
                        bean.updateLike(it)
                        dynamicAdapter.notifyItemChanged(position)
                    }
                }

                // A tap on the comment button or on the content body opens the same detail screen.
                ResourceIds.tvComment, ResourceIds.clContent -> {//点击评论
                    context?.let { with(DynamicDetailActivity) { it.toDynamicDetailActivity(bean) } }
                }

                ResourceIds.tvShare -> {//分享
                    context?.let {
                        with(ShareDynamicActivity) { it.toShareDynamicActivity(
                            bean.convertShareDynamicMessageBean()
                        ) }
                    }
                }

                ResourceIds.ivMore -> {
                    showDynamicMoreDialog(bean)
                }
            }
        }

        dynamicAdapter.imgClickFun = { list, index ->
            if (activity != null) {
                // Each image item becomes a LocalMedia whose path is the item's play value, and
                // the preview opens at the tapped index.
                val newList = list.map {
                    LocalMedia().apply {
                        path = it.play
                    }
                }
                PictureSelectorUtils.perView(activity, index, ArrayList(newList))
            }
        }

    }

    private fun initViewModel() {
        // On failure a toast is shown, but the refresh or load-more indicator is still finished,
        // so the spinner never stays stuck.
        topicViewModel.topicDynamicLiveData.observe(this) { result ->
            if (result.page == 1) {
                if (result.isState) {
                    // An empty first page hides the list and shows the headerInclude placeholder
                    // instead.
                    if (result.data.size > 0) {
                        dynamicAdapter.setList(result.data)
                        binding.headerInclude.root.visibility = View.GONE
                        binding.rvList.visibility = View.VISIBLE
                    } else {
                        binding.headerInclude.root.visibility = View.VISIBLE
                        binding.rvList.visibility = View.GONE
                    }
                } else {
                    ToastUtils.showShort("请求失败，请重试")
                }
                binding.refreshLayout.finishRefresh()
            } else {
                if (result.isState) {
                    // An empty later page marks the end of the data, and finishLoadMore is then
                    // called as well.
                    if (result.data.isNotEmpty()) dynamicAdapter.addData(result.data)
                    else binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    ToastUtils.showShort("请求失败，请重试")
                }
                binding.refreshLayout.finishLoadMore()
            }
            // The observer is the only place page changes: it takes the page each successful result
            // reports, so a refresh resets it to 1 and load-more asks for page + 1.
            if (result.isState) page = result.page
        }
        // The first load uses the current page value, which is 1 on a fresh fragment.
        topicViewModel.getTopicDynamicList(topicId, isRecommend, page)
    }

    private fun showDynamicMoreDialog(bean: DynamicBean) {

        val moreDialog = DynamicMoreDialog()
        moreDialog.isShowCollect = true
        moreDialog.isRequestCollect = true
        // Delete is offered only when the post's uid equals the current user's uid, and report
        // only when they differ. Collect is always offered.
        moreDialog.isShowDelete = bean.uid == UserManager.getUid()
        moreDialog.isShowReport = bean.uid != UserManager.getUid()
        moreDialog.dynamicID = bean.id
        // The callback gets type 0 for delete, 1 for collect and 2 for report. The row is removed
        // only inside deleteDynamic's callback.
        moreDialog.callBack = { type, dynamicID ->
            if (type == 0) {
                dynamicViewModel.deleteDynamic(bean.id) {
                    dynamicAdapter.remove(bean)
                }
            }
            if (type == 1) {
                // A non-empty dynamicID returned by the dialog leads to unCollectDynamic, and an
                // empty one leads to collectDynamic with the bean's id and type.
                if (dynamicID.isNotEmpty()) {
                    collectViewModel.unCollectDynamic(dynamicID) {
                    }
                } else {
                    collectViewModel.collectDynamic(
                        bean.id,
                        bean.type.toString()
                    ) { }
                }
            }

            if (type == 2) {
                // Uses the dialog's context, so nothing is started if the dialog is no longer
                // attached.
                moreDialog.context?.let {
                    with(ReportActivity) { it.toReportActivity(
                        "1",
                        bean.type.toString(),
                        bean.id,
                        bean.uid
                    ) }
                }
            }

        }
        moreDialog.show(childFragmentManager, "DynamicMoreDialog")
    }


    override fun initData() {
        // If arguments are null, the values fall back to 0 and false. They are read before
        // initViewModel because its first request uses them.
        topicId = arguments?.getInt("topicId") ?: 0
        isRecommend = arguments?.getBoolean("isRecommend") ?: false
        initViewModel()
        initRecyclerView()
    }

}
