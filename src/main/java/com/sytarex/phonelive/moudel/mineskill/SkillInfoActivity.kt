/*
 * Collects a skill's information and submits it for review: pictures, a rank picked from a dialog,
 * and a description. Pictures come back from the picture screen as a SkillPictureEvent, which
 * replaces listPic; only the first one is previewed, and the close button removes it. On submit,
 * the inputs are checked and each picture is uploaded through UploadViewModel, with the returned
 * URLs gathered in uploadPic. Once every upload has succeeded, the URL JSON, rankId and
 * description go to MineSkillViewModel. A reply with code 1 opens the review screen and closes
 * this one.
 */
package com.sytarex.phonelive.moudel.mineskill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.viewModels

import app.binding.ActivitySkillinfoBinding

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.dialog.LockableDialog
import com.sytarex.phonelive.dialog.SkillAttributeDialog
import com.sytarex.phonelive.dialog.bean.SkillAttributeBean
import com.sytarex.phonelive.event.SkillPictureEvent
import com.sytarex.phonelive.moudel.mineskill.SkillPictureActivity.Companion.toSkillPictureActivity
import com.sytarex.phonelive.moudel.mineskill.adapter.SkillInfoExampleAdapter
import com.sytarex.phonelive.moudel.mineskill.viewmodel.MineSkillViewModel
import com.sytarex.phonelive.moudel.upload.viewmodel.UploadViewModel
import com.sytarex.phonelive.utils.removeNewLineToOne
import com.sytarex.phonelive.utils.setOnClick
import com.sytarex.phonelive.utils.split1
import com.luck.picture.lib.dialog.PictureLoadingDialog

import app.imageloader.loadImg

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.concurrent.atomic.AtomicInteger

class SkillInfoActivity :
    BaseActivity<ActivitySkillinfoBinding>(ActivitySkillinfoBinding::inflate) {

    private val uploadViewModel: UploadViewModel by viewModels()
    private val viewModel: MineSkillViewModel by viewModels()
    private val adapter: SkillInfoExampleAdapter by lazy { SkillInfoExampleAdapter() }
    private lateinit var uploadDialog: PictureLoadingDialog
    private val loadingDialog: LockableDialog by lazy {
        LockableDialog(this)
    }
    private var bottomList: List<SkillAttributeBean> = arrayListOf()
    /**
     * Read from the "Id" extra and sent with both the rank list request and the final submission.
     */
    private var skillId = ""
    /**
     * Picture sources received from the picture screen; index 0 is the one previewed.
     */
    private var listPic: MutableList<String> = mutableListOf()
    /**
     * Upload URLs, appended in the order the upload callbacks fire.
     */
    private var uploadPic: MutableList<String> = mutableListOf()
    private var currentPic = ""
    /**
     * Stays empty until a rank is chosen in the dialog, and initJudge blocks submission while it
     * is empty.
     */
    private var rankId: String = ""
    private var skillAvatar = ""
    private var skillName = ""

    companion object {

        fun toSkillInfoActivity(context: Context, skillId: String, avatar: String, name: String) =
            context.toSkillInfoActivity(skillId, avatar, name)

        //启动
        @JvmName("startSkillInfoActivity")
        fun Context.toSkillInfoActivity(skillId: String, avatar: String, name: String) {
            // These extra keys must match the ones read in initData.
            val intent = Intent(this, SkillInfoActivity::class.java).apply {
                putExtra("Id", skillId)
                putExtra("avatar", avatar)
                putExtra("name", name)
            }
            startActivity(intent)
        }

    }

    private fun dismissLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

        binding.titleLayout.tvTitle.text = "技能信息"
        binding.bottomLayout.btnSubmit.text = "提交审核"
        // A missing extra becomes an empty string rather than null.
        skillId = intent.getStringExtra("Id") ?: ""
        skillAvatar = intent.getStringExtra("avatar") ?: ""
        skillName = intent.getStringExtra("name") ?: ""

        //正在上传动画
        uploadDialog = PictureLoadingDialog(this)

        // listPic is still empty at this point, so this hides the preview and the close button.
        showLastPic()

        initRecyclerView()
        initChangeListener()
    }

    private fun initChangeListener() {
        binding.descLayout.inputDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val sb = s.toString()
                // Only displays the length against 200, for example "37/200"; nothing here stops
                // longer input.
                binding.descLayout.tvDescCount.text = "${sb.length}/200"
            }

        })
    }

    override fun onLazyClick() {
        super.onLazyClick()

        setOnClick(
            binding.titleLayout.ivBack, binding.pictureLayout.ivAddPicture, binding.bottomLayout.btnSubmit,
            binding.pictureLayout.tvRank, binding.pictureLayout.btnClose
        ) {
            when (it) {
                //关闭界面
                binding.titleLayout.ivBack -> {
                    finish()
                }
                //添加技能图片
                binding.pictureLayout.ivAddPicture -> {
                    // Passes the current list so the picture screen starts from it; the result
                    // returns through skillPicEvent.
                    toSkillPictureActivity(true, listPic)
                }
                //提交
                binding.bottomLayout.btnSubmit -> {
                    initJudge()
                }
                //获取弹窗数据
                binding.pictureLayout.tvRank -> {
                    initGainData()
                }
                //删除
                binding.pictureLayout.btnClose -> {
                    showLastPic(true)
                }
            }
        }

    }

    /**
     * 提交审核
     */
    private fun initSubmit() {

        // Serialized as a JSON array string of URLs.
        val toJson = Gson().toJson(uploadPic)
        // Newlines in the description are collapsed by removeNewLineToOne before trimming.
        viewModel.submitSkillAttribute(
            skillId, rankId, toJson, binding.descLayout.inputDesc.text.toString().removeNewLineToOne().trim()
        ) { code, msg ->
            dismissLoading()
            if (code == 1) {
                SkillToExamineActivity.toSkillToExamineActivity(this, skillAvatar, skillName)
                finish()
            } else {
                ToastUtils.showShort(msg)
            }
        }

    }

    /**
     * Runs on the main thread, so views can be updated directly. A copy of the event's list
     * replaces listPic, and then the preview is refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun skillPicEvent(event: SkillPictureEvent) {
        listPic = event.list.toMutableList()
        showLastPic()
    }

    /**
     * 判定
     */
    private fun initJudge() {
        // The checks run in order (pictures, rank, description), and the first failing one shows a
        // toast and stops.
        if (listPic.isEmpty()) {
            ToastUtils.showShort("请上传技能图！")
            return
        }
        if (rankId.isEmpty()) {
            ToastUtils.showShort("请选择你的段位！")
            return
        }
        LogUtils.i("上传的ID：$rankId")
        if (binding.descLayout.inputDesc.text.toString().trim().isEmpty()) {
            ToastUtils.showShort("请输入你的技能特色！")
            return
        }
        // Starting a fresh list keeps URLs from an earlier, failed attempt out of this submission.
        uploadPic = mutableListOf()
        showLoading()
        val upLoadSize = listPic.size
        // Each success adds one to the counter, and submission happens only when it equals the
        // picture count. For example, with 3 pictures, initSubmit runs after the third success. If
        // any upload fails, the count never reaches the size, so nothing is submitted; the loading
        // dialog is dismissed and the error is shown.
        val completeCount = AtomicInteger(0)
        listPic.forEach {
            uploadViewModel.uploadFile(it, { url ->
                uploadPic.add(url)
                completeCount.getAndIncrement()
                if (completeCount.get() == upLoadSize) {
                    initSubmit()
                }
            }, { msg ->
                dismissLoading()
                ToastUtils.showShort(msg)
            })
        }

    }

    /**
     * 显示加载dialog
     */
    private fun showLoading() {
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
    }

    /**
     * 初始化recyclerview
     */
    private fun initRecyclerView() {
        // Fixed sample descriptions shown as examples in the description area.
        val list = listOf(
            "你好，我是多赛季王者，技术靠谱，有趣搞笑，上中下路我都可~选我，可以语音教你出装和打法，给你最好的保护，让你感受到到最优质的游戏体验~",
            "欢乐游戏，一起娱乐。我声音好听，听从指挥，你让我团，我绝不带线~"
        )
        binding.descLayout.recyclerView.adapter = adapter
        adapter.setList(list)
    }

    /**
     * 获取段位等数据
     */
    private fun initGainData() {
        uploadDialog.show()
        // Asks for the "rank_id" attribute list of this skill. The spinner is dismissed whatever
        // the code, but the dialog opens only for code 1.
        viewModel.skillAttributeList(
            skillId, "rank_id", ""
        ) { code, list ->
            uploadDialog.dismiss()
            if (code == 1) {
                showDialogs(list)
            }
        }

    }

    /**
     * 显示弹窗
     */
    private fun showDialogs(list: MutableList<SkillAttributeBean>) {
        if (list.isNotEmpty()) {
            // Marks the item whose id matches the current rankId with status 1, so a rank chosen
            // earlier appears preselected. For example, rankId "5" marks the item with id 5.
            list.forEachIndexed { index, e ->
                if (rankId.isNotEmpty() && e.id.toString() == rankId) {
                    list[index].status = 1
                }
            }
        }

        val skillAttributeDialog = SkillAttributeDialog()
        skillAttributeDialog.setSkillList(list)
        skillAttributeDialog.setTitle("段位")
        // Only one rank can be selected.
        skillAttributeDialog.setMaxSelectCount(1)
        // On type 1, msg is split with split1: the first part becomes the visible rank text and
        // the second is stored as rankId.
        skillAttributeDialog.setCallBack { type, msg ->
            if (type == 1) {
                binding.pictureLayout.tvRank.text = msg.split1()[0]
                rankId = msg.split1()[1]
            }
        }
        skillAttributeDialog.show(supportFragmentManager, "SkillAttributeDialog")
    }

    /**
     * 显示上一张图片
     */
    private fun showLastPic(del: Boolean = false) {
        // With del true, the first picture is removed and the method calls itself once with false,
        // which either previews the next picture or hides the preview when none are left.
        try {
            if (listPic.isNotEmpty()) {
                if (del) {
                    listPic.removeAt(0)
                    showLastPic(false)
                } else {
                    binding.pictureLayout.ivPicture.visibility = View.VISIBLE
                    binding.pictureLayout.btnClose.visibility = View.VISIBLE
                    binding.pictureLayout.ivPicture.loadImg {
                        model = listPic[0]
                    }
                }
            } else {
                binding.pictureLayout.ivPicture.visibility = View.INVISIBLE
                binding.pictureLayout.btnClose.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun useEventBus(): Boolean {
        return true
    }

}
