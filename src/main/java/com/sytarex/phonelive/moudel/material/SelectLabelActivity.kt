/*
 * Lets a registering user pick personality labels in three categories (self, likes, refuse), each
 * in its own list with at most 7 picks. initData injects the shared CompleteMaterialBean,
 * registers observers and click handlers, then asks LabelViewModel to load each category. Each
 * load result is merged with the labels already selected, so a refresh keeps the user's picks.
 * Every tap toggles one label, rewrites that category's field on the bean and updates the counter
 * text. The title click checks that all three fields are filled, copies them into a
 * Register3Request and opens TrendActivity when checkRegisterVerify reports success.
 */
package com.sytarex.phonelive.moudel.material

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.GsonUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ListScreenBinding
import com.sytarex.phonelive.moudel.main.viewmodel.ConfigViewModel
import com.sytarex.phonelive.moudel.material.adapter.SelectLabelAdapter
import com.sytarex.phonelive.moudel.material.bean.CompleteMaterialBean
import com.sytarex.phonelive.moudel.material.bean.Register3Request
import com.sytarex.phonelive.moudel.material.viewmodel.LabelViewModel
import com.sytarex.phonelive.moudel.register.RegistrationManager
import com.sytarex.phonelive.utils.setOnClick
import javax.inject.Inject
import timber.log.Timber

class SelectLabelActivity : BaseActivity<ListScreenBinding>(ListScreenBinding::inflate) {

    @Inject
    lateinit var completeMaterialBean: CompleteMaterialBean

    private val configViewModel by viewModels<ConfigViewModel>()

    private val labelViewModel by viewModels<LabelViewModel>()

    private val selfLabelAdapter by lazy { SelectLabelAdapter() }

    private val wantLabelAdapter by lazy { SelectLabelAdapter() }

    private val refuseLabelAdapter by lazy { SelectLabelAdapter() }


    override fun initData(savedInstanceState: Bundle?) {
        // Injection must come before the Timber line, the observers and the click handlers,
        // because all of them read the lateinit completeMaterialBean.
        RegistrationManager.getComponent()?.inject(this)
        Timber.d("SelectLabelActivity注册信息:$completeMaterialBean")
        initObserve()
        initRecyclerView()
        // These three calls only start the loads; the results arrive through the observers set up
        // in initObserve.
        updateSelfLabel()
        updateWantLabel()
        updateRefuseLabel()
    }

    private fun initObserve() {
        labelViewModel.selfLabelLiveData.observe(this) {
            //之前选过的标签
            val filter = selfLabelAdapter.data.filter { it.selected }.toMutableList()
            for (labelBean in it) {
                val any = filter.any { item -> item.name == labelBean.name }
                if (!any)
                    filter.add(labelBean)
            }
            // At most 7 labels can be selected, and they sit at the front, so the cut to 12 never
            // drops a selected label.
            selfLabelAdapter.setNewInstance(
                filter.take(12).toMutableList()
            )
        }
        labelViewModel.wantLabelLiveData.observe(this) {
            //之前选过的标签
            val filter = wantLabelAdapter.data.filter { it.selected }.toMutableList()
            for (labelBean in it) {
                val any = filter.any { item -> item.name == labelBean.name }
                if (!any)
                    filter.add(labelBean)
            }
            wantLabelAdapter.setNewInstance(
                filter.take(12).toMutableList()
            )
        }
        labelViewModel.refuseLabelLiveData.observe(this) {
            //之前选过的标签
            val filter = refuseLabelAdapter.data.filter { it.selected }.toMutableList()
            for (labelBean in it) {
                val any = filter.any { item -> item.name == labelBean.name }
                if (!any)
                    filter.add(labelBean)
            }
            refuseLabelAdapter.setNewInstance(
                filter.take(12).toMutableList()
            )
        }
    }

    private fun initRecyclerView() {
        // Each list has its own counter view: secondList and labelThree for self, thirdList and
        // labelFive for want, firstList and labelOne for refuse.
        binding.secondList.adapter = selfLabelAdapter
        binding.thirdList.adapter = wantLabelAdapter
        binding.firstList.adapter = refuseLabelAdapter
        selfLabelAdapter.setOnItemClickListener { _, _, position ->
            val selected = selfLabelAdapter.data[position].selected
            // Deselecting is always allowed, while selecting is refused once 7 are chosen. With 7
            // selected, a tap on an unselected label returns with nothing changed, and a tap on a
            // selected one brings the count to 6.
            val selectCount = selfLabelAdapter.data.filter { it.selected }
            //最多选7个
            if (!selected && selectCount.size >= 7) {
                return@setOnItemClickListener
            }
            selfLabelAdapter.data[position].selected = !selected
            // The field holds a JSON array of the selected names, or an empty string when none is
            // selected, which the title-click check treats as missing.
            completeMaterialBean.personality_iam = selfLabelAdapter.data.filter { it.selected }.map { it.name }.let { if (it.isEmpty()) "" else GsonUtils.toJson(it) }
            binding.labelThree.text = "我是(${selfLabelAdapter.data.count { it.selected }}/7)"
            // Only the tapped row is redrawn; the counter is recounted from the adapter data
            // rather than tracked separately.
            selfLabelAdapter.notifyItemChanged(position)
        }
        wantLabelAdapter.setOnItemClickListener { _, _, position ->
            val selected = wantLabelAdapter.data[position].selected
            val selectCount = wantLabelAdapter.data.filter { it.selected }
            //最多选7个
            if (!selected && selectCount.size >= 7) {
                return@setOnItemClickListener
            }
            wantLabelAdapter.data[position].selected = !selected
            // Same toggle, 7-label cap and JSON encoding as the self list, written to
            // personality_like.
            completeMaterialBean.personality_like = wantLabelAdapter.data.filter { it.selected }.map { it.name }.let { if (it.isEmpty()) "" else GsonUtils.toJson(it) }
            binding.labelFive.text = "我爱玩(${wantLabelAdapter.data.count { it.selected }}/7)"
            wantLabelAdapter.notifyItemChanged(position)
        }
        refuseLabelAdapter.setOnItemClickListener { _, _, position ->
            val selected = refuseLabelAdapter.data[position].selected
            val selectCount = refuseLabelAdapter.data.filter { it.selected }
            //最多选7个
            if (!selected && selectCount.size >= 7) {
                return@setOnItemClickListener
            }
            refuseLabelAdapter.data[position].selected = !selected
            // Same toggle, 7-label cap and JSON encoding as the self list, written to
            // personality_refuse.
            completeMaterialBean.personality_refuse = refuseLabelAdapter.data.filter { it.selected }.map { it.name }.let { if (it.isEmpty()) "" else GsonUtils.toJson(it) }
            binding.labelOne.text = "我拒绝(${refuseLabelAdapter.data.count { it.selected }}/7)"
            refuseLabelAdapter.notifyItemChanged(position)
        }
    }

    private fun updateRefuseLabel() {
        labelViewModel.getRefuseLabel()
    }

    private fun updateSelfLabel() {
        labelViewModel.getSelfLabel()
    }

    private fun updateWantLabel() {
        labelViewModel.getWantLabel()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // labelFour, labelSix and labelTwo each reload one category; the observer merge keeps the
        // current selections across the reload.
        setOnClick(binding.labelFour, binding.labelSix, binding.labelTwo, binding.titleView) {
            when (it) {
                binding.labelFour -> {
                    updateSelfLabel()
                }

                binding.labelSix -> {
                    updateWantLabel()
                }

                binding.labelTwo -> {
                    updateRefuseLabel()
                }

                binding.titleView -> {
                    if (completeMaterialBean == null)
                        return@setOnClick
                    // The checks run in order, and the first empty category shows its toast and
                    // stops the submit; a field that is still null is not treated as empty by
                    // these checks.
                    if (completeMaterialBean.personality_iam?.isEmpty() == true) {
                        ToastUtils.showShort("我是标签至少选择1个")
                        return@setOnClick
                    }
                    if (completeMaterialBean.personality_like?.isEmpty() == true) {
                        ToastUtils.showShort("我爱玩标签至少选择1个")
                        return@setOnClick
                    }
                    if (completeMaterialBean.personality_refuse?.isEmpty() == true) {
                        ToastUtils.showShort("我拒绝标签至少选择1个")
                        return@setOnClick
                    }

                    // Each category holds the JSON list of the chosen names, sent as it is.
                    val register3request = Register3Request()
                    register3request.personality_iam =
                        completeMaterialBean.personality_iam
                    register3request.personality_like =
                        completeMaterialBean.personality_like
                    register3request.personality_refuse =
                        completeMaterialBean.personality_refuse

                    // The callback gets a boolean, and only true moves on to TrendActivity; on
                    // false the screen stays as it is.
                    configViewModel.checkRegisterVerify(register3request) {
                        if (it) {
                            with(TrendActivity) { this@SelectLabelActivity.toTrendActivity() }
                        }
                    }

                }
            }
        }
    }

    companion object {
        /**
         * Puts the bean into the intent under the key "bean"; initData takes completeMaterialBean
         * from injection, not from this extra.
         */
        fun Context.toSelectLabelActivity(bean: CompleteMaterialBean?) {
            startActivity(
                Intent(
                    this,
                    SelectLabelActivity::class.java
                ).apply {
                    putExtra("bean",bean)
                })
        }
        /**
         * Starts the screen with no extras; the bean still comes from the registration component.
         */
        fun Context.toSelectLabelActivity() {
            startActivity(
                Intent(
                    this,
                    SelectLabelActivity::class.java
                )
            )
        }
    }
}
