/*
 * Runs the profile tab: the header starts from the cached UserManager user, and every resume calls
 * personalViewModel.getPersonalInfo, whose result reaches the personalInfoLiveData observer set up
 * in initData. That observer fills counts and wallet coins and writes the real, trade, guild and
 * city fields back into UserManager.currentUser. It also records isSkill, isReals and
 * isOpenTeenageMode, which later click handlers read. Header views and entry layouts open
 * activities, while two grids of IvAndTvBean items, built in showRecyclerView, route taps by item
 * name or by position. initData must fill the first grid before the observer can insert the guild
 * item at index 1.
 */
package com.sytarex.phonelive.moudel.mine

import android.net.Uri
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.FragmentMineBinding
import app.chat.UserManager
import app.imageloader.loadImg
import app.res.ColorRes
import app.res.DrawableRes2
import app.res.ResourceIds
import app.res.StringRes
import com.blankj.utilcode.util.ClipboardUtils as ClipboardHelper
import com.blankj.utilcode.util.ColorUtils as ColorHelper
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.sytarex.phonelive.base.BaseBindingFragment
import com.sytarex.phonelive.db.UserEntity
import com.sytarex.phonelive.moudel.certification.CertificationPrivilegeActivity
import com.sytarex.phonelive.moudel.chat.OrderMessageActivity
import com.sytarex.phonelive.moudel.helpcenter.HelpCenterActivity
import com.sytarex.phonelive.moudel.message.MessagePushActivity
import com.sytarex.phonelive.moudel.mine.adapter.MineOneAdapter
import com.sytarex.phonelive.moudel.mine.adapter.MineTwoAdapter
import com.sytarex.phonelive.moudel.mine.bean.IvAndTvBean
import com.sytarex.phonelive.moudel.mineskill.GameCardActivity
import com.sytarex.phonelive.moudel.mineskill.MineSkillActivity
import com.sytarex.phonelive.moudel.minetradeunion.MineTradeUnionActivity
import com.sytarex.phonelive.moudel.minetradeunion.TradeUnionInfoActivity
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity
import com.sytarex.phonelive.moudel.personal.viewmodel.PersonalViewModel
import com.sytarex.phonelive.moudel.security.AccountSecurityActivity
import com.sytarex.phonelive.utils.SpacesItemDecoration
import com.sytarex.phonelive.utils.setOnClick

class MineFragment :
    BaseBindingFragment<FragmentMineBinding>(FragmentMineBinding::inflate) {

    /**
     * Holds the last is_skill value from personal info; it stays 0 until the first response, so a
     * tap on layout2 before then leads to certification rather than order messages.
     */
    private var isSkill = 0

    private val personalViewModel by viewModels<PersonalViewModel>()
    /**
     * Holds the last youth_mode value from personal info, with only 1 counting as true; it is
     * passed to TeenageModeActivity so that screen opens in the matching state.
     */
    private var isOpenTeenageMode: Boolean = false
    /**
     * Holds the last is_real value; "我的技能" opens MineSkillActivity only when this is 1, and any
     * other value, including the initial 0, opens certification instead.
     */
    private var isReals = 0
    /**
     * Both adapters are lazy so that showRecyclerView and the personal-info observer share one
     * instance each; the observer edits adapterOne.data in place.
     */
    private val adapterOne by lazy { MineOneAdapter() }
    private val adapterTwo by lazy { MineTwoAdapter() }

    override fun onLazyClick() {
        super.onLazyClick()
        // One handler serves every listed view and picks a branch by comparing the clicked view
        // against the binding fields, so a label and its count (for example tvFansCount and
        // fansTitle) lead to the same screen.
        setOnClick(
            binding.ivAvatar, binding.editInfo,binding.layoutEntry.layout1,
            binding.qrCode, binding.tvFollowCount, binding.followTitle,
            binding.tvFansCount, binding.fansTitle, binding.tvFriendCount,
            binding.friendTitle, binding.tvVisitorCount, binding.visitorTitle,
            binding.tvUserId,binding.layoutEntry.layout2,
            binding.layoutEntry.layout3
        ) {
            when (it) {
                //去个人详情页面
                binding.ivAvatar -> {
                    getContext()?.let { it1 ->
                        with(PersonalDetailActivity) { it1.toPersonalDetailActivity(UserManager.getUid2()) }
                    }
                }

                //去编辑资料页面
                binding.editInfo -> {
                    getContext()?.let { it1 -> EditInfoActivity.toEditInfoActivity(it1) }
                }

                //去我的钱包1
                binding.layoutEntry.layout1 -> {
                    getContext()?.let { it1 -> MyWalletListActivity.toMyWalletListActivity(it1) }
                }

                //去我的二维码
                binding.qrCode -> {
                    getContext()?.let { it1 -> MineQRActivity.toMineQRActivity(it1) }
                }

                //去关注列表
                binding.tvFollowCount, binding.followTitle -> {
                    getContext()?.let { it1 -> MyFollowActivity.toMyFollowActivity(it1) }
                }

                //去粉丝列表
                binding.tvFansCount, binding.fansTitle -> {
                    getContext()?.let { it1 -> MyFansActivity.toMyFansActivity(it1) }
                }

                //去朋友列表
                binding.tvFriendCount, binding.friendTitle -> {
                    getContext()?.let { it1 -> MyFriendActivity.toMyFriendActivity(it1) }
                }
                //去访客列表
                binding.tvVisitorCount, binding.visitorTitle -> {
                    getContext()?.let { it1 -> MyVisitorActivity.toMyVisitorActivity(it1) }
                }

                //id复制
                binding.tvUserId -> {
                    // Copies the raw uid that updateInfo stored, without the "ID:" prefix that the
                    // on-screen text carries.
                    ClipboardHelper.copyText(userId)
                    ToastUtils.showShort("已复制用户id到剪切板")
                }
                //去订单消息列表，未接单时去认证
                binding.layoutEntry.layout2 -> {
                    // Only is_skill equal to 1 counts as having a skill; 0 or any other value
                    // sends the user to apply through CertificationPrivilegeActivity.
                    if(isSkill==1){
                        context?.let { OrderMessageActivity.toOrderMessageActivity(it) }
                    }else{
                        context?.let {
                            with(CertificationPrivilegeActivity) { it.toCertificationPrivilegeActivity() }
                        }
                    }
                }
                //去钱包
                binding.layoutEntry.layout3 -> {
                    getContext()?.let { it1 -> WalletActivity.toWalletActivity(it1) }
                }
            }
        }
    }

    override fun initData() {
        // The lists have to exist before the observers below run, because the is_skill branch
        // inserts into adapterOne.data at index 1, which needs at least one item already present.
        showRecyclerView()
        // Entry visibility switches on the version code: at 1 or below only layout3 shows; above 1, layout1
        // and layout2 show and layout3 is hidden.
        binding.layoutEntry.layout3.visibility = if(AppUtils.getAppVersionCode()<=1) View.VISIBLE else View.GONE
        binding.layoutEntry.layout1.visibility = if(AppUtils.getAppVersionCode()>1) View.VISIBLE else View.GONE
        binding.layoutEntry.layout2.visibility = if(AppUtils.getAppVersionCode()<=1) View.GONE else View.VISIBLE

        // Every change to the stored user redraws the header through updateInfo, including the
        // saveUser calls that the personal-info observer makes further down.
        UserManager.getUserLiveData().observe(this) {
            updateInfo(it!!)
        }

        personalViewModel.personalInfoLiveData.observe(this) {
            // A missing wallet shows "0" in both coin views, and an empty coin string does the
            // same; tvCoin and tvWalletCoin always show the same value.
            val entity = it.wallet
            if(entity==null){
                binding.layoutEntry.tvCoin.text="0"
                binding.layoutEntry.tvWalletCoin.text="0"
            }else{
                binding.layoutEntry.tvCoin.text = if(entity.coin.isEmpty()) "0" else entity.coin
                binding.layoutEntry.tvWalletCoin.text = if(entity.coin.isEmpty()) "0" else entity.coin
            }
            binding.tvAge.text = it.age.toString()
            // Each counter string falls back to "0" when it is empty, so an absent count never
            // leaves a blank label.
            val testString = it.friends_count
            binding.tvFriendCount.text=if(testString.isEmpty()) "0" else testString
            val testString1 = it.follow_count
            binding.tvFollowCount.text=if(testString1.isEmpty()) "0" else testString1
            val testString2 = it.fans_count
            binding.tvFansCount.text=if(testString2.isEmpty()) "0" else testString2
            val testString3 = it.visitor_count
            binding.tvVisitorCount.text=if(testString3.isEmpty()) "0" else testString3
            isOpenTeenageMode = it.youth_mode == 1
            isReals = it.is_real
            // The cached user is saved here only when its real flag differs from the server's
            // is_real, so the two stay in step.
            if (it.is_real != UserManager.currentUser.real) {
                val realUser = UserManager.currentUser
                realUser.real = it.is_real
                UserManager.saveUser(realUser)
            }
            // The trade, guild, guild_id and city fields are copied into the cached user on every
            // response, so initJudgeGuild and the IP label read the latest server values.
            val user = UserManager.currentUser
            user.joinTrade = it.is_join
            user.guild = it.is_guild
            user.guild_id = it.guild_id
            user.address_city = it.address_city
            UserManager.saveUser(user)
            isSkill = it.is_skill
            // Only is_skill 1 turns the order entry into an order-records entry and adds the guild
            // item. Any other value shows the apply entry, but it does not remove a guild item
            // that an earlier response added.
            if(it.is_skill==1){
                binding.layoutEntry.tvOrderTitle.text = "我的订单"
                binding.layoutEntry.tvOrderDesc.text="订单记录"
                binding.layoutEntry.ivOrderIcon.setImageResource(DrawableRes2.icMyOrder)
                // The name check keeps repeated responses from each resume from inserting a second
                // "我的公会"; with the seven items from showRecyclerView, it becomes the second of
                // eight.
                if(!adapterOne.data.any { it.name == "我的公会" }){
                    adapterOne.data.add(1, IvAndTvBean(DrawableRes2.icGuild, "我的公会"))
                    adapterOne.notifyDataSetChanged()
                }
            }else{
                binding.layoutEntry.tvOrderTitle.text = "申请大神"
                binding.layoutEntry.tvOrderDesc.text="可获得服务收益"
                binding.layoutEntry.ivOrderIcon.setImageResource(DrawableRes2.icApplyMaster)
            }
        }

        // Fills the header right away from the cached user, so it is not blank while the network
        // request is still running.
        updateInfo(UserManager.currentUser)
    }


    /**
     * Holds the uid last drawn by updateInfo, which the tvUserId click copies; it stays empty
     * until updateInfo has run.
     */
    private var userId = ""

    /**
     * Redraws the header from one UserEntity. The gender code picks the icon and the age colour: 1
     * is male and 2 is female, and any other value hides the icon and leaves the age colour
     * unchanged.
     */
    private fun updateInfo(it: UserEntity) {
        userId = it.uid
        binding.ivAvatar.loadImg {
            model = it.avatar_small
            errorImage = DrawableRes2.icAvatarDefault
            placeholder = DrawableRes2.icAvatarDefault
        }
        binding.tvNickname.text = it.nickname
        binding.tvUserId.text = "ID:${userId}"
        binding.tvIp.text = "IP:${it.address_city}"
        when (it.gender) {
            1 -> {
                binding.ivGender.visibility = View.VISIBLE
                binding.ivGender.setImageResource(DrawableRes2.icGenderMale)
                binding.tvAge.setTextColor(
                    ColorHelper.getColor(ColorRes.genderMale)
                )
            }

            2 -> {
                binding.ivGender.visibility = View.VISIBLE
                binding.ivGender.setImageResource(DrawableRes2.icGenderFemale)
                binding.tvAge.setTextColor(
                    ColorHelper.getColor(ColorRes.genderFemale)
                )
            }

            else -> {
                binding.ivGender.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the two fixed grids. The first routes taps by each item's name, so inserting items
     * does not change what a tap does. The second routes by position, so its add order here must
     * match the branches of its click handler.
     */
    private fun showRecyclerView() {
        val dataOne = ArrayList<IvAndTvBean>()
        dataOne.add(IvAndTvBean(DrawableRes2.icMineOne0, getString(StringRes.mineOne0)))
        dataOne.add(IvAndTvBean(DrawableRes2.icCouponPackage, "我的券包"))
        dataOne.add(IvAndTvBean(DrawableRes2.icMineOne2, getString(StringRes.mineOne2)))
        dataOne.add(IvAndTvBean(DrawableRes2.icMineOne3, getString(StringRes.mineOne3)))
        dataOne.add(IvAndTvBean(DrawableRes2.icMineOne4, getString(StringRes.mineOne4)))
        dataOne.add(IvAndTvBean(DrawableRes2.icMineOne5, getString(StringRes.mineOne5)))
        dataOne.add(IvAndTvBean(DrawableRes2.icMineOne6, getString(StringRes.mineOne6)))
        val dataTwo = ArrayList<IvAndTvBean>()
        dataTwo.add(IvAndTvBean(DrawableRes2.icFootprint, "我的足迹"))
        dataTwo.add(IvAndTvBean(DrawableRes2.icMessagePush, getString(StringRes.messagePush)))
        dataTwo.add(IvAndTvBean(DrawableRes2.icTeenageMode, "青少年模式"))
        dataTwo.add(IvAndTvBean(DrawableRes2.icServiceTerms, "服务条款"))
        dataTwo.add(IvAndTvBean(DrawableRes2.icFeedback, getString(StringRes.feedback)))
        dataTwo.add(IvAndTvBean(DrawableRes2.icAboutUs, "关于我们"))
        adapterOne.setList(dataOne)
        val spacesItemDecoration1 = SpacesItemDecoration(15)
        binding.rvMineOne.addItemDecoration(spacesItemDecoration1)
        binding.rvMineOne.adapter = adapterOne
        // Only clicks whose view id is mineOneItem are handled; clicks on other views inside an
        // item do nothing.
        adapterOne.setOnItemClickListener { adapter, view, position ->
            when (view.id) {
                ResourceIds.mineOneItem -> {
                    // A tap acts only when the item's text exactly matches one of the literals
                    // below, so an item whose resolved string resource matches none of them does
                    // nothing when tapped.
                    when (adapterOne.data[position].name) {
                        "黑名单" -> {
                            context?.let { BlackListActivity.toBlackListActivity(it) }
                        }

                        "我的公会" -> {
                            initJudgeGuild()
                        }
                        "我的券包" -> {
                            context?.let {
                                MineCouponPackageActivity.toMineCouponPackageActivity(it)
                            }
                        }

                        "我的技能" -> {
                            if (isReals == 1) {
                                context?.let { MineSkillActivity.toMineSkillActivity(it) }
                            } else {
                                context?.let {
                                    with(CertificationPrivilegeActivity) { it.toCertificationPrivilegeActivity() }
                                }
                            }
                        }

                        "我的收藏" -> {
                            context?.let { MyCollectionActivity.toMyCollectionActivity(it) }
                        }

                        "账户安全" -> {
                            context?.let { with(AccountSecurityActivity) { it.toAccountSecurityActivity() } }
                        }

                        "在线客服" -> {
                            // The nickname and avatar pass through Uri.encode, so characters such
                            // as spaces or "&" stay inside their own query values.
                            val url =
                                "https://support.example/chat/index/newChat/m/CHAT_CHANNEL_ID?uid=${UserManager.getUid2()}" +
                                        "&name=${Uri.encode(UserManager.currentUser.nickname)}&avatar=${Uri.encode(UserManager.currentUser.avatar)}"
                            context?.let { WebViewActivity.toWebViewActivity(it, "在线客服", url, 100) }
                        }

                        "游戏名片" -> {
                            context?.let { GameCardActivity.toGameCardActivity(it) }
                        }
                    }
                }
            }

        }

        adapterTwo.setList(dataTwo)
        binding.rvMineTwo.adapter = adapterTwo
        // Positions 0 to 5 follow the order in which dataTwo was filled; reordering or inserting
        // items there shifts which screen each tap opens.
        adapterTwo.setOnItemClickListener { adapter, view, position ->
            when (view.id) {
                ResourceIds.mineTwoItem -> {
                    when (position) {
                        0 -> {
                            //我的足迹
                            context?.let { MineFootprintActivity.toMineFootprintActivity(it) }
                        }

                        1 -> {
                            //消息推送
                            context?.let { with(MessagePushActivity) { it.toMessagePushActivity() } }
                        }

                        2 -> {
                            //去往青少年模式,判断状态
                            context?.let {
                                TeenageModeActivity.toTeenageModeActivity(
                                    it,
                                    isOpenTeenageMode,
                                    true
                                )
                            }
                        }

                        3 -> {
                            //服务条款
                            context?.let { with(HelpCenterActivity) { it.toHelpCenterActivity() } }
                        }

                        4 -> {
                            //意见反馈
                            context?.let { FeedBackActivity.toFeedBackActivity(it) }
                        }

                        5 -> {
                            //关于我们
                            context?.let { AboutUsActivity.toAboutUsActivity(it) }
                        }
                    }
                }
            }

        }
    }

    /**
     * Reads joinTrade and guild as the strings "1", taken from the cached user that the
     * personal-info observer last saved. A joined guild user gets TradeUnionInfoActivity with
     * true, a joined non-guild user gets it without the flag, and anyone else goes to
     * MineTradeUnionActivity.
     */
    private fun initJudgeGuild() {
        val user = UserManager.currentUser
        LogUtils.i("身份：isJoin:${user.joinTrade}  isGuild:${user.guild}")
        if (user.joinTrade == "1") {
            //已经入会，当前为公会/非公会
            if (user.guild == "1") {
                context?.let {
                    TradeUnionInfoActivity.toTradeUnionInfoActivity(it, true)
                }
            } else {
                context?.let {
                    TradeUnionInfoActivity.toTradeUnionInfoActivity(it)
                }
            }
        } else {
            //未入会
            context?.let { MineTradeUnionActivity.toMineTradeUnionActivity(it) }
        }
    }

    /**
     * The navigation bar colour is set again on each resume. Personal info is also requested
     * again, so counts, flags and the guild item refresh whenever the tab returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        activity?.window?.navigationBarColor =
            resources.getColor(ColorRes.navigationBar)
        // The lambda's String argument is shown as a short toast; the data itself arrives through
        // personalInfoLiveData.
        personalViewModel.getPersonalInfo(UserManager.getUid2()) {
            ToastUtils.showShort(it)
        }
    }

}
