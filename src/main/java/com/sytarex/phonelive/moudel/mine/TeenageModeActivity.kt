/*
 * Shows whether teenage mode is on and offers to switch it. The boolean extras "state" and "come"
 * set the texts, the target of the badge tap and the back behaviour. Tapping the badge opens one
 * of two password screens. A successful TeenageModeEvent received on the main thread closes this
 * screen. When "come" is false, back needs two presses within two seconds and then closes every
 * activity; otherwise back just finishes this screen.
 */
package com.sytarex.phonelive.moudel.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.TextItemBinding
import com.sytarex.phonelive.event.TeenageModeEvent
import com.sytarex.phonelive.moudel.mine.TeenageModePsw1Activity.Companion.toTeenageModePsw1Activity
import com.sytarex.phonelive.moudel.mine.TeenageModePsw2Activity.Companion.toTeenageModePsw2Activity
import com.sytarex.phonelive.utils.setOnClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TeenageModeActivity : BaseActivity<TextItemBinding>(TextItemBinding::inflate) {
    private var isOpen = false
    private var isMine = false
    /**
     * When mode is on, the tap goes to the second password screen; when it is off, it goes to the
     * first one.
     */
    private fun initJudge() {
        if (isOpen) {
            toTeenageModePsw2Activity()
        } else {
            toTeenageModePsw1Activity()
        }
    }

    override fun initData(bundle: Bundle?) {
        // Both extras default to false, so starting without them shows the mode as off and uses
        // the double-press exit.
        isOpen = intent.getBooleanExtra("state", false)
        isMine = intent.getBooleanExtra("come", false)
        binding.titleText.text = if (isOpen) "青少年模式已开启" else "青少年模式未开启"
        binding.badgeText.text = if (isOpen) "关闭青少年模式" else "开启青少年模式"
    }

    /**
     * Set by the first back press and cleared by the coroutine 2000 ms later, so only a second
     * press inside that window exits.
     */
    var doubleBackToExitPressed = false

    override fun onBackPressed() {
        if (!isMine) {
            if (doubleBackToExitPressed) {
                super.onBackPressed()
                // After super finishes this screen, finishAllActivities also closes the rest of
                // the activity stack.
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
            } else {
                doubleBackToExitPressed = true
                ToastUtils.showShort("再按一次退出星光")
                // reset the exit flag after two seconds
                lifecycleScope.launch {
                    delay(2000)
                    withContext(Dispatchers.Main) {
                        doubleBackToExitPressed = false
                    }
                }
            }
        } else {
            finish()
        }
    }


    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.badgeText) {
            when (it) {
                binding.badgeText -> {
                    initJudge()
                }
            }
        }
    }


    /**
     * Delivered on the main thread so finish runs on the UI thread; events with isSuccess false
     * are ignored and the screen stays open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun teenageModeEvent(bean: TeenageModeEvent) {
        if (bean.isSuccess) {
            finish()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * Both flags default to false, matching the extras' defaults in initData.
         */
        fun toTeenageModeActivity(context: Context, state: Boolean = false, come: Boolean = false) = context.toTeenageModeActivity(state, come)

        @JvmName("startTeenageModeActivity")
        fun Context.toTeenageModeActivity(state: Boolean = false, come: Boolean = false) {
            val intent = Intent(this, TeenageModeActivity::class.java)
            intent.putExtra("state", state)
            intent.putExtra("come", come)
            startActivity(intent)
        }
    }

}
