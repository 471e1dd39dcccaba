/*
 * Collects a user's preference choices into an injected CompleteMaterialBean: one interest
 * attitude picked from six toggle views, plus gender and social orientation picked from two
 * single-select lists. initData injects the bean, preselects the mainstream attitude, fills both
 * adapters from LabelViewModel and wires their clicks to write the chosen name into the bean.
 * Tapping view g runs checkSelect, copies the three values into a Register4Request and passes it
 * to ConfigViewModel.checkRegisterVerify, which opens ticket purchase only when its callback
 * reports true. Injection must run before anything reads the bean.
 */
package com.sytarex.phonelive.moudel.material

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.binding.ActivityTrendBinding
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.moudel.main.viewmodel.ConfigViewModel
import com.sytarex.phonelive.moudel.material.adapter.SexTrendAdapter
import com.sytarex.phonelive.moudel.material.adapter.SocialTrendAdapter
import com.sytarex.phonelive.moudel.material.bean.CompleteMaterialBean
import com.sytarex.phonelive.moudel.material.bean.Register4Request
import com.sytarex.phonelive.moudel.material.viewmodel.LabelViewModel
import com.sytarex.phonelive.moudel.payment.TicketPurchaseActivity.Companion.toTicketPurchaseActivity
import com.sytarex.phonelive.moudel.register.RegistrationManager
import com.sytarex.phonelive.utils.setOnClick
import javax.inject.Inject
import timber.log.Timber

/**
 * 择偶偏好 / 趋向偏好
 */
class TrendActivity : BaseActivity<ActivityTrendBinding>(ActivityTrendBinding::inflate) {

    /**
     * Set by the registration component inside initData; as a lateinit property, any read before
     * that injection throws.
     */
    @Inject
    lateinit var completeMaterialBean: CompleteMaterialBean
    /**
     * Both adapters are created lazily on first use, which is when initData assigns them to their
     * lists.
     */
    private val sexTrendAdapter: SexTrendAdapter by lazy {
        SexTrendAdapter()
    }
    private val socialTrendAdapter: SocialTrendAdapter by lazy {
        SocialTrendAdapter()
    }
    private val labelViewModel: LabelViewModel by viewModels()
    private val configViewModel: ConfigViewModel by viewModels()

    override fun initData(bundle: Bundle?) {
        RegistrationManager.getComponent()?.inject(this)
        Timber.d("" + completeMaterialBean)

        // Runs before the lists load, so interest_attitude starts as "mainstream" and any attitude
        // already in the bean is overwritten.
        selectMainstreamEmotion()

        binding.b.adapter = sexTrendAdapter
        binding.c.adapter = socialTrendAdapter
        sexTrendAdapter.setList(labelViewModel.getSexTrendLabel())
        socialTrendAdapter.setList(labelViewModel.getSocialTrendLabel())
        // Keeps a single selection: every row's flag is cleared, the tapped row is marked and its
        // name stored as gender_orientation. A full notifyDataSetChanged is used because the
        // previously selected row must also redraw; for example, moving from row 0 to row 2
        // changes both rows.
        sexTrendAdapter.setOnItemClickListener { _, _, position ->
            sexTrendAdapter.data.forEach {
                it.selected = false
            }
            sexTrendAdapter.data[position].selected = true
            completeMaterialBean?.gender_orientation = sexTrendAdapter.data[position].name
            sexTrendAdapter.notifyDataSetChanged()
        }
        // Same single-selection pattern as the list above, storing the tapped row's name as
        // social_orientation.
        socialTrendAdapter.setOnItemClickListener { _, _, position ->
            socialTrendAdapter.data.forEach {
                it.selected = false
            }
            socialTrendAdapter.data[position].selected = true
            completeMaterialBean?.social_orientation = socialTrendAdapter.data[position].name
            socialTrendAdapter.notifyDataSetChanged()
        }
    }

    //检查是否选择完全
    private fun checkSelect(): Boolean {
        // Fields are checked in a fixed order, and the first null or empty one shows its toast and
        // returns false, so a tap shows at most one message.
        if (completeMaterialBean?.interest_attitude.isNullOrEmpty()) {
            ToastUtils.showShort("请选择情趣属性")
            return false
        }
        if (completeMaterialBean?.gender_orientation.isNullOrEmpty()) {
            ToastUtils.showShort("请选择性取向")
            return false
        }
        if (completeMaterialBean?.social_orientation.isNullOrEmpty()) {
            ToastUtils.showShort("请选择社交取向")
            return false
        }
        return true
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // One handler serves seven views: g submits, and the other six each select one interest
        // attitude.
        setOnClick(binding.g,
            binding.e,
            binding.d,
            binding.i,
            binding.j,
            binding.f,
            binding.h) { view ->
            when (view) {
                binding.g -> {
                    if (checkSelect()) {
                        val request = Register4Request()
                        request.gender_orientation = completeMaterialBean?.gender_orientation
                        request.interest_attitude = completeMaterialBean?.interest_attitude
                        request.social_orientation = completeMaterialBean?.social_orientation
                        // Only a true result moves on to ticket purchase; on false this screen
                        // takes no further action.
                        configViewModel.checkRegisterVerify(request) {
                            if (it) {
                                toTicketPurchaseActivity()
                            }
                        }
                    }
                }
                binding.e -> selectMainstreamEmotion()
                binding.d -> selectDom()
                binding.i -> selectSub()
                binding.j -> selectSwitch()
                binding.f -> selectMasochism()
                binding.h -> selectSadism()
            }
        }
    }

    /**
     * Each select function follows the same steps: clear all six toggles, highlight one, show its
     * description in k and store its code string in the bean.
     */
    private fun selectDom() {
        unSelectAll()
        binding.d.isSelected = true
        binding.k.text = "在安全、理智、知情同意的前提下，喜欢在关系中处于主导一方"
        completeMaterialBean?.interest_attitude = "Dom"
    }

    private fun selectMainstreamEmotion() {
        unSelectAll()
        binding.e.isSelected = true
        binding.k.text = "主流情趣属性，无任何特殊情趣爱好"
        completeMaterialBean?.interest_attitude = "mainstream"
    }

    private fun selectMasochism() {
        unSelectAll()
        binding.f.isSelected = true
        binding.k.text = "在安全、理智、知情同意的前提下，喜欢被动接受他人给予的感官刺激"
        completeMaterialBean?.interest_attitude = "Maso"
    }

    private fun selectSadism() {
        unSelectAll()
        binding.h.isSelected = true
        binding.k.text = "在安全、理智、知情同意的前提下，喜欢主动对他人施加感官刺激"
        completeMaterialBean?.interest_attitude = "Sado"
    }

    private fun selectSub() {
        unSelectAll()

        binding.i.isSelected = true
        binding.k.text = "在安全、理智、知情同意的前提下，喜欢在关系中处于顺从一方"
        completeMaterialBean?.interest_attitude = "Sub"
    }


    private fun selectSwitch() {
        unSelectAll()
        binding.j.isSelected = true
        binding.k.text = "喜欢精神及感官刺激游戏，既可扮演强势一方，也可扮演弱势一方"
        completeMaterialBean?.interest_attitude = "Switch"

    }

    /**
     * Resets exactly the six attitude toggles; a new attitude view must be added here, or two
     * toggles could stay highlighted at once.
     */
    private fun unSelectAll() {
        binding.e.isSelected = false
        binding.d.isSelected = false
        binding.i.isSelected = false
        binding.j.isSelected = false
        binding.f.isSelected = false
        binding.h.isSelected = false
    }

    companion object {
        /**
         * Starts this screen from any Context, attaching the given bean, which may be null, under
         * the key "bean".
         */
        fun Context.toTrendActivity(bean: CompleteMaterialBean?) {
            startActivity(Intent(this, TrendActivity::class.java).apply {
                putExtra("bean", bean)
            })
        }

        /**
         * Starts this screen with no extras.
         */
        fun Context.toTrendActivity() {
            startActivity(Intent(this, TrendActivity::class.java))
        }
    }
}
