/*
 * Lets the user edit their interests by picking at most three tags from a server-provided list and
 * saving them to the profile. initData observes the view model's interest list, rebuilds one
 * selectable tag view per entry in the flow layout, then requests the data. Taps flip both the
 * view and the bean's isSelected flag and keep array in step. Confirm sends array as JSON in
 * personality_iam through the user view model and closes the screen on success.
 */
package com.sytarex.phonelive.moudel.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.R
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivitySelectorinterestBinding
import com.sytarex.phonelive.moudel.mine.viewmodel.UserViewModel
import com.sytarex.phonelive.moudel.register.viewmodel.SelectorInterestViewModel
import com.sytarex.phonelive.utils.setOnClick
import com.noober.background.view.BLTextView

class EditInfoInterestActivity :
    BaseActivity<ActivitySelectorinterestBinding>(ActivitySelectorinterestBinding::inflate) {

    companion object {
        @JvmStatic
        fun toEditInfoInterestActivity(context: Context) = context.toEditInfoInterestActivity()

        @JvmName("startEditInfoInterestActivity")
        fun Context.toEditInfoInterestActivity() {
            startActivity(Intent(this, EditInfoInterestActivity::class.java))
        }
    }

    private val viewModel by viewModels<SelectorInterestViewModel>()
    private val userViewModel by viewModels<UserViewModel>()
    /**
     * Holds the names of the selected interests. It is cleared and refilled from the preselected
     * beans on every list emission, then serialized on confirm.
     */
    private val array = arrayListOf<String>()

    override fun initData(savedInstanceState: Bundle?) {
        binding.btnSkip.isVisible = false
        viewModel.listData.observe(this) { list ->
            binding.flowLayout.removeAllViews()
            array.clear()
            list?.forEachIndexed { index, selectorInterestBean ->
                LayoutInflater.from(this@EditInfoInterestActivity)
                    .inflate(R.layout.item_register_select_interest, null, false).apply {
                        // The item layout's root must be a BLTextView, otherwise this cast throws.
                        this as BLTextView
                        text = selectorInterestBean.name
                        isSelected = selectorInterestBean.isSelected
                        if (isSelected) array.add(selectorInterestBean.name)
                    }.also {
                        binding.flowLayout.addView(it)
                        it.setOnClickListener { tv ->
                            //没有选中
                            if (!tv.isSelected) {
                                //已经选中了3个
                                val selectCount = viewModel.listData.value!!.count { it.isSelected }
                                // The count is taken before this tap, so with two selected a third
                                // is allowed, and with three selected the toast shows and nothing
                                // changes.
                                if (selectCount > 2) {
                                    ToastUtils.showLong(getString(R.string.select_over))
                                } else {
                                    tv.isSelected = true
                                    // The bean flag is updated together with the view so that
                                    // later counts see this tap.
                                    list[index].isSelected = true
                                    array.add(list[index].name)
                                }
                            } else {
                                tv.isSelected = false
                                list[index].isSelected = false
                                array.remove(list[index].name)
                            }
                            val selectCount = viewModel.listData.value?.count { it.isSelected }
                            // This is recounted after every tap, and Confirm is enabled only while
                            // at least one interest is selected.
                            binding.btnConfirm.isEnabled = selectCount!! > 0
                        }
                    }
            }
            binding.flowLayout.childSpacing = 15
            binding.flowLayout.rowSpacing = 15
        }
        // The data is requested after the observer is attached so that the first result builds the
        // tags.
        viewModel.getInterestData()
    }

    private fun send() {
        userViewModel.editUserInfo({
            // For example, selecting Music and Travel produces the JSON array string
            // ["Music","Travel"].
            personality_iam = GsonUtils.toJson(array)
        }) {
            // The callback's flag reports whether the edit succeeded, and only success closes the
            // screen.
            if (it) {
                ToastUtils.showShort(getString(R.string.success))
                finish()
            } else
                ToastUtils.showShort(getString(R.string.failed))
        }
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.includeTitle.ivBack, binding.btnConfirm) {
            when (it) {
                binding.includeTitle.ivBack -> finish()
                binding.btnConfirm -> send()
            }
        }
    }

}
