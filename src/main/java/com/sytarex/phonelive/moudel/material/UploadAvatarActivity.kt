/*
 * Runs the avatar step of registration: the user picks a photo, which is compressed, uploaded and
 * then passed through a content check before it is accepted. Control flows from the avatar tap
 * through checkPermission, selectAvatar, uploadViewModel.uploadFile and
 * contentViewModel.checkImgValid. Only a passed check stores the uploaded value in
 * completeMaterialBean and enables the next button. The next button sends that avatar in a
 * Register2Request to configViewModel.checkRegisterVerify and opens SelectLabelActivity when it
 * returns true. completeMaterialBean is shared registration state, and it must be injected in
 * initData before any click handler reads it.
 */
package com.sytarex.phonelive.moudel.material

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityUploadAvatarBinding
import com.sytarex.phonelive.moudel.check.ContentCheckViewModel
import com.sytarex.phonelive.moudel.main.dialog.PermissionHintPopup
import com.sytarex.phonelive.moudel.main.viewmodel.ConfigViewModel
import com.sytarex.phonelive.moudel.material.bean.CompleteMaterialBean
import com.sytarex.phonelive.moudel.material.bean.Register2Request
import com.sytarex.phonelive.moudel.register.RegistrationManager
import com.sytarex.phonelive.moudel.upload.viewmodel.UploadViewModel
import com.sytarex.phonelive.utils.PermissionDescUtils
import com.sytarex.phonelive.utils.PictureSelectorUtils
import com.sytarex.phonelive.utils.setOnClick
import app.imageloader.loadImg
import javax.inject.Inject
import app.res.ColorRes
import timber.log.Timber

class UploadAvatarActivity :
        BaseActivity<ActivityUploadAvatarBinding>(ActivityUploadAvatarBinding::inflate) {

    private val uploadViewModel by viewModels<UploadViewModel>()
    private val configViewModel by viewModels<ConfigViewModel>()

    private val contentViewModel by viewModels<ContentCheckViewModel>()
    /**
     * Filled from the registration component in initData rather than by the activity framework,
     * and reading it before that injection throws.
     */
    @Inject
    lateinit var completeMaterialBean: CompleteMaterialBean

    /**
     * Lazy so the hint popup is only built the first time permissions are missing.
     */
    private val permissionHintPopup by lazy {
        PermissionHintPopup(this)
    }

    companion object{
        /**
         * Overload that also puts the bean into the intent under the key "bean".
         */
        fun Context.toUploadAvatarActivity(bean: CompleteMaterialBean){
            val intent = Intent(this,UploadAvatarActivity::class.java)
            intent.putExtra("bean",bean)
            startActivity(intent)
        }
        fun Context.toUploadAvatarActivity(){
            val intent = Intent(this,UploadAvatarActivity::class.java)
            startActivity(intent)
        }
    }


    /**
     * Chooses the permission set by API level. When all of them are already granted, it opens the
     * picker directly. Otherwise it shows a hint popup at the top during the system request and
     * dismisses it on either outcome.
     */
    private fun checkPermission() {
        // Android 13+ asks for READ_MEDIA_IMAGES instead of the storage permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
            )
        }.run {
            // Passes only if every permission in the array is granted, so one missing permission
            // triggers the request flow.
            if (PermissionUtils.isGranted(*this)) {
                selectAvatar()
            } else {
                permissionHintPopup.type = PermissionHintPopup.PHOTO_ALBUM
                permissionHintPopup.showAtLocation(binding.root, Gravity.TOP, 0, 0)
                PermissionDescUtils.requestPermission(*this, callback = object : PermissionUtils.FullCallback {
                    override fun onDenied(
                        permissionsDeniedForever: List<String>,
                        permissionsDenied: List<String>
                    ) {
                        ToastUtils.showShort("文件权限未授权")
                        permissionHintPopup.dismiss()
                    }

                    override fun onGranted(permissionsGranted: List<String>) {
                        selectAvatar()
                        permissionHintPopup.dismiss()
                    }
                }, descType = 4)
            }
        }
    }

    private fun selectAvatar() {
        // The callback receives whether an image was picked and the path of the compressed local
        // file to upload.
        PictureSelectorUtils.selectAndCompressAndUpload(this, 600){ result, path ->
            if (result){

                uploadViewModel.uploadFile(path,{
                    Timber.d("头像上传结果 $it")
                    // Upload success alone does not accept the avatar; only a passed content check
                    // updates the image, the bean and the next button. A rejected image leaves any
                    // earlier avatar in place.
                    contentViewModel.checkImgValid("headImage",it,{
                        binding.ivAvatar.loadImg {
                            model(it)
                        }
                        completeMaterialBean?.avatar = it
                        // This is the only place the next button is enabled, so it stays disabled
                        // until an image passes the check.
                        binding.tvNext.isEnabled = true
                        binding.tvNext.setTextColor(
                            resources.getColor(
                                ColorRes.textEnabled,
                            )
                        )
                    },{
                        ToastUtils.showShort("头像违规，请重新上传")
                    })

                },{
                    ToastUtils.showShort("头像上传失败")
                })
            }else{
                ToastUtils.showShort("图片未选择")
            }
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Must run before anything reads completeMaterialBean, including the log line right after
        // it.
        RegistrationManager.getComponent()?.inject(this)
        Timber.d("UploadAvatarActivity注册信息:$completeMaterialBean")

    }


    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.ivAvatar,binding.layoutNext,binding.tvNext,binding.ivBack){
            when(it){
                binding.ivAvatar ->{
                    checkPermission()
                }
                binding.layoutNext,binding.tvNext ->{
                    // Blocks only an empty string: with avatar "" the length is 0 and a toast is
                    // shown, while any non-empty value goes on to verification.
                    if (completeMaterialBean?.avatar?.length == 0){
                        ToastUtils.showShort("请上传头像")
                    }else{
                        val registerRequest = Register2Request()
                        registerRequest.avatar = completeMaterialBean?.avatar
                        // Navigation waits for this asynchronous result; a false result leaves the
                        // user on this screen without further action here.
                        configViewModel.checkRegisterVerify(registerRequest){
                            if (it){
                                // with(SelectLabelActivity) brings that companion's extension
                                // launcher into scope so it can be called on this activity.
                                with(SelectLabelActivity) { this@UploadAvatarActivity.toSelectLabelActivity() }
                            }
                        }
                    }
                }
                binding.ivBack->{
                    finish()
                }
            }
        }

    }

}
