/*
 * Shows a user's profile page for the user id passed in the launch intent, with an own-profile
 * mode and a visitor mode decided once in initData. initData reads the id, wires the app bar
 * listener, photo list, single-page pager and LiveData observers, and onResume then requests the
 * profile. The profile observer fills the header, labels, album, skill card and the shared dynamic
 * fragment. Follow, like, gift and more-menu actions go through their view models and refresh the
 * screen from callbacks or LiveData, with follow state mirrored into FocusManager. Collapsing the
 * app bar fades in a compact title bar.
 */
package com.sytarex.phonelive.moudel.personal

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityPersonalDetailBinding
import com.sytarex.phonelive.db.focus.FocusEntity
import com.sytarex.phonelive.dialog.MineSkillDialog
import com.sytarex.phonelive.moudel.chat.WordChatActivity.Companion.toWordChatActivity
import com.sytarex.phonelive.moudel.chat.bean.ExtendedInfo
import com.sytarex.phonelive.moudel.dynamic.viewmodel.LikeViewModel
import com.sytarex.phonelive.moudel.friend.GameHomeActivity
import com.sytarex.phonelive.moudel.friend.SureOrderActivity
import com.sytarex.phonelive.moudel.friend.bean.PhotoBean
import com.sytarex.phonelive.moudel.gift.GiftCenterActivity
import com.sytarex.phonelive.moudel.gift.bean.GiftSendInfo
import com.sytarex.phonelive.moudel.gift.dialog.GiftDialog
import com.sytarex.phonelive.moudel.message.viewmodel.MessageViewModel
import com.sytarex.phonelive.moudel.mine.AlbumEditActivity.Companion.toAlbumEditActivity
import com.sytarex.phonelive.moudel.mine.EditInfoNewActivity.Companion.toEditInfoNewActivity
import com.sytarex.phonelive.moudel.mine.EditNameActivity.Companion.toEditNameActivity
import com.sytarex.phonelive.moudel.mine.WalletActivity
import com.sytarex.phonelive.moudel.mineskill.viewmodel.MineSkillViewModel
import com.sytarex.phonelive.moudel.personal.adapter.PersonalPhotoAdapter
import com.sytarex.phonelive.moudel.personal.adapter.SkillIconAdapter
import com.sytarex.phonelive.moudel.personal.adapter.UserLabelAdapter
import com.sytarex.phonelive.moudel.personal.bean.PersonalInfo
import com.sytarex.phonelive.moudel.personal.dialog.PersonalMoreDialog
import com.sytarex.phonelive.moudel.personal.viewmodel.PersonalViewModel
import com.sytarex.phonelive.moudel.report.ReportActivity.Companion.toReportActivity
import com.sytarex.phonelive.utils.PictureSelectorUtils
import com.sytarex.phonelive.utils.roundStar
import com.sytarex.phonelive.utils.setOnClick
import com.sytarex.phonelive.utils.split1
import com.sytarex.phonelive.utils.split2
import com.luck.picture.lib.dialog.PictureLoadingDialog
import com.luck.picture.lib.entity.LocalMedia

import app.imageloader.loadImg

import json.JsonHelper

import kotlin.math.abs

import app.chat.FocusManager
import app.chat.UserManager
import app.chat.ZimChatManager

import app.res.ColorRes
import app.res.DrawableRes
import app.res.DrawableRes2

import com.blankj.utilcode.util.ClipboardUtils

/**
 * Registers itself as the listener for its own app bar offsets in initData; the binding is
 * inflated through the BaseActivity constructor argument.
 */
class PersonalDetailActivity :
    BaseActivity<ActivityPersonalDetailBinding>(ActivityPersonalDetailBinding::inflate),
    AppBarLayout.OnOffsetChangedListener {
    /**
     * True when the intent's user id equals UserManager.getUid2(). It is set once in initData and
     * chooses nearly every UI branch, so it must be set before initJudgeFollow and the observers
     * run.
     */
    private var isMyself = false
    /**
     * Stays empty when the intent has no id, and is still passed to every request and navigation
     * in that case.
     */
    private var userId = ""
    /**
     * Filled by the profile observer and handed to the chat screen; until the first profile
     * arrives, the chat shortcut receives empty strings.
     */
    private var userName = ""
    private var userAvatar = ""
    /**
     * Last page index seen by changeTab; -1 means none yet, so the first onPageSelected(0) is
     * recorded.
     */
    private var currentClickPosition = -1
    private val personalViewModel by viewModels<PersonalViewModel>()
    private val likeViewModel by viewModels<LikeViewModel>()
    /**
     * One lazily built adapter is reused across profile updates; setAlbum only replaces its list.
     */
    private val photoAdapter: PersonalPhotoAdapter by lazy {
        PersonalPhotoAdapter()
    }
    private val skillIconAdapter: SkillIconAdapter by lazy {
        SkillIconAdapter()
    }

    private val infoFragment: PersonalInfoFragment by lazy {
        PersonalInfoFragment.newInstance()
    }
    /**
     * Lazy so it is created after initData has read userId; reading it earlier would capture the
     * empty default id. The pager and the profile observer share this single instance.
     */
    private val dynamicFragment: PersonalDynamicFragment by lazy {
        PersonalDynamicFragment.newInstance(userId)
    }
    private val indicatorBottom: Drawable? by lazy {
        ContextCompat.getDrawable(this, DrawableRes.indicator_bottom)
    }

    /**
     * Stores a newly selected page index and returns early when the same page is selected again.
     */
    private fun changeTab(position: Int) {
        if (currentClickPosition != position) {
            currentClickPosition = position
        } else {
            return
        }

    }

    /**
     * Queries follow status only for another user's page; the callback updates both the local
     * FocusManager record and the follow button text.
     */
    private fun getFollowState() {
        if (!isMyself) {
            personalViewModel.getFollowStatus(userId) { isFollow, isEachFollow ->
                setFocusState(isFollow)
                showFollowState(isFollow, isEachFollow)
            }
        }
    }

    /**
     * Own profile gets the edit icon and no bottom action bar; others get the more icon and the
     * bar. It also runs on every profile update, which resets the icon to its light variant even
     * if scrolling had switched it to dark.
     */
    private fun initJudgeFollow() {
        if (isMyself) {
            binding.ivMore.setImageResource(DrawableRes2.ic_edit_light)
            binding.layoutBottom.visibility = View.GONE
        } else {
            binding.ivMore.setImageResource(DrawableRes2.ic_more_light)
            binding.layoutBottom.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the loading dialog, requests the skill list for this user and then opens
     * MineSkillDialog titled for self or visitor; a null list becomes an empty one.
     */
    private fun initMore() {
        uploadingDialog.show()
        // skillListData calls back on its IO thread; the dialogs are handled on the main thread.
        viewModelSkill.skillListData(userId, 1) { list -> runOnUiThread {
            uploadingDialog.dismiss()
            val skillDialog = MineSkillDialog()
            skillDialog.name = if (isMyself) "我的技能" else "TA的技能";
            skillDialog.gameId = userId;
            skillDialog.skills = list.orEmpty().toMutableList()
            skillDialog.show(supportFragmentManager, "MySkillBottomListDialog");
        } }
    }

    private fun initRecyclerView() {
        binding.rvPhoto.adapter = photoAdapter
        // Each tap rebuilds a preview list from all adapter items' play paths in adapter order, so
        // the tapped position points at the same photo in the viewer.
        photoAdapter.setOnItemClickListener { adapter, view, position ->
            val photoList =
                photoAdapter.data.map {
                    LocalMedia().apply {
                        path = it.play
                    }
                }.toCollection(ArrayList())
            PictureSelectorUtils.perView(this, position, photoList)
        }
    }

    private fun initViewModel() {
        // Runs on every profile emission; a null value leaves the previous content on screen.
        personalViewModel.personalInfoLiveData.observe(this) {
            if (it != null) {
                binding.layoutOneView.visibility = View.VISIBLE
                initJudgeFollow()
                binding.ivAvatarBg.loadImg { setModel(it.avatar_small) }
                binding.ivTitleAvatar.loadImg { setModel(it.avatar_small) }
                setLike(it.isLike, it.like_count.toString())
                // Null or blank counts display "0" instead of an empty field.
                binding.tvFollowCount.text =
                    if (it.follow_count.isNullOrBlank()) "0" else it.follow_count
                binding.tvFansCount.text =
                    if (it.fans_count.isNullOrBlank()) "0" else it.fans_count
                binding.tvVisitorCount.text =
                    if (it.visitor_count.isNullOrBlank()) "0" else it.visitor_count
                binding.tvNickname.text = it.nickname
                binding.tvTitleName.text = it.nickname
                // Kept for the chat shortcut in onLazyClick.
                userName = it.nickname
                userAvatar = it.avatar_small
                binding.tvUserId.text = "ID:${userId}"
                binding.tvUserId.setBackgroundResource(DrawableRes.bg_user_id)
                binding.tvIp.text = "IP:${it.address_city}"
                binding.tvAge.text = it.age.toString()
                // Gender 1 or 2 picks the icon and the age text colour; any other value only hides
                // the icon, so the age keeps whatever colour it had.
                when (it.gender) {
                    1 -> {
                        binding.ivGender.visibility = View.VISIBLE
                        binding.ivGender.setImageResource(DrawableRes2.ic_gender_male)
                        binding.tvAge.setTextColor(this.getColor(ColorRes.gender_male))
                    }

                    2 -> {
                        binding.ivGender.visibility = View.VISIBLE
                        binding.ivGender.setImageResource(DrawableRes2.ic_gender_female)
                        binding.tvAge.setTextColor(this.getColor(ColorRes.gender_female))
                    }

                    else -> {
                        binding.ivGender.visibility = View.GONE
                    }
                }
                // An empty signature shows a placeholder worded for self or visitor. The
                // tvSignature click compares the text to the self placeholder to open the editor,
                // so the two strings must stay identical.
                binding.tvSignature.text =
                    if (it.signature.isEmpty()) {
                        if (isMyself) {
                            "还没有更新简介~"
                        } else {
                            "ta还没有更新简介~"
                        }
                    } else {
                        it.signature
                    }

                if (it.signature.isNotEmpty()) {
                    binding.tvSignature.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                } else {
                    if (!isMyself) {
                        binding.tvSignature.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            null
                        )
                    } else {
                        binding.tvSignature.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }
                }
                // Label order: fans count plus suffix, the constellation when non-null and
                // non-empty, then whatever split1 returns for personality_iam. For example an
                // empty fans_count and a null constellation start the list with "0" plus the
                // suffix, followed by the personality entries.
                val labelList = arrayListOf<String>().apply {
                    add(it.fans_count.ifEmpty { "0" } + "粉丝")
                    val constellation = it.constellation
                    if (constellation != null && constellation.isNotEmpty()) {
                        add(constellation)
                    }
                    addAll(it.personality_iam.split1())
                }
                // A fresh label adapter is built and attached on each emission instead of reusing
                // one.
                val labelAdapter = UserLabelAdapter(labelList)
                binding.rvLabel.adapter = labelAdapter
                labelAdapter.setList(labelList)

                setAlbum(it.photo)

                // 设置技能
                setSkill(it)

                // Hands the whole profile to the shared dynamic fragment so its content follows
                // the loaded user.
                dynamicFragment.requestPostData(it)
            }
        }

        // Like results arrive through their own LiveData, so icon and count change without
        // reloading the profile.
        likeViewModel.likeLiveData.observe(this) {
            setLike(it.isLike, it.like_count.toString())
        }
        // Follow status is requested once here, independently of the profile request.
        getFollowState()
    }

    private fun initViewPager() {
        // Exactly one page, always the shared dynamicFragment, which lets the profile observer
        // feed that fragment directly.
        binding.viewPager.adapter =
            object : FragmentStateAdapter(this@PersonalDetailActivity) {
                override fun createFragment(position: Int): Fragment = dynamicFragment

                override fun getItemCount(): Int = 1
            }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                changeTab(position)
            }
        })
    }

    /**
     * Empty text sends nothing. The text is first uploaded through MessageViewModel; only when the
     * reply's is_black equals "0" is it sent over ZimChatManager with the extended data, and a
     * send failure toasts the numeric error code.
     */
    private fun sendMessage(msgContent: String, extendedData: String) {
        if (msgContent.isEmpty()) return
        messageViewModel.uploadTextMessage(userId, msgContent) {
            if (it.is_black == "0") {
                ZimChatManager.sendTextMessage(
                    userId,
                    msgContent,
                    extendedData,
                    {

                    },
                    { _, errorCode ->
                        ToastUtils.showShort(errorCode.toString())
                    }
                )
            }
        }
    }

    /**
     * The own album group is shown even with no photos, keeping the title that opens the album
     * editor reachable; another user's album appears only when it has at least one photo.
     */
    private fun setAlbum(ablum: List<PhotoBean>) {
        photoAdapter.setList(ablum)
        val hasPhotos = ablum.isNotEmpty()

        if (isMyself) {
            UserManager.getCurrentUser().completeInfo
            binding.groupAlbum.visibility = View.VISIBLE
            binding.tvAlbumTitle.text = "我的相册"
        } else {
            if (hasPhotos) {
                binding.groupAlbum.visibility = View.VISIBLE
                binding.tvAlbumTitle.text = "TA的相册"
                binding.ivArrow.visibility = View.VISIBLE
                binding.rvPhoto.visibility = View.VISIBLE
            } else {
                binding.groupAlbum.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a FocusEntity from the current id, the follow flag and the latest profile's nickname,
     * which is null if no profile has arrived yet.
     */
    private fun setFocusState(isFocus: Boolean) {
        val focusEntity = FocusEntity()
        focusEntity.uid = userId
        focusEntity.focus = isFocus
        val nickname = (personalViewModel.personalInfoLiveData.value)?.nickname
        focusEntity.nickname = nickname
        updateFocusState(focusEntity)
    }

    /**
     * Switches the left drawable between the selected and normal like icons and shows the count
     * text unchanged.
     */
    private fun setLike(isLike: Boolean, like: String) {
        if (isLike) {
            val drawableRes = ContextCompat.getDrawable(this, DrawableRes2.ic_like_selected)
            binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                drawableRes,
                null,
                null,
                null
            )
        } else {
            val drawableRes = ContextCompat.getDrawable(this, DrawableRes2.ic_like_normal)
            binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                drawableRes,
                null,
                null,
                null
            )
        }
        binding.tvLike.text = like
    }

    /**
     * Fills the skill card only when is_skill_data equals "1", otherwise hides it. Any exception
     * thrown while filling is printed and the remaining card fields keep their earlier values.
     */
    private fun setSkill(personalInfo: PersonalInfo) {
        try {
            val hasSkill = personalInfo.is_skill_data == "1"
            if (hasSkill) {
                binding.layoutSkill.btnOrder.visibility = if (!isMyself) View.VISIBLE else View.GONE
                // Used by the skill card and order button for navigation; it is not cleared when a
                // later profile has no skill data.
                usId = personalInfo.skill_us_id
                binding.layoutSkill.root.visibility = View.VISIBLE
                binding.layoutSkill.tvSkillTitle.text = if (isMyself) "我的技能" else "TA的技能"
                binding.layoutSkill.tvSkillCount.text = "共" + personalInfo.skill_total + "个"
                binding.layoutSkill.ivAvatarSkill.loadImg { setModel(personalInfo.skill_thumb) }
                binding.layoutSkill.tvSkillName.text = personalInfo.skill_name
                // The rating bar receives roundStar of the star value while the text shows the
                // plain float, so the two can differ.
                binding.layoutSkill.ratingSkill.rating = personalInfo.skill_star.toFloat().roundStar()
                binding.layoutSkill.tvSkillStar.text = personalInfo.skill_star.toFloat().toString()
                binding.layoutSkill.tvServerNumber.text = personalInfo.skill_server_number.toString()
                binding.layoutSkill.tvSkillPrice.text = personalInfo.skill_price
                binding.layoutSkill.tvSkillMethod.text = "钻/" + personalInfo.skill_method
                binding.layoutSkill.layoutMs.tvMs.visibility =
                    if (personalInfo.two_one_type == "1") View.VISIBLE else View.GONE
                // Keeps at most three icons: with five entries, subList(3, 5).clear() removes the
                // last two from the returned list itself.
                val list = personalInfo.skill_thumb_list.split2()
                if (list.size > 3) {
                    list.subList(3, list.size).clear()
                }
                skillIconAdapter.setList(list)
                binding.layoutSkill.rvSkillIcon.adapter = skillIconAdapter
            } else {
                binding.layoutSkill.root.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Followed and mutual shows the mutual label, followed alone the followed label, otherwise the
     * follow label. showMoreDialog and the follow click read follow state back from this text, so
     * the strings must match theirs exactly.
     */
    private fun showFollowState(follow: Boolean, eachFollow: Boolean) {
        if (follow) {
            if (eachFollow) {
                binding.tvFollow.text = "互相关注"
            } else {
                binding.tvFollow.text = "已关注"
            }
            binding.tvFollow.isSelected = true
        } else {
            binding.tvFollow.text = "关注"
            binding.tvFollow.isSelected = false
        }
    }

    private fun showGiftDialog() {
        // Callback types: 1 opens the wallet, 0 the gift center, 2 sends a gift; any other type is
        // ignored.
        val giftDialog = GiftDialog(4)
        giftDialog.setCallBack { type, data ->
            when (type) {
                1 -> {
                    WalletActivity.toWalletActivity(this)
                }

                0 -> {
                    GiftCenterActivity.toGiftCenterActivity(this)
                }


                2 -> {
                    val source = JsonHelper.getParser()
                    // The JSON payload from the dialog is parsed into GiftSendInfo; the message
                    // below reads it through safe calls.
                    val sendInfo = source.adapter(GiftSendInfo::class.java).fromJson(data)
                    giftDialog.giftViewModel.sendGift(sendInfo, userId, {
                        // After a successful send, a chat message with the gift count and name
                        // goes to this user, with an ExtendedInfo carrying the gift image as
                        // extended data.
                        val msgContent = " 送你 ${sendInfo?.number}个${sendInfo?.giftName}"
                        val source = JsonHelper.getParser()
                        val extendedData = source.adapter(ExtendedInfo::class.java)
                            .toJson(
                                ExtendedInfo(
                                    1,
                                    sendInfo?.giftImg
                                )
                            )
                        sendMessage(msgContent, extendedData)
                    }, {

                    })
                }
            }
        }
        giftDialog.show(supportFragmentManager, "")
    }

    private fun showMoreDialog() {
        val personalMoreDialog = PersonalMoreDialog()
        // Derived from the follow button text, so it reflects the last showFollowState call.
        personalMoreDialog.isFollow =
            binding.tvFollow.text.toString() == "已关注" || binding.tvFollow.text.toString() == "互相关注"
        personalMoreDialog.setCallBack { type, data ->
            when (type) {
                0 -> {
                    // Toggles follow and re-queries status only if the activity is still alive
                    // when the request returns.
                    if (personalMoreDialog.isFollow) {
                        personalViewModel.unFollowUser(userId) {
                            if (isAlive) {
                                getFollowState()
                            }
                        }
                    } else {
                        personalViewModel.followUser(userId) {
                            if (isAlive) {
                                getFollowState()
                            }
                        }
                    }
                }


                // Opens the report screen targeting this user.
                1 -> {
                    toReportActivity("5", "0", userId, userId)
                }
            }
        }
        personalMoreDialog.show(supportFragmentManager, "")
    }

    /**
     * Following saves the entity through FocusManager; unfollowing updates the stored record
     * instead.
     */
    private fun updateFocusState(focusEntity: FocusEntity) {
        if (focusEntity.focus) {
            FocusManager.saveFocus(focusEntity)
        } else {
            FocusManager.updateFocus(focusEntity)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Order matters here: userId and isMyself must be set before initJudgeFollow and before
        // anything first reads dynamicFragment, which captures userId on creation.
        userId = intent.getStringExtra(KEY_PERSONAL_USERID) ?: ""
        isMyself = userId == UserManager.getUid2()
        initJudgeFollow()
        binding.appBarLayout.addOnOffsetChangedListener(this)
        initRecyclerView()
        initViewPager()
        initViewModel()
        // Selects the only page, so changeTab records index 0.
        binding.viewPager.setCurrentItem(0)

        // Assigned last; initMore needs it, and initMore is reachable only by a click after
        // initData has finished.
        uploadingDialog = PictureLoadingDialog(this)
    }

    override fun onLazyClick() {
        // One handler serves all listed views, dispatched by view identity in the when.
        setOnClick(
            binding.ivBack,
            binding.ivMore,
            binding.tvLike,
            binding.tvUserId,
            binding.tvDynamic,
            binding.tvFollow,
            binding.ivGift,
            binding.btnChat,
            binding.tvAlbumTitle,
            binding.tvSignature,
            binding.layoutSkill.clSkillCard,
            binding.layoutSkill.tvMoreSkill,
            binding.layoutSkill.btnOrder,
        ) {
            when (it) {
                binding.ivBack -> {
                    finish()
                }

                binding.tvSignature -> {
                    if (isMyself) {
                        // Only the self placeholder opens the name editor; a real signature does
                        // nothing on tap.
                        if (binding.tvSignature.text == "还没有更新简介~") {
                            toEditNameActivity(2)
                        }
                    }
                }

                binding.ivMore -> {
                    if (isMyself) {
                        // Own profile opens the info editor; others get the follow and report
                        // menu.
                        toEditInfoNewActivity()
                    } else {
                        showMoreDialog()
                    }
                }

                binding.tvLike -> {
                    likeViewModel.likePersonalInfo(userId)
                }

                binding.tvUserId -> {
                    // Copies the raw id, without the prefix shown on screen.
                    ClipboardUtils.copyText(userId)
                    ToastUtils.showShort("已复制用户id到剪切板")
                }

                binding.tvDynamic -> {
                    binding.viewPager.currentItem = 0
                }

                binding.tvFollow -> {
                    // Chooses follow or unfollow by the current button text, then re-queries
                    // status once the request completes.
                    if (binding.tvFollow.text.toString() == "已关注" || binding.tvFollow.text.toString() == "互相关注") {
                        personalViewModel.unFollowUser(userId) {
                            getFollowState()
                        }
                    } else {
                        personalViewModel.followUser(userId) {
                            getFollowState()
                        }
                    }
                }

                binding.ivGift -> {
                    showGiftDialog()
                }

                binding.btnChat -> {
                    // Passes the name and avatar cached by the profile observer.
                    toWordChatActivity(userId, userName, userAvatar)
                }

                binding.tvAlbumTitle -> {
                    toAlbumEditActivity(userId)
                }

                binding.layoutSkill.clSkillCard -> {
                    with(GameHomeActivity) {
                        // usId stays empty until a profile with skill data has been shown.
                        toGameHomeActivity("", userId, usId)
                    }
                }

                binding.layoutSkill.tvMoreSkill -> {
                    initMore()
                }

                binding.layoutSkill.btnOrder -> {
                    with(SureOrderActivity) {
                        toSureOrderActivity(usId)
                    }
                }
            }
        }
    }

    /**
     * Fades in the title bar as the app bar collapses: alpha is the scrolled fraction capped at 1,
     * e.g. offset -150 with a range of 300 gives 0.5. Above 0.4 the edit or more icon switches to
     * its dark variant. A null layout or a zero range skips the update entirely.
     */
    override fun onOffsetChanged(layout: AppBarLayout?, verticalOffset: Int) {
        val scrollRange = layout?.totalScrollRange ?: -1
        if (isAlive && scrollRange > 0) {
            val alpha = (abs(verticalOffset) * 1.0f / scrollRange).let {
                if (it > 1f) {
                    1f
                } else {
                    it
                }
            }
            if (isMyself) {
                if (alpha > 0.4) {
                    binding.ivMore.setImageResource(DrawableRes2.ic_edit_dark)
                } else {
                    binding.ivMore.setImageResource(DrawableRes2.ic_edit_light)
                }
            } else {
                if (alpha > 0.4) {
                    binding.ivMore.setImageResource(DrawableRes2.ic_more_dark)
                } else {
                    binding.ivMore.setImageResource(DrawableRes2.ic_more_light)
                }
            }
            binding.viewTitleBg.alpha = alpha
            binding.ivTitleAvatar.alpha = alpha
            binding.tvTitleName.alpha = alpha
        }
    }

    override fun onResume() {
        super.onResume()

        // Fetches the profile on every resume, so changes made in the edit screens opened from
        // here appear on return; data arrives through personalInfoLiveData. This callback toasts
        // the string it receives and hides the bottom bar and main view on the main thread.
        personalViewModel.getPersonalInfo(userId) {
            ToastUtils.showShort(it)
            runOnUiThread {
                binding.layoutBottom.visibility = View.GONE
                binding.layoutOneView.visibility = View.GONE
            }
        }
    }

    companion object {
        const val KEY_PERSONAL_USERID = "userId"

        /** The static form the callers write: PersonalDetailActivity.toPersonalDetailActivity(context, userId). */
        @JvmStatic
        fun toPersonalDetailActivity(context: Context, userId: String) = context.toPersonalDetailActivity(userId)

        /**
         * The JvmName keeps this extension's JVM name apart from the static helper above, which
         * has the same Context and String parameters and would otherwise clash.
         */
        @JvmName("startPersonalDetailActivity")
        fun Context.toPersonalDetailActivity(userId: String) {
            val intent = Intent(this, PersonalDetailActivity::class.java).apply {
                putExtra(KEY_PERSONAL_USERID, userId)
            }
            startActivity(intent)
        }
    }

    private var skillId = ""
    /**
     * Skill id filled by setSkill and used by the skill card and order button.
     */
    private var usId = ""
    private val viewModelSkill by viewModels<MineSkillViewModel>()
    private val messageViewModel by viewModels<MessageViewModel>()
    /**
     * Assigned at the end of initData; reading it before then throws.
     */
    private lateinit var uploadingDialog: PictureLoadingDialog
}
