/*
 * Screen for viewing, adding and deleting the skill pictures of the user whose usId arrives in the
 * intent. On start it attaches the adapter and loads the current game_images list through the
 * skill view model. The upload button checks the picture limit and two permissions, then opens a
 * multi-picker. Each picked file is uploaded through the upload view model, and once every upload
 * has returned a URL, each URL is saved as a game_images entry. The list is reloaded after saves,
 * failures and confirmed deletions, and leaving the screen posts a refresh event before finishing.
 */
package com.sytarex.phonelive.moudel.mineskill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivitySkillpictureBinding
import com.sytarex.phonelive.event.IsRefreshState
import com.sytarex.phonelive.moudel.mine.dialog.PhotoDeleteDialog
import com.sytarex.phonelive.moudel.mineskill.adapter.SkillInfoPictureEditAdapter
import com.sytarex.phonelive.moudel.mineskill.viewmodel.MineSkillViewModel
import com.sytarex.phonelive.moudel.upload.viewmodel.UploadViewModel
import com.sytarex.phonelive.utils.PermissionAllUtils
import com.sytarex.phonelive.utils.PictureSelectorUtils
import com.sytarex.phonelive.utils.setOnClick
import com.luck.picture.lib.dialog.PictureLoadingDialog
import app.chat.EventBusHelper
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.res.ResourceIds

class SkillInfoPictureEditActivity:
    BaseActivity<ActivitySkillpictureBinding>({ ActivitySkillpictureBinding.inflate(it) }) {
    private val uploadViewModel: UploadViewModel by viewModels()
    private val viewModel: MineSkillViewModel by viewModels()
    private val adapter: SkillInfoPictureEditAdapter by lazy {
        SkillInfoPictureEditAdapter()
    }
    private var usId = ""
    // Upper limit for pictures; the picker is asked for maxPicture minus the shown count, so with
    // 3 and one picture shown at most 2 can be picked.
    private var maxPicture = 3
    // URLs from the current upload batch; cleared when a batch starts and read by initSave once
    // the batch is complete.
    private var listUrl = arrayListOf<String>()
    // Created in initData, before any show or dismiss call uses it.
    private lateinit var uploadDialog: PictureLoadingDialog

    override fun initData(bundle: Bundle?) {
        uploadDialog = PictureLoadingDialog(this)
        binding.toolbar.titleView.text = "技能图"
        // A missing extra becomes an empty string, which is then passed to every load, save and
        // delete call.
        usId = intent.getStringExtra("usId") ?: ""
        initRecyclerView()
        initViewModel()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.toolbar.backButton, binding.btnUpLoad) {
            when (it) {
                binding.toolbar.backButton -> {
                    initBackFinish()
                }
                binding.btnUpLoad -> {
                    initJudge()
                }
                else -> {}
            }
        }
    }

    // The system back path also goes through initBackFinish, so the refresh event is posted there
    // as well.
    override fun onBackPressed() {
        super.onBackPressed()
        initBackFinish()
    }

    /**
     * 监听返回
     */
    private fun initBackFinish() {
        // The refresh event is posted before finish, on both the toolbar back button and the
        // system back path.
        EventBusHelper.post2(IsRefreshState(true))
        finish()
    }

    /**
     * 权限判断
     */
    private fun initJudge() {
        checkPermission()
    }

    /**
     * 检查权限
     */
    private fun checkPermission() {
        // Returns before any permission request when the list already holds exactly maxPicture
        // images.
        if (maxPicture == adapter.data.size) {
            ToastUtils.showShort("最多只能上传${maxPicture}张图片")
            return
        }
        // The picker opens only inside the second permission callback, which itself runs inside
        // the first one.
        PermissionAllUtils.checkPermission(this, null, 4, {
            PermissionAllUtils.checkPermission(this, null, 1, {
                PictureSelectorUtils.selectMultiple(this, maxPicture - adapter.data.size, {
                    if (it.isNotEmpty()) {
                        uploadDialog.show()
                        listUrl.clear()
                        val listNum = it.size
                        // Counts finished uploads; initSave runs when the count reaches the number
                        // picked, e.g. after the third URL when three files were picked. A failed
                        // upload does not increment it, and instead closes the dialog and reloads
                        // the list.
                        val completeCount = AtomicInteger(0)
                        for (data in it) {
                            uploadViewModel.uploadFile(data, { url ->
                                listUrl.add(url)
                                completeCount.getAndIncrement()
                                if (completeCount.get() == listNum) {
                                    initSave()
                                }
                            }, {
                                uploadDialog.dismiss()
                                ToastUtils.showShort(it)
                                initViewModel()
                            })
                        }
                    }
                })
            })
        })
    }

    /**
     * 保存
     */
    private fun initSave() {
        // Each URL is saved by its own call; only a result of 1 counts. The dialog closes and the
        // list reloads once all saves succeed, or as soon as any other result comes back.
        val listSize = listUrl.size
        val conclusionPlus = AtomicInteger(0)
        for (i in listUrl) {
            viewModel.setSkillInfo(usId, "game_images", i, {
                if (it == 1) {
                    conclusionPlus.getAndIncrement()
                    if (conclusionPlus.get() == listSize) {
                        uploadDialog.dismiss()
                        initViewModel()
                    }
                } else {
                    uploadDialog.dismiss()
                    initViewModel()
                }
            })
        }
    }

    /**
     * recyclerView
     */
    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
        adapter.addChildClickViewIds(ResourceIds.ivDelete)
        adapter.setOnItemChildClickListener { _, view, position ->
            val model = adapter.data[position]
            when (view.id) {
                ResourceIds.ivDelete -> {
                    initShowDialog(model.id)
                }
            }
        }
    }

    /**
     * 删除弹窗
     */
    private fun initShowDialog(imageId: Int) {
        try {
            val photoDeleteDialog = PhotoDeleteDialog()
            photoDeleteDialog.title = "删除技能图"
            photoDeleteDialog.desc = "确认删除当前技能图？"
            photoDeleteDialog.setCallBack { code, value ->
                if (code == 0) {
                    uploadDialog.show()
                    viewModel.deleteSkillPic(imageId.toString(), { delete ->
                        uploadDialog.dismiss()
                        if (delete == 1) {
                            initViewModel()
                        }
                    })
                }
            }
            photoDeleteDialog.show(supportFragmentManager, "photoDeleteDialog")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initViewModel() {
        viewModel.GainSkillInfoData(usId, {
            // The loaded data is applied on the main dispatcher, since it updates the adapter and
            // the button visibility.
            lifecycleScope.launch(Dispatchers.Main) {
                adapter.setList(it.game_images)
                // The button hides only at exactly 3 images, a literal that does not follow
                // maxPicture.
                if (!it.game_images.isEmpty() && it.game_images.size == 3) {
                    binding.btnUpLoad.isVisible = false
                } else {
                    binding.btnUpLoad.isVisible = true
                }
            }
        })
    }

    companion object {
        /**
         * Puts usId under the same "usId" key that initData reads.
         */
        fun toSkillInfoPictureEditActivity(context: Context, usId: String) {
            val intent = Intent(context, SkillInfoPictureEditActivity::class.java)
            intent.putExtra("usId", usId)
            context.startActivity(intent)
        }
    }
}
