package com.sytarex.phonelive.moudel.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.binding.MainTabsBinding
import app.chat.ZimChatManager
import app.res.StringRes
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.dialog.QuanDialogFragment
import com.sytarex.phonelive.event.UnReadChatMessageEvent
import com.sytarex.phonelive.moudel.friend.EntertainmentFragment
import com.sytarex.phonelive.moudel.group.GroupFragment
import com.sytarex.phonelive.moudel.mine.MineFragment
import com.sytarex.phonelive.moudel.main.viewmodel.ConfigViewModel
import com.sytarex.phonelive.moudel.material.dialog.FastGreetDialog
import com.sytarex.phonelive.moudel.material.viewmodel.GreetViewModel
import com.sytarex.phonelive.moudel.message.MessageFragment
import com.sytarex.phonelive.moudel.message.viewmodel.messageCount
import com.sytarex.phonelive.utils.AppUpdateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The main screen: the main-tab fragments in a pager under the bottom bar; the bar's message badge
 * follows the "UPDATE_BADGE" broadcast and the chats' unread total (UnReadChatMessageEvent). On start
 * it loads the app config (gift list, update check, gift vouchers).
 */
class MainActivity : BaseActivity<MainTabsBinding>(MainTabsBinding::inflate) {

    /** The tabs in bar order: title and the fragment shown. */
    private val tabs = listOf<Pair<Int, () -> Fragment>>(
        StringRes.tabEntertainment to { EntertainmentFragment() },
        StringRes.tabGroup to { GroupFragment() },
        StringRes.tabMessage to { MessageFragment() },
        StringRes.tabMine to { MineFragment() },
    )

    /** The tab whose bar item carries the message count. */
    private val badgeTab = StringRes.tabMessage

    private var doubleBackToExitPressed = false

    /** The unread notice counts last read from the server; the chats' unread total is added to them. */
    private var noticeCount = 0

    private val configViewModel by viewModels<ConfigViewModel>()
    private val greetViewModel by viewModels<GreetViewModel>()

    private val badgeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadMessageCount()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.viewPager2.isUserInputEnabled = false
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size
            override fun createFragment(position: Int): Fragment = tabs[position].second()
        }
        tabs.forEachIndexed { index, tab -> binding.bottomNavigationView.menu.add(0, index, index, tab.first) }
        binding.bottomNavigationView.setOnItemSelectedListener {
            binding.viewPager2.setCurrentItem(it.itemId, false)
            true
        }
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.bottomNavigationView.menu.getItem(position).isChecked = true
            }
        })
        LocalBroadcastManager.getInstance(this).registerReceiver(badgeReceiver, IntentFilter("UPDATE_BADGE"))
        loadMessageCount()
        configViewModel.configLiveData.observe(this) { config ->
            if (config == null) return@observe
            AppUpdateUtils.checkAppUpdate(this, config.version.apk)
            if (config.is_gift_voucher == 1) {
                QuanDialogFragment().apply {
                    quanList = config.gift_voucher
                    price = config.gift_voucher_total.toString()
                }.show(supportFragmentManager, "quan")
            }
        }
        configViewModel.getConfig()
        // "value2": the material sign-up ends here; offer the one-key follow and greet of the people the server suggests.
        if (savedInstanceState == null && intent.getBooleanExtra("value2", false)) {
            greetViewModel.loadGreetList()
            FastGreetDialog().show(supportFragmentManager, "FastGreetDialog")
        }
    }

    /** Reads the unread notice counts and shows their sum, with the chats' unread total, on the badge tab. */
    private fun loadMessageCount() {
        lifecycleScope.launch(Dispatchers.IO) {
            messageCount {
                noticeCount = it.total.interact + it.total.visitor + it.total.follow + it.total.system_news
                showMessageCount(noticeCount + ZimChatManager.requestCounter.get())
            }
        }
    }

    /** Shows count on the badge tab's bar item; 0 hides it. */
    fun showMessageCount(count: Int) {
        val index = tabs.indexOfFirst { it.first == badgeTab }
        if (index < 0) return
        if (count > 0) {
            binding.bottomNavigationView.getOrCreateBadge(index).number = count
        } else {
            binding.bottomNavigationView.removeBadge(index)
        }
    }

    override fun useEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun unReadTotalChatMsgEvent(unReadMsg: UnReadChatMessageEvent) = showMessageCount(noticeCount + unReadMsg.unTotalChatMsg)

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (doubleBackToExitPressed) {
            super.onBackPressed()
            return
        }
        doubleBackToExitPressed = true
        ToastUtils.showShort("再按一次退出")
        lifecycleScope.launch {
            delay(2000)
            doubleBackToExitPressed = false
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(badgeReceiver)
        AppUpdateUtils.onDestroy()
        super.onDestroy()
    }

    companion object {
        /** The two flags are carried as the extras "value1" and "value2" (value2: show the greet dialog). */
        @JvmStatic
        @JvmName("startMainActivity")
        fun Context.toMainActivity(value1: Boolean = false, value2: Boolean = false) {
            startActivity(Intent(this, MainActivity::class.java).apply {
                // The callers do not always finish, so the main screen starts a new task of its own.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("value1", value1)
                putExtra("value2", value2)
            })
        }

        @JvmStatic
        fun toMainActivity(context: Context, value1: Boolean = false, value2: Boolean = false) =
            context.toMainActivity(value1, value2)
    }
}
