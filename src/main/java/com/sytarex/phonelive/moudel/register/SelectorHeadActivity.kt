/*
 * Avatar step of registration. Tapping the avatar runs PictureSelectorUtils' pick, compress and
 * upload flow, and UploadViewModel.uploadFile then stores the file and returns its url. That url
 * is written into the CompleteMaterialBean, shown in the avatar view, and it unlocks Next. Next
 * checks the bean once more before opening the interest step.
 */
package com.sytarex.phonelive.moudel.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.binding.ActivitySelectorheadBinding
import app.imageloader.loadImg
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.moudel.material.bean.CompleteMaterialBean
import com.sytarex.phonelive.moudel.register.SelectorInterestActivity.Companion.toSelectorInterestActivity
import com.sytarex.phonelive.moudel.upload.viewmodel.UploadViewModel
import com.sytarex.phonelive.utils.PictureSelectorUtils
import com.sytarex.phonelive.utils.setOnClick

/**
 * 选择头像: the avatar step after the nickname. The picked picture is uploaded and its url kept in
 * the registration bean; next opens the interest step once an avatar is set.
 */
class SelectorHeadActivity :
    BaseActivity<ActivitySelectorheadBinding>(ActivitySelectorheadBinding::inflate) {

    /**
     * Set by the registration component's inject at the start of initData; every read in this
     * class comes after that.
     */
    lateinit var completeMaterialBean: CompleteMaterialBean
    private val uploadViewModel by viewModels<UploadViewModel>()

    companion object {
        fun toSelectorHeadActivity(context: Context) {
            context.startActivity(Intent(context, SelectorHeadActivity::class.java))
        }
    }

    private fun selectAvatar() {
        PictureSelectorUtils.selectAndCompressAndUpload(this, 600) { result, path ->
            if (!result) {
                ToastUtils.showShort("图片未选择")
                return@selectAndCompressAndUpload
            }
            uploadViewModel.uploadFile(path, { url ->
                runOnUiThread {
                    completeMaterialBean.avatar = url
                    binding.ivAvatar.loadImg { model(url) }
                    binding.btnNext.isEnabled = true
                }
            }, {
                runOnUiThread { ToastUtils.showShort("头像上传失败") }
            })
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        RegistrationManager.getComponent()?.inject(this)
        // A bean that already carries an avatar url enables Next at once, without a new upload.
        binding.btnNext.isEnabled = completeMaterialBean.avatar.isNotEmpty()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.titleBar.ivBack, binding.ivAvatar, binding.btnNext) {
            when (it) {
                binding.titleBar.ivBack -> finish()
                binding.ivAvatar -> selectAvatar()
                binding.btnNext -> {
                    // Checks the bean rather than the button state, so Next cannot move on with an
                    // empty avatar.
                    if (completeMaterialBean.avatar.isEmpty()) ToastUtils.showShort("请上传头像")
                    else toSelectorInterestActivity()
                }
            }
        }
    }
}
