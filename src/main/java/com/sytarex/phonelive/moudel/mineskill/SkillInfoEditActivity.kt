/*
 * Edits one skill on a three-page ViewPager2, with info, price and comment fragments, all built
 * from the ID, skillID and name extras. The tab buttons and the pager stay in step in one
 * direction: a button click only sets the pager's current item, and pageCallback then restyles the
 * buttons and slides the avatar indicator to the centre of the selected tab. Those centres are
 * worked out once from the screen width in initWidth, which must run before any animation.
 * SkillInfoTopEvent posts fill the three footer counters, and the page callback is unregistered in
 * onDestroy.
 */
package com.sytarex.phonelive.moudel.mineskill

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.res.AppColors
import app.res.DrawableRes2
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivitySkillinfoeditBinding
import com.sytarex.phonelive.event.SkillInfoTopEvent
import com.sytarex.phonelive.utils.getScreenWidth
import com.sytarex.phonelive.utils.setOnClick
import com.sytarex.phonelive.utils.setTextSizeDp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SkillInfoEditActivity : BaseActivity<ActivitySkillinfoeditBinding>(ActivitySkillinfoeditBinding::inflate) {

    private var usId = 0
    private var skillId = 0
    private var skillName = ""
    /**
     * These hold pixel x-centres of the three tabs, filled by initWidth, and stay 0 until it runs.
     */
    private var width1 = 0
    private var width2 = 0
    private var width3 = 0

    companion object {
        fun toSkillInfoEditActivity(context: Context, usId: Int, skillId: Int, skillName: String) =
            context.toSkillInfoEditActivity(usId, skillId, skillName)

        @JvmName("startSkillInfoEditActivity")
        fun Context.toSkillInfoEditActivity(usId: Int, skillId: Int, skillName: String) {
            val intent = Intent(this, SkillInfoEditActivity::class.java)
            intent.putExtra("ID", usId)
            intent.putExtra("skillID", skillId)
            intent.putExtra("name", skillName)
            startActivity(intent)
        }
    }

    private fun anim() {
        try {
            var distance = 0
            // This subtracts half the avatar width, so the avatar's centre lands on the tab
            // centre. For example, with a 1080 px screen and a 60 px avatar, tab 2 gives 540 - 30
            // = 510. If no button is selected, the code falls through to tab 3.
            distance = if (binding.btn1.isSelected) {
                width1 - binding.avatar.width / 2
            } else if (binding.btn2.isSelected) {
                width2 - binding.avatar.width / 2
            } else {
                width3 - binding.avatar.width / 2
            }
            // The animation starts from the avatar's current x rather than a fixed tab position,
            // so a new tab change continues smoothly from wherever the avatar is.
            val ani = ValueAnimator.ofFloat(binding.avatar.x, distance.toFloat())
            ani.duration = 300
            ani.addUpdateListener(ValueAnimator.AnimatorUpdateListener {
                val value = it.animatedValue as Float
                binding.avatar.x = value
            })
            ani.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initViewPager() {
        binding.pager.currentItem = 0
        // The page count is fixed at 3, and positions 0, 1 and 2 match btn1, btn2 and btn3 in
        // onLazyClick and pageCallback.
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 3
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> InformationFragment.newInstance(usId, skillId, skillName)
                    1 -> PriceFragment.newInstance(usId)
                    else -> CommentFragment.newInstance(usId)
                }
            }

        }
        binding.pager.registerOnPageChangeCallback(pageCallback)
    }

    /**
     * This is created with the activity, before initData runs, so it exists when initViewPager
     * registers it. The same instance is unregistered in onDestroy.
     */
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            when (position) {
                0 -> {
                    selectTab1()
                }

                1 -> {
                    selectTab2()
                }

                else -> {
                    selectTab3()
                }
            }
        }
    }

    // Centre x of each of the three equal-width tabs
    private fun initWidth() {
        // The values use integer division. For example, a 1000 px screen gives 1000/3 = 333, so
        // width1 = 166, width2 = 666 - 166 = 500 and width3 = 999 - 166 = 833.
        val width = getScreenWidth()
        width1 = width / 3 / 2
        width2 = width / 3 * 2 - width1
        width3 = width / 3 * 3 - width1
    }

    /**
     * The selected tab is marked and enlarged to 16dp, the others are set to 14dp, and the avatar
     * then moves to the selected tab. anim reads isSelected, so the flags must be set before it is
     * called.
     */
    private fun selectTab1() {
        binding.btn1.isSelected = true
        binding.btn2.isSelected = false
        binding.btn3.isSelected = false
        binding.btn1.setTextSizeDp(16f)
        binding.btn2.setTextSizeDp(14f)
        binding.btn3.setTextSizeDp(14f)
        anim()
    }

    private fun selectTab2() {
        binding.btn1.isSelected = false
        binding.btn2.isSelected = true
        binding.btn3.isSelected = false
        binding.btn1.setTextSizeDp(14f)
        binding.btn2.setTextSizeDp(16f)
        binding.btn3.setTextSizeDp(14f)
        anim()
    }

    private fun selectTab3() {
        binding.btn1.isSelected = false
        binding.btn2.isSelected = false
        binding.btn3.isSelected = true
        binding.btn1.setTextSizeDp(14f)
        binding.btn2.setTextSizeDp(14f)
        binding.btn3.setTextSizeDp(16f)
        anim()
    }

    override fun initData(bundle: Bundle?) {
        try {
            usId = intent.getIntExtra("ID", 0)
            skillId = intent.getIntExtra("skillID", 0)
            // A missing name becomes an empty title rather than null.
            skillName = intent.getStringExtra("name") ?: ""
            initWidth()
            binding.info.titleText.text = skillName
            binding.info.titleText.setTextColor(getColor(AppColors.titleColor))
            binding.info.backButton.setImageResource(DrawableRes2.backIcon)
            // This goes after initWidth and the extras are read, because the fragments use usId,
            // skillId and skillName, and the page callback animates using the widths.
            initViewPager()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.pager.unregisterOnPageChangeCallback(pageCallback)
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(
            binding.info.backButton,
            binding.btn1,
            binding.btn2,
            binding.btn3
        ) { view ->
            when (view) {
                binding.info.backButton -> finish()
                // The buttons only move the pager; the restyling and animation come from
                // pageCallback.onPageSelected.
                binding.btn1 -> binding.pager.currentItem = 0
                binding.btn2 -> binding.pager.currentItem = 1
                binding.btn3 -> binding.pager.currentItem = 2
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun skillInfoTopEvent(bean: SkillInfoTopEvent) {
        try {
            binding.footer.number1.text = bean.number1.toString()
            binding.footer.number2.text = bean.number2.toString()
            binding.footer.number3.text = bean.number3.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
