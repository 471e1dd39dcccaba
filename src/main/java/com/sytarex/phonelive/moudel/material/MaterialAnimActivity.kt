/*
 * Plays an entrance sequence for a screen whose start button opens the input-info screen. Four
 * ValueAnimators, one each for tvTip1, tvTip2, tvTip3 and tvStart, each fade a view in while
 * sliding it up by changing its top margin. initData builds all four and starts only the first.
 * End listeners then chain the others in turn, each step gated by isAlive().
 */
package com.sytarex.phonelive.moudel.material

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import com.blankj.utilcode.util.SizeUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityMaterialAnimBinding
import com.sytarex.phonelive.moudel.material.InputInfoActivity.Companion.toInputInfoActivity
import com.sytarex.phonelive.utils.setOnClick
import com.blankj.utilcode.util.ScreenUtils

class MaterialAnimActivity : BaseActivity<ActivityMaterialAnimBinding>(ActivityMaterialAnimBinding::inflate) {

    companion object {
        /**
         * Starts this activity from any Context with a plain explicit Intent that carries no
         * extras.
         */
        fun Context.toMaterialAnimActivity() {
            startActivity(Intent(this, MaterialAnimActivity::class.java))
        }
    }

    /**
     * Registers the click on tvStart. The check against the clicked view means only tvStart leads
     * to toInputInfoActivity(), which is called on this activity.
     */
    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.tvStart) {
            if (it == binding.tvStart) {
                toInputInfoActivity()
            }
        }
    }

    /**
     * This and the three tip animators are lateinit. They are assigned only by the initAnim*
     * methods, so reading one before initData has called them throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var endAnim: ValueAnimator

    private lateinit var tip1Anim: ValueAnimator

    private lateinit var tip2Anim: ValueAnimator

    private lateinit var tip3Anim: ValueAnimator

    /**
     * Builds endAnim but does not start it. Only tip3Anim's end listener starts it.
     */
    private fun initAnimEnd() {
        endAnim = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 800
            // AccelerateInterpolator squares the elapsed fraction. Halfway through the 800 ms the
            // value is 1 - 0.25 = 0.75, so alpha is only 0.25, and the view speeds up as it nears
            // its final margin.
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                val animValue = it.animatedValue as Float
                binding.tvStart.alpha = 1 - animValue
                val layoutParams = binding.tvStart.layoutParams as ViewGroup.MarginLayoutParams
                // The animator runs from 1 to 0, so alpha fades in from 0 to 1 while the top
                // margin slides from a full screen height below its resting place up to
                // SizeUtils.dp2px(242f). With a screen height of 2000 and a value of 0.5, the margin is 1000
                // + SizeUtils.dp2px(242f).
                layoutParams.topMargin = (ScreenUtils.getScreenHeight() * animValue).toInt() + SizeUtils.dp2px(242f)
                // Assigning layoutParams back to the view requests a new layout. Changing the
                // margin on the object alone would not move the view.
                binding.tvStart.layoutParams = layoutParams

            }
        }
    }

    /**
     * Builds tip1Anim without starting it. initData starts it directly as the first step of the
     * sequence.
     */
    private fun initAnimTip1() {
        tip1Anim = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 800
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                val animValue = it.animatedValue as Float
                binding.tvTip1.alpha = 1 - animValue
                val layoutParams = binding.tvTip1.layoutParams as ViewGroup.MarginLayoutParams
                // The same slide-up and fade-in as the start button, but ending at SizeUtils.dp2px(20f)
                // instead.
                layoutParams.topMargin = (ScreenUtils.getScreenHeight() * animValue).toInt() + SizeUtils.dp2px(20f)
                binding.tvTip1.layoutParams = layoutParams
            }
        }
    }

    /**
     * Same motion as tip1Anim, applied to tvTip2. It is started only from tip1Anim's end listener.
     */
    private fun initAnimTip2() {
        tip2Anim = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 800
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                val animValue = it.animatedValue as Float
                binding.tvTip2.alpha = 1 - animValue
                val layoutParams = binding.tvTip2.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = (ScreenUtils.getScreenHeight() * animValue).toInt() + SizeUtils.dp2px(20f)
                binding.tvTip2.layoutParams = layoutParams
            }
        }
    }

    /**
     * Same motion again, applied to tvTip3. It is started only from tip2Anim's end listener.
     */
    private fun initAnimTip3() {
        tip3Anim = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 800
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                val animValue = it.animatedValue as Float
                binding.tvTip3.alpha = 1 - animValue
                val layoutParams = binding.tvTip3.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = (ScreenUtils.getScreenHeight() * animValue).toInt() + SizeUtils.dp2px(20f)
                binding.tvTip3.layoutParams = layoutParams
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    override fun initData(savedInstanceState: Bundle?) {
        // All four animators must exist before any listener below runs, because each listener
        // starts the next field.
        initAnimTip1()
        initAnimTip2()
        initAnimTip3()
        initAnimEnd()
        // Animations run one after another: tip1 -> tip2 -> tip3 -> start button
        tip1Anim.start()
        // The listener is attached after start() and still receives the end callback, because the
        // 800 ms run finishes on a later frame. Cancelling an Animator also reaches
        // onAnimationEnd, so a cancel would still start tip2Anim if isAlive() holds.
        tip1Anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // When isAlive() from the base activity returns false, the chain stops here and
                // the later animators never run.
                if (isAlive()) {
                    tip2Anim.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        tip2Anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                if (isAlive()) {
                    tip3Anim.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        tip3Anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // This is the last link. Nothing listens to endAnim, so the whole sequence takes 4 ×
            // 800 = 3200 ms and leaves tvStart at its final margin and full alpha.
            override fun onAnimationEnd(animation: Animator) {
                if (isAlive()) {
                    endAnim.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }
}
