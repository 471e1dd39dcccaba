/*
 * Shows and edits one skill's settings for the user id passed in the arguments. It loads the skill
 * info through the view model, then fills the switches, status labels and attribute list from it,
 * and sends each change back as one field/value write. Every write shows uploadDialog and
 * dismisses it in its callback. A switch is flipped back when the result code is not 1. An
 * IsRefreshState event reloads the info but keeps the list already shown. initData must run before
 * any click handler, because the handlers use uploadDialog, which is created there.
 */
package com.sytarex.phonelive.moudel.mineskill

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.ScrollFormBinding
import app.chat.EventBusHelper
import res.R
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseBindingFragment
import com.sytarex.phonelive.dialog.CouponDialog
import com.sytarex.phonelive.dialog.SkillAttributeDialog
import com.sytarex.phonelive.dialog.bean.SkillAttributeBean
import com.sytarex.phonelive.event.IsRefreshState
import com.sytarex.phonelive.event.SkillInfoTopEvent
import com.sytarex.phonelive.moudel.mine.dialog.PhotoDeleteDialog
import com.sytarex.phonelive.moudel.mineskill.adapter.InformationListAdapter
import com.sytarex.phonelive.moudel.mineskill.bean.InfoList
import com.sytarex.phonelive.moudel.mineskill.bean.ResponseSkillInfo
import com.sytarex.phonelive.moudel.mineskill.bean.SkillAttributeList
import com.sytarex.phonelive.moudel.mineskill.viewmodel.MineSkillViewModel
import com.sytarex.phonelive.utils.setOnClick
import com.sytarex.phonelive.utils.split1
import com.luck.picture.lib.dialog.PictureLoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InformationFragment : BaseBindingFragment<ScrollFormBinding>(ScrollFormBinding::inflate) {

    /**
     * Sent as a string in every view model call; it stays 0 when the argument is missing.
     */
    private var usId : Int = 0
    /**
     * Used only when fetching an attribute's choices in the list click handler.
     */
    private var skillID : Int = 0
    private var skillName : String = ""
    /**
     * Assigned in initData and shown around every request; any use before initData throws.
     */
    lateinit var uploadDialog: PictureLoadingDialog
    private val viewModel: MineSkillViewModel by viewModels()
    private val adapter: InformationListAdapter by lazy { InformationListAdapter() }
    /**
     * Set only by the load callback, so code that reads it before the first answer must check
     * isInitialized, as initToSkillIntroduceInfo does.
     */
    private lateinit var infos: ResponseSkillInfo//技能数据相关数据
    private var list: List<InfoList> = arrayListOf()
    /**
     * Becomes true on the first refresh event and never goes back to false, so every later load
     * leaves the adapter's list untouched.
     */
    private var isRefresh = false//是否是更新状态

    companion object {
        /**
         * The keys written here must match the ones initData reads back.
         */
        fun newInstance(usId : Int,skillId : Int,skillName:String): InformationFragment {
            val args = Bundle()
            args.putInt("usId", usId)
            args.putInt("skillId", skillId)
            args.putString("skillName", skillName)
            val fragment = InformationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 初始化接口返回参数
     */
    private fun initObserve() {
        // The top summary event is posted before anything is stored. Any exception while filling
        // views is printed, and the remaining fields keep their old values.
        viewModel.GainSkillInfoData(usId.toString()) {
            try {
                EventBusHelper.post(SkillInfoTopEvent(it.receive_number, it.server_number, it.total_income))
                this.infos = it
                // The list is filled only on a load that is not a refresh, so a row's text changed
                // by showDialog is not replaced by a reload.
                if(!isRefresh) {
                    adapter.setList(this.infos.list)
                }

                // Each flag counts as on only when it equals 1; any other value turns the switch
                // off.
                binding.secondItemBinding.switchView.isChecked = infos.two_one_type==1

                binding.firstItemBinding.switchView.isChecked = infos.is_coupon==1

                binding.enableSwitch.isChecked = infos.is_default==1

                // The label stays blank when the source is empty.
                binding.subtitleText.text = if(infos.game_images.isNotEmpty()) "已上传" else ""

                binding.headerBinding.levelName.text = infos.level_name.name

               binding.headerBinding.desStatus.text = if(infos.des.isNotEmpty()) "已设置" else ""

               binding.headerBinding.playStatus.text = if(infos.play.isNotEmpty()) "已设置" else ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 初始化recyclerView
     */
    private fun initRecyclerView() {
        binding.itemList.adapter = adapter
        // Each row is cast to SkillAttributeList. A row of another type throws, and the exception
        // is caught and printed.
        adapter.setOnItemClickListener { adapters, view, position ->
            try {
                uploadDialog.show()
                val data: SkillAttributeList = adapter.data[position] as SkillAttributeList
               // The clicked row's own label is kept so the selection callback in showDialog can
               // write the chosen text into it later.
               val tvType = view.findViewById<TextView>(R.id.tv_type)

                viewModel.skillAttributeList(skillID.toString(),data.field,usId.toString()){ code,it ->
                    uploadDialog.dismiss()
                    // The choice dialog opens only for code 1. Any other code just closes the
                    // loading dialog.
                    if (code ==1) {
                        showDialog(data.name,tvType, it,data.max,data.field)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 初始化点击开关
     */
    private fun initSwitch() {
        // By the time the click fires the switch has already toggled, so checked is the requested
        // state. If the result is not 1, it is set back to the opposite. Example: off to on gives
        // checked true, and a result of 0 sets it to false again.
        binding.enableSwitch.setOnClickListener {
            val checked = binding.enableSwitch.isChecked
            uploadDialog.show()
            viewModel.setSkillInfo(usId.toString(), "is_default", if(checked) "1" else "0") {
                uploadDialog.dismiss()
                if (it != 1) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        if (checked) {
                            binding.enableSwitch.isChecked = false
                        } else {
                            binding.enableSwitch.isChecked = true
                        }
                    }
                }
            }
        }
        // Same pattern as above, but for the two_one_type field that initObserve reads into this
        // switch.
        binding.secondItemBinding.switchView.setOnClickListener {
            val checked = binding.secondItemBinding.switchView.isChecked
            uploadDialog.show()
            viewModel.setSkillInfo(usId.toString(), "two_one_type", if(checked) "1" else "0") {
                uploadDialog.dismiss()
                if (it != 1) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        if (checked) {
                            binding.secondItemBinding.switchView.isChecked = false
                        } else {
                            binding.secondItemBinding.switchView.isChecked = true
                        }
                    }
                }
            }
        }
        // Same pattern again, for the is_coupon field.
        binding.firstItemBinding.switchView.setOnClickListener {
            val checked = binding.firstItemBinding.switchView.isChecked
            uploadDialog.show()
            viewModel.setSkillInfo(usId.toString(), "is_coupon", if(checked) "1" else "0") {
                uploadDialog.dismiss()
                if (it != 1) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        if (checked) {
                            binding.firstItemBinding.switchView.isChecked = false
                        } else {
                            binding.firstItemBinding.switchView.isChecked = true
                        }
                    }
                }
            }
        }
    }

    /**
     * 展示删除技能对话框
     */
    private fun showDeleteDialog() {
        val photoDeleteDialog = PhotoDeleteDialog()
        photoDeleteDialog.title = "移除技能"
        photoDeleteDialog.desc = "确认移除“${skillName}”技能？"
        // Only callback value 0 starts the removal; all other values are ignored.
        photoDeleteDialog.setCallBack { int, _ ->
            when (int) {
                0 -> {
                    showRemove()
                }
            }
        }
        photoDeleteDialog.show(childFragmentManager, "photoDeleteDialog")
    }

    /**
     * max limits how many items the dialog lets the user select. The chosen key is split with
     * split1: element 1 is sent as the value for field, and element 0 becomes the row text once
     * the write returns 1.
     */
    fun showDialog(name:String,tvType:TextView,skillList: MutableList<SkillAttributeBean>,max:Int,field:String) {
        val skillAttributeDialog = SkillAttributeDialog()
        skillAttributeDialog.setMaxSelectCount(max)
        skillAttributeDialog.setTitle(name)
        skillAttributeDialog.setSkillList(skillList)
        skillAttributeDialog.setCallBack { pos, key ->
            val string = key.split1()
            uploadDialog.show()
            viewModel.setSkillInfo(usId.toString(), field, string[1]) {
                uploadDialog.dismiss()
                if (it == 1) {
                    // The fragment's scope: the dialog has closed by the time the answer comes.
                    lifecycleScope.launch(Dispatchers.Main) {
                        tvType.text = key.split1()[0]
                    }
                }
            }
        }
        skillAttributeDialog.show(childFragmentManager, "SkillAttributeDialog")
    }


    /**
     * 展示优惠券对话框
     */
    private fun showDialogCoupon() {
        // No callback is set, so closing this dialog writes nothing to the server.
        val couponDialog = CouponDialog()
        couponDialog.setTitle("优惠券")
        couponDialog.show(childFragmentManager, "couponDialog")
    }

    /**
     * 展示满2送1对话框
     */
    private fun showDialogMs() {
        // Uses the same dialog class as the coupon one and differs only in its title.
        val mTwosOneDialog = CouponDialog()
        mTwosOneDialog.setTitle("满2送1")
        mTwosOneDialog.show(childFragmentManager, "mTwosOneDialog")
    }

    /**
     * The removal result is a string. "1" finishes the hosting activity, and any other string is
     * shown as a toast.
     */
    private fun showRemove() {
        uploadDialog.show()
        viewModel.removeSkill(usId.toString()) {
            lifecycleScope.launch(Dispatchers.Main) {
                uploadDialog.dismiss()
                if (it == "1") {
                    activity?.finish()
                } else {
                    ToastUtils.showShort(it)
                }
            }
        }
    }

    /**
     * The steps run in order, and an exception in any of them is printed and skips the steps after
     * it, so the view can stay only partly set up.
     */
    override fun initData() {
        try {
            // If arguments is null, the elvis value applies; getInt itself returns 0 when the key
            // is absent.
            usId = arguments?.getInt("usId") ?: 0
            skillID = arguments?.getInt("skillId") ?: 0
            skillName = arguments?.getString("skillName") ?: ""
            uploadDialog = PictureLoadingDialog(requireActivity())
            binding.firstItemBinding.titleText.text = "优惠券"

            initRecyclerView()
            initSwitch()
            initObserve()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 收到刷新事件后重新加载技能信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun isRefreshState(bean: IsRefreshState) {
        // The flag is set before reloading so that this load skips setList.
        if (bean.refresh) {
            isRefresh = true
            initObserve()
        }
    }

    override fun useEventBus() = true

    override fun onLazyClick() {
        super.onLazyClick()
        // One listener handles all these views and picks the action by comparing the clicked view.
        setOnClick(
            binding.titleText,
            binding.headerBinding.desStatus,
            binding.headerBinding.playStatus,
            binding.subtitleText,
            binding.secondItemBinding.clickView,
            binding.firstItemBinding.clickView,
        ) {
            when (it) {
                binding.titleText -> {
                    showDeleteDialog()
                }
                // The description and play labels open the same introduction screen.
                binding.headerBinding.desStatus -> {
                    initToSkillIntroduceInfo()
                }
                binding.headerBinding.playStatus -> {
                    initToSkillIntroduceInfo()
                }
                // Opens the picture editor with the user id as a string.
                binding.subtitleText -> {
                    context?.let { context ->
                        SkillInfoPictureEditActivity.toSkillInfoPictureEditActivity(context, usId.toString())
                    }
                }
                binding.secondItemBinding.clickView -> {
                    showDialogMs()
                }
                binding.firstItemBinding.clickView -> {
                    showDialogCoupon()
                }
            }
        }
    }

    /**
     * 去技能介绍页面
     */
    private fun initToSkillIntroduceInfo() {
        // Does nothing if the info has not loaded yet. Otherwise the screen gets the des, play and
        // duration from the latest load.
        if (!::infos.isInitialized) return
        context?.let {
            SkillIntroduceInformationActivity.toSkillIntroduceInformationActivity(it, usId.toString(),infos.des,infos.play,infos.duration)
        }
    }

}
