/*
 * Shows one post in full (author, text, media, likes, collect state and a threaded comment list)
 * and lets the user like, collect, follow, share, report, delete and reply. It is opened either
 * with a whole post object, which is drawn at once, or with only an id, in which case the post is
 * fetched first and its arrival triggers the like and comment requests. Server results come back
 * through observed view-model streams that redraw the header, the like row and the comment list. A
 * set of reply-target fields, filled by the comment clicks, tells the send action where a new
 * comment belongs. Sub-comments are merged into the flat comment list in place, followed by a
 * "more" row that carries the remaining count.
 */
package com.sytarex.phonelive.moudel.dynamic

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.db.focus.FocusEntity
import com.sytarex.phonelive.event.TopicZanEvent
import com.sytarex.phonelive.moudel.check.ContentCheckViewModel
import com.sytarex.phonelive.moudel.dynamic.adapter.CommentAdapter
import com.sytarex.phonelive.moudel.dynamic.adapter.LikeAdapter
import com.sytarex.phonelive.moudel.dynamic.bean.CommentMoreBean
import com.sytarex.phonelive.moudel.dynamic.bean.DynamicComment
import com.sytarex.phonelive.moudel.dynamic.bean.SubComment
import com.sytarex.phonelive.moudel.dynamic.viewmodel.DynamicViewModel
import com.sytarex.phonelive.moudel.dynamic.viewmodel.LikeViewModel
import com.sytarex.phonelive.moudel.friend.adapter.MakeFriendPhotoAdapter
import com.sytarex.phonelive.moudel.friend.bean.DynamicBean
import com.sytarex.phonelive.moudel.group.dialog.DynamicMoreDialog
import com.sytarex.phonelive.moudel.mine.viewmodel.CollectViewModel
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity.Companion.toPersonalDetailActivity
import com.sytarex.phonelive.moudel.personal.viewmodel.PersonalViewModel
import com.sytarex.phonelive.moudel.player.VideoPlayerActivity
import com.sytarex.phonelive.moudel.report.ReportActivity.Companion.toReportActivity
import com.sytarex.phonelive.moudel.share.ShareDynamicActivity.Companion.toShareDynamicActivity
import com.sytarex.phonelive.moudel.topic.TopicDetailActivity.Companion.toTopicDetailActivity
import com.sytarex.phonelive.utils.PictureSelectorUtils
import com.sytarex.phonelive.utils.getLastTime
import com.sytarex.phonelive.utils.removeFirstTopic
import com.sytarex.phonelive.utils.setOnClick
import com.sytarex.phonelive.utils.toSeconds
import com.luck.picture.lib.entity.LocalMedia
import app.binding.ActivityDynamicDetailBinding
import app.imageloader.loadImage
import com.blankj.utilcode.util.ResourceUtils
import app.chat.AudioController
import app.chat.EventBusHelper
import app.chat.FocusManager
import app.chat.UserManager
import res.R

/**
 * 动态详情页面
 */
class DynamicDetailActivity : BaseActivity<ActivityDynamicDetailBinding>(ActivityDynamicDetailBinding::inflate) {

    /**
     * Intent keys: the id form carries a string and the object form a serialized post; initData
     * reads both and prefers the id.
     */
    companion object {
        const val DYNAMIC_ID = "dynamic_id"
        const val DYNAMIC_BEAN = "dynamic_bean"

        /**
         * Java-facing entry that forwards to the id extension below. The JvmName on that extension
         * gives it its own JVM name, since both functions would otherwise take a Context and a
         * String.
         */
        @JvmStatic
        fun toDynamicDetailActivity(context: Context, dynamicId: String) = context.toDynamicDetailActivity(dynamicId)

        /**
         * @param dynamicId 动态ID
         */
        @JvmName("startDynamicDetailActivity")
        fun Context.toDynamicDetailActivity(dynamicId: String) {
            val intent = Intent(this, DynamicDetailActivity::class.java)
            intent.putExtra(DYNAMIC_ID, dynamicId)
            startActivity(intent)
        }

        /**
         * @param bean 动态对象
         */
        fun Context.toDynamicDetailActivity(bean: DynamicBean) {
            // Passing the whole post lets the page draw the header before any request returns;
            // initData then takes the id and author uid from it.
            val intent = Intent(this, DynamicDetailActivity::class.java)
            intent.putExtra(DYNAMIC_BEAN, bean)
            startActivity(intent)
        }
    }

    /**
     * Null until either the intent supplies a post or the detail request returns; several handlers
     * do nothing while it is null.
     */
    private var dynamicBean: DynamicBean? = null
    /**
     * Author uid of the post; it decides whether follow, delete and report are offered, and it is
     * the target of like and follow calls.
     */
    var dynamicToUid: String = ""
    var dynamicId: String = ""
    /**
     * Parsed from the like detail; a non-numeric count becomes 0.
     */
    internal var commentCount: Int = 0

    private var isCollect: Boolean = false // 是否收藏
    private var collectID: String = "" // 收藏的ID
    /**
     * Set from each like detail response; the collect actions here use collectID instead.
     */
    private var collectId: Int = 0

    internal val dynamicViewModel by viewModels<DynamicViewModel>()
    private val contentCheckViewModel by viewModels<ContentCheckViewModel>()
    private val likeViewModel by viewModels<LikeViewModel>()
    private val collectViewModel by viewModels<CollectViewModel>()

    internal val commentAdapter by lazy { CommentAdapter() }
    private val likeAdapter by lazy { LikeAdapter() }
    private val personalViewModel by viewModels<PersonalViewModel>()

    /**
     * Advanced only by a successful comment response, so a failed load-more asks for the same next
     * page again.
     */
    private var commentPage = 1 // 评论当前页
    internal var commentID = 0 // 回复的评论ID，单独评论为0，回复为评论的ID
    private var commentUserId = "" // 要回复的评论用户ID
    internal var commentPosition = 0 // 要回复的评论数据位置
    /**
     * For a reply this is the root comment id, for a root comment it is its own id, and it is 0
     * for a comment on the post itself.
     */
    private var commentFirstCommentID = 0 // 第一层评论ID
    private var commentNickname = "" // 要回复的评论昵称

    /**
     *  初始化数据源
     */
    @SuppressLint("SetTextI18n")
    override fun initData(bundle: Bundle?) {
        // The post object is optional. When an id extra is present it wins, and the author uid is
        // only learned once the detail request returns.
        dynamicBean = intent.getSerializableExtra(DYNAMIC_BEAN) as DynamicBean?
        dynamicId = intent.getStringExtra(DYNAMIC_ID).orEmpty()
        if (dynamicId.isEmpty()) {
            // With neither an id extra nor a post id, a toast is shown and finish is requested.
            if (dynamicBean?.id == null) {
                ToastUtils.showShort("参数错误")
                finish()
            } else {
                dynamicId = dynamicBean?.id!!
                dynamicToUid = dynamicBean?.uid!!
            }
        }
        binding.titleBar.tvTitle.text = "动态详情"
        // A supplied post is drawn before the observers are registered; initViewModel then decides
        // whether to fetch the post or go straight to likes and comments.
        dynamicBean?.let { initTopicView(it) }
        initEmoji()
        initViewModel()
        initRecyclerView()
    }

    /**
     *  初始化表情
     */
    private fun initEmoji() {
        KeyboardUtils.fixAndroidBug5497(this)
        KeyboardUtils.fixSoftInputLeaks(this)
        binding.emojiPicker.setOnEmojiPickedListener {
            binding.etInput.append(it.emoji)
        }
        // Whenever the keyboard reports a non-zero height the emoji picker is hidden, so the two
        // are not left open together; the listener is removed in onDestroy.
        KeyboardUtils.registerSoftInputChangedListener(this) {
            if (it != 0 && binding.emojiPicker.isVisible) {
                binding.emojiPicker.isVisible = false
            }
        }
    }

    /**
     *  初始化动态
     */
    @SuppressLint("SetTextI18n")
    private fun initTopicView(dynamicBean: DynamicBean) {
        // Can run twice, once for the intent post and again when the detail stream emits; each run
        // re-applies the fields and asks for the follow state again.
        dynamicToUid = dynamicBean.uid
        binding.tvContent.text = dynamicBean.content

        if (dynamicBean.content.isEmpty()) {
            binding.tvContent.isVisible = false
        }
        binding.ivAvatar.loadImage { dynamicBean.user_info.avatar_small }
        binding.tvNickname.text = dynamicBean.user_info.nickname

        // Gender "1" and "2" pick the male and female colour and icon; any other value leaves the
        // layout defaults.
        if (dynamicBean.user_info.gender == "1") {
            binding.tvAge.setTextColor(getColor(R.color.gender_male))
            binding.ivGender.setImageResource(R.drawable.ic_male)
        } else if (dynamicBean.user_info.gender == "2") {
            binding.tvAge.setTextColor(getColor(R.color.gender_female))
            binding.ivGender.setImageResource(R.drawable.ic_female)
        }
        binding.tvAge.text = dynamicBean.user_info.age.toString()

        if (dynamicBean.city.isEmpty()) {
            binding.tvLocation.isGone = true
        } else {
            binding.tvLocation.text = dynamicBean.city
        }
        binding.tvTime.text = dynamicBean.create_time.getLastTime()

        if (dynamicBean.topic_name.isEmpty()) {
            binding.tvLabel.isGone = true
        } else {
            binding.tvLabel.text = dynamicBean.topic_name.removeFirstTopic()
        }

        // 预览文件
        when (dynamicBean.type) {
            // 1-图片 2-视频 3-文字 4-音频
            1 -> {
                binding.ivPlay.isGone = true
                binding.layoutAudio.root.isGone = true
                initImage(dynamicBean)
            }

            // Video hides the single image and the audio box; initVideo then decides on the cover
            // and play icon from the url count.
            2 -> {
                binding.ivPlay.isVisible = true
                binding.layoutAudio.root.isGone = true
                binding.ivSingleImg.isGone = true
                initVideo(dynamicBean)
            }

            // Text posts hide every media view.
            3 -> {
                binding.ivPlay.isGone = true
                binding.ivVideo.isGone = true
                binding.rvImg.isGone = true
                binding.layoutAudio.root.isGone = true
                binding.ivSingleImg.isGone = true
            }

            // Audio keeps the audio box only when the first url has a play address.
            4 -> {
                binding.ivPlay.isGone = true
                binding.ivVideo.isGone = true
                binding.rvImg.isGone = true
                binding.layoutAudio.root.isVisible = true
                binding.ivSingleImg.isGone = true
                val play = dynamicBean.urls.firstOrNull()?.play
                if (play.isNullOrEmpty()) {
                    binding.layoutAudio.root.isGone = true
                } else {
                    // The duration is read from the remote audio in the background. A missing or
                    // unreadable duration shows as 0.
                    val retriever = MediaMetadataRetriever()
                    Thread {
                        val duration = try {
                            retriever.setDataSource(play, emptyMap())
                            val length =
                                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                            length?.toLong() ?: 0L
                        } catch (e: Exception) {
                            0L
                        } finally {
                            // Released in finally so the retriever is freed whether or not the
                            // source could be read.
                            retriever.release()
                        }
                        // The retriever work runs off the main thread, so the formatted duration
                        // is posted back to it before the view is touched.
                        runOnUiThread {
                            binding.layoutAudio.tvDuration.text = duration.toSeconds()
                        }
                    }.start()
                }
            }
        }

        // Own posts hide the follow button. For anyone else the follow state is fetched, and both
        // the button and the local focus record are updated.
        if (dynamicToUid == UserManager.getUid()) {
            binding.btnFollow.isGone = true
        } else {
            // 请求关注状态
            getFollowState()
        }
    }

    /**
     *  初始化图片预览
     */
    @SuppressLint("SetTextI18n")
    private fun initImage(dynamicBean: DynamicBean) {
        Log.d("", "图片：${GsonUtils.toJson(dynamicBean)}")
        // Branches on the url count. None hides all media, one shows a single large image, and two
        // or more use a three-column grid; for example, five urls fill one row of three and a
        // second row of two.
        when (dynamicBean.urls.size) {
            0 -> {
                binding.ivVideo.isGone = true
                binding.rvImg.isGone = true
                binding.ivPlay.isGone = true
                binding.ivSingleImg.isGone = true
            }

            1 -> {
                binding.ivVideo.isGone = true
                binding.ivPlay.isGone = true
                binding.rvImg.isGone = true
                // The thumbnail is preferred; an empty or missing one falls back to the full play
                // address.
                var imageUrl = dynamicBean.urls.firstOrNull()?.thumb
                if (imageUrl.isNullOrEmpty()) {
                    imageUrl = dynamicBean.urls.firstOrNull()?.play
                }
                binding.ivSingleImg.loadImage { imageUrl }

                binding.ivSingleImg.setOnClickListener {
                    // The preview uses the full play addresses, built at tap time, and opens at
                    // index 0.
                    val localMedias =
                        ArrayList(dynamicBean.urls.map { LocalMedia().apply { path = it.play } })
                    PictureSelectorUtils.perView(this, 0, localMedias)
                }
            }

            else -> {
                binding.ivVideo.isGone = true
                binding.ivPlay.isGone = true
                binding.ivSingleImg.isGone = true
                binding.rvImg.isGone = false
                val adapter = MakeFriendPhotoAdapter()
                binding.rvImg.adapter = adapter
                binding.rvImg.layoutManager = GridLayoutManager(this, 3)
                adapter.setNewInstance(dynamicBean.urls.toMutableList())
                // The tapped grid position becomes the preview start index, in the same url order
                // the adapter holds.
                adapter.setOnItemClickListener { _, _, position ->
                    val localMedias =
                        ArrayList(dynamicBean.urls.map { LocalMedia().apply { path = it.play } })
                    PictureSelectorUtils.perView(this, position, localMedias)
                }
            }
        }
    }

    /**
     *  初始化视频预览
     */
    @SuppressLint("SetTextI18n")
    private fun initVideo(dynamicBean: DynamicBean) {
        // Without urls both the cover and the play icon are hidden. Otherwise both are shown, and
        // the cover uses thumb, then play, as for a single image.
        if (dynamicBean.urls.size == 0) {
            binding.ivPlay.isGone = true
            binding.ivVideo.isGone = true
        } else {
            binding.ivPlay.isVisible = true
            binding.ivVideo.isVisible = true
            var coverUrl = dynamicBean.urls.firstOrNull()?.thumb
            if (coverUrl.isNullOrEmpty()) {
                coverUrl = dynamicBean.urls.firstOrNull()?.play
            }

            binding.ivVideo.loadImage { coverUrl }

            binding.ivVideo.setOnClickListener {
                val localMedias =
                    ArrayList(dynamicBean.urls.map { LocalMedia().apply { path = it.play } })
                // Only the first url's play address is handed to the player.
                VideoPlayerActivity.toVideoPlayerActivity(this, localMedias[0].path)
            }

        }
    }

    /**
     *  初始化列表
     */
    private fun initRecyclerView() {
        binding.rvLike.adapter = likeAdapter
        // Likes are laid out in one horizontal row, with scrolling turned off in both directions.
        binding.rvLike.layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }

            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.rvLike.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Adds a gap of 8 dp after each avatar, converted to pixels; at density 3.0 that
                // is 24 px.
                outRect.right = (8 * view.resources.displayMetrics.density).toInt()
            }
        })
        binding.rvComment.adapter = commentAdapter
        // Only taps on these two child views reach the child click listener below.
        commentAdapter.addChildClickViewIds(
            R.id.commentHeadLayout,
            R.id.commentMsgTv
        )
        commentAdapter.setOnItemLongClickListener { _, view, position ->
            val commentNode = commentAdapter.getItem(position)
            // Returning false for a "more" row leaves the long press unconsumed; other rows open
            // the comment action dialog.
            if (commentNode is CommentMoreBean) return@setOnItemLongClickListener false
            showCommentMoreDialog(commentNode)
            return@setOnItemLongClickListener true
        }

        commentAdapter.setOnItemClickListener { _, view, position ->
            val commentNode = commentAdapter.getItem(position)
            if (commentNode is CommentMoreBean) {
                // The "more" row keeps the last sub-comment page loaded, so a tap asks for the
                // next one; the answer is merged by the sub-comment observer.
                dynamicViewModel.getDynamicSubComment(
                    commentNode.touid,
                    commentNode.firstCommentID,
                    dynamicId,
                    commentNode.page + 1
                )
            }
        }

        commentAdapter.setOnItemChildClickListener { adapter, view, commentPosition ->
            val commentNode = commentAdapter.getItem(commentPosition)
            // The adapter holds root comments, replies and "more" rows mixed together. Uid, id and
            // root id are read from whichever of the first two this node is, and a root comment
            // counts as its own root.
            val isDynamicType = commentNode is DynamicComment
            var uid = ""
            if (commentNode is DynamicComment) {
                uid = commentNode.uid
            } else if (commentNode is SubComment) {
                uid = commentNode.uid
            }
            var commentId = 0
            if (commentNode is DynamicComment) {
                commentId = commentNode.id
            } else if (commentNode is SubComment) {
                commentId = commentNode.id
            }
            var firstCommentID = 0
            if (commentNode is DynamicComment) {
                firstCommentID = commentNode.id
            } else if (commentNode is SubComment) {
                firstCommentID = commentNode.firstCommentID
            }
            // A node with no uid, such as a "more" row, is ignored.
            if (uid.isEmpty()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.commentHeadLayout -> {
                    toPersonalDetailActivity(uid)
                }

                // Tapping the text makes this comment the reply target: the send action then posts
                // with these ids, and the input hint shows the nickname.
                R.id.commentMsgTv -> {
                    commentID = commentId
                    commentUserId = uid
                    this.commentPosition = commentPosition
                    commentFirstCommentID = firstCommentID
                    commentNickname = if (isDynamicType) {
                        (commentNode as DynamicComment).author_name
                    } else if (commentNode is SubComment) {
                        commentNode.author_name
                    } else {
                        ""
                    }
                    showInputLayout()
                }
            }
        }

        // Pull-to-refresh reloads likes and restarts comments from page 1. It needs the post to be
        // loaded, since it reads the uid and id from it.
        binding.refreshLayout.setOnRefreshListener {
            dynamicBean?.let {
                dynamicViewModel.getDynamicLikeDetail(it.uid, it.id)
                commentPage = 1
                dynamicViewModel.getDynamicComment(it.uid, it.id, commentPage)
            }
        }
        // Load-more asks for the page after the last successful one; the comment observer appends
        // the response.
        binding.refreshLayout.setOnLoadMoreListener {
            dynamicViewModel.getDynamicComment(
                dynamicBean?.uid.orEmpty(),
                dynamicId,
                commentPage + 1
            )
        }
    }

    /**
     *  监听数据返回
     */
    private fun initViewModel() {
        // The first arrival, when no post came with the intent, fetches likes and comments with
        // the uid it carries; later arrivals only redraw the header.
        dynamicViewModel.dynamicBeanLiveData.observe(this) {
            if (dynamicBean == null) {
                dynamicToUid = it.uid
                // 请求点赞列表和评论列表
                dynamicViewModel.getDynamicLikeDetail(dynamicToUid, dynamicId)
                dynamicViewModel.getDynamicComment(dynamicToUid, dynamicId, commentPage)
            }
            dynamicBean = it
            initTopicView(it)
        }

        dynamicViewModel.commentLiveData.observe(this) {
            // Page 1 replaces the list and ends the refresh animation; any other page is appended
            // and ends load-more. On failure the list is left as it was and a toast is shown.
            if (it.page == 1) {
                binding.refreshLayout.finishRefresh()
                if (it.isState) {
                    commentAdapter.setList(it.data)
                    commentPage = it.page
                } else {
                    ToastUtils.showShort("请求异常，请重试")
                }
            } else {
                binding.refreshLayout.finishLoadMore()
                if (it.isState) {
                    commentAdapter.addData(it.data)
                    commentPage = it.page
                } else {
                    ToastUtils.showShort("请求异常，请重试")
                }
            }
        }

        dynamicViewModel.subCommentLiveData.observe(this) {
            if (it.isState) {
                // An empty page returns early and leaves the list, including any existing "more"
                // row, unchanged.
                val subComment = it.data.firstOrNull() ?: return@observe
                val list = mutableListOf<Any>()
                list.addAll(it.data)
                val moreComment = CommentMoreBean()
                moreComment.page = it.page
                moreComment.touid = subComment.touid
                moreComment.firstCommentID = subComment.firstCommentID
                // shownCount counts replies already in the list for this root, and totalCount adds
                // the remaining count held by the thread's "more" row. removeAll walks the list in
                // order, so keptCount is each kept item's new position plus one, and index ends
                // just after the thread's last kept item.
                var index = 0
                var shownCount = 0
                var totalCount = 0
                val page = it.page
                var keptCount = 0
                // 移除该评论旧的“更多”项（第一页时连同已显示的回复），统计回复总数并记录插入位置
                commentAdapter.data.removeAll { item ->
                    val inThread = when (item) {
                        is DynamicComment -> item.id == subComment.firstCommentID
                        is SubComment -> item.firstCommentID == subComment.firstCommentID
                        is CommentMoreBean -> item.firstCommentID == subComment.firstCommentID
                        else -> false
                    }
                    if (inThread && item is SubComment) {
                        shownCount++
                        totalCount++
                    }
                    if (inThread && item is CommentMoreBean) {
                        totalCount += item.count
                    }
                    // The old "more" row is always removed. On page 1 the replies already shown
                    // are removed as well, because the fresh page replaces them.
                    val remove = inThread && (item is CommentMoreBean || (item is SubComment && page == 1))
                    if (!remove) {
                        keptCount++
                        if (inThread) {
                            index = keptCount
                        }
                    }
                    remove
                }
                // Example: root 5 with two replies shown and a "more" row counting 3 gives a total
                // of 5. A page 2 of two replies leaves 5 - 2 - 2 = 1, so a new "more" row with
                // count 1 follows them. On page 1 the count is the total minus the page size.
                if (it.page == 1) {
                    moreComment.count = totalCount - it.data.size
                } else {
                    moreComment.count = totalCount - shownCount - it.data.size
                }
                if (moreComment.count > 0) {
                    list.add(moreComment)
                }
                // Everything is inserted right after the thread's last kept item (after the root
                // on page 1, after the last shown reply otherwise), and the whole list is redrawn.
                commentAdapter.data.addAll(index, list)
                commentAdapter.notifyDataSetChanged()
            } else {
                ToastUtils.showShort("请求异常，请重试")
            }
        }

        dynamicViewModel.dynamicLikeLiveData.observe(this) {
            collectId = it.collect_id

            // An empty comment count from the server shows as zero.
            if (it.comment_count.isEmpty()) {
                binding.tvCommentCount.text = "0条评论"
            } else {
                binding.tvCommentCount.text = "${it.comment_count}条评论"
            }

            likeAdapter.setNewInstance(it.like_list.toMutableList())
            binding.ivLove.isVisible = it.like_list.isNotEmpty()

            // A like count of "0" or empty shows the plain like label instead of a number.
            if (it.like_count.isNotEmpty() && it.like_count != "0") {
                binding.layoutAction.tvLike.text = it.like_count
            } else {
                binding.layoutAction.tvLike.text = "点赞"
            }

            if (it.isLike) {
                binding.layoutAction.tvLike.setCompoundDrawablesWithIntrinsicBounds(likeDrawable, null, null, null)
            } else {
                binding.layoutAction.tvLike.setCompoundDrawablesWithIntrinsicBounds(unLikeDrawable, null, null, null)
            }
            commentCount = it.comment_count.toIntOrNull() ?: 0
            if (it.collect_count.isEmpty()) {
                binding.tvCollect.text = "0"
            } else {
                binding.tvCollect.text = it.collect_count
            }
            // The collect flag and id are taken from the server here, so later toggles start from
            // the server's state.
            isCollect = it.isCollect
            collectID = it.collect_id.toString()
            updateCollect()
        }

        // Observers are set up first. Then either the post is fetched by id, finishing the page on
        // error, or likes and comments are requested at once for a post that came with the intent.
        if (dynamicBean == null) {
            dynamicViewModel.getDynamicDetailByID(dynamicId) {
                ToastUtils.showShort("请求数据异常")
                finish()
            }
        } else {
            // 请求点赞列表和评论列表
            dynamicViewModel.getDynamicLikeDetail(dynamicToUid, dynamicId)
            dynamicViewModel.getDynamicComment(dynamicToUid, dynamicId, commentPage)
        }
    }

    /**
     *  页面点击事件
     */
    override fun onLazyClick() {
        super.onLazyClick()
        // One listener serves all these views; the branch is chosen by which view was tapped.
        setOnClick(
            binding.titleBar.ivBack,
            binding.ivMore,
            binding.tvComment,
            binding.tvSend,
            binding.layoutAction.tvLike,
            binding.tvCollect,
            binding.ivEmoji,
            binding.ivAvatar,
            binding.layoutAudio.root,
            binding.tvLabel,
            binding.btnFollow,
            binding.layoutAction.tvShare
        ) {
            when (it) {
                binding.titleBar.ivBack -> {
                    finish()
                }

                binding.tvLabel -> {
                    dynamicBean?.let { bean ->
                        toTopicDetailActivity(bean.topic_id)
                    }
                }

                // The first url's play address is passed with two views that the player toggles
                // between; playback stops in onPause and onDestroy.
                binding.layoutAudio.root -> {
                    val url = dynamicBean?.urls?.firstOrNull()?.play.orEmpty()
                    AudioController.play(
                        url,
                        onRecordImageView = binding.layoutAudio.ivAudioPlay,
                        offRecordImageView = binding.layoutAudio.pbAudio
                    )
                }

                binding.ivAvatar -> {
                    toPersonalDetailActivity(dynamicToUid)
                }

                binding.btnFollow -> {
                    // The button's current label picks unfollow or follow. Either way the follow
                    // state is fetched again on success, which relabels the button and updates the
                    // local focus record.
                    if (binding.btnFollow.text.toString() == getString(R.string.follow) || binding.btnFollow.text.toString() == "互相关注") {
                        personalViewModel.unFollowUser(dynamicToUid) {
                            getFollowState()
                        }
                    } else {
                        personalViewModel.followUser(dynamicToUid) {
                            getFollowState()
                        }
                    }
                }

                // Toggles by the local flag, which starts from the like detail and is flipped by
                // collect and uncollect on success.
                binding.tvCollect -> {
                    if (isCollect) {
                        uncollect(collectID)
                    } else {
                        collect()
                    }
                }

                binding.layoutAction.tvLike -> {
                    // Likes toggle on the server, then the like detail is reloaded so the count
                    // and icon follow the server; the feeds showing this post hear of it too.
                    likeViewModel.likeDynamic(dynamicToUid, dynamicId) {
                        EventBusHelper.post2(TopicZanEvent(it, dynamicId))
                        dynamicViewModel.getDynamicLikeDetail(dynamicToUid, dynamicId)
                    }
                }

                binding.layoutAction.tvShare -> {
                    dynamicBean?.let {
                        toShareDynamicActivity(
                            it.convertShareDynamicMessageBean()
                        )
                    }
                }

                binding.ivMore -> {
                    showDynamicMoreDialog(dynamicId)
                }

                // Commenting on the post itself resets the reply target: id and root id 0, the
                // author as receiver and no nickname, so the hint shows the generic prompt.
                binding.tvComment -> {
                    commentID = 0
                    commentUserId = dynamicToUid
                    commentPosition = 0
                    commentFirstCommentID = 0
                    commentNickname = ""
                    showInputLayout()
                }

                binding.tvSend -> {
                    // Input is trimmed, so whitespace-only text is rejected. After the send
                    // succeeds the count goes up, the input closes, and the new comment shows.
                    val msg = binding.etInput.text.toString().trim()
                    if (msg.isEmpty()) {
                        ToastUtils.showShort("请输入评论内容")
                        return@setOnClick
                    }
                    dynamicViewModel.sendDynamicComment(
                        commentUserId,
                        commentID,
                        dynamicId,
                        msg,
                        commentNickname,
                        commentFirstCommentID,
                        CommentPostedHandler(this)
                    )
                }

                binding.ivEmoji -> {
                    // Closing the picker brings the keyboard back. Opening it hides the keyboard
                    // and shows the picker 200 ms later rather than at once.
                    if (binding.emojiPicker.isVisible) {
                        binding.ivEmoji.setImageResource(R.drawable.ic_emoji)
                        KeyboardUtils.showSoftInput(this)
                        binding.emojiPicker.isVisible = false
                    } else {
                        binding.ivEmoji.setImageResource(R.drawable.ic_keyboard)
                        KeyboardUtils.hideSoftInput(this)
                        binding.emojiPicker.postDelayed({
                            binding.emojiPicker.isVisible = true
                        }, 200)
                    }
                }

            }
        }
    }

    /**
     * Both like icons are loaded once when the activity is created and reused on each like detail
     * update.
     */
    internal val likeDrawable = ResourceUtils.getDrawable(R.drawable.ic_like)

    internal val unLikeDrawable = ResourceUtils.getDrawable(R.drawable.ic_unlike)

    /**
     * 显示动态更多操作弹窗
     * @param id 动态ID
     */
    private fun showDynamicMoreDialog(id: String) {
        val dynamicMoreDialog = DynamicMoreDialog()
        // Delete is offered only on one's own post and report only on others'. The dialog is told
        // to look up the collect state for this id itself.
        dynamicMoreDialog.isShowDelete = dynamicToUid == UserManager.getUid()
        dynamicMoreDialog.isShowReport = dynamicToUid != UserManager.getUid()
        dynamicMoreDialog.isShowCollect = true
        dynamicMoreDialog.isRequestCollect = true
        dynamicMoreDialog.dynamicID = dynamicId
        // The dialog reports the chosen action by position (0 delete, 1 collect, 2 report)
        // together with a collect id; a non-empty id means the post is already collected.
        dynamicMoreDialog.setCallBack { position, collectID ->
            when (position) {
                0 -> {
                    dynamicViewModel.deleteDynamic(id, DynamicDeleteAction(this))
                }

                1 -> {
                    if (collectID.isNotEmpty()) {
                        uncollect(collectID)
                    } else {
                        collect()
                    }
                }

                // Report target "1" is for a post. The post type is sent as text, or as "null"
                // while the post is not loaded.
                2 -> {
                    toReportActivity(
                        "1",
                        dynamicBean?.type?.toString() ?: "null",
                        id,
                        dynamicToUid
                    )
                }
            }
        }
        dynamicMoreDialog.show(supportFragmentManager, "DynamicMoreDialog")
    }

    /**
     * 弹出动态评论更多操作弹窗
     * @param commentNode 动态更多评论数据
     */
    private fun showCommentMoreDialog(commentNode: Any?) {
        // Both values are empty for anything other than a root comment or a reply.
        val commentId = when (commentNode) {
            is DynamicComment -> commentNode.id.toString()
            is SubComment -> commentNode.id.toString()
            else -> ""
        }
        val commentUid = when (commentNode) {
            is DynamicComment -> commentNode.uid
            is SubComment -> commentNode.uid
            else -> ""
        }
        val dynamicMoreDialog = DynamicMoreDialog()
        // The post's author may delete any comment, while other users may delete only their own.
        // Report is offered only for comments by someone else.
        if (dynamicToUid == UserManager.getUid()) {
            dynamicMoreDialog.isShowDelete = true
            dynamicMoreDialog.isShowReport = commentUid != UserManager.getUid()
        } else {
            dynamicMoreDialog.isShowDelete = commentUid == UserManager.getUid()
            dynamicMoreDialog.isShowReport = commentUid != UserManager.getUid()
        }
        // There is no collect entry for comments, so only positions 0 and 2 are handled.
        dynamicMoreDialog.isShowCollect = false
        dynamicMoreDialog.setCallBack { position, _ ->
            when (position) {
                0 -> {
                    dynamicViewModel.deleteDynamicComment(
                        commentUid,
                        dynamicId,
                        commentId
                    ) {
                        // After a successful delete only the tapped node is removed from the list,
                        // and the list is redrawn.
                        if (commentNode is DynamicComment) {
                            commentAdapter.data.remove(commentNode)
                            commentAdapter.notifyDataSetChanged()
                        } else if (commentNode is SubComment) {
                            commentAdapter.data.remove(commentNode)
                            commentAdapter.notifyDataSetChanged()
                        }
                    }
                }

                // Report target "6" with type "0" marks a comment report.
                2 -> {
                    toReportActivity("6", "0", commentId, commentUid)
                }
            }
        }
        dynamicMoreDialog.show(supportFragmentManager, "DynamicMoreDialog")
    }

    /**
     *  显示评论输入框
     */
    private fun showInputLayout() {
        // The hint names the reply target, or shows the generic prompt when no nickname is set.
        binding.etInput.hint = if (commentNickname.isEmpty()) {
            "请输入新消息..."
        } else {
            "回复 $commentNickname"
        }
        binding.layoutInput.isVisible = true
        binding.blackBg.isVisible = true
        binding.emojiPicker.isVisible = false
        // Focus is requested before the keyboard is shown, so the input receives the typing.
        binding.etInput.requestFocus()
        KeyboardUtils.showSoftInput()
    }

    /**
     *  隐藏评论输入框
     */
    fun hideInputLayout() {
        binding.layoutInput.isVisible = false
        binding.blackBg.isVisible = false
        // Closing clears the typed text, so a half-written comment is discarded.
        binding.etInput.setText("")
        KeyboardUtils.hideSoftInput(this)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Every touch-down outside the input box closes it, even when it is already hidden. The
        // event is still passed on, so the tapped view receives it as well.
        if (ev?.action == MotionEvent.ACTION_DOWN && shouldHideKeyboard(
                ev
            )
        ) {
            hideInputLayout()
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun shouldHideKeyboard(event: MotionEvent): Boolean {
        val location = IntArray(2)
        binding.layoutInput.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        val width = x + binding.layoutInput.width
        val height = y + binding.layoutInput.height

        // Raw screen coordinates are compared with the box's screen bounds; points exactly on an
        // edge count as outside.
        return !(event.rawX > x && event.rawX < width && event.rawY > y && event.rawY < height)
    }

    override fun onPause() {
        super.onPause()
        AudioController.stopPlay()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the keyboard listener registered in initEmoji.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
        AudioController.stopPlay()
    }

    /**
     * 收藏动态
     */
    private fun collect() {
        // On success the returned collect id is stored for a later uncollect, and the shown count
        // goes up by one; for example, "12" becomes "13". A label that is not a number is left
        // unchanged.
        collectViewModel.collectDynamic(dynamicId, dynamicBean!!.type.toString()) {
            collectID = it
            isCollect = true
            binding.tvCollect.text.toString().toIntOrNull()?.let { count ->
                binding.tvCollect.text = (count + 1).toString()
            }
            updateCollect()
        }
    }

    /**
     * 取消收藏
     * @param id 收藏的id
     */
    private fun uncollect(id: String) {
        // The mirror of collect: on success the flag clears and a numeric count drops by one.
        collectViewModel.unCollectDynamic(id) {
            isCollect = false
            binding.tvCollect.text.toString().toIntOrNull()?.let { count ->
                binding.tvCollect.text = (count - 1).toString()
            }
            updateCollect()
        }
    }

    /**
     *  更新收藏状态
     */
    private fun updateCollect() {
        // The icon reflects the local flag only; the callers handle the count label.
        val drawable = if (isCollect) {
            ResourceUtils.getDrawable(R.drawable.ic_collected)
        } else {
            ResourceUtils.getDrawable(R.drawable.ic_uncollected)
        }
        binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     *  获取关注状态
     */
    internal fun getFollowState() {
        // One status request drives both the local focus record and the button label.
        personalViewModel.getFollowStatus(dynamicToUid) { isFollow, isEachFollow ->
            setFocusState(isFollow)
            showFollowState(isFollow, isEachFollow = isEachFollow)
        }
    }

    /**
     *  设置关注状态
     */
    private fun setFocusState(isFollow: Boolean) {
        val focusEntity = FocusEntity()
        focusEntity.uid = dynamicToUid
        focusEntity.focus = isFollow
        // The nickname comes from whatever the personal view model holds and may be null if
        // nothing was loaded.
        focusEntity.nickname = personalViewModel.personalInfoLiveData.value?.nickname
        // A followed user is saved; otherwise the existing record is updated with focus set to
        // false.
        if (focusEntity.focus) {
            FocusManager.saveFocus(focusEntity)
        } else {
            FocusManager.updateFocus(focusEntity)
        }
    }

    /**
     *  显示关注状态
     */
    private fun showFollowState(isFollow: Boolean, isEachFollow: Boolean) {
        // Mutual follow and one-way follow both show the selected style and differ only in their
        // label.
        if (isFollow) {
            if (isEachFollow) {
                binding.btnFollow.text = "互相关注"
            } else {
                binding.btnFollow.text = "已关注"
            }
            binding.btnFollow.isSelected = true
        } else {
            binding.btnFollow.text = "+关注"
            binding.btnFollow.isSelected = false
        }
    }

}
