/*
 * Lets the user build a list of up to three skill image paths, shown in a list with a delete
 * button per item, and optionally returns that list when leaving. The launcher passes a flag and a
 * starting list as intent extras, and initData reads both before filling the adapter, which then
 * holds the only working copy of the selection. The add button runs two nested permission checks
 * before opening a multi-image picker and appends whatever it returns. The add button is hidden at
 * three items and shown again when a delete drops the count below three. Toolbar back and system
 * back both post the adapter's data on the event bus, but only when the flag was set, and then
 * close the screen.
 */
package com.sytarex.phonelive.moudel.mineskill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivitySkillpictureBinding
import com.sytarex.phonelive.event.SkillPictureEvent
import com.sytarex.phonelive.moudel.mineskill.adapter.SkillPictureAdapter
import com.sytarex.phonelive.utils.PermissionAllUtils
import com.sytarex.phonelive.utils.PictureSelectorUtils
import com.sytarex.phonelive.utils.setOnClick
import app.chat.EventBusHelper
import app.res.ResourceIds

class SkillPictureActivity : BaseActivity<ActivitySkillpictureBinding>(ActivitySkillpictureBinding::inflate) {

    /**
     * The adding path checks this cap before opening the picker, and the picker is asked only for
     * the free slots, e.g. 3 - 1 = 2.
     */
    var maxPicture = 3  //允许最大上传的图片张数

    /**
     * This is nullable because the intent extra may be absent, so initRecyclerView falls back to
     * an empty list.
     */
    private var listPic: ArrayList<String>? = arrayListOf()

    /**
     * This is set from the "state" extra and decides whether initBackFinish posts the selection.
     */
    private var isSkillInfo: Boolean = false

    private val adapter by lazy {
        SkillPictureAdapter()
    }

    companion object {
        /**
         * The list is copied into an ArrayList because putStringArrayListExtra accepts only that
         * type.
         */
        fun Context.toSkillPictureActivity(state: Boolean = false, listPic: List<String> = arrayListOf()) {
            val list = ArrayList(listPic)
            val intent = Intent(this, SkillPictureActivity::class.java).apply {
                putExtra("state", state)
                putStringArrayListExtra("list", list)
            }
            startActivity(intent)
        }
    }


    /**
     * 添加图片
     * */
    private fun checkPermission() {
        // A full list shows a toast instead of opening the picker, e.g. three items with a cap of
        // three.
        if (maxPicture == adapter.data.size) {
            ToastUtils.showShort("最多只能上传${maxPicture}张图片")
            return
        }
        // The inner check and the picker run only from the outer check's callback, so the picker
        // opens only after both checks pass.
        PermissionAllUtils.checkPermission(this, null, 4) {
            PermissionAllUtils.checkPermission(this, null, 1) {
                PictureSelectorUtils.selectMultiple(this, maxPicture - adapter.data.size) {
                    // An empty pick leaves both the adapter and the button unchanged.
                    if (it.isEmpty()) return@selectMultiple
                    it.forEach { item ->
                        adapter.addData(item)
                    }
                    if (adapter.data.size == 3) {
                        binding.btnUpLoad.visibility = View.GONE
                    }
                }
            }
        }
    }


    /**
     * 返回
     * */
    private fun initBackFinish() {
        if (isSkillInfo) {//是技能信息就上传
            // The items are copied into a new list, so the event does not carry the adapter's own
            // backing list.
            val list: MutableList<String> = mutableListOf()
            adapter.data.forEach {
                list.add(it)
            }
            EventBusHelper.post(SkillPictureEvent(list))
        }
        finish()
    }

    private fun initJudge() {
        checkPermission()
    }

    private fun initRecyclerView() {
        adapter.setList(listPic ?: arrayListOf())
        binding.recyclerView.adapter = adapter
        adapter.addChildClickViewIds(ResourceIds.ivDelete)
        // The lambda's adapter parameter shadows the field and refers to the adapter whose child
        // view was clicked.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                ResourceIds.ivDelete -> {
                    // The item is removed from the backing data directly, so a full refresh is
                    // needed to redraw the list.
                    adapter.data.removeAt(position)
                    adapter.notifyDataSetChanged()
                    if (adapter.data.size < 3) {
                        binding.btnUpLoad.visibility = View.VISIBLE
                    }
                }
            }
        }

        // This covers a starting list that already has three items, since no pick has run yet to
        // hide the button.
        if (adapter.data.size == 3) {
            binding.btnUpLoad.visibility = View.GONE
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.toolbar.titleView.text = "技能图"
        isSkillInfo = intent.getBooleanExtra("state", false)

        // This must run before initRecyclerView, which reads listPic.
        listPic = intent.getStringArrayListExtra("list")
        initRecyclerView()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        initBackFinish()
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
            }
        }
    }

}
