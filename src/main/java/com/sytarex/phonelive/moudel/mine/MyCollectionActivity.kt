/*
 * Shows the signed-in user's collected posts as a paged list, with like, share, report, uncollect
 * and media preview actions on each row. Each request goes through CollectViewModel. Its LiveData
 * result drives the observer in initObserve, which fills or appends to the adapter and moves
 * currentPageNumber forward. Taps on a row's child views are routed by view id to other screens,
 * to LikeViewModel, or to DynamicMoreDialog. Request callbacks check isAlive and find their row
 * again by id before changing the adapter, because the list may have shifted or the screen may be
 * gone by then.
 */
package com.sytarex.phonelive.moudel.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.AudioController
import app.chat.UserManager
import app.res.IdRes
import app.res.StringRes
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityMyCollectionBinding
import com.sytarex.phonelive.moudel.dynamic.DynamicDetailActivity.Companion.toDynamicDetailActivity
import com.sytarex.phonelive.moudel.dynamic.viewmodel.LikeViewModel
import com.sytarex.phonelive.moudel.group.dialog.DynamicMoreDialog
import com.sytarex.phonelive.moudel.mine.adapter.MyCollectionAdapter
import com.sytarex.phonelive.moudel.mine.bean.MyCollectionBean
import com.sytarex.phonelive.moudel.mine.viewmodel.CollectViewModel
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity.Companion.toPersonalDetailActivity
import com.sytarex.phonelive.moudel.report.ReportActivity.Companion.toReportActivity
import com.sytarex.phonelive.moudel.share.ShareDynamicActivity.Companion.toShareDynamicActivity
import com.sytarex.phonelive.moudel.topic.TopicDetailActivity.Companion.toTopicDetailActivity
import com.sytarex.phonelive.utils.PictureSelectorUtils
import com.sytarex.phonelive.utils.setOnClick
import com.luck.picture.lib.entity.LocalMedia

class MyCollectionActivity : BaseActivity<ActivityMyCollectionBinding>(ActivityMyCollectionBinding::inflate) {

    /**
     * The next page to request. It starts at 1, pull-to-refresh resets it to 1, and it goes up by
     * one after each successful page, so after the first load it is 2 and load-more asks for page
     * 2.
     */
    private var currentPageNumber = 1
    private val collectViewModel by viewModels<CollectViewModel>()
    private val likeViewModel by viewModels<LikeViewModel>()
    /**
     * The ass_id values of rows whose like request is still running. It stops repeated taps on the
     * same row from sending more like requests before the first one returns.
     */
    private val clickLikeIds = mutableListOf<Long>()

    private val myCollectionAdapter by lazy {
        MyCollectionAdapter()
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "我的收藏"
        initRecyclerView()
        initObserve()
        // The first load goes through the refresh branch of the observer, because true is passed
        // here, just as pull-to-refresh passes it.
        collectViewModel.getCollectList(true, currentPageNumber)
    }

    private fun initObserve() {
        collectViewModel.collectionLiveData.observe(this) {
            // The first element picks refresh handling or load-more handling, the second is
            // success, and the third is the page of items. A failed refresh only ends the refresh
            // spinner, with no toast, and leaves the page number unchanged.
            if (it.first) {
                binding.refreshLayout.finishRefresh()
                if (it.second) {
                    // This goes up even when the refreshed list is empty, so a later load-more
                    // asks for page 2.
                    currentPageNumber++
                    if (it.third.isNotEmpty()) {
                        binding.emptyLayout.root.visibility = View.GONE
                        binding.rcvMyCollection.visibility = View.VISIBLE
                        // setList replaces every row, so old pages are dropped when a refresh
                        // succeeds.
                        myCollectionAdapter.setList(it.third)
                    } else {
                        binding.rcvMyCollection.visibility = View.GONE
                        binding.emptyLayout.root.visibility = View.VISIBLE
                        binding.emptyLayout.tvEmpty.text = getString(StringRes.collection_empty_hint)
                    }
                }
            } else {
                binding.refreshLayout.finishLoadMore()
                if (it.second) {
                    if (it.third.isNotEmpty()) {
                        // The page moves forward only when rows came back. An empty page marks the
                        // end with no-more-data and leaves the number as it is.
                        currentPageNumber++
                        myCollectionAdapter.addData(it.third)
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    ToastUtils.showShort("获取数据失败")
                }
            }
        }
    }

    override fun onLazyClick() {
        setOnClick(binding.titleBar.ivBack) {
            if (it == binding.titleBar.ivBack) {
                finish()
            }
        }
    }

    private fun initRecyclerView() {
        binding.rcvMyCollection.layoutManager = LinearLayoutManager(this)
        binding.rcvMyCollection.adapter = myCollectionAdapter
        // Only the view ids registered here reach the child click listener below, so any new
        // clickable view in the row layout has to be added to this list.
        myCollectionAdapter.addChildClickViewIds(IdRes.iv_head, IdRes.tv_more, IdRes.iv_zan, IdRes.iv_comment, IdRes.iv_share, IdRes.tv_content, IdRes.tv_content_theme)
        myCollectionAdapter.setOnItemChildClickListener { _, view, position ->
            val collectionBean = myCollectionAdapter.data[position]
            val uid = collectionBean.uid.toString()
            when (view.id) {
                IdRes.iv_head -> {
                    //跳转到用户页面
                    toPersonalDetailActivity(uid)
                }

                IdRes.tv_more -> {
                    //更多
                    showDynamicMoreDialog(position)
                }

                IdRes.iv_zan -> {
                    //点赞
                    if (clickLikeIds.contains(collectionBean.ass_id)) {
                        return@setOnItemChildClickListener
                    }
                    clickLikeIds.add(collectionBean.ass_id)
                    likeViewModel.likeDynamic(uid, collectionBean.ass_id.toString()) {
                        if (!this@MyCollectionActivity.isAlive()) {
                            return@likeDynamic
                        }
                        clickLikeIds.remove(collectionBean.ass_id)
                        //更新数据后 通过数据统计点赞数
                        var index = -1
                        // The row is found again by ass_id instead of using the captured position,
                        // because rows can be removed or reloaded while the request is pending.
                        for (i in myCollectionAdapter.data.indices) {
                            if ((myCollectionAdapter.data[i] as MyCollectionBean).ass_id == collectionBean.ass_id) {
                                index = i
                                break
                            }
                        }
                        if (index != -1) {
                            val data = myCollectionAdapter.data[index]
                            // like_count is a string. If it parses, it moves by one in the
                            // direction of the result, so "12" becomes "13" on a like and "11" on
                            // an unlike. If it doesn't parse, the count stays as it is, but
                            // like_status is still updated.
                            val oldLikeCount = data.like_count.toIntOrNull()
                            oldLikeCount?.let { count ->
                                data.like_count = (if (it.isLike) count + 1 else count - 1).toString()
                            }
                            data.like_status = it.status
                            myCollectionAdapter.notifyItemChanged(index)
                        }
                    }
                }

                IdRes.iv_comment, IdRes.tv_content -> {
                    //评论
                    toDynamicDetailActivity(collectionBean.ass_id.toString())
                }

                IdRes.iv_share -> {
                    //分享
                    toShareDynamicActivity(collectionBean.convertShareDynamicMessageBean())
                }

                IdRes.tv_content_theme -> {
                    //话题
                    toTopicDetailActivity(collectionBean.topic_id)
                }
            }
        }
        // Each item's play path becomes a LocalMedia entry for the previewer, and position selects
        // the item that opens first.
        myCollectionAdapter.imgClickFun = { list, position ->
            val mutableList = arrayListOf<LocalMedia>()
            list.forEach {
                val localMedia = LocalMedia()
                localMedia.path = it.play
                mutableList.add(localMedia)
            }
            PictureSelectorUtils.perView(this, position, mutableList)
        }
        myCollectionAdapter.voiceClickFun = { url, imageView ->
            AudioController.play(url, onRecordImageView = imageView)
        }
        // A refresh starts over at page 1. Load-more sends the current counter unchanged, because
        // the observer has already advanced it.
        binding.refreshLayout.setOnRefreshListener {
            currentPageNumber = 1
            collectViewModel.getCollectList(true, currentPageNumber)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            collectViewModel.getCollectList(false, currentPageNumber)
        }
    }

    /**
     * Playback stops whenever the screen leaves the foreground, so a voice clip doesn't keep
     * playing behind other screens.
     */
    override fun onPause() {
        super.onPause()
        AudioController.stopPlay()
    }

    override fun onDestroy() {
        // The audio controller is reset before super.onDestroy, while the screen's views are still
        // present.
        AudioController.reset()
        super.onDestroy()
    }

    private fun showDynamicMoreDialog(position: Int) {
        val data = myCollectionAdapter.data[position]
        val uid = data.uid.toString()
        // A post is treated as the user's own when its uid string equals the signed-in uid. For
        // the user's own posts the report option is hidden.
        val isSelf = uid == UserManager.getUid2()
        val dynamicMoreDialog = DynamicMoreDialog()
        dynamicMoreDialog.isShowCollect = true
        dynamicMoreDialog.isShowReport = !isSelf
        dynamicMoreDialog.callBack = { type, reason ->
            when (type) {
                1 -> {
                    //取消收藏
                    clickLikeIds.remove(data.ass_id)
                    // The row is looked up again by its id when the request returns. Removal
                    // happens only after the request's callback, and only while the screen is
                    // alive.
                    collectViewModel.unCollectDynamic(data.id.toString()) {
                        if (!this@MyCollectionActivity.isAlive()) {
                            return@unCollectDynamic
                        }
                        // The match here is on the record id, the same key that was sent to
                        // unCollectDynamic.
                        val index = myCollectionAdapter.data.indexOfFirst { item -> item.id == data.id }
                        if (index != -1) {
                            myCollectionAdapter.removeAt(index)
                        }
                    }
                }

                2 -> {
                    // Report takes the post type, the post's ass_id and the author's uid, after a
                    // fixed first argument.
                    toReportActivity("1", data.type.toString(), data.ass_id.toString(), uid)
                }
            }
        }
        dynamicMoreDialog.show(supportFragmentManager, "DynamicMoreDialog")
    }

    companion object {
        /**
         * A plain function for callers that don't use the Context extension form. It calls the
         * extension below.
         */
        fun toMyCollectionActivity(context: Context) = context.toMyCollectionActivity()

        /**
         * Gives the extension a distinct name on the JVM, so Java callers can reach it as
         * startMyCollectionActivity.
         */
        @JvmName("startMyCollectionActivity")
        fun Context.toMyCollectionActivity() {
            startActivity(Intent(this, MyCollectionActivity::class.java))
        }
    }

}
