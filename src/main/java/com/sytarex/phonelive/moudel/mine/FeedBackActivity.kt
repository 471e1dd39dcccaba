/*
 * Collects feedback text and up to three photos, then submits them through FeedbackViewModel. The
 * photo adapter's data holds image paths plus at most one empty string, which acts as the trailing
 * "add" slot; every edit re-adds it while fewer than three paths are present. Tapping that slot
 * asks for permissions, then lets the user pick images. On submit, each photo is uploaded and
 * passed through the image check before the text and the resulting URLs are sent together.
 * uploadDialog is created in initData, so the submit paths depend on initData having run first.
 */
package com.sytarex.phonelive.moudel.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.R
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityFeedBackBinding
import com.sytarex.phonelive.moudel.check.ContentCheckViewModel
import com.sytarex.phonelive.moudel.mine.adapter.FeedbackPhotoAdapter
import com.sytarex.phonelive.moudel.mine.viewmodel.FeedbackViewModel
import com.sytarex.phonelive.moudel.upload.viewmodel.UploadViewModel
import com.sytarex.phonelive.utils.PermissionAllUtils
import com.sytarex.phonelive.utils.PictureSelectorUtils
import com.sytarex.phonelive.utils.removeNewLineToOne
import com.sytarex.phonelive.utils.setOnClick
import com.luck.picture.lib.dialog.PictureLoadingDialog
import com.luck.picture.lib.entity.LocalMedia
import java.util.concurrent.atomic.AtomicInteger

class FeedBackActivity : BaseActivity<ActivityFeedBackBinding>(ActivityFeedBackBinding::inflate) {

    /**
     * Created in initData and shown during every submit, then dismissed by whichever callback
     * finishes or fails first.
     */
    private lateinit var uploadDialog: PictureLoadingDialog
    private val feedbackViewModel by viewModels<FeedbackViewModel>()
    private val uploadViewModel by viewModels<UploadViewModel>()
    private val contentCheckViewModel: ContentCheckViewModel by viewModels()

    private val photoAdapter: FeedbackPhotoAdapter by lazy {
        FeedbackPhotoAdapter()
    }

    companion object {
        fun toFeedBackActivity(context: Context) = context.toFeedBackActivity()

        @JvmName("startFeedBackActivity")
        fun Context.toFeedBackActivity() {
            startActivity(Intent(this, FeedBackActivity::class.java))
        }
    }

    private fun initRecyclerView() {
        binding.rvPhotos.apply {
            adapter = photoAdapter

            // An empty adapter passes this check, so a fresh screen starts with just the add slot.
            if (photoAdapter.data.all { it.isNotEmpty() }) {
                photoAdapter.addData("")
            }
        }

        photoAdapter.addChildClickViewIds(R.id.ivDelete, R.id.ivPhoto)
        photoAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ivDelete) {
                // After a delete the slot is re-added only if none is left, which keeps exactly
                // one trailing slot below three photos.
                adapter.removeAt(position)
                if (photoAdapter.data.all { it.isNotEmpty() }) {
                    photoAdapter.addData("")
                }
            } else {
                // The slot is always kept last, so the adapter position of a photo equals its
                // index in the filtered preview list built below.
                if (photoAdapter.data[position].isEmpty()) {
                    requestPermission()
                } else {
                    val imglist = ArrayList(photoAdapter.data.filter { it.isNotEmpty() }.map {
                        LocalMedia().apply {
                            path = it
                        }
                    })
                    // The preview callback returns an index to remove, and removal repeats the
                    // delete rule of restoring the slot.
                    PictureSelectorUtils.perView(this, position, imglist) {
                        photoAdapter.removeAt(it)
                        if (photoAdapter.data.all { item -> item.isNotEmpty() }) {
                            photoAdapter.addData("")
                        }
                    }
                }

            }
        }
    }

    /**
     * Starts one upload per path and submits only after all of them pass the check. For three
     * photos, the third success makes completeCount equal 3 and triggers uploadFeedback. upList is
     * filled in completion order, not input order. If any upload or check fails, the dialog closes
     * and the count can never reach the size, so nothing is sent.
     */
    private fun initUpImg(list: List<String>) {
        uploadDialog.show()

        val uploadSize = list.size
        val completeCount = AtomicInteger(0)
        val upList = ArrayList<String>()
        list.forEach {
            uploadViewModel.uploadFile(it, { imgPath ->
                //图片审核
                contentCheckViewModel.checkImgValid("zlk", imgPath, {
                    upList.add(imgPath)
                    completeCount.getAndIncrement()

                    if (completeCount.get() == uploadSize) {
                        feedbackViewModel.uploadFeedback(
                            binding.etFeedback.text.toString().removeNewLineToOne().trim(), upList
                        ) {
                            uploadDialog.dismiss()
                            if (it == 1) {
                                //反馈成功
                                ToastUtils.showLong("反馈成功")
                                finish()
                            } else {
                                ToastUtils.showShort("请求失败，请重试")
                            }
                        }
                    }
                }, {
                    uploadDialog.dismiss()
                    ToastUtils.showShort("图片审核未通过")
                })

            }, {
                uploadDialog.dismiss()
                ToastUtils.showShort(it)
            })
        }
    }

    private fun requestPermission() {
        // The two checks are nested, so selectedPhoto runs only from the inner callback.
        PermissionAllUtils.checkPermission(this, null, 4) {
            PermissionAllUtils.checkPermission(this, null, 1) {
                selectedPhoto()
            }
        }
    }

    /**
     * Single-image flow that uploads and checks before showing the image. The returned URL is
     * inserted at the slot's index, which pushes the slot one place back. Once three non-empty
     * entries exist, every slot is removed, so no more can be added.
     */
    private fun selectPhoto() {
        PictureSelectorUtils.selectAndCompressAndUpload(this, 600) { isSelected, realImg ->
            if (!isSelected) {
                ToastUtils.showShort("图片未选择")
            } else {
                //图片审核
                uploadViewModel.uploadFile(realImg, { imgUrl ->
                    contentCheckViewModel.checkImgValid("zlk", imgUrl, {
                        val index = photoAdapter.data.indexOfFirst { it.isEmpty() }

                        photoAdapter.addData(index, imgUrl)
                        var list = photoAdapter.data.filter { it.isNotEmpty() }
                        if (list.size >= 3) {
                            photoAdapter.data.removeAll {
                                it.isEmpty()
                            }
                            photoAdapter.notifyDataSetChanged()
                        } else {
                            if (photoAdapter.data.all { it.isNotEmpty() }) {
                                photoAdapter.addData("")
                            }
                        }
                    }, {
                        ToastUtils.showShort("图片审核未通过")
                    })
                }, {
                    ToastUtils.showShort(it)
                })
            }
        }

    }

    private fun selectedPhoto() {
        val selectedNum = photoAdapter.data.filter { it.isNotEmpty() }.size
        // Asks only for the remaining capacity, for example 3 - 1 = 2 when one photo is already
        // shown.
        PictureSelectorUtils.selectMultiple(this, 3 - selectedNum) {
            if (it.isEmpty()) {
                return@selectMultiple
            }

            // For each path, the slot is removed, the path is appended and the slot is restored
            // while size < 3. Starting from [a, ""] and picking b, c gives [a, b, ""] and then [a,
            // b, c] with no slot.
            it.forEach { imgPath ->
                photoAdapter.data.removeAll { imgItem -> imgItem.isEmpty() }
                photoAdapter.addData(imgPath)
                if (photoAdapter.data.size < 3) {
                    photoAdapter.data.add("")
                }
                photoAdapter.notifyDataSetChanged()
            }

        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        uploadDialog = PictureLoadingDialog(this@FeedBackActivity)
        binding.apply {
            titleBar.tvTitle.text = "意见反馈"
            etFeedback.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?, start: Int, count: Int, after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?, start: Int, before: Int, count: Int
                    ) {


                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Text over 300 characters is cut back, and the cursor is moved to the
                        // end. The setText call fires this watcher again with the cut text, which
                        // is then within the limit.
                        if (s.toString().length > 300) {
                            setText(s.toString().substring(0, 300))
                            setSelection(300)
                        }
                        // Shows the characters left, for example 300 - 120 = 180. It counts the
                        // field's current text, which is the cut one after a setText above.
                        tvCount.text = (300 - text.toString().length).toString()

                    }

                })
            }
        }
        // Runs after the dialog is created, so the list shows its initial add slot once the view
        // is ready.
        initRecyclerView()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        binding.apply {
            // One handler serves both views, told apart by reference.
            setOnClick(
                *arrayOf(
                    titleBar.ivBack, btnSubmit
                )
            ) {
                if (it == titleBar.ivBack) {
                    finish()
                } else if (it == btnSubmit) {//提交
                    // This checks the raw text, before newlines are collapsed and trimmed for
                    // sending.
                    if (etFeedback.text.toString().isEmpty()) {
                        ToastUtils.showShort("请输入反馈内容")
                        return@setOnClick
                    }
                    // Drops the add slot, so only real photo paths decide whether uploads are
                    // needed.
                    val img_liust = photoAdapter.data.filter { it.isNotEmpty() }
                    if (img_liust.isNotEmpty()) {
                        initUpImg(img_liust)
                    } else {
                        uploadDialog.show()
                        // Without photos, the text is sent with an empty list, and a result of 1
                        // is treated as success, as in initUpImg.
                        feedbackViewModel.uploadFeedback(
                            etFeedback.text.toString().removeNewLineToOne().trim(),
                            ArrayList<String>()
                        ) {
                            uploadDialog.dismiss()
                            if (it == 1) {
                                //反馈成功
                                ToastUtils.showLong("反馈成功")
                                finish()
                            } else {
                                ToastUtils.showShort("请求失败，请重试")
                            }
                        }
                    }
                }

            }
        }
    }
}
