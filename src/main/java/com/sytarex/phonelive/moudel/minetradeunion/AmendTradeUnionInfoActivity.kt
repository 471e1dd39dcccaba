/*
 * Edits either a trade union's notice or its introduction on one screen, depending on the isNotice
 * extra passed by the companion launcher. initData reads the extras and sets the title and
 * character limit. It also installs a watcher that cuts input to that limit and shows how many
 * characters remain. It then fills the field either from the view model's notice LiveData or from
 * the passed txtJJ. On save, the trimmed text is sent under a key chosen by mode; on success an
 * EventBus event is posted and the screen closes after one second.
 */
package com.sytarex.phonelive.moudel.minetradeunion

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityEditNoticeBinding
import app.chat.EventBusHelper
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.event.IsRefreshTradeUnionInfoEvent
import com.sytarex.phonelive.event.IsRefreshTradeUnionNoticeEvent
import com.sytarex.phonelive.moudel.minetradeunion.viewModel.MineTradeUnionViewModel
import com.sytarex.phonelive.utils.hideSoftKeyboard
import com.sytarex.phonelive.utils.removeNewLineToOne
import com.sytarex.phonelive.utils.setOnClick
import com.luck.picture.lib.dialog.PictureLoadingDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AmendTradeUnionInfoActivity :
    BaseActivity<ActivityEditNoticeBinding>(ActivityEditNoticeBinding::inflate) {

    /**
     * Set once in initData from the extra; it picks the title, the limit, the request key, the
     * preload source and which refresh event is posted.
     */
    private var isNotice = false
    /**
     * Created in initData, so initSave relies on initData having run first.
     */
    private lateinit var loadingDialog: PictureLoadingDialog
    private val viewModel by viewModels<MineTradeUnionViewModel>()
    private var txtJJ: String = ""

    companion object {
        /**
         * Extension on any Context; the extra keys written here must match the ones initData
         * reads.
         */
        fun Context.toAmendTradeUnionInfoActivity(
            isNotice: Boolean = false,
            txtJJ: String = ""
        ) {
            val intent = Intent(this, AmendTradeUnionInfoActivity::class.java)
            intent.putExtra("isNotice", isNotice)
            intent.putExtra("txtJJ", txtJJ)
            startActivity(intent)
        }
    }

    private fun initSave() {

        hideSoftKeyboard()

        // Text that is empty after removeNewLineToOne and trim shows a mode-specific toast and
        // sends nothing, so whitespace-only input is rejected.
        if (binding.etName.text.toString().removeNewLineToOne().trim().isEmpty()) {
            ToastUtils.showShort(if (isNotice) "公告不能为空" else "简介不能为空")
            return
        }

        loadingDialog.show()
        val params: MutableMap<String, Any> = mutableMapOf()
        if (isNotice) {
            params["announcements"] =
                binding.etName.text.toString().removeNewLineToOne().trim()
        } else {
            params["about"] =
                binding.etName.text.toString().removeNewLineToOne().trim()
        }

        // The first callback dismisses the dialog, posts the refresh event and closes the screen;
        // the second only dismisses the dialog and toasts the message.
        viewModel.tradeUnionSetting(
            params,
            {
                loadingDialog.dismiss()
                ToastUtils.showShort(it)

                if (isNotice) {
                    // The notice event carries the saved text, read again from the field, while
                    // the info event carries only a flag.
                    val event = IsRefreshTradeUnionNoticeEvent(
                        binding.etName.text.toString().removeNewLineToOne().trim()
                    )
                    EventBusHelper.post2(event)
                } else {
                    EventBusHelper.post2(IsRefreshTradeUnionInfoEvent(true))
                }

                // The delay keeps the toast visible before finish; lifecycleScope cancels this
                // coroutine if the activity is destroyed first.
                lifecycleScope.launch {
                    delay(1000)
                    finish()
                }
            },
            {
                loadingDialog.dismiss()
                ToastUtils.showShort(it)
            })
    }

    @SuppressLint("SetTextI18n")
    override fun initData(bundle: Bundle?) {

        loadingDialog = PictureLoadingDialog(this)

        isNotice = intent.getBooleanExtra("isNotice", false)
        txtJJ = intent.getStringExtra("txtJJ") ?: ""

        binding.includeTitle.tvTitle.text = if (isNotice) "公告设置" else "简介设置"

        // Also seeds tvCount with the full limit, so the counter is correct before any text
        // arrives.
        val maxLength = if (isNotice) {
            binding.tvCount.text = 300.toString()
            300
        } else {
            binding.tvCount.text = 50.toString()
            50
        }

        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int,
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val s = editable.toString()
                val length = s.length
                var newString = s
                // Example: with limit 50 and 53 characters pasted, the text is cut to 50 and the
                // cursor moves to the end. setText re-enters this watcher, but the second pass
                // sees length 50 and only sets the count to 0.
                if (length > maxLength) {
                    newString = s.substring(0, maxLength)
                    binding.etName.setText(newString)
                    binding.etName.setSelection(maxLength) // Set cursor at end
                }
                binding.tvCount.text = (maxLength - newString.length).toString()
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }
        })

        if (isNotice) {
            viewModel.tradeUnionNotice()
            // Setting the loaded content goes through the watcher, so a stored notice longer than
            // 300 characters is cut and the count is updated.
            viewModel.tradeUnionNoticeLiveData.observe(this) {
                binding.etName.setText(it.content)
            }
        } else {
            binding.etName.setText(txtJJ)
        }

    }

    override fun onLazyClick() {
        super.onLazyClick()
        // Both views share one handler, which tells them apart by the clicked view's identity.
        setOnClick(binding.includeTitle.ivBack, binding.btnSave) {
            when (it) {
                binding.includeTitle.ivBack -> {
                    finish()
                }

                binding.btnSave -> {
                    initSave()
                }
            }
        }
    }
}
