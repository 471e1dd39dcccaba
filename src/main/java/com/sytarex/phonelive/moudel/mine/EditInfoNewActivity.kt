/*
 * Profile editing screen that shows the current user's avatar, nickname, gender, birthday,
 * signature and personality labels, and sends edits to the user view model. initData draws the
 * profile once from UserManager and again on every emission of its user LiveData, so changes saved
 * here or in child screens reappear here. Tapping the avatar runs permission checks, picture
 * selection, upload, an image content check, the profile update and then a chat avatar sync, in
 * that order. Birthday changes go through a dialog with an age check, and nickname or signature
 * open EditNameActivity with mode 1 or 2.
 */
package com.sytarex.phonelive.moudel.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.MainPanelBinding
import com.sytarex.phonelive.db.UserEntity
import com.sytarex.phonelive.moudel.check.ContentCheckViewModel
import com.sytarex.phonelive.moudel.friend.adapter.LabelAdapter
import com.sytarex.phonelive.moudel.main.dialog.PermissionHintPopup
import com.sytarex.phonelive.moudel.material.dialog.BirthdaySelectDialog
import com.sytarex.phonelive.moudel.mine.viewmodel.UserViewModel
import com.sytarex.phonelive.moudel.upload.viewmodel.UploadViewModel
import com.sytarex.phonelive.utils.PermissionAllUtils
import com.sytarex.phonelive.utils.PictureSelectorUtils
import com.sytarex.phonelive.utils.setOnClick
import com.sytarex.phonelive.utils.split1
import app.imageloader.loadImg
import app.chat.UserManager
import app.chat.ZimChatManager
import res.DrawableRes
import app.res.StringRes
import com.blankj.utilcode.util.TimeUtils as DateUtils

class EditInfoNewActivity : BaseActivity<MainPanelBinding>(MainPanelBinding::inflate) {
    private val uploadViewModel: UploadViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    private val permissionHintPopup: PermissionHintPopup by lazy {
        PermissionHintPopup(this)
    }
    private val contentViewModel: ContentCheckViewModel by viewModels()

    companion object {
        @JvmStatic
        fun toEditInfoNewActivity(context: Context) = context.toEditInfoNewActivity()

        // The static helper and this extension both compile to a method taking a Context with the
        // same name, so the extension gets a different JVM name to avoid a signature clash.
        @JvmName("startEditInfoNewActivity")
        fun Context.toEditInfoNewActivity(){
            startActivity(Intent(this,EditInfoNewActivity::class.java))
        }
    }

    private fun showBirthdaySelectDialog() {

        val birthdaySelectDialog = BirthdaySelectDialog()
        // birth_date is kept in seconds while the dialog works in milliseconds, hence the multiply
        // here and the divide when saving.
        birthdaySelectDialog.curTime = UserManager.getCurrentUserInfo().birth_date * 1000
        // Only flag 1 is acted on; any other flag leaves the profile unchanged.
        birthdaySelectDialog.setCallBack { flag, content ->
            if (1 == flag) {
                //生日回调
                val timeStamp = DateUtils.string2Millis(content, "yyyy-MM-dd")
                // Integer division on milliseconds drops any partial year, so a user only counts
                // as 18 once the full span has passed.
                // A year is the mean Gregorian year (365.2425 days).
                val age = (System.currentTimeMillis() - timeStamp) / 31556952000L
                // Worked example: an elapsed span of 568,000,000,000 ms divided by 31,556,952,000
                // gives 17, so it is rejected, because 18 years need 568,025,136,000 ms; nothing
                // is sent to the server in that case.
                if (age < 18) {
                    ToastUtils.showShort(birthdaySelectDialog.getString(StringRes.under_age_tip))
                    return@setCallBack
                }
                userViewModel.editUserInfo({
                    // Converts back to seconds to match how birth_date is read on this screen.
                    birth_date = DateUtils.string2Millis(content, "yyyy-MM-dd") / 1000
                })
            }
        }
        birthdaySelectDialog.show(supportFragmentManager, "")
    }

    private fun checkPermission() {
        // The second check runs only from the first one's success callback, so the picker opens
        // only after both pass.
        PermissionAllUtils.checkPermission(
            this,
            null,
            4
        ) {
            PermissionAllUtils.checkPermission(
                this,
                null,
                1
            ) {
                updateAvatar()
            }
        }
    }

    private fun updateAvatar() {
        PictureSelectorUtils.selectAndCompressAndUpload(this, 300) { pathResult, photoUrl ->
            if (pathResult) {
                // The image is uploaded first so that the content check and the profile update
                // both use the returned remote url, never the local path.
                uploadViewModel.uploadFile(photoUrl, { url ->
                    //内容审核
                    contentViewModel.checkImgValid("headImage",
                        url,
                        {
                            userViewModel.editUserInfo({
                                avatar = url
                            }) {
                                // The chat profile is updated only when the edit reports success,
                                // so the chat avatar does not move ahead of the stored one.
                                if (it) {
                                    ZimChatManager.updateAvatar(url)
                                }
                            }
                        },
                        {
                            ToastUtils.showLong(getString(StringRes.image_check_failed))
                        })
                }, { msg ->

                    ToastUtils.showShort(msg)
                })
            } else {
                ToastUtils.showShort(getString(StringRes.select_picture_failed))
            }
        }
    }

    private fun updateInfo(userEntity: UserEntity) {
        // The small avatar, with the default drawable as fallback, fills this view; the full-size
        // avatar goes to logoImage.
        binding.bannerFilter.loadImg {
            model = userEntity.avatar_small
            errorImage = DrawableRes.default_avatar
            placeholder = DrawableRes.default_avatar
        }
        binding.logoImage.loadImg {
            model = userEntity.avatar
        }
        binding.thirdRow.value.text = userEntity.nickname
        // Gender is shown as a hint rather than text.
        binding.fourthRow.value.hint = userEntity.genderString
        binding.firstRow.value.text =
            DateUtils.millis2String(userEntity.birth_date * 1000, "yyyy-MM-dd")
        //个人介绍为空
        if (userEntity.signature.isEmpty()) {
            binding.secondRow.value.text = ""
            binding.secondRow.value.hint = "还没有更新简介~"
        } else {
            binding.secondRow.value.text = userEntity.signature
        }
        if (userEntity.personality_iam.isNotEmpty()) {
            val list = userEntity.personality_iam.split1()
            // A new adapter is built on each render that has labels.
            val labelAdapter = LabelAdapter(true)
            binding.progressRow.recyclerView.adapter = labelAdapter
            labelAdapter.setList(list)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.footerRow.iv1.setImageResource(DrawableRes.ic_back)


        UserManager.userLiveData.observe(this) {
            updateInfo(it!!)
        }
        // Draws the profile right away, without waiting for the LiveData observer to deliver a
        // value.
        updateInfo(UserManager.getCurrentUserInfo())



        binding.thirdRow.label.text = getString(StringRes.nickname)
        binding.fourthRow.label.text = getString(StringRes.gender)

        binding.firstRow.label.text = getString(StringRes.birthday)
        binding.secondRow.label.text = getString(StringRes.signature)

    }

    override fun onLazyClick() {
        super.onLazyClick()
        binding.apply {
            // Both avatar views start the same permission chain; headerLayout opens the interest
            // editor.
            setOnClick(
                footerRow.iv1,
                bannerFilter,
                bannerImage, thirdRow.root, firstRow.root, secondRow.root, headerLayout
            ) {
                when (it) {
                    footerRow.iv1 -> {
                        finish()
                    }
                    bannerFilter, bannerImage -> {
                        checkPermission()
                    }
                    thirdRow.root -> {
                        EditNameActivity.toEditNameActivity(this@EditInfoNewActivity, 1)
                    }
                    firstRow.root -> {
                        showBirthdaySelectDialog()
                    }
                    secondRow.root -> {
                        EditNameActivity.toEditNameActivity(this@EditInfoNewActivity, 2)
                    }
                    headerLayout -> {
                        EditInfoInterestActivity.toEditInfoInterestActivity(this@EditInfoNewActivity)
                    }
                }
            }
        }
    }
}
