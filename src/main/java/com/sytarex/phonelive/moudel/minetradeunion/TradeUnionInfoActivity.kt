/*
 * Shows one trade union's details, with a three-page tab strip and toolbar actions, for either a
 * president or an ordinary member. Callers start it through the companion helpers, which pass the
 * "isPre" flag. initData reads that flag before it builds the tabs and starts observing the view
 * model. The flag decides the second tab's label, which tab-bar buttons appear and whether ivMore
 * is shown. Union data comes from MineTradeUnionViewModel's LiveData and is reloaded when a
 * refresh event arrives. Filter and sort choices leave as MemberFilterEvent posts or as dialogs.
 */
package com.sytarex.phonelive.moudel.minetradeunion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import app.chat.EventBusHelper
import app.chat.UserManager

import app.res.ColorRes
import app.res.DrawableRes2
import app.res.LayoutRes
import app.res.ResourceIds

import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.base.BaseDialogFragment
import app.binding.ActivityTradeunionInfoBinding
import com.sytarex.phonelive.dialog.BottomTimeFilterComputinDialog
import com.sytarex.phonelive.dialog.MemberFilterDialog
import com.sytarex.phonelive.dialog.PopupUtils
import com.sytarex.phonelive.event.IsRefreshTradeUnionInfoEvent
import com.sytarex.phonelive.event.MemberFilterEvent
import com.sytarex.phonelive.moudel.minetradeunion.adapter.TabPageAdapter
import com.sytarex.phonelive.moudel.minetradeunion.viewModel.MineTradeUnionViewModel
import com.sytarex.phonelive.utils.SpannableUtils
import com.sytarex.phonelive.utils.setOnClick
import com.noober.background.view.BLView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TradeUnionInfoActivity : BaseActivity<ActivityTradeunionInfoBinding>(ActivityTradeunionInfoBinding::inflate) {

    /**
     * Set only from the launching intent in initData, before initTab and the click handlers read
     * it.
     */
    private var isPresident: Boolean = false
    companion object {
        /**
         * Plain function form for callers without a Context receiver; it forwards to the extension
         * below.
         */
        fun toTradeUnionInfoActivity(context: Context, isPre: Boolean = false) = context.toTradeUnionInfoActivity(isPre)

        /**
         * The JVM name gives the extension a distinct static name for Java callers, since the
         * plain function above is also named toTradeUnionInfoActivity.
         */
        @JvmName("startTradeUnionInfoActivity")
        fun Context.toTradeUnionInfoActivity(isPre:Boolean=false){
            val intent = Intent(this, TradeUnionInfoActivity::class.java)
            // The key must match the one initData reads; a missing extra reads back as false.
            intent.putExtra("isPre",isPre)
            startActivity(intent)
        }
    }


    /**
     * Hides the unread badge only when memberClearNumber invokes the callback passed to it.
     */
    private fun initClear() {
        viewmodel.memberClearNumber {
            binding.unRead.isVisible = false

        }
    }

    private val viewmodel by viewModels<MineTradeUnionViewModel>()


    private fun initObserve() {
        // Called before the observer is attached; each later emission of tradeUnionInfoLiveData
        // repaints the header.
        viewmodel.TradeUnionInfo()
        viewmodel.tradeUnionInfoLiveData.observe(this) {
            LogUtils.i("修改：${it.name}：${it.cover_image}")
            binding.subtitleText.text = it.name
            // The member count gets a suffix, so 12 members shows as "12人".
            binding.counterText.text = "${it.member_count}人"
            binding.titleText.text = it.description

            val monthlyRank = it.monthly_rank
            val weeklyRank = it.weekly_rank


            // The label is stored in a field and then styled, so monthly_rank 3 becomes "第3名" with
            // a rank_month color applied through the span helper.
            rankMonth = "第${monthlyRank}名"
            rankWeek = "第${weeklyRank}名"

            binding.tabHeader.rankMonthText.text =
                SpannableUtils.getForegroundColorSpan(
                    rankMonth,
                    monthlyRank,
                    getColor(ColorRes.rank_month)
                )
            binding.tabHeader.rankWeekText.text =
                SpannableUtils.getForegroundColorSpan(
                    rankWeek,
                    weeklyRank,
                    getColor(ColorRes.rank_week)
                )


            val currentUser = UserManager.userInfo
            // Writes into the shared UserManager user object, so other screens reading
            // createTimeGuild see this union's create_time.
            currentUser.createTimeGuild = it.create_time

        }

    }


    /**
     * Placeholders that apply until the first LiveData emission overwrites them.
     */
    private var rankMonth: String = "第0名"
    private var rankWeek: String = "第0名"


    override fun initData(savedInstanceState: Bundle?) {

        binding.toolbar.titleText.text="公会信息"
        binding.toolbar.backIcon.setImageResource(DrawableRes2.ic_back)
        binding.toolbar.titleText.setTextColor(getColor(ColorRes.title_text))
        binding.unRead.isVisible = false
        // The flag has to be read before initTab, because the adapter, the second tab's label and
        // ivMore all depend on it.
        isPresident = intent.getBooleanExtra("isPre",false)
        binding.ivMore.isVisible = isPresident
        initTab()
        initObserve()

    }

    private fun initTab() {

        // The adapter also receives isPresident, so it can vary the pages it supplies.
        val tabPageAdapter = TabPageAdapter(this,isPresident)
        binding.viewPager.adapter = tabPageAdapter
        // Each tab gets an inflated custom view whose text and indicator updateTab later restyles.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val tabView = layoutInflater.inflate(LayoutRes.item_union_tab, null)
            val text = tabView.findViewById<TextView>(ResourceIds.tv_tab)
            val indicatorBlView = tabView.findViewById<BLView>(ResourceIds.tab_indicator)
            when (position) {
                0 -> {
                    text.text = "公告"
                    indicatorBlView.isInvisible = true
                    text.setTextSize(14F)
                }

                // Position 1 is pre-styled as selected because setCurrentItem(1) at the end of
                // initTab makes it the starting page.
                1 -> {
                    text.text = if (isPresident)"成员"else "我的信息"
                    text.setTextColor(getColor(ColorRes.tab_selected))
                    indicatorBlView.isVisible = true
                    text.setTextSize(16F)
                }

                2 -> {
                    text.text = "收入"
                    indicatorBlView.isInvisible = true
                    text.setTextSize(14F)
                }
            }
            tab.customView = tabView
        }.attach()
        // The listener is added after attach(), so the mediator's initial selection of tab 0 does
        // not reach it; only the later jump to page 1 does.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTab(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            private fun updateTab(tab: TabLayout.Tab?, isSelected: Boolean) {
                tab?.customView?.let { view ->
                    val text = view.findViewById<TextView>(ResourceIds.tv_tab)
                    val line = view.findViewById<BLView>(ResourceIds.tab_indicator)
                    if (isSelected) {
                        text.setTextSize(16F)
                        text.setTextColor(getColor(ColorRes.tab_selected))
                        line.isVisible = true
                        // All three action buttons are hidden first, so only the ones matching the
                        // newly selected tab stay visible.
                        binding.btnSearch.isVisible = false
                        binding.btnPx.isVisible = false
                        binding.btnFilter.isVisible = false

                        // Chosen by label rather than position: a president on tab 1 ("成员") gets
                        // search and sort, "收入" gets the filter, and a member's "我的信息" tab shows
                        // none.
                        if (text.text =="成员"){
                            binding.btnSearch.isVisible = true
                            binding.btnPx.isVisible = true
                        }else if(text.text=="收入"){
                            binding.btnFilter.isVisible = true
                        }
                    } else {
                        text.setTextSize(14F)
                        text.setTextColor(getColor(ColorRes.tab_normal))
                        line.isInvisible = true
                    }
                }
            }
        })
        // Selecting page 1 here fires onTabUnselected for tab 0 and onTabSelected for tab 1, which
        // sets the initial button visibility.
        binding.viewPager.setCurrentItem(1, false) // 禁用滑动动画


    }

    /**
     * Returning true opts this activity into the base class's event bus handling, which the
     * subscriber below depends on.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread, so the view model can be reloaded directly from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun isRefreshTradeUnionInfoEvent(bean: IsRefreshTradeUnionInfoEvent) {
        if (bean.refresh) {
           viewmodel.TradeUnionInfo()
        }
    }

    /**
     * Every field except type defaults to empty; the sort popup sends only the type.
     */
    private fun sendEvent(type: String ,startData: String="",endDta: String="", str: String = "") {
        EventBusHelper.post2(MemberFilterEvent(type,startData,endDta,str))
    }

    private fun showPopInCome(){
        val bottomTimeFilterComputinDialog: BaseDialogFragment = BottomTimeFilterComputinDialog()
        // Both callback arguments are ignored, so the choice made in this dialog triggers nothing
        // here.
        bottomTimeFilterComputinDialog.setCallBack { _: Int, _: String ->
        }
        bottomTimeFilterComputinDialog.show(supportFragmentManager,"tradeUnionInfoActivity")

    }

    private fun showPopup(
    ){

        // Indexes 0 to 2 post sort types "1" to "3"; index 3 opens the date-range dialog instead
        // of posting.
        val arrayOf = arrayListOf("接单总金额", "礼物总金额", "加入时间", "时间筛选")
        val popupUtils= PopupUtils()
            popupUtils.showBubblePopup(this,binding.btnPx,arrayOf){index ->
                when(index){
                    0-> sendEvent("1")
                    1-> sendEvent("2")
                    2-> sendEvent("3")
                    3-> showTimePop()
                }
            }


    }
    private fun showTimePop(){
        val memberFilterDialog: BaseDialogFragment = MemberFilterDialog()
        memberFilterDialog.show(supportFragmentManager,"tradeUnionInfoActivity")
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // A single handler serves all five views and branches on which view was clicked.
        setOnClick(
            binding.toolbar.backIcon,
            binding.btnSearch,
            binding.btnPx,
            binding.btnFilter,
            binding.ivMore
        ) {
            when (it) {
                binding.toolbar.backIcon -> finish()
                binding.btnSearch -> SearchTradeMemberActivity.toSearchTradeMemberActivity(this)
                binding.btnPx -> showPopup()
                binding.btnFilter -> showPopInCome()
                // Only reachable when ivMore is visible, which initData limits to presidents.
                binding.ivMore -> TradeUnionSettingActivity.toTradeUnionSettingActivity(this)
            }
        }


    }
}
