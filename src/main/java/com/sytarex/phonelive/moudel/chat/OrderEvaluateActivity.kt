/*
 * Shows the evaluation left on one order. initData reads the order id from the launch intent,
 * shows a loading dialog and asks OrderMsgViewModel for the evaluation. The success callback fills
 * the hidden evaluation card on the main thread and stores the reviewer's uid, which a later
 * avatar click passes to the personal detail screen. Callers start the screen through the Context
 * extension in the companion, which sets the same "uoID" extra that initData reads.
 */
package com.sytarex.phonelive.moudel.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityOrderevaluateBinding
import app.imageloader.loadImg
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.moudel.chat.viewmodel.OrderMsgViewModel
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity.Companion.toPersonalDetailActivity
import com.sytarex.phonelive.utils.setOnClick
import com.sytarex.phonelive.utils.toDateString2
import com.luck.picture.lib.dialog.PictureLoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderEvaluateActivity : BaseActivity<ActivityOrderevaluateBinding>(ActivityOrderevaluateBinding::inflate) {
    /**
     * Assigned in initData just before initViewModel shows it, so that order must stay or show()
     * fails on an uninitialized property.
     */
    lateinit var upLoadingDialog: PictureLoadingDialog
    private val viewModel by lazy { OrderMsgViewModel() }
    private var uo_Id = ""
    var userId = ""

    private fun initViewModel() {
        upLoadingDialog.show()
        viewModel.queryOrderEvaluate(uo_Id,  {bean->
            lifecycleScope.launch(Dispatchers.Main){
                upLoadingDialog.dismiss()
                // Only the first entry is shown; an empty list leaves the card GONE and userId
                // empty.
                if (bean.isNotEmpty()) {
                    bean[0].run {
                        binding.layoutEvaluate.root.visibility = View.VISIBLE
                        userId = bean[0].uid.toString()
                        binding.layoutEvaluate.ivAvatar.loadImg{model = avatar_small}
                        binding.layoutEvaluate.tvNickname.text = nickname
                        binding.layoutEvaluate.tvContent.text = content
                        // Labels arrive comma-separated, e.g. "a,b" is shown as "a  b".
                        binding.layoutEvaluate.tvLabel.text = label.replace(",","  ")
                        binding.layoutEvaluate.tvTime.text = create_time.toDateString2()
                    }

                }
            }

        },{
            // On failure the card stays hidden.
            upLoadingDialog.dismiss()
        })
    }

    override fun initData(bundle: Bundle?) {
        binding.titleBar.tvTitle.text = "服务评价"
        binding.layoutEvaluate.root.visibility = View.GONE
        // A missing extra falls back to "0".
        uo_Id = intent.getStringExtra("uoID") ?: "0"
        upLoadingDialog = PictureLoadingDialog(this)
        initViewModel()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.titleBar.ivBack, binding.layoutEvaluate.ivAvatar) {
            if (it == binding.titleBar.ivBack) {
                this@OrderEvaluateActivity.finish()
            } else if (it == binding.layoutEvaluate.ivAvatar) {
                // Empty until an evaluation has loaded.
                this@OrderEvaluateActivity.toPersonalDetailActivity(userId)
            }
        }
    }


    companion object {
        fun Context.toOrderEvaluateActivity(uoId: String) {
            startActivity(Intent(this, OrderEvaluateActivity::class.java).apply {
                putExtra("uoID", uoId)
            })
        }
    }
}
