/*
 * Shows verification success by reusing the failure screen's layout and binding. initData relabels
 * the action button, hides the exit text, sets the success title and loads the success image into
 * the failure image view. Both back and the action button simply close the screen. The companion
 * also holds a launcher named for the failure screen that starts CertificationFailActivity with a
 * "bean" extra.
 */
package com.sytarex.phonelive.moudel.certification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.imageloader.loadImg
import app.res.DrawableRes2
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityCertificationFailBinding
import com.sytarex.phonelive.moudel.material.bean.CompleteMaterialBean
import com.sytarex.phonelive.utils.setOnClick

class CertificationSuccessActivity :
    BaseActivity<ActivityCertificationFailBinding>(ActivityCertificationFailBinding::inflate) {

    companion object{
        /**
         * This launcher opens CertificationFailActivity, not this class, and passes the bean under
         * "bean".
         */
        fun Context.toCertificationFailActivity(bean: CompleteMaterialBean?){
            val intent = Intent(this, CertificationFailActivity::class.java)
            intent.putExtra("bean", bean)
            startActivity(intent)
        }

        fun Context.toCertificationSuccessActivity(){
            val intent = Intent(this, CertificationSuccessActivity::class.java)
            startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.headerInclude.titleText.text = "实名认证"
        binding.actionButton.text = "确定"
        // INVISIBLE rather than GONE keeps the exit text's space, so the rest of the shared layout
        // does not shift.
        binding.tvExit.visibility = View.INVISIBLE

        binding.titleText.text = "认证成功"
        // The model is a local drawable resource, so the success image replaces the failure image
        // in the shared view.
        binding.ivFail.loadImg {
            model = DrawableRes2.certification_success
        }
    }

    override fun onLazyClick() {

        setOnClick(binding.headerInclude.backButton, binding.actionButton) {
            if (it === binding.headerInclude.backButton){
                finish()
            }else if (it === binding.actionButton){
                finish()
            }
        }
    }


}
