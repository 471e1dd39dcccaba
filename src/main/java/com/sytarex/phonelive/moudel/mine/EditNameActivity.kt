/*
 * Lets the user edit either their nickname or their signature, picked by an int extra set through
 * the companion launchers. initData reads that type, fills the title, hint and current value from
 * UserManager.currentUser, and attaches a TextWatcher that keeps isSave and the
 * remaining-character counter current. Tapping save runs local checks, then sends the text to
 * contentCheckViewModel, and only a valid result reaches userViewModel.editUserInfo. The fields
 * isEditNickName, isSave and limitCount are written in initData and read by the click handler, so
 * initData must run first.
 */
package com.sytarex.phonelive.moudel.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import app.binding.EditBinding
import app.chat.UserManager
import app.chat.ZimChatManager
import app.res.ColorRes
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.moudel.check.ContentCheckViewModel
import com.sytarex.phonelive.moudel.mine.viewmodel.UserViewModel
import com.blankj.utilcode.util.ColorUtils
import com.sytarex.phonelive.utils.MaxTextTwoLengthFilter
import com.sytarex.phonelive.utils.setOnClick
import com.sytarex.phonelive.utils.toStringLength

class EditNameActivity : BaseActivity<EditBinding>(EditBinding::inflate) {

    companion object {
        /**
         * Intent extra key shared by the launcher and initData, which reads it with a default of
         * -1.
         */
        private const val EDIT_TYPE = "edit_type"

        /**
         * Java-callable entry point that delegates to the Context extension below.
         */
        @JvmStatic
        fun toEditNameActivity(context: Context, type: Int) = context.toEditNameActivity(type)

        @JvmName("startEditNameActivity")
        fun Context.toEditNameActivity(type: Int) {
            val intent = Intent(this, EditNameActivity::class.java)
            intent.putExtra(EDIT_TYPE, type)
            startActivity(intent)
        }

        const val EDIT_NICK_NAME = 1
        const val EDIT_SIGN = 2
    }

    private val userViewModel: UserViewModel by viewModels()
    private val contentCheckViewModel: ContentCheckViewModel by viewModels()
    /**
     * -1 means no type was passed; initData then closes the screen.
     */
    private var editType = -1;
    /**
     * Starts true so an unchanged signature can be saved; nickname mode resets it to false.
     */
    private var isSave = true

    override fun initData(bundle: Bundle?) {
        // A null intent or missing extra both yield -1.
        editType = intent?.getIntExtra(EDIT_TYPE, -1) ?: -1
        if (editType == -1) {
            finish()
            return
        }
        binding.header.root.setBackgroundColor(ColorUtils.getColor(ColorRes.titleBarBackground))

        // Any type other than EDIT_NICK_NAME, not just EDIT_SIGN, falls into signature mode.
        isEditNickName = editType == EDIT_NICK_NAME
        val info = if (isEditNickName) {
            Triple("修改昵称", "请输入昵称", UserManager.currentUser.nickname)
        } else {
            Triple("修改简介", "请输入简介", UserManager.currentUser.signature)
        }

        var filter: InputFilter
        // This title check matches isEditNickName, because that title is only chosen in nickname
        // mode.
        if (info.first == "修改昵称") {
            isSave = false
            binding.bet.isSingleLine = true
            filter = MaxTextTwoLengthFilter(
                this,
                20
            )
            binding.bet.filters = arrayOf(filter) // 将自定义InputFilter添加到EditText
            binding.tv1.visibility = View.GONE
        } else {
            binding.tv1.visibility = View.VISIBLE
            // A 30-character signature therefore shows 70 remaining.
            limitCount = 100
            binding.tv1.text = (limitCount - info.third.length).toString()
        }
        binding.header.tv1.text = info.first
        binding.bet.hint = info.second
        // The watcher is attached after this setText, so a nickname keeps isSave false until the
        // user edits the text.
        binding.bet.setText(info.third)

        binding.bet.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                var s = editable.toString()
                if (isEditNickName) {
                    isSave = if (editable.isNullOrEmpty()) {
                        false
                    } else if (editable.toString().toStringLength() >= 4) {
                        true
                    } else {
                        false
                    }

                } else {
                    isSave = true
                    // Truncating with setText re-enters afterTextChanged, but the second pass is
                    // exactly at the limit and stops; pasting 105 characters leaves 100 and a
                    // counter of 0.
                    if (s.length > limitCount) {
                        s = s.substring(0, limitCount)
                        binding.bet.setText(s)
                        binding.bet.setSelection(limitCount)
                    }
                    binding.tv1.text = (limitCount - s.length).toString()
                }
            }
        })
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(
            binding.header.iv1,
            binding.tv2
        ) {
            when (it) {
                binding.header.iv1 ->
                    finish()

                binding.tv2 -> {
                    // The trimmed text is what gets checked, saved and sent to chat.
                    val trim = binding.bet.text?.trim()?.toString() ?: ""
                    // Only nicknames must be non-empty; an empty signature passes on to the
                    // content check.
                    if (trim.isEmpty() && isEditNickName) {
                        ToastUtils.showShort("昵称不能为空")
                        return@setOnClick
                    }

                    if (!isSave) {
                        ToastUtils.showShort("请输入2-10个中文或4-20个英文字符")
                        return@setOnClick
                    }
                    // The first argument tells the checker which field the text is for.
                    contentCheckViewModel.checkTextValid(
                        if (isEditNickName) "nickname" else "signature",
                        trim,
                        {
                            userViewModel.editUserInfo(
                                {
                                    // Only the edited field is assigned; the other profile fields
                                    // are left untouched.
                                    if (isEditNickName) nickname = trim else signature = trim
                                },
                            ) { flag: Boolean ->
                                if (flag) {
                                    if (isEditNickName) {
                                        ZimChatManager.updateUserName2(trim)
                                    }
                                    finish()
                                }
                            }
                        },
                        {
                            ToastUtils.showShort("内容不合法")
                        }
                    )
                }
            }
        }
    }

    /**
     * Only signature mode sets this; it stays 0 and unused for nicknames.
     */
    private var limitCount = 0
    private var isEditNickName = false
}
