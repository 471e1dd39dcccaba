/*
 * Shows a union's name and cover and lets the user open editors for the name, brief and details,
 * or replace the cover. Each onResume asks the view model for fresh union info, and the observer
 * set up in initData keeps infos and the views in step with it. Replacing the cover runs as a
 * chain of callbacks: two permission checks, picture selection, a file upload, then a settings
 * call carrying only the new cover, after which the image is shown and a refresh event is posted.
 */
package com.sytarex.phonelive.moudel.minetradeunion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityTradeunionsettingBinding
import com.sytarex.phonelive.event.IsRefreshTradeUnionInfoEvent
import com.sytarex.phonelive.moudel.minetradeunion.bean.UnionInfo
import com.sytarex.phonelive.moudel.minetradeunion.viewModel.MineTradeUnionViewModel
import com.sytarex.phonelive.moudel.upload.viewmodel.UploadViewModel
import com.sytarex.phonelive.utils.PermissionAllUtils
import com.sytarex.phonelive.utils.PictureSelectorUtils
import com.sytarex.phonelive.utils.setOnClick
import app.chat.EventBusHelper
import app.imageloader.loadImg
import app.res.DrawableRes2
import app.res.StringRes

/**
 * @describe 贸易公会设置
 */
class TradeUnionSettingActivity : BaseActivity<ActivityTradeunionsettingBinding>(ActivityTradeunionsettingBinding::inflate) {
    // 贸易公会ViewModel
    private val viewModel: MineTradeUnionViewModel by viewModels()
    /**
     * Only used to upload the picked image, whose returned value becomes the new cover_image.
     */
    private val uploadViewModel: UploadViewModel by viewModels()
    // 数据
    private lateinit var infos: UnionInfo

    companion object {
        /**
         * Both entry points start the screen with a bare intent and no extras, since the screen
         * fetches its own data in onResume.
         */
        fun toTradeUnionSettingActivity(context: Context) = context.toTradeUnionSettingActivity()

        @JvmName("startTradeUnionSettingActivity")
        fun Context.toTradeUnionSettingActivity() {
            startActivity(Intent(this, TradeUnionSettingActivity::class.java))
        }
    }

    /**
     * The observer is registered once here, and the data comes from the TradeUnionInfo call made
     * in onResume.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // 设置标题
        binding.vTitleBar.tvTitle.text = "公会设置"
        // 公会信息
        viewModel.tradeUnionInfoLiveData.observe(this) {
            // Runs on every emission, and a null emission throws here. The name and brief clicks
            // read infos, so they do nothing until the first emission arrives.
            infos = it!!
            // 公会名称
            binding.tvCompName.text = it.name
            // 公会头像
            binding.ivAvatar.loadImg {
                setModel(it.cover_image)
                setPlaceholder(DrawableRes2.unionCoverPlaceholder)
            }
        }
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // A single handler serves all five views and tells them apart by comparing the clicked
        // view with each binding.
        setOnClick(
            binding.vTitleBar.tvLeft,
            binding.llUpdatePicture,
            binding.llUpdateTradeUnionName,
            binding.llUpdateTradeUnionBrief,
            binding.llUpdateTradeUnionDetails
        ) {
            if (it == binding.vTitleBar.tvLeft) {
                finish()
            } else if (it == binding.llUpdatePicture) {
                checkPermission()
            } else if (it == binding.llUpdateTradeUnionName && ::infos.isInitialized) {
                AmendNickNameActivity.toAmendNickNameActivity(this, infos.name)
            } else if (it == binding.llUpdateTradeUnionBrief && ::infos.isInitialized) {
                // with brings AmendTradeUnionInfoActivity's members into scope for this call. The
                // flag is false here with the current description, and true on the details branch,
                // which passes no text.
                with(AmendTradeUnionInfoActivity) {
                    toAmendTradeUnionInfoActivity(false, infos.description)
                }
            } else if (it == binding.llUpdateTradeUnionDetails) {
                with(AmendTradeUnionInfoActivity) {
                    toAmendTradeUnionInfoActivity(true)
                }
            }
        }
    }

    private fun checkPermission() {
        // 先申请第一组权限，通过后再申请第二组，最后选择图片
        PermissionAllUtils.checkPermission(this, null, 4) {
            PermissionAllUtils.checkPermission(this, null, 1) {
                updateAvatar()
            }
        }
    }

    fun updateAvatar() {
        PictureSelectorUtils.selectAndCompressAndUpload(this, 300) { success, photoUrl ->
            if (success) {
                // photoUrl is the selector's result. Inside the success lambda, it is the upload's
                // result, which is what gets saved as cover_image.
                uploadViewModel.uploadFile(photoUrl, { it ->
                    LogUtils.i("图片地址：" + it)
                    val map = mutableMapOf<String, Any>()
                    map["cover_image"] = it
                    // The map holds one key, so only the cover is sent in this settings call.
                    viewModel.tradeUnionSetting(map, { msg ->
                        ToastUtils.showShort(msg)
                        // 公会头像
                        binding.ivAvatar.loadImg {
                            // it still refers to the upload result, so the new cover appears at
                            // once without waiting for the info to be fetched again.
                            setModel(it)
                            setPlaceholder(DrawableRes2.uploadedCoverPlaceholder)
                        }
                        // 刷新贸易公会信息
                        EventBusHelper.post(
                            IsRefreshTradeUnionInfoEvent(true)
                        )
                    }, { msg ->
                        ToastUtils.showShort(msg)
                    })
                }, {
                    // An upload failure only shows its message, and tradeUnionSetting is never
                    // called.
                    ToastUtils.showShort(it)
                })
            } else {
                ToastUtils.showShort(getString(StringRes.pictureSelectFailed))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume makes edits made in the name, brief or details screens show
        // up when the user returns here.
        viewModel.TradeUnionInfo()
    }
}
