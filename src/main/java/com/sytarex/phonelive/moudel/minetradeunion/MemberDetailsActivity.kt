/*
 * Shows one member's details screen. initData reads id, toUid, status and the president flag from
 * the launch intent. It then sets up the title bar and the guild section, builds a two-tab pager
 * and asks the view model for the details. The details LiveData fills the user, companion and
 * guild panels. Clicks go back, open member settings or open the filter dialog, and an unbind
 * event closes the screen.
 */
package com.sytarex.phonelive.moudel.minetradeunion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import app.imageloader.loadImg
import app.res.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityMemberdetailsBinding
import com.sytarex.phonelive.dialog.BottomTimeFilterComputinMemberDialog
import com.sytarex.phonelive.event.IsRefreshMemberDetailsEvent
import com.sytarex.phonelive.event.IsRefreshMemberUnbindEvent
import com.sytarex.phonelive.moudel.minetradeunion.adapter.TabPageMemberDetailsAdapter
import com.sytarex.phonelive.moudel.minetradeunion.bean.ResponseMemberDetails
import com.sytarex.phonelive.moudel.minetradeunion.viewModel.MineTradeUnionViewModel
import com.sytarex.phonelive.utils.setOnClick
import com.sytarex.phonelive.utils.toDateString5
import com.noober.background.view.BLView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The view binding is inflated through ActivityMemberdetailsBinding::inflate, which is passed to
 * BaseActivity.
 */
class MemberDetailsActivity : BaseActivity<ActivityMemberdetailsBinding>(ActivityMemberdetailsBinding::inflate) {

    private val viewModel: MineTradeUnionViewModel by viewModels()

    /**
     * Assigned on every details emission, so reading it before the first result arrives throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var infos: ResponseMemberDetails

    /**
     * These three fields and isPre are filled in initData from the intent extras, and a missing
     * extra leaves an empty string.
     */
    private var id: String = ""
    private var toUid: String = ""
    private var isPre: Boolean = false

    private var status: String = ""
    companion object {
        /**
         * The plain function forwards to the Context extension, so both entry points put the same
         * extras.
         */
        fun toMemberDetailsActivity(context: Context, id: String, toUid: String, status: String, isPresident: Boolean = true) =
            context.toMemberDetailsActivity(id, toUid, status, isPresident)

        /**
         * The extension compiles to the same JVM signature as the plain function above, with the
         * receiver as its first parameter, so it needs a distinct JVM name to avoid a clash.
         */
        @JvmName("startMemberDetailsActivity")
        fun Context.toMemberDetailsActivity(id: String, toUid: String, status: String, isPresident: Boolean = true) {
            val intent = Intent(this, MemberDetailsActivity::class.java)
            intent.putExtra("id", id)
            // The key is "toId" rather than "toUid"; initData must read this same key.
            intent.putExtra("toId", toUid)
            intent.putExtra("status", status)
            intent.putExtra("isPresident", isPresident)
            startActivity(intent)
        }
    }

    /**
     * Registers the observer first and then starts the fetch at the end, using the id and toUid
     * that initData has already read.
     */
    private fun initObserve() {
        viewModel.memberDetailsLiveData.observe(this) {
            // If any binding step throws, the stack trace is printed and the later panels keep
            // their earlier text.
            try {
                infos = it
                val user = it.user
                binding.layoutUserInfo.ivAvatar.loadImg{
                    setModel(user.avatar_small)
                    setPlaceholder(R.drawable.ic_default_head_ico)
                }
                binding.layoutUserInfo.tvNickname.text = user.nickname
                binding.layoutUserInfo.tvAge.text = user.age
                // Only the value "1" gets the male icon and colour; any other value, including an
                // empty one, gets the female styling.
                if (user.gender == "1") {
                    binding.layoutUserInfo.ivGender.setImageResource(R.drawable.ic_man)
                    binding.layoutUserInfo.tvAge.setTextColor(getColor(R.color.colorMan))
                } else {
                    binding.layoutUserInfo.ivGender.setImageResource(R.drawable.ic_woman)
                    binding.layoutUserInfo.tvAge.setTextColor(getColor(R.color.mainCompanyColor))
                }
                binding.layoutUserInfo.tvJoinTime.text = "加入时间："+ user.create_time.toDateString5()

                val companionInfo = it.companion_info
                binding.layoutCompanionInfo.tvOrderTotalAmount.text = companionInfo.order_total_amount
                binding.layoutCompanionInfo.tvGiftTotalAmount.text = companionInfo.gift_total_amount
                binding.layoutCompanionInfo.tvOrderTotalIncome.text = companionInfo.order_total_income
                binding.layoutCompanionInfo.tvGiftTotalIncome.text = companionInfo.gift_total_income

                val guildInfo = it.guild_info
                binding.layoutGuildInfo.tvGuildTotalShare.text = guildInfo.guild_total_share
                binding.layoutGuildInfo.tvRewardTotalAmount.text = guildInfo.reward_total_amount
                binding.layoutGuildInfo.tvGuildTotalIncome.text = guildInfo.guild_total_income
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        // Each call to initObserve adds another observer and starts another request, so it should
        // run once per creation.
        viewModel.memberDetails(id, toUid)
    }


    private fun initTab() {
        // The adapter takes id, toUid and isPre, so initTab must run after initData has read the
        // extras.
        val adapter = TabPageMemberDetailsAdapter(this@MemberDetailsActivity, id, toUid, isPre)
        binding.viewPager.adapter = adapter

         TabLayoutMediator(
             binding.tabLayout, binding.viewPager
        ){tab: TabLayout.Tab, position: Int ->

             val tabView = layoutInflater.inflate(R.layout.layout_tab, null)
             val tabTv = tabView.findViewById<TextView>(R.id.tab_title)
             val tabBlv = tabView.findViewById<BLView>(R.id.blv_tab_hint)

             // Only positions 0 and 1 get a title; any other page count would leave the extra tabs
             // blank.
             when (position) {
                 // Tab 0 is styled by hand as selected because the pager opens on page 0 and the
                 // selection listener below is added after attach, so no select event reaches it
                 // for the first tab.
                 0 -> {
                     tabTv.text = "接单"
                     tabBlv.visibility = View.VISIBLE
                     tabTv.setTextColor(getColor(R.color.tabSelectColor))
                     tabTv.textSize = 16f
                 }
                 1 -> {
                     tabTv.text = "礼物"
                     tabBlv.visibility = View.GONE
                     tabTv.textSize = 14f
                 }
             }
             tab.customView = tabView
         }.attach()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTab(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTab(tab, false)
            }

            // Tapping the current tab again leaves its style unchanged.
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            // 选中时放大标题并显示指示条
            private fun updateTab(tab: TabLayout.Tab?, isSelect: Boolean) {
                tab?.customView?.let {
                    val tabTv = it.findViewById<TextView>(R.id.tab_title)
                    val tabBlv = it.findViewById<BLView>(R.id.blv_tab_hint)
                    if (isSelect) {
                        tabTv.textSize = 16f
                        tabTv.setTextColor(getColor(R.color.tabSelectColor))
                        tabBlv.visibility = View.VISIBLE
                    } else {
                        tabTv.textSize = 14f
                        tabTv.setTextColor(getColor(R.color.tabNormalColor))
                        tabBlv.visibility = View.GONE
                    }
                }
            }
        })
    }

    /**
     * Extras must be read before initTab and initObserve, because both use id, toUid and isPre.
     */
    override fun initData(savedInstanceState: Bundle?) {
        id = intent.getStringExtra("id") ?: ""
        toUid = intent.getStringExtra("toId") ?: ""
        status = intent.getStringExtra("status") ?: ""
        isPre = intent.getBooleanExtra("isPresident", false)

        binding.layoutTitle.root.setBackgroundColor(getColor(R.color.titleBgColor))
        binding.layoutTitle.tvTitle.text = "详情"
        // When status is "3" the right icon is hidden, which also removes the route to the member
        // settings screen.
        binding.layoutTitle.ivRight.visibility = if (status == "3") View.GONE else View.VISIBLE
        // The guild income panel is shown only when the isPresident extra was true.
        binding.layoutGuildInfo.root.visibility = if (isPre) View.VISIBLE else View.GONE
        initTab()
        initObserve()
    }

    /**
     * Receives this event but takes no action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun isRefreshMemberDetailsEvent(bean: IsRefreshMemberDetailsEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun isRefreshMemberUnbindEvent(bean: IsRefreshMemberUnbindEvent) {
        // A refresh flag of false leaves the screen open. Delivery depends on useEventBus
        // returning true.
        if (bean.refresh) finish()
    }

    private fun showPop() {
        // The dialog is given the member id and the anchor id as its filter keys and is shown
        // under a fixed fragment tag.
        val payTradeDialog = BottomTimeFilterComputinMemberDialog()
        payTradeDialog.filterMemberId = id
        payTradeDialog.filterAnchorId = toUid
        payTradeDialog.show(supportFragmentManager, "memberDetailsActivity")
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // One shared listener serves all three views and tells them apart by comparing the clicked
        // view.
        setOnClick(binding.layoutTitle.ivBack, binding.layoutTitle.ivRight, binding.btnFilter) {
            if (it == binding.layoutTitle.ivBack) finish()
            else if (it == binding.layoutTitle.ivRight) {
                MemberSettingActivity.toMemberSettingActivity(this, id, toUid)
            }else if (it == binding.btnFilter){
                showPop()
            }
        }
    }
    override fun useEventBus(): Boolean = true
}
