/*
 * Collects a report about a piece of content or a user: the reporter picks one reason from a
 * server-loaded list, can type a description of up to 300 characters, and can attach up to three
 * uploaded photos, then everything is sent through ReportViewModel. initData reads the target's
 * identifiers from the launching Intent, sets up the loading dialog and both lists, and requests
 * the reasons. The photo list holds uploaded URLs plus one empty "add photo" entry, kept last, and
 * it is re-added after every change until three photos are present.
 */
package com.sytarex.phonelive.moudel.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityReportBinding
import com.sytarex.phonelive.moudel.report.adapter.ReasonAdapter
import com.sytarex.phonelive.moudel.report.adapter.ReasonPhotoAdapter
import com.sytarex.phonelive.moudel.report.viewmodel.ReportViewModel
import com.sytarex.phonelive.moudel.upload.viewmodel.UploadViewModel
import com.sytarex.phonelive.utils.PermissionAllUtils
import com.sytarex.phonelive.utils.PictureSelectorUtils
import com.sytarex.phonelive.utils.setOnClick
import com.luck.picture.lib.dialog.PictureLoadingDialog
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import res.R

class ReportActivity : BaseActivity<ActivityReportBinding>(ActivityReportBinding::inflate) {

    /**
     * These four identifiers are copied from the Intent in initData and passed unchanged to the
     * report call; a missing extra becomes an empty string.
     */
    private var moduleType: String = ""
    private var dynamicType: String = ""
    private var userId: String = ""
    private var moduleId: String = ""

    private val reportViewModel: ReportViewModel by viewModels()
    private val uploadViewModel by viewModels<UploadViewModel>()
    /**
     * Created in initData, so report must not run before initData has run.
     */
    private lateinit var uploadLoading: PictureLoadingDialog


    private val reasonAdapter by lazy {
        ReasonAdapter()
    }

    private val photoAdapter by lazy {
        ReasonPhotoAdapter()
    }

    private fun initRecyclerView() {
        binding.rvReason.adapter = reasonAdapter.apply {
            // Keeps exactly one reason selected: every flag is cleared, then only the tapped row
            // is marked, and report later takes the first selected row.
            setOnItemClickListener { adapter, view, position ->
                reasonAdapter.data.forEach {
                    it.isSelected = false
                }
                reasonAdapter.data[position].isSelected = true
                reasonAdapter.notifyDataSetChanged()
            }
        }
        binding.rvPhoto.adapter = photoAdapter
        // an empty entry is the "add photo" slot
        if (photoAdapter.data.none { it.isEmpty() }) photoAdapter.addData("")
        photoAdapter.addChildClickViewIds(R.id.ivDelete, R.id.ivPhoto)
        photoAdapter.setOnItemChildClickListener { adapter, view, position ->
            run {
                when (view.id) {
                    R.id.ivDelete -> {
                        // Deleting a photo leaves no gap, and the empty slot is restored if it was
                        // dropped when the list was full.
                        adapter.removeAt(position)
                        if (photoAdapter.data.none { it.isEmpty() }) photoAdapter.addData("")
                    }
                    else -> {
                        if (photoAdapter.data[position].isEmpty()) {
                            requestPermission()
                        } else {
                            // The preview list leaves out the empty slot; because the slot is
                            // always last, a photo's position here matches its adapter position.
                            PictureSelectorUtils.perView(
                                this@ReportActivity,
                                position,
                                photoAdapter.data.filter { it.isNotEmpty() }
                                    .map { LocalMedia().apply { path = it } }.toCollection(
                                        ArrayList()
                                    )
                            ) {
                                // The preview callback's index is used directly as an adapter
                                // position, which relies on the slot being last.
                                photoAdapter.removeAt(it)
                                if (photoAdapter.data.none { it.isEmpty() }) photoAdapter.addData("")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops with a toast if no reason is selected; otherwise the description and photo URLs are
     * sent together with the identifiers from the Intent.
     */
    private fun report() {
        val selected = reasonAdapter.data.firstOrNull { it.isSelected }
        if (selected == null) {
            ToastUtils.showShort("请选择举报原因")
            return
        }
        val desc = binding.etDesc.text.toString()
        // Builds a JSON-style array text, for example ["a.jpg","b.jpg"] for two photos, or [] when
        // none are attached.
        val pics = photoAdapter.data.filter { it.isNotEmpty() }
            .let { if (it.isEmpty()) "[]" else it.joinToString("\",\"", "[\"", "\"]") }

        uploadLoading.show()
        reportViewModel.report(
            moduleId,
            userId,
            selected.id,
            moduleType,
            dynamicType,
            desc,
            pics
        ) { code, msg ->
            uploadLoading.dismiss()

            // The toast and finish run on the main thread whatever thread the callback arrives on;
            // on success (code 1) the page stays open one second so the message can be read.
            lifecycleScope.launch(Dispatchers.Main) {
                ToastUtils.showLong(msg)
                if (code == 1) {
                    delay(1000)
                    finish()
                }
            }
        }
    }

    /**
     * Both permission checks must pass, the second nested inside the first, before the picker
     * opens.
     */
    private fun requestPermission() {
        PermissionAllUtils.checkPermission(this, null, 4) {
            PermissionAllUtils.checkPermission(this, null, 1) {
                selectPhoto()
            }
        }
    }

    /**
     * Picks and compresses an image, then uploads it; only a successful upload adds its URL to the
     * list.
     */
    private fun selectPhoto() {
        PictureSelectorUtils.selectAndCompressAndUpload(this, 600) { success, imageUrl ->
            if (success) {
                uploadViewModel.uploadFile(imageUrl, { url ->
                    val index = photoAdapter.data.indexOfFirst { it.isEmpty() }
                    // Inserting at the slot's index places the new URL just before the slot, for
                    // example at index 1 when one photo is already present.
                    photoAdapter.addData(index, url)
                    // With two photos present, a third upload makes this count 3, so the slot is
                    // removed and no further picks are possible.
                    val size = photoAdapter.data.filter { it.isNotEmpty() }.size
                    // at most three photos: drop the "add photo" slot once full
                    if (size >= 3) {
                        photoAdapter.data.removeAll { it.isEmpty() }
                        photoAdapter.notifyDataSetChanged()
                    } else {
                        if (photoAdapter.data.none { it.isEmpty() }) photoAdapter.addData("")
                    }
                }) {
                    ToastUtils.showShort(it)
                }
            } else ToastUtils.showShort("图片未选择")
        }
    }

    companion object {
        const val MODULE_DYNAMIC = "1" // 动态
        const val MODULE_FRIEND = "2" // 好友
        const val MODULE_UNIVERSE = "3" // 圈子
        const val MODULE_MESSAGE = "5" // 消息
        const val MODULE_COMMENT = "6" // 评论
        const val MODULE_SKILL = "7" // 技能
        /**
         * The extra keys must match the ones read in initData.
         */
        fun Context.toReportActivity(
            moduleType: String,
            dynamicType: String,
            moduleId: String,
            userId: String
        ) {
            val intent = Intent(this, ReportActivity::class.java)
            intent.putExtra("moduleType", moduleType)
            intent.putExtra("dynamicType", dynamicType)
            intent.putExtra("userId", userId)
            intent.putExtra("moduleId", moduleId)
            startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.includeTitle.tvTitle.text = "举报中心"
        moduleType = intent?.getStringExtra("moduleType") ?: ""
        dynamicType = intent?.getStringExtra("dynamicType") ?: ""
        userId = intent?.getStringExtra("userId") ?: ""
        moduleId = intent?.getStringExtra("moduleId") ?: ""

        uploadLoading = PictureLoadingDialog(this)
        // Registered before getReportReason so the reason list reaches the adapter when it loads.
        reportViewModel.reportReasonList.observe(this) {
            reasonAdapter.setList(it)
        }
        reportViewModel.getReportReason()
        initRecyclerView()
        binding.etDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // setText triggers this watcher again, but the text is then exactly 300
                // characters, so it is not cut a second time.
                if (s.toString().length > 300) {
                    val substring = s.toString().substring(0, 300)
                    binding.etDesc.setText(substring)
                    binding.etDesc.setSelection(300)
                }
                // Shows the characters left, for example 180 after 120 characters are typed.
                binding.tvCount.text = (300 - binding.etDesc.text.toString().length).toString()
            }
        })

    }

    /**
     * The back button closes the page, and the submit button starts report.
     */
    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.includeTitle.ivBack, binding.btnSubmit) {
            when (it) {
                binding.includeTitle.ivBack -> finish()
                binding.btnSubmit -> report()
            }
        }
    }
}
