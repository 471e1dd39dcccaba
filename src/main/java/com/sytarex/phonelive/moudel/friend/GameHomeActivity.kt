/*
 * Shows one user's game-skill profile page: it reads the skill id, target user id, usId and quick
 * id from the launching Intent, asks GameHomeViewModel for the page data, and fills the header,
 * skill card, comment summary and three lists from the LiveData it observes. Each emission
 * replaces infoBean, which the click handlers and follow toggle read afterwards, and usId is
 * overwritten with the response id so later requests and the comment screen use it. openNum tracks
 * the load count so the voice intro auto-plays on the first load but not on the silent refetch
 * done in onResume. Scrolling past the back button's height fades a compact title bar in, and
 * scrolling back fades it out.
 */
package com.sytarex.phonelive.moudel.friend

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityGamehomeBinding
import com.sytarex.phonelive.dialog.FollowReportDialog
import com.sytarex.phonelive.dialog.LockableDialog
import com.sytarex.phonelive.moudel.chat.WordChatActivity
import com.sytarex.phonelive.moudel.friend.adapter.GameHomeCommentAdapter
import com.sytarex.phonelive.moudel.friend.adapter.GameHomePictureAdapter
import com.sytarex.phonelive.moudel.friend.adapter.GameHomeSkillAttributeAdapter
import com.sytarex.phonelive.moudel.friend.bean.ResponseGameHome
import com.sytarex.phonelive.moudel.friend.viewmodel.GameHomeViewModel
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity
import com.sytarex.phonelive.moudel.personal.viewmodel.PersonalViewModel
import com.sytarex.phonelive.moudel.report.ReportActivity
import com.sytarex.phonelive.utils.PictureSelectorUtils
import com.sytarex.phonelive.utils.roundStar
import com.sytarex.phonelive.utils.setOnClick
import com.luck.picture.lib.entity.LocalMedia
import com.blankj.utilcode.util.ClipboardUtils
import app.imageloader.loadImage
import app.chat.AudioPlayer
import app.chat.UserManager
import app.res.ColorRes
import app.res.DrawableRes
import app.res.DrawableRes2
import com.sytarex.phonelive.moudel.chat.WordChatActivity.Companion.toWordChatActivity
import com.sytarex.phonelive.moudel.friend.AllCommentActivity.Companion.toAllCommentActivity
import com.sytarex.phonelive.moudel.friend.SureOrderActivity.Companion.toSureOrderActivity
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity.Companion.toPersonalDetailActivity
import com.sytarex.phonelive.moudel.report.ReportActivity.Companion.toReportActivity

/**
 * Screen state lives in plain fields and is not saved in the Bundle, so it is rebuilt from the
 * Intent and a fresh request each time the activity is created.
 */
class GameHomeActivity:BaseActivity<ActivityGamehomeBinding>(ActivityGamehomeBinding::inflate) {

    private val viewModelPersonal: PersonalViewModel by viewModels()
    private val viewModel: GameHomeViewModel by viewModels()
    private val loadingDialog by lazy { LockableDialog(this) }

    private val adapterPic by lazy { GameHomePictureAdapter() }
    private val adapterComment by lazy { GameHomeCommentAdapter() }
    private val adapterSkill by lazy { GameHomeSkillAttributeAdapter() }

    /**
     * Ids taken from the Intent extras "id", "uid" and "usId" in initData; they are the arguments
     * of every getGameHomeData call.
     */
    private var skillId = ""
    private var toUserId = ""
    private var usId = ""
    /**
     * Empty placeholder until the first emission, so a click that comes before the data arrives
     * reads default values from it.
     */
    private var infoBean = ResponseGameHome()
    /**
     * Starts at 1. The first load's callback raises it to 2, and onResume then pins it at 10. For
     * example, 1 → 2 after the load, → 10 on the next resume, and the observer skips auto-play
     * while it equals 10.
     */
    private var openNum=1
    private var quickId=""
    /**
     * Starts true even though initData hides the title bar, so the first scroll event at or below
     * the threshold runs hideTitleView, which settles the flag at false.
     */
    private var isBarShow = true

    /**
     * Toggles the follow state through PersonalViewModel. The callback writes is_active_follow
     * back into infoBean so the next tap takes the opposite branch without a reload, and the label
     * picks the mutual-follow text when is_mutual_follow is not "0".
     */
    private fun initJudge() {
        if (infoBean.activeFollow()){
            viewModelPersonal.unFollowUser(toUserId){
                infoBean.is_active_follow = "0"
                binding.layoutUserInfo.btnFollow.text = "关注"
                binding.layoutUserInfo.btnFollow.isSelected = false
            }
        }else{
            viewModelPersonal.followUser(toUserId){
                infoBean.is_active_follow = "1"
                binding.layoutUserInfo.btnFollow.isSelected = true
                if (infoBean.is_mutual_follow=="0"){
                    binding.layoutUserInfo.btnFollow.text = "已关注"
                }else{
                    binding.layoutUserInfo.btnFollow.text = "互相关注"
                }
            }
        }
    }

    private fun initObserve(){

        // Viewing your own skill page hides the follow button, the more menu and the bottom
        // chat/order bar.
        if (toUserId==UserManager.getUid2()){
            binding.layoutUserInfo.btnFollow.visibility = View.GONE
            binding.btnMore.visibility = View.GONE
            binding.layoutBottom.root.visibility = View.GONE
        }
        viewModel.gameHomeData.observe(this){
            try {
                // infoBean is replaced before the block check, so even a blocked result becomes
                // what the click handlers read.
                infoBean = it
                // A blocked relation hides the whole content area and shows a toast chosen by
                // which side did the blocking; nothing else is bound in that case.
                if (it.is_black=="1"){
                    binding.layoutView.visibility = View.GONE
                    ToastUtils.showShort(if (it.is_active_black=="1")"你已拉黑对方" else
                        if (it.is_passive_black=="1")"你已被对方拉黑" else "已拉黑")
                }else{
                    binding.layoutView.visibility = View.VISIBLE
                    // The response id replaces the usId from the Intent, so the comment screen,
                    // the order screen and the refetch in onResume all use the server's value.
                    usId = it.id.toString()
                    binding.ivAvatarSmall.loadImage {
                        this.setModel(it.avatar_small)
                        setPlaceholder(DrawableRes2.defaultAvatar)
                    }
                    binding.layoutTitleUser.tvNickname.text = it.nickname
                    binding.layoutTitleUser.tvAge.text = it.age.toString()
                    binding.layoutUserInfo.tvNickname.text = it.nickname
                    binding.layoutUserInfo.tvAge.text = it.age.toString()
                    // gender 1 selects the male icon and colour, and any other value falls to the
                    // female styling. Both the title bar and the user-info block are styled the
                    // same way.
                    if (it.gender==1){
                        binding.layoutTitleUser.ivGender.setImageResource(DrawableRes2.icMale)
                        binding.layoutTitleUser.tvAge.setTextColor(this@GameHomeActivity.getColor(
                            ColorRes.colorMale))
                        binding.layoutUserInfo.ivGender.setImageResource(DrawableRes2.icMale)
                        binding.layoutUserInfo.tvAge.setTextColor(this@GameHomeActivity.getColor(
                            ColorRes.colorMale))
                    }else{
                        binding.layoutTitleUser.ivGender.setImageResource(DrawableRes2.icFemale)
                        binding.layoutTitleUser.tvAge.setTextColor(this@GameHomeActivity.getColor(
                            ColorRes.colorFemale))
                        binding.layoutUserInfo.ivGender.setImageResource(DrawableRes2.icFemale)
                        binding.layoutUserInfo.tvAge.setTextColor(this@GameHomeActivity.getColor(
                            ColorRes.colorFemale))
                    }
                    binding.layoutUserInfo.ivAvatar.loadImage {
                        this.setModel(it.avatar_small)
                        setPlaceholder(DrawableRes2.defaultAvatar)
                    }
                    binding.layoutUserInfo.tvUid.text = it.uid.toString()
                    // online_status 1 means online; any other value shows the offline text and
                    // icon. The city is appended in both cases.
                    if (it.online_status==1){
                        binding.layoutUserInfo.tvOnlineCity.text = "在线·${it.address_city}"
                        binding.layoutUserInfo.ivOnline.setImageResource(DrawableRes.icOnline)
                    }else{
                        binding.layoutUserInfo.tvOnlineCity.text = "离线·${it.address_city}"
                        binding.layoutUserInfo.ivOnline.setImageResource(DrawableRes.icOffline)
                    }
                    if (it.play.isNotEmpty()){
                        binding.layoutVoice.visibility = View.VISIBLE
                    }else{
                        binding.layoutVoice.visibility = View.GONE
                    }
                    if (it.activeFollow()){
                        if (it.is_mutual_follow=="1"){
                            binding.layoutUserInfo.btnFollow.text = "互相关注"
                        }else{
                            binding.layoutUserInfo.btnFollow.text = "已关注"
                        }
                    }else{
                        binding.layoutUserInfo.btnFollow.text = "关注"
                    }
                    // The tag shows only when two_one_type is exactly 1.
                    binding.layoutSkill.layoutTags.tvMs.isVisible = it.two_one_type==1
                    binding.layoutUserInfo.btnFollow.isSelected = it.activeFollow()
                    binding.tvDuration.text = "${it.duration}\""
                    binding.tvDes.text = it.des
                    binding.layoutSkill.tvSkillName.text = it.skill_name
                    // Each optional skill attribute is hidden when its string is empty; the rank
                    // text also gets a level-coloured background from initShowLevel.
                    binding.layoutSkill.layoutRank.isVisible = it.game_level.isNotEmpty()
                    binding.layoutSkill.tvOne.text = it.game_level
                    initShowLevel(it.level_sort)
                    binding.layoutSkill.tvTwo.isVisible = it.game_style.isNotEmpty()
                    binding.layoutSkill.tvTwo.text = it.game_style
                    binding.layoutSkill.tvThree.isVisible = it.game_rank.isNotEmpty()
                    binding.layoutSkill.tvThree.text = it.game_rank
                    binding.layoutSkill.tvPrice.text = it.price.toString()
                    binding.layoutSkill.tvUnit.text ="钻/${it.method}"
                    binding.layoutComment.tvCommentCount.text = "共${it.user_evaluate_count}条评论"
                    // The same star value is printed as text in four places and, after roundStar,
                    // drives three rating bars.
                    binding.layoutComment.tvStarOne.text = it.star.toFloat().toString()
                    binding.layoutComment.tvStarTwo.text = it.star.toFloat().toString()
                    binding.layoutComment.tvStarThree.text = it.star.toFloat().toString()
                    binding.layoutComment.tvStarFour.text = it.star.toFloat().toString()
                    it.star?.let {
                        binding.layoutComment.ratingOne.rating = it.toFloat().roundStar()
                        binding.layoutComment.ratingTwo.rating = it.toFloat().roundStar()
                        binding.layoutComment.ratingThree.rating = it.toFloat().roundStar()
                    }
                    binding.layoutComment.tvAllComment.text = "服务过${it.server_number}人，查看全部评价"

                    binding.recyclerviewGamePicture.isVisible = it.game_images.isNotEmpty()

                    adapterPic.setList(it.game_images)
                    adapterComment.setList(it.user_evaluate)

                    // Auto-plays the voice intro on the initial load. A refetch from onResume has
                    // set openNum to 10, so returning to the page does not replay it.
                    if (openNum!=10){
                        initPlay()
                    }
                    adapterSkill.setList(it.list)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    private fun showDialog(){
        val bottomDialog = FollowReportDialog()
        // Only position 1 of the bottom sheet is handled and opens the report screen for this
        // skill and user; other positions do nothing.
        bottomDialog.setCallBack { position, tag ->
            if (position==1)
                toReportActivity("7", "0", skillId,
                    toUserId)
        }
        bottomDialog.show(this.supportFragmentManager,"GameHomeBottomDialog")
    }

    /**
     * Uses the back button's height as the threshold. For example, with a height of 96 px, scrollY
     * 120 while hidden calls showTitleView, and scrollY 50 while shown calls hideTitleView.
     * isBarShow flips only when an animation ends, so scroll events inside the 200 ms window can
     * start the same animation again.
     */
    private fun handleToolbarVisility(scrollY: Int) {
        // 根据滑动的距离决定标题栏的显示与隐藏
        LogUtils.i("滑动距离：$scrollY")
        if (scrollY > binding.ivBack.height && !isBarShow) {
            showTitleView()
        } else if (scrollY <= binding.ivBack.height && isBarShow) {
            hideTitleView()
        }
    }

    private fun showTitleView() {
        // 显示 Toolbar 并添加透明度动画
        binding.layoutTitles.visibility = View.VISIBLE
        // Reset to transparent and shifted up before animating, so each show slides in from above
        // the top edge however the previous hide ended.
        binding.layoutTitles.alpha = 0f
        binding.layoutTitles.translationY = -binding.ivBack.height.toFloat() // 从顶部滑入
        binding.layoutTitles.animate()
            .translationY(0f) // 滑到正常位置
            .alpha(1f)
            .setDuration(200)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    isBarShow = true
                }
            })
    }

    private fun hideTitleView() {
        // The bar is not set to GONE; it stays transparent and shifted up, which lets
        // showTitleView animate it back without relayout.
        binding.layoutTitles.animate()
            .translationY(-binding.ivBack.height.toFloat()) // 滑出顶部
            .alpha(0f)
            .setDuration(200)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    isBarShow = false
                }
            })
    }

    /**
     * Maps level_sort 1 to 7 to an icon and a matching background for the rank text; any other
     * value leaves both views as they were.
     */
    private fun initShowLevel(levelSort:Int){
        when(levelSort){
            1->{
                binding.layoutSkill.ivLevel.setImageResource(DrawableRes2.icLevelOne)
                binding.layoutSkill.tvOne.setBackgroundResource(DrawableRes.bgLevelOne)
            }
            2->{
                binding.layoutSkill.ivLevel.setImageResource(DrawableRes2.icLevelTwo)
                binding.layoutSkill.tvOne.setBackgroundResource(DrawableRes.bgLevelTwo)
            }
            3->{
                binding.layoutSkill.ivLevel.setImageResource(DrawableRes2.icLevelThree)
                binding.layoutSkill.tvOne.setBackgroundResource(DrawableRes.bgLevelThree)
            }
            4->{
                binding.layoutSkill.ivLevel.setImageResource(DrawableRes2.icLevelFour)
                binding.layoutSkill.tvOne.setBackgroundResource(DrawableRes.bgLevelFour)
            }
            5->{
                binding.layoutSkill.ivLevel.setImageResource(DrawableRes2.icLevelFive)
                binding.layoutSkill.tvOne.setBackgroundResource(DrawableRes.bgLevelFive)
            }
            6->{
                binding.layoutSkill.ivLevel.setImageResource(DrawableRes2.icLevelSix)
                binding.layoutSkill.tvOne.setBackgroundResource(DrawableRes.bgLevelSix)
            }
            7->{
                binding.layoutSkill.ivLevel.setImageResource(DrawableRes2.icLevelSeven)
                binding.layoutSkill.tvOne.setBackgroundResource(DrawableRes.bgLevelSeven)
            }
        }
    }

    /**
     * Shows the blocking loading dialog for the initial request only. The callback gets a message
     * string: a non-empty one is shown as a toast, and an empty one reveals the content area
     * hidden in initData.
     */
    private fun initGainData(){
        showLoading()
        viewModel.getGameHomeData(skillId,toUserId,usId){
            // Raised on every completion, success or failure, which is what lets onResume tell
            // that a load has already finished.
            openNum+=1
            dismissLoading()
            if (it.isNotEmpty()){
                ToastUtils.showShort(it)
            }else{
                binding.layoutView.visibility = View.VISIBLE
            }
        }
    }

    private fun initPlay(){
        // No voice URL means nothing to play; the voice row is already hidden by the observer in
        // that case.
        if (infoBean.play.isEmpty()){
            return
        }
        AudioPlayer.play(infoBean.play, startFun = {
            binding.ivVoice.setImageResource(DrawableRes2.icVoicePlaying)
        }, completeFun = {
            binding.ivVoice.setImageResource(DrawableRes2.icVoiceIdle)
        })
    }

    private fun initRecyclerView(){
        binding.recyclerviewGamePicture.adapter = adapterPic
        binding.recyclerviewComment.adapter = adapterComment
        binding.recyclerviewSkill.adapter = adapterSkill

        // Rebuilds the full gallery as LocalMedia items from the adapter's picture paths so the
        // previewer opens at the tapped position and can page through all the images.
        adapterPic.setOnItemClickListener { _, _, position ->
            try {
                val list = adapterPic.data.map {
                    LocalMedia().also { media ->
                        media.path = it.picture
                    }
                }.toMutableList() as ArrayList<LocalMedia>

                PictureSelectorUtils.perView(this,position, list)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The content stays hidden until initGainData's callback succeeds or the observer binds
        // unblocked data.
        binding.layoutView.visibility = View.GONE
        skillId = intent.getStringExtra("id") ?: ""
        toUserId = intent.getStringExtra("uid") ?: ""
        usId = intent.getStringExtra("usId") ?: ""
        quickId = intent.getStringExtra("quick_id") ?: ""
        // The observer is registered before the request is sent.
        initObserve()
        initGainData()
        binding.layoutTitles.visibility = View.GONE
        initRecyclerView()
        // Each scroll change of the ScrollView re-evaluates whether the title bar should show.
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            handleToolbarVisility(scrollY)
        })
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // One shared listener for all listed views; the when block picks the action by the
        // identity of the clicked view.
        setOnClick(*arrayOf(
            binding.ivBack,
            binding.btnMore,
            binding.layoutBottom.btnChat,
            binding.layoutBottom.btnOrder,
            binding.layoutComment.tvAllComment,
            binding.layoutUserInfo.btnFollow,
            binding.layoutVoice,
            binding.layoutUserInfo.tvUid,
            binding.layoutUserInfo.ivAvatar
        )) {
            when (it) {
                binding.ivBack -> {
                    finish()
                }

                binding.btnMore -> {
                    showDialog()
                }

                binding.layoutComment.tvAllComment -> {
                    // Uses usId, which by now may hold the server's id rather than the Intent's
                    // value.
                    toAllCommentActivity(usId)
                }

                binding.layoutBottom.btnChat -> {
                    toWordChatActivity(infoBean.uid.toString(),
                        infoBean.nickname,infoBean.avatar_small)
                }

                binding.layoutBottom.btnOrder -> {
                    // Opens order confirmation for the skill id from the response, carrying the
                    // quick id received in the Intent.
                    toSureOrderActivity(infoBean.id.toString(),quickId)
                }

                binding.layoutUserInfo.btnFollow -> {//关注
                    initJudge()
                }

                binding.layoutVoice -> {
                    initPlay()
                }

                binding.layoutUserInfo.tvUid->{
                    ClipboardUtils.copyText(infoBean.uid.toString())
                    ToastUtils.showShort("已复制用户id到剪切板")
                }

                binding.layoutUserInfo.ivAvatar->{
                    toPersonalDetailActivity(infoBean.uid.toString())
                }
            }
        }
    }

    /**
     * Both helpers check isShowing, so repeated or unmatched calls neither stack dialogs nor
     * dismiss one that is not shown.
     */
    private fun showLoading() {
        if (!loadingDialog.isShowing){
            loadingDialog.show()
        }
    }

    private fun dismissLoading() {
        if (loadingDialog.isShowing){
            loadingDialog.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases all players on destroy, after onPause has already reset playback.
        AudioPlayer.releaseAll()
    }

    override fun onPause() {
        super.onPause()
        // Playback stops when the page leaves the foreground, and the icon is set back to idle
        // directly here.
        AudioPlayer.reset()
        binding.ivVoice.setImageResource(DrawableRes2.icVoiceIdle)
    }

    override fun onResume() {
        super.onResume()
        // Skipped on the first resume while openNum is still 1. Once a load has finished, each
        // resume pins openNum at 10 and refetches quietly, with no loading dialog and the error
        // message ignored, so the observer rebinds without auto-playing the voice.
        if (openNum!=1){
            openNum = 10
            viewModel.getGameHomeData(skillId,toUserId,usId){}
        }
    }

    companion object{
        /**
         * Plain-Context entry point that forwards to the extension below, for callers that do not
         * use extension syntax.
         */
        fun toGameHomeActivity(context: Context, skillId: String, toUserId: String, usId: String, quickID: String = "") =
            context.toGameHomeActivity(skillId, toUserId, usId, quickID)

        /**
         * The JVM name is needed because both functions would otherwise compile to static methods
         * with the same parameter list on the companion.
         */
        @JvmName("startGameHomeActivity")
        fun Context.toGameHomeActivity(
            skillId:String,
            toUserId:String,
            usId:String,
            quickID:String = ""
        ){
            // The extra keys must match the ones read in initData; quick_id defaults to an empty
            // string when no quick id is given.
            val intent = Intent(this,GameHomeActivity::class.java)
            intent.putExtra("id",skillId)
            intent.putExtra("uid",toUserId)
            intent.putExtra("usId",usId)
            intent.putExtra("quick_id",quickID)
            startActivity(intent)
        }
    }
}
