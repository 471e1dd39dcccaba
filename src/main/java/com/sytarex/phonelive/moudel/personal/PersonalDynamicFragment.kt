/*
 * Shows one user's dynamic posts as a paged list and handles taps on each post for like, comment,
 * share, topic, more actions, image preview and voice playback. A host passes profile info to
 * requestPostData, which stores it on the adapter and asks PersonalViewModel for page 1. The
 * observer set up in initData then either replaces the list or appends to it. The load-more
 * listener, the observer and the delete callback share currentPageNumber, so each page is
 * requested once in order. requestPostData can come before the view exists; initData then issues
 * the first load itself.
 */
package com.sytarex.phonelive.moudel.personal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentPersonalDynamicBinding
import app.chat.AudioController
import app.chat.UserManager
import app.res.ResourceIds
import app.res.StringRes
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseBindingFragment
import com.sytarex.phonelive.moudel.dynamic.DynamicDetailActivity
import com.sytarex.phonelive.moudel.dynamic.viewmodel.DynamicViewModel
import com.sytarex.phonelive.moudel.dynamic.viewmodel.LikeViewModel
import com.sytarex.phonelive.moudel.friend.bean.DynamicBean
import com.sytarex.phonelive.moudel.group.dialog.DynamicMoreDialog
import com.sytarex.phonelive.moudel.mine.viewmodel.CollectViewModel
import com.sytarex.phonelive.moudel.personal.adapter.PersonalDynamicAdapter
import com.sytarex.phonelive.moudel.personal.bean.PersonalInfo
import com.sytarex.phonelive.moudel.personal.viewmodel.PersonalViewModel
import com.sytarex.phonelive.moudel.report.ReportActivity.Companion.toReportActivity
import com.sytarex.phonelive.moudel.share.ShareDynamicActivity.Companion.toShareDynamicActivity
import com.sytarex.phonelive.moudel.topic.TopicDetailActivity.Companion.toTopicDetailActivity
import com.sytarex.phonelive.utils.PictureSelectorUtils
import com.luck.picture.lib.entity.LocalMedia

class PersonalDynamicFragment : BaseBindingFragment<FragmentPersonalDynamicBinding>(FragmentPersonalDynamicBinding::inflate) {

    companion object {

        private const val KEY_USERID: String = "userId"

        /**
         * The user id goes into the arguments bundle so it is kept when the fragment is recreated;
         * initData reads it back before any list request uses it.
         */
        fun newInstance(userId: String): PersonalDynamicFragment {
            val args = Bundle()
            args.putString(KEY_USERID, userId)
            val fragment = PersonalDynamicFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Empty until initData copies it from the arguments; every list request and load-more call
     * passes this value.
     */
    var userId: String = ""

    private val personalViewModel: PersonalViewModel by viewModels()
    private val collectViewModel: CollectViewModel by viewModels()
    private val dynamicViewModel: DynamicViewModel by viewModels()
    private val likeViewModel: LikeViewModel by viewModels()

    private val dynamicAdapter: PersonalDynamicAdapter by lazy {
        PersonalDynamicAdapter()
    }

    /**
     * Holds the ids of posts whose like request is still pending; a repeated tap on the same post
     * is ignored until the callback removes the id.
     */
    private val clickLikeIds: MutableList<String> = mutableListOf()
    /**
     * Next page to request: set to 1 on refresh and raised by one after each successful page, so a
     * successful refresh of page 1 leaves it at 2 for the first load-more.
     */
    private var currentPageNumber = 1


    private fun initRecyclerView() {
        binding.rvDynamic.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDynamic.adapter = dynamicAdapter
        dynamicAdapter.addChildClickViewIds(
            ResourceIds.iv_more,
            ResourceIds.ll_like,
            ResourceIds.ll_comment,
            ResourceIds.ll_share,
            ResourceIds.tv_content,
            ResourceIds.tv_topic
        )
        dynamicAdapter.setOnItemChildClickListener { _, view, position ->
            val item = dynamicAdapter.data[position] as DynamicBean
            when (view.id) {
                ResourceIds.iv_more -> {
                    showDynamicMoreDialog(position)
                }
                ResourceIds.ll_like -> {
                    if (clickLikeIds.contains(item.id)) {
                        return@setOnItemChildClickListener
                    }
                    clickLikeIds.add(item.id)
                    // The id is released before the liveness check, so the post can be liked again
                    // even if the result arrives after the view is gone.
                    likeViewModel.likeDynamic(item.uid, item.id) {
                        clickLikeIds.remove(item.id)
                        if (!isAlive()) return@likeDynamic

                        // The post is found again by id because the list may have been refreshed
                        // while the request ran; the old position could then point at another
                        // post, and -1 means the post is no longer shown.
                        val itemPosition = dynamicAdapter.data.indexOfFirst {
                            (it as DynamicBean).id == item.id
                        }
                        if (itemPosition != -1) {
                            (dynamicAdapter.data[itemPosition] as DynamicBean).like_status = it.status
                            dynamicAdapter.notifyItemChanged(itemPosition)
                        }
                    }
                }
                ResourceIds.ll_comment,
                ResourceIds.tv_content -> {
                    context?.let {
                        DynamicDetailActivity.toDynamicDetailActivity(it, item.id)
                    }
                }
                ResourceIds.ll_share -> {
                    // Missing name or image on the share data falls back to the profile owner's
                    // nickname and small avatar, or to an empty string when no profile info has
                    // arrived.
                    val shareBean = item.convertShareDynamicMessageBean()
                    if (shareBean.name.isEmpty()) {
                        shareBean.name = dynamicAdapter.userInfo?.nickname ?: ""
                    }
                    if (shareBean.img.isEmpty()) {
                        shareBean.img = dynamicAdapter.userInfo?.avatar_small ?: ""
                    }
                    context?.let {
                        it.toShareDynamicActivity(shareBean)
                    }
                }
                ResourceIds.tv_topic -> {
                    context?.let {
                        it.toTopicDetailActivity(item.topic_id)
                    }
                }
            }
        }
        // Each photo's play value becomes a LocalMedia path, and the preview opens at the tapped
        // index.
        dynamicAdapter.imgClickFun = { photos, index ->
            val localMedias = photos.map {
                LocalMedia().apply {
                    path = it.play
                }
            }
            PictureSelectorUtils.perView(activity, index, ArrayList(localMedias))
        }
        dynamicAdapter.voiceClickFun = {
            AudioController.play(it)
        }

        // Load-more sends the refresh flag as false, so the observer appends the result instead of
        // replacing the list.
        binding.refreshLayout.setOnLoadMoreListener {
            personalViewModel.getPersonalDynamicList(userId, false, currentPageNumber)
        }
    }


    private fun showDynamicMoreDialog(positon: Int) {
        val item = dynamicAdapter.data[positon] as DynamicBean
        // A post counts as the viewer's own when its uid matches the signed-in user; own posts get
        // delete, other posts get report, and all posts get collect.
        val isMyDynamic = item.uid == UserManager.getUid2()
        val dynamicId = item.id
        val dialog =
            DynamicMoreDialog().apply {
                isShowCollect = true
                isRequestCollect = true
                isShowReport = !isMyDynamic
                isShowDelete = isMyDynamic
                dynamicID = dynamicId
                // 0: delete, 1: collect / uncollect, 2: report
                callBack =
                    { type, collectId ->
                        when (type)
                        {
                            0 ->
                            {
                                // After a delete the list is reloaded from page 1 as a refresh,
                                // not edited in place, so paging starts over.
                                dynamicViewModel.deleteDynamic(dynamicId) {
                                    if (isAlive()) {
                                        ToastUtils.showShort(this@PersonalDynamicFragment.getString(StringRes.delete_success))
                                        currentPageNumber = 1
                                        personalViewModel.getPersonalDynamicList(
                                            userId,
                                            true,
                                            currentPageNumber
                                        )
                                    }
                                }
                            }
                            2 ->
                            {
                                activity?.let { it.toReportActivity("1", item.type.toString(), dynamicId, item.uid) }
                            }
                            1 ->
                            {
                                // A non-empty collectId means the post is already collected, so
                                // the tap removes it; both results are ignored here.
                                if (collectId.isNotEmpty())
                                {
                                    collectViewModel.unCollectDynamic(collectId) { }
                                }
                                else {
                                    collectViewModel.collectDynamic(dynamicId, item.type.toString()) { }
                                }
                            }
                        }
                    }
            }
        dialog.show(childFragmentManager, "DynamicMoreDialog")
    }


    override fun initData() {
        userId = arguments?.getString(KEY_USERID) ?: ""
        initRecyclerView()
        // The result is a triple: first tells refresh from load-more, second tells success, third
        // holds the posts.
        personalViewModel.personalDynamicLiveData.observe(viewLifecycleOwner) { dynamicResult ->
            if (!dynamicResult.first) {
                //上拉刷新
                binding.refreshLayout.finishLoadMore()
                if (dynamicResult.second) {
                    currentPageNumber++
                    dynamicAdapter.addData(dynamicResult.third)
                } else {
                    // A failed load-more or one with no data marks the end, which stops further
                    // load-more calls. The page number stays where it was.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    binding.refreshLayout.setNoMoreData(true)
                }
            } else {
                // A successful refresh replaces the whole list and shows the empty view instead of
                // the list when page 1 has no posts.
                if (dynamicResult.second) {
                    currentPageNumber++
                    dynamicAdapter.setList(dynamicResult.third)
                    if (dynamicResult.third.isNotEmpty()) {
                        binding.rvDynamic.visibility = View.VISIBLE
                        binding.emptyBinding.root.visibility = View.GONE
                    } else {
                        binding.rvDynamic.visibility = View.GONE
                        binding.emptyBinding.root.visibility = View.VISIBLE
                    }
                } else {
                    // A failed refresh clears old posts so stale data from a previous load is not
                    // left on screen.
                    dynamicAdapter.setList(mutableListOf())
                    binding.rvDynamic.visibility = View.GONE
                    binding.emptyBinding.root.visibility = View.VISIBLE
                }
            }
        }
        // Covers requestPostData calls made before the view existed: the info was only stored on
        // the adapter, so the first page is requested here.
        dynamicAdapter.userInfo?.let { requestPostData(it) }
    }

    override fun onDestroyView() {
        // Shared audio playback is reset when the view goes away; onPause only stops it, so
        // playback cannot continue off screen.
        AudioController.reset()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        AudioController.stopPlay()
    }

    /**
     * Called by the host with profile info. The info is kept for the share fallback, and paging
     * starts again from page 1.
     */
    fun requestPostData(info: PersonalInfo) {
        dynamicAdapter.userInfo = info
        currentPageNumber = 1
        // Info can arrive before the pager has attached this page; initData then loads it.
        if (view != null) personalViewModel.getPersonalDynamicList(userId, true, currentPageNumber)
    }
}
