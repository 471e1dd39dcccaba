package com.sytarex.phonelive.moudel.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityEditInfoBinding
import com.sytarex.phonelive.db.UserEntity
import com.sytarex.phonelive.moudel.check.ContentCheckViewModel
import com.sytarex.phonelive.moudel.main.dialog.PermissionHintPopup
import com.sytarex.phonelive.moudel.material.dialog.BirthdaySelectDialog
import com.sytarex.phonelive.moudel.material.dialog.HeightSelectDialog
import com.sytarex.phonelive.moudel.material.dialog.WeightSelectDialog
import com.sytarex.phonelive.moudel.mine.dialog.CombatExperienceDialog
import com.sytarex.phonelive.moudel.mine.dialog.JoinTimeDialog
import com.sytarex.phonelive.moudel.mine.dialog.LabelSelectDialog
import com.sytarex.phonelive.moudel.mine.dialog.SexualOrientationDialog
import com.sytarex.phonelive.moudel.mine.dialog.SociabilityDialog
import com.sytarex.phonelive.moudel.mine.dialog.TrendSelectDialog
import com.sytarex.phonelive.moudel.mine.viewmodel.UserViewModel
import com.sytarex.phonelive.moudel.upload.viewmodel.UploadViewModel
import com.sytarex.phonelive.utils.PermissionAllUtils
import com.sytarex.phonelive.utils.PictureSelectorUtils
import com.sytarex.phonelive.utils.setOnClick
import com.squareup.moshi.Types
import com.blankj.utilcode.util.TimeUtils as DateUtils
import app.imageloader.loadImg
import json.JsonHelper
import app.res.DrawableRes2
import app.chat.UserManager

class EditInfoActivity : BaseActivity<ActivityEditInfoBinding>(ActivityEditInfoBinding::inflate) {
    companion object {
        fun toEditInfoActivity(context: Context) = context.toEditInfoActivity()

        @JvmName("startEditInfoActivity")
        fun Context.toEditInfoActivity() {
            startActivity(Intent(this, EditInfoActivity::class.java))
        }
    }

    private val uploadViewModel by viewModels<UploadViewModel>()
    val userViewModel by viewModels<UserViewModel>()
    private val contentCheckViewModel by viewModels<ContentCheckViewModel>()
    private val permissionHintPopup by lazy { PermissionHintPopup(this) }

    override fun initData(savedInstanceState: Bundle?) {
        UserManager.userLiveData.observe(this, Observer {
            // The !! throws if the LiveData ever emits null.
            updateInfo(it!!)
        })
        // Draws the screen right away from the cached user. The observer then redraws on each
        // later change.
        updateInfo(UserManager.currentUser)
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // tvGender is shown in updateInfo but is not in this list, so gender cannot be edited from
        // this screen.
        setOnClick(
            binding.ivAvatar,
            binding.layoutAvatar,
            binding.tvNickname,
            binding.tvBirthday,
            binding.tvHeight,
            binding.tvWeight,
            binding.tvSign,
            binding.tvTrend,
            binding.tvExperience,
            binding.tvTime,
            binding.tvSexualOrientation,
            binding.tvCharacter,
            binding.tvSociability,
            binding.ivBack
        ) {
            when {
                it == binding.ivBack -> {
                    finish()
                }

                it == binding.layoutAvatar || it == binding.ivAvatar -> {
                    checkPermission()
                }

                it == binding.tvNickname -> {
                    // The mode argument picks the field to edit: 1 for the nickname here and 2 for
                    // the signature below.
                    EditNameActivity.toEditNameActivity(this, 1)
                }

                it == binding.tvBirthday -> {
                    showBirthdaySelectDialog()
                }

                it == binding.tvHeight -> {
                    showHeightSelectDialog()
                }

                it == binding.tvWeight -> {
                    showWeightSelectDialog()
                }

                it == binding.tvSign -> {
                    EditNameActivity.toEditNameActivity(this, 2)
                }

                it == binding.tvTrend -> {
                    showTrendSelectDialog()
                }

                it == binding.tvExperience -> {
                    showCombatExperienceDialog()
                }

                it == binding.tvTime -> {
                    showJoinTimeDialog()
                }

                it == binding.tvCharacter -> {
                    showLabelSelectDialog()
                }

                it == binding.tvSexualOrientation -> {
                    showSexualOrientationDialog()
                }

                it == binding.tvSociability -> {
                    showSocialOrientationDialog()
                }
            }
        }
    }

    // Two permission checks in turn before the avatar can be picked
    private fun checkPermission() {
        // The calls are nested, so the picker opens only after both checks succeed, with 4 checked
        // first and then 1.
        PermissionAllUtils.checkPermission(this, null, 4) {
            PermissionAllUtils.checkPermission(this, null, 1) {
                updateAvatar()
            }
        }
    }

    private fun showBirthdaySelectDialog() {
        val userInfoDialog = BirthdaySelectDialog()
        // birth_date is kept in seconds while the dialog works in milliseconds, so it is scaled up
        // here and divided by 1000 again when saved.
        userInfoDialog.curTime= UserManager.currentUser.birth_date*1000
        // Only which == 1 applies an edit. Any other value closes the dialog without saving.
        userInfoDialog.callBack = { which, content ->
            when (which) {
                1 -> {
                    // Uses the same pattern as the dialog output, so a single-digit month or day
                    // parses too.
                    val curTime = System.currentTimeMillis() - DateUtils.string2Millis(content,
                        "yyyy-M-d"
                    )
                    // Integer division floors the elapsed years; a year is the mean Gregorian year
                    // (365.2425 days, 31,556,952,000 ms), so this passes on the 18th birthday.
                    if (curTime / 31556952000L < 18) {
                        ToastUtils.showShort("生日不能早于18岁")
                    } else {
                        userViewModel.editUserInfo({
                            birth_date =
                                DateUtils.string2Millis(content,"yyyy-M-d") / 1000
                        })
                    }
                }
            }
        }
        userInfoDialog.show(supportFragmentManager, "")
    }

    private fun showCombatExperienceDialog() {
        val userInfoDialog = CombatExperienceDialog()
        userInfoDialog.curValue = UserManager.currentUser.reverseCombatExperience()
        userInfoDialog.callBack = { which, content ->
            when (which) {
                1 -> {
                    // The second callback is empty, so when it runs nothing is shown to the user.
                    userViewModel.editUserInfo({
                        combat_experience = content
                    }, {})
                }
            }
        }
        userInfoDialog.show(supportFragmentManager, "")
    }

    private fun showHeightSelectDialog() {
        val userInfoDialog = HeightSelectDialog()
        userInfoDialog.curValue = UserManager.currentUser.height
        userInfoDialog.callBack = { which, content ->
            when (which) {
                1 -> {
                    userViewModel.editUserInfo({
                        // toInt throws if the dialog returns text that is not a whole number.
                        height = content.toInt()
                    })
                }
            }
        }
        userInfoDialog.show(supportFragmentManager, "")
    }

    private fun showJoinTimeDialog() {
        val userInfoDialog = JoinTimeDialog()
        userInfoDialog.curValue = UserManager.currentUser.reverseJoinCircleDuration()
        userInfoDialog.callBack = { which, content ->
            when (which) {
                1 -> {
                    // A refused save shows the once-per-calendar-month limit message.
                    userViewModel.editUserInfo({
                        join_circle_duration = content
                    }, {
                        if (!it) ToastUtils.showShort("自然月内只支持一次修改")
                    })
                }
            }
        }
        userInfoDialog.show(supportFragmentManager, "")
    }

    private fun showLabelSelectDialog() {
        val userInfoDialog = LabelSelectDialog()
        userInfoDialog.callBack = { which, content ->
            when (which) {
                1 -> {
                    // The dialog result must hold at least three comma-separated groups, or
                    // list[1] or list[2] throws. Each group is split on "·" and stored as a JSON
                    // string array. For example, "a·b,c,d" gives ["a","b"], ["c"] and ["d"].
                    val list = content.split(",")
                    userViewModel.editUserInfo({
                        val iam = list[0].split("·").toList()
                        val iamType = Types.newParameterizedType(List::class.java, String::class.java)
                        personality_iam = JsonHelper.moshi.adapter<List<String>>(iamType).toJson(iam)
                        val like = list[1].split("·").toList()
                        val likeType = Types.newParameterizedType(List::class.java, String::class.java)
                        personality_like = JsonHelper.moshi.adapter<List<String>>(likeType).toJson(like)
                        val refuse = list[2].split("·").toList()
                        val refuseType = Types.newParameterizedType(List::class.java, String::class.java)
                        personality_refuse = JsonHelper.moshi.adapter<List<String>>(refuseType).toJson(refuse)
                    })
                }
            }
        }
        userInfoDialog.show(supportFragmentManager, "")
    }

    private fun showSexualOrientationDialog() {
        val userInfoDialog = SexualOrientationDialog()
        userInfoDialog.curValue = UserManager.currentUser.gender_orientation
        userInfoDialog.callBack = { which, content ->
            when (which) {
                1 -> {
                    userViewModel.editUserInfo({
                        gender_orientation = content
                    }, {
                        if (!it) ToastUtils.showShort("自然月内只支持一次修改")
                    })
                }
            }
        }
        userInfoDialog.show(supportFragmentManager, "")
    }

    private fun showSocialOrientationDialog() {
        val userInfoDialog = SociabilityDialog()
        userInfoDialog.curValue = UserManager.currentUser.social_orientation
        userInfoDialog.callBack = { which, content ->
            when (which) {
                1 -> {
                    userViewModel.editUserInfo({
                        social_orientation = content
                    }, {
                        if (!it) ToastUtils.showShort("自然月内只支持一次修改")
                    })
                }
            }
        }
        userInfoDialog.show(supportFragmentManager, "")
    }

    private fun showTrendSelectDialog() {
        val userInfoDialog = TrendSelectDialog()
        userInfoDialog.curValue = UserManager.currentUser.interest_attitude
        userInfoDialog.callBack = { which, content ->
            when (which) {
                1 -> {
                    userViewModel.editUserInfo({
                        interest_attitude = content
                    }, {
                        if (!it) ToastUtils.showShort("自然月内只支持一次修改")
                    })
                }
            }
        }
        userInfoDialog.show(supportFragmentManager, "")
    }

    private fun showWeightSelectDialog() {
        val userInfoDialog = WeightSelectDialog()
        userInfoDialog.curValue = UserManager.currentUser.weight
        userInfoDialog.callBack = { which, content ->
            when (which) {
                1 -> {
                    userViewModel.editUserInfo({
                        // toInt throws if the dialog returns text that is not a whole number.
                        weight = content.toInt()
                    })
                }
            }
        }
        userInfoDialog.show(supportFragmentManager, "")
    }

    fun updateAvatar() {
        PictureSelectorUtils.selectAndCompressAndUpload(this, 300) { success, photoUrl ->
            if (success) {
                // The uploaded file's URL becomes the new avatar. On failure, the upload's message
                // is shown as it is.
                uploadViewModel.uploadFile(photoUrl, {
                    userViewModel.editUserInfo({
                        avatar = it
                    })
                }, {
                    ToastUtils.showShort(it)
                })
            } else {
                // Reached when picking, compressing or uploading does not succeed.
                ToastUtils.showShort("图片未选择")
            }
        }
    }

    private fun updateInfo(userEntity: UserEntity) {
        // The default avatar is shown while loading and also when the load fails.
        binding.ivAvatar.loadImg {
            model = userEntity.avatar_small
            errorImage = DrawableRes2.defaultAvatar
            placeholder = DrawableRes2.defaultAvatar
        }
        userEntity.run {
            binding.tvNickname.updateInfoContent(this, "nick_name")
            binding.tvGender.updateInfoContent(this, "gender")
            binding.tvBirthday.updateInfoContent(this, "birth_date")
            binding.tvHeight.updateInfoContent(this, "height")
            binding.tvWeight.updateInfoContent(this, "weight")
            binding.tvSign.updateInfoContent(this, "signature")
            binding.tvTrend.updateInfoContent(this, "interest_attitude")
            binding.tvExperience.updateInfoContent(this, "combat_experience")
            binding.tvTime.updateInfoContent(this, "join_circle_duration")
            // Each key is passed to getUserInfoByType, so it must match a key that method
            // recognises. Here the key is personality_tag, although the label dialog writes the
            // three personality_* fields.
            binding.tvCharacter.updateInfoContent(this, "personality_tag")
            binding.tvSexualOrientation.updateInfoContent(this, "gender_orientation")
            binding.tvSociability.updateInfoContent(this, "social_orientation")
        }
    }

    /**
     * Both the selected state and the text come from the one pair that getUserInfoByType returns
     * for the key.
     */
    private fun TextView.updateInfoContent(userEntity: UserEntity, key: String) {
        userEntity.run {
            val info = getUserInfoByType(key)
            this@updateInfoContent.isSelected = info.first
            this@updateInfoContent.text = info.second
        }
    }
}
