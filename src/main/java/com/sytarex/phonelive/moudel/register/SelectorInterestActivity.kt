/*
 * Builds a tag for each interest the view model delivers, lets the user pick up to three, and
 * submits the profile bean to finish registration. The bean comes from RegistrationManager's
 * component in initData, and the tag clicks write the chosen names into it as a JSON array. The
 * Next button is enabled only while at least one tag is selected. Skip and Next both call
 * register, which sends the bean through UserViewModel and, on success, reports events, clears
 * registration data and opens the main screen.
 */
package com.sytarex.phonelive.moudel.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import app.binding.ActivitySelectorinterestBinding

import app.res.LayoutRes
import app.res.StringRes

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.moudel.main.MainActivity
import com.sytarex.phonelive.moudel.material.bean.CompleteMaterialBean
import com.sytarex.phonelive.moudel.mine.viewmodel.UserViewModel
import com.sytarex.phonelive.moudel.register.adapter.SelectInterestAdapter
import com.sytarex.phonelive.moudel.register.viewmodel.SelectorInterestViewModel
import com.sytarex.phonelive.utils.setOnClick
import com.noober.background.view.BLTextView

import tracking.EventTracker

import com.blankj.utilcode.util.ObjectUtils

/**
 * 选择兴趣
 */
class SelectorInterestActivity :
    BaseActivity<ActivitySelectorinterestBinding>(ActivitySelectorinterestBinding::inflate) {
    lateinit var completeMaterialBean: CompleteMaterialBean
    private val mAdapter by lazy {
        SelectInterestAdapter()
    }
    private val viewModel: SelectorInterestViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    /**
     * Holds the chosen interest names in click order; each change serializes the whole list into
     * personality_iam, so the bean always mirrors this list.
     */
    private var array = ArrayList<String>()

    companion object {
        fun Context.toSelectorInterestActivity() {
            startActivity(Intent(this, SelectorInterestActivity::class.java))
        }
    }

    private fun initRecyclerView() {
    }

    private fun register() {
        // Stops with a toast before any request when the bean is judged empty.
        if (ObjectUtils.isEmpty(completeMaterialBean)) {
            ToastUtils.showShort(getString(StringRes.profile_incomplete))
            return
        }
        // The first lambda runs on success and the second receives the error message to show.
        userViewModel.completeMaterial(completeMaterialBean, {
            EventTracker.reportRegister()
            //注册埋点
            if (completeMaterialBean.gender == 1) {
                EventTracker.onEvent("register-male", 1L)
            } else {
                EventTracker.onEvent("register-female", 1L)
            }
            //注册完成  清理注册相关临时数据
            RegistrationManager.clear()
            MainActivity.toMainActivity(this, false, false)
        }, {
            ToastUtils.showShort(it)
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Injection has to run before register reads completeMaterialBean, which is a lateinit
        // field.
        RegistrationManager.getComponent()?.inject(this)
        //根据兴趣列表创建标签
        viewModel.listData.observe(this, Observer {
            Log.d("兴趣", "兴趣：${GsonUtils.toJson(it)}")
            if (it != null) {
                // Each tag view shares its item t, so the view's selected state, t.isSelected and
                // array are changed together.
                it.forEachIndexed { index, t ->
                    val bl: BLTextView = LayoutInflater.from(this).inflate(
                        LayoutRes.item_interest_tag,
                        null,
                        false
                    ) as BLTextView
                    bl.text = t.name
                    binding.flowLayout.addView(bl)
                    bl.setOnClickListener {
                        if (it.isSelected) {
                            it.isSelected = false
                            it.let {
                                t.isSelected = false
                                array.remove(t.name)
                                completeMaterialBean?.let {
                                    it.personality_iam = GsonUtils.toJson(array)
                                }
                            }
                        } else {
                            // The count is taken before this tag is marked. With three already
                            // selected, 3 > 2 shows the limit toast. With two selected, the third
                            // is added.
                            if (viewModel.listData.value?.count {
                                    it.isSelected
                                }!! > 2) {
                                ToastUtils.showLong(getString(StringRes.interest_limit_reached))
                            } else {
                                it.isSelected = true
                                it.let {
                                    t.isSelected = true
                                    array.add(t.name)
                                    completeMaterialBean?.let {
                                        it.personality_iam = GsonUtils.toJson(array)
                                    }
                                }
                            }
                        }
                        // This is recounted after every click, so deselecting the last tag
                        // disables Next. Skip does not depend on it.
                        binding.btnNext.isEnabled =
                            viewModel.listData.value?.count {
                                it.isSelected
                            }!! > 0
                    }
                }
            }
            binding.flowLayout.setChildSpacing(15)
            binding.flowLayout.setRowSpacing(15)
        })
        // The request runs after the observer is registered, so the result reaches the
        // tag-building code.
        viewModel.getInterestData()
        initRecyclerView()
    }


    override fun onLazyClick() {
        super.onLazyClick()
        // Back only closes this screen. Skip and Next submit the same bean, whether or not any
        // interests were chosen.
        setOnClick(binding.titleBar.ivBack, binding.tvSkip, binding.btnNext) {
            when (it) {
                binding.titleBar.ivBack -> finish()
                binding.tvSkip, binding.btnNext -> register()
            }
        }
    }
}
