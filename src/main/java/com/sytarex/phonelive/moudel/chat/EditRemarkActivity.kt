/*
 * Lets the user edit a remark for another user, whose id comes in through the launching intent.
 * The companion extension starts the screen with that id, and initData reads it back. initData
 * also caps the input at 10 characters and shows how many are left. The save click sends the text
 * and the id to PersonalViewModel.updateRemark, and a toast rejects empty input instead.
 */
package com.sytarex.phonelive.moudel.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.activity.viewModels

import app.binding.ActivityEditRemarkBinding

import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.moudel.personal.viewmodel.PersonalViewModel
import com.sytarex.phonelive.utils.setOnClick

class EditRemarkActivity : BaseActivity<ActivityEditRemarkBinding>(ActivityEditRemarkBinding::inflate) {

    /**
     * Stays empty when the intent has no "userId" extra, and the save path still sends it.
     */
    private var userId: String = ""

    private val personalViewModel by viewModels<PersonalViewModel>()

    companion object {
        fun Context.toEditRemarkActivity(userId: String) {
            val intent = Intent(this, EditRemarkActivity::class.java)
            // This key must match the one that initData reads.
            intent.putExtra("userId", userId)
            startActivity(intent)
        }
    }

    override fun initData(bundle: Bundle?) {
        binding.includeTitle.tvTitle.text = "修改备注"
        userId = intent.getStringExtra("userId") ?: ""
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Limit the remark to 10 characters and show how many are left
                var str = s.toString()
                // Pasting 13 characters keeps the first 10; setText fires afterTextChanged again,
                // which then sees 10 characters and only updates the count.
                if (str.length > 10) {
                    str = str.substring(0, 10)
                    binding.etName.setText(str)
                    // setText resets the cursor, so this puts it back at the end.
                    binding.etName.setSelection(10)
                }
                // Shows 10 minus the current length, so 0 at the cap.
                binding.tvCount.text = "${10 - str.length}"
            }
        })
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.includeTitle.ivBack, binding.tvSave) {
            if (it == binding.includeTitle.ivBack) {
                finish()
            } else if (it == binding.tvSave) {
                val text = binding.etName.text.toString()
                // Only the empty string is rejected; whitespace-only text is still sent.
                if (text.isEmpty()) {
                    ToastUtils.showShort("请输入备注")
                } else {
                    // 修改备注
                    personalViewModel.updateRemark(userId, text)
                }
            }
        }
    }
}
