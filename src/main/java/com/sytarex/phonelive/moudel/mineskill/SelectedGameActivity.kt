/*
 * Shows a list of games to choose from, in one of two modes picked by the caller's isCard extra.
 * initData reads that extra before the recycler view first touches the lazy adapter, so the
 * adapter is built in the right mode. Each onResume asks the view model for the list, and the
 * observer pushes each result into the adapter. An IsFinishActivity event with finish set closes
 * the screen.
 */
package com.sytarex.phonelive.moudel.mineskill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivitySelectedgameBinding
import com.sytarex.phonelive.event.IsFinishActivity
import com.sytarex.phonelive.moudel.mineskill.adapter.SelectedGameAdapter
import com.sytarex.phonelive.moudel.mineskill.viewmodel.MineSkillViewModel
import com.sytarex.phonelive.utils.setOnClick
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectedGameActivity : BaseActivity<ActivitySelectedgameBinding>(ActivitySelectedgameBinding::inflate) {

    private val viewmodel by viewModels<MineSkillViewModel>()
    /**
     * Built on first access, so it sees isCard only if initData has already set it; touching the
     * adapter any earlier would fix it to false for the activity's lifetime.
     */
    private val adapter by lazy { SelectedGameAdapter(isCard) }

    private var isCard = false

    companion object {
        fun toSelectedGameActivity(context: Context, isCard: Boolean = false) = context.toSelectedGameActivity(isCard)

        @JvmName("startSelectedGameActivity")
        fun Context.toSelectedGameActivity(isCard: Boolean = false) {
            val intent = Intent(this, SelectedGameActivity::class.java)
            intent.putExtra("isCard", isCard)
            startActivity(intent)
        }
    }

    private fun initObserve() {
        viewmodel.selectGameLiveData.observe(this) { list ->
            adapter.setList(list)
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
    }

    override fun initData(bundle: Bundle?) {
        binding.toolbar.titleText.text = "选择游戏"
        // This must run before initRecyclerView, because that call builds the lazy adapter from
        // isCard.
        isCard = intent.getBooleanExtra("isCard", false)
        initRecyclerView()
        initObserve()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun isFinishActivity(bean: IsFinishActivity) {
        if (bean.finish){
            finish()
        }
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.toolbar.backButton) {view->
            when(view){
                binding.toolbar.backButton->finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the list is reloaded whenever the screen comes back to the
        // front; card mode requests "2" and normal mode requests "1".
        viewmodel.selectGameList(if (isCard) "2" else "1")
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
