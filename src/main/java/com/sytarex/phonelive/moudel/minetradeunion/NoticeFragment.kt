/*
 * Shows the trade union notice text in one label. It fills the label from the view model's notice
 * LiveData and overwrites it with the text carried by refresh events received through EventBus.
 */
package com.sytarex.phonelive.moudel.minetradeunion

import androidx.fragment.app.viewModels
import com.sytarex.phonelive.base.BaseBindingFragment
import app.binding.SimpleTextBinding
import com.sytarex.phonelive.event.IsRefreshTradeUnionNoticeEvent
import com.sytarex.phonelive.moudel.minetradeunion.viewModel.MineTradeUnionViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NoticeFragment : BaseBindingFragment<SimpleTextBinding>(SimpleTextBinding::inflate) {

    private val viewModel: MineTradeUnionViewModel by viewModels()
    /**
     * The observer is attached before the request starts, so the posted notice reaches the label.
     */
    private fun initObserve() {
        viewModel.tradeUnionNoticeLiveData.observe(this) {
            binding.label.text = it.content
        }
        viewModel.tradeUnionNotice()

    }

    override fun initData() {
        initObserve()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * This runs on the main thread, so it can set the label directly. The event's text replaces
     * the label without going through the view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun isRefreshTradeUnionNoticeEvent(bean: IsRefreshTradeUnionNoticeEvent) {
        binding.label.text = bean.txt

    }
}
