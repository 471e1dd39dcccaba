/*
 * Collects a name and ID number, asks the view model for a certify ID, then runs the ZIM face
 * check to finish real-name certification. Tapping the certify button validates the input and
 * calls certificationViewModel.certifyId. Each value the view model posts to certifyIdLiveData
 * triggers a camera permission request and then zimFacade.verify with that ID. A 1000 response
 * uploads the last captured image through uploadViewModel, passes the upload response to
 * faceVerify, then marks the cached user as real and opens the privilege screen. A 2006 response
 * opens the fail screen, and ZIMFacade.install runs in onCreate before any verify can start.
 */
package com.sytarex.phonelive.moudel.certification

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alipay.face.api.ZIMCallback
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.alipay.face.api.ZIMResponse
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityCertificationBinding
import com.sytarex.phonelive.dialog.LockableDialog
import com.sytarex.phonelive.moudel.certification.CertificationFailActivity.Companion.toCertificationFailActivity
import com.sytarex.phonelive.moudel.certification.CertificationPrivilegeActivity.Companion.toCertificationPrivilegeActivity
import com.sytarex.phonelive.moudel.certification.bean.CertifyUserResponse
import com.sytarex.phonelive.moudel.certification.bean.MobileUserResponse
import com.sytarex.phonelive.moudel.certification.viewmodel.CertificationViewModel
import com.sytarex.phonelive.moudel.material.bean.CompleteMaterialBean
import com.sytarex.phonelive.moudel.mine.viewmodel.UserViewModel
import com.sytarex.phonelive.moudel.register.RegistrationManager
import com.sytarex.phonelive.moudel.upload.viewmodel.UploadViewModel
import com.sytarex.phonelive.utils.PermissionDescUtils
import com.sytarex.phonelive.utils.setOnClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.chat.UserManager
import validation.PhoneValidator
import com.blankj.utilcode.util.StringUtils

class CertificationActivity : BaseActivity<ActivityCertificationBinding>(ActivityCertificationBinding::inflate){
    private val certificationViewModel: CertificationViewModel by viewModels()
    private val uploadViewModel : UploadViewModel by viewModels()
    /**
     * Created on first use, so showLoading and dismissLoading share one dialog instance.
     */
    private val loadingDialog by lazy {
        LockableDialog(this)
    }
    private val userViewModel: UserViewModel by viewModels()

    companion object{
        fun Context.toCertificationActivity(){
            val intent = Intent(this, CertificationActivity::class.java)
            startActivity(intent)
        }

        // Same as the no-argument launcher, but also attaches bean under the "bean" extra key.
        fun Context.toCertificationActivity(bean: CompleteMaterialBean?) {
            val intent = Intent(this, CertificationActivity::class.java)
            intent.putExtra("bean",bean)
            startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        RegistrationManager.getComponent()?.inject(this)

        binding.titleBar.tvTitle.text="实名认证"
        // Starts the mobile number request, and the observer below writes the result into
        // tvMobile.
        certificationViewModel.mobileUser()

        certificationViewModel.mobileUserLiveData.observe(this){ mobile: MobileUserResponse ->
            binding.tvMobile.text=mobile.mobile
        }

        // Every value posted here starts a new permission request and face check, so repeated
        // successful taps each launch their own verify.
        certificationViewModel.certifyIdLiveData.observe(this) { certifyUserResponse: CertifyUserResponse ->
            var certifyId = certifyUserResponse.certify_id
            //申请摄像头权限
            PermissionDescUtils.requestPermission(arrayOf(Manifest.permission.CAMERA),object : PermissionUtils.SimpleCallback{
                override fun onGranted() {
                    // 执行人脸识别
                    //构建人脸UI配置
                    val metaInfo=HashMap<String,String>()
                    // UI options are handed to verify as string key/value pairs, and video is
                    // switched off here.
                    metaInfo["ext_params_key_use_video"] = "false"
                    metaInfo["ext_params_key_face_progress_color"]= "#4786F3"
                    metaInfo["ext_params_key_ocr_bottom_button_color"]= "#4786F3"
                    val activity=this@CertificationActivity

                    // Built from the application context, relying on the install call made in
                    // onCreate.
                    val zimFacade = ZIMFacadeBuilder.create(application)
                    zimFacade.verify(certifyId, true, metaInfo, object : ZIMCallback {
                        @SuppressLint("LogNotTimber", "TimberArgCount")
                        override fun response(response: ZIMResponse?): Boolean {
                            LogUtils.i("认证回调："+response?.code)
                            // A null response or any code not listed falls through silently, so
                            // the user sees nothing.
                            when(response?.code){
                                1000->{
                                    // lastBitmap is read only for 1000, and these bytes become the
                                    // file uploaded in verifyResult.
                                    val lastBitmap: ByteArray = response.lastBitmap
                                    activity.verifyResult(certifyId,lastBitmap)
                                }
                                2006->activity.failFaceVerify()
                                1001->activity.showToast("系统错误")
                                1003->activity.showToast("验证中断")
                                2002->activity.showToast("网络错误")
                                2003->activity.showToast("设备时间错误")
                            }

                            return true
                        }
                    })
                }

                // Denial only shows a toast, so the user must tap certify again to retry.
                override fun onDenied() {
                    ToastUtils.showShort("请开启照相机权限")
                }
            }, 4)
        }
    }

    /**
     * Installs the ZIM facade on each activity creation so ZIMFacadeBuilder.create and
     * getMetaInfos can use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ZIMFacade.install(application)
    }

    /**
     * One click handler dispatches on view identity: back closes the screen and the button starts
     * certification.
     */
    override fun onLazyClick() {
        setOnClick(binding.titleBar.ivBack,binding.btnCertification){ view ->
            when(view){
                binding.titleBar.ivBack -> finish()
                binding.btnCertification -> certification()
            }
        }
    }

    /**
     * Checks run in order: empty name, empty ID, then invalid ID. The first failing check shows
     * its toast and stops, so an empty ID reports "empty" rather than "invalid".
     */
    private fun certification(){
        val name = binding.etName.text.toString().trim()
        val idNumber = binding.etIdNumber.text.toString().trim()
        val isIdNumberValid= PhoneValidator.isIdNumberValid(idNumber)

        if(StringUtils.isEmpty(name)){
            ToastUtils.showShort("请输入姓名")
            return
        }
        if(StringUtils.isEmpty(idNumber)){
            ToastUtils.showShort("请输入身份证号")
            return
        }
        if(!isIdNumberValid){
            ToastUtils.showShort("请输入正确的身份证号")
            return
        }

        // Device meta info from the ZIM facade travels with the name and ID in the certify ID
        // request.
        val metaInfo = ZIMFacade.getMetaInfos(this)
        certificationViewModel.certifyId(name,idNumber,metaInfo!!)
    }

    /**
     * The DEFAULT flag wraps the encoded output with line breaks every 76 characters.
     */
    fun convertToBase64(lastBitmap: ByteArray): String {
        return Base64.encodeToString(lastBitmap, Base64.DEFAULT)
    }

    /**
     * Reads the 17th character (index 16), so the ID needs at least 17 characters with a digit
     * there or this throws. For example, a 17th digit of 4 gives 4 % 2 = 0, which returns true,
     * while 7 returns false.
     */
    fun isFemaleByIdNumber(idNumber: String): Boolean {
        // 第17位是奇数 男性，偶数 女性
        return idNumber[16].toString().toInt() % 2 == 0
    }

    //人脸失败
    private fun failFaceVerify(){
        // The fail screen opens only from the view model's success callback.
        certificationViewModel.failFaceVerify(sucFun = {
            this.toCertificationFailActivity()
        })
    }

    /**
     * Posts on the main dispatcher after 200 ms inside lifecycleScope, so the toast is dropped if
     * the activity is destroyed first.
     */
    private fun showToast(msg: String){
        lifecycleScope.launch(Dispatchers.Main) {
            //延迟200毫秒后显示
            delay(200)
            ToastUtils.showShort(msg)
        }

    }


    //人脸验证结果
    private fun verifyResult(certifyId:String,bs: ByteArray){
        // The dialog stays up during the upload and is dismissed in both the success and error
        // callbacks.
        showLoading()

        //上传照片然后调认证接口
        uploadViewModel.uploadFile(bs,{response->
            dismissLoading()
            // The upload response, not the raw bytes, is sent to faceVerify together with the
            // certify ID.
            certificationViewModel.faceVerify(certifyId,response,{
                val user = UserManager.getCurrentUser()
                // Marks the cached user as real-name verified and saves it before leaving, so
                // later reads of the current user see the flag.
                user.real=1
                UserManager.saveUser(user)
                this.toCertificationPrivilegeActivity()
                this.finish()
            })


        },{msg->
            dismissLoading()
            ToastUtils.showShort(msg)
        })

    }

    /**
     * The isShowing check keeps repeated calls from showing the dialog twice.
     */
    private fun showLoading(){
        if(!loadingDialog.isShowing) loadingDialog.show()
    }

    /**
     * The isShowing check makes extra dismiss calls harmless when the dialog is already hidden.
     */
    private fun dismissLoading(){
        if(loadingDialog.isShowing) loadingDialog.dismiss()
    }
}
