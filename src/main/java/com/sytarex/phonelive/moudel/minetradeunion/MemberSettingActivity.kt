/*
 * Screen for editing a trade-union member's companion settings: it loads the member's details
 * through the view model, fills in the order share ratio, gift share ratio and departure cooldown
 * days, then validates and saves the edits. It can also unbind the member after a confirmation
 * dialog. initData must read the intent extras before initObserve fires the details request,
 * because that request uses id and toUid. The cooldown row and the unbind button stay hidden until
 * the loaded details show the member is not a guild leader.
 */
package com.sytarex.phonelive.moudel.minetradeunion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.chat.EventBusHelper
import app.res.ColorRes
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityMembersettingBinding
import com.sytarex.phonelive.event.IsRefreshMemberUnbindEvent
import com.sytarex.phonelive.moudel.mine.dialog.PhotoDeleteDialog
import com.sytarex.phonelive.moudel.minetradeunion.viewModel.MineTradeUnionViewModel
import com.sytarex.phonelive.utils.setOnClick
import com.sytarex.phonelive.utils.ifEmptyOrZero
import com.luck.picture.lib.dialog.PictureLoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MemberSettingActivity : BaseActivity<ActivityMembersettingBinding> (ActivityMembersettingBinding::inflate){
    private val viewModel by viewModels<MineTradeUnionViewModel>()
    var id = ""
    private var toUid = ""
    //提示用户名字
    private var memberName = "丽丽"
    //是否是工会长
    private var isGuild = false
    lateinit var loadingDialog: PictureLoadingDialog
    /**
     * Holds the server-loaded cooldown value as text and is what the unbind call sends; it stays
     * "0" if details never arrive.
     */
    private var departure_days = "0"


    override fun initData(savedInstanceState: Bundle?) {
        // Both views start hidden and only the details observer can reveal them.
        binding.secondBinding.root.visibility = View.GONE
        binding.btnJc.visibility = View.GONE
        id = intent.getStringExtra("id")?:""
        toUid = intent.getStringExtra("toId")?:""
        loadingDialog = PictureLoadingDialog(this)
        // Called after id and toUid are read, since it immediately requests details with them.
        initObserve()

        binding.thirdBinding.title.text = "陪玩设置"
        binding.thirdBinding.btnRight.text = "保存"
        binding.thirdBinding.btnRight.setTextColor(getColor(ColorRes.btnText))
        binding.thirdBinding.root.setBackgroundColor(getColor(ColorRes.titleBg))
        binding.thirdBinding.btnRight.visibility = View.VISIBLE
        binding.fourthBinding.label.text = "陪玩礼物分成比例"
        binding.fourthBinding.input.hint ="请输入陪玩礼物分成比例"
        binding.secondBinding.label.text = "离职CD时间"
        binding.secondBinding.input.hint = "请输入离职CD时间"
        binding.secondBinding.hint.text = "*可设置比例0-15天"
        binding.secondBinding.unit.text = "天"

    }




    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(*arrayOf(binding.thirdBinding.backButton,binding.thirdBinding.btnRight,binding.btnJc)){
            when(it){
                binding.thirdBinding.backButton ->finish()
                binding.thirdBinding.btnRight ->{
                    initJudge()
                }
                binding.btnJc ->{
                    //解除操作
                    showPop()
                }
            }
        }

    }

    /**
     * Checks run in order and the first failure shows a toast and returns: empty fields first,
     * then ranges, e.g. a ratio of "45" fails 50..100 and "16" days fails 0..15. The save call
     * then sends the raw field text, not the parsed numbers, so "080" passes as 80 but is sent as
     * "080".
     */
    private fun initJudge() {
        if (binding.firstBinding.input.text.toString().isEmpty()) {
            ToastUtils.showShort("请输入陪玩接单分成比例")
            return
        }

        if (binding.fourthBinding.input.text.toString().isEmpty()) {
            ToastUtils.showShort("请输入陪玩礼物分成比例")
            return
        }

        if (binding.secondBinding.input.text.toString().isEmpty()) {
            ToastUtils.showShort("请输入离职CD时间")
            return
        }
        val order_share_ratio = binding.firstBinding.input.text.toString().toIntOrNull()
        if (order_share_ratio==null|| order_share_ratio !in 50..100){
            ToastUtils.showShort("请输入符合条件的接单分成比例")
            return
        }
        val gift_share_ratio = binding.fourthBinding.input.text.toString().toIntOrNull()
        if (gift_share_ratio==null|| gift_share_ratio !in 50..100){
            ToastUtils.showShort("请输入符合条件的礼物分成比例")
            return
        }

        // This local shadows the field, so a save never changes the value later used by unbind.
        val departure_days = binding.secondBinding.input.text.toString().toIntOrNull()
        if (departure_days==null|| departure_days !in 0..15){
            ToastUtils.showShort("请输入符合条件的离职CD时间")
            return
        }
        loadingDialog.show()
        viewModel.memberSettingSave(
           id, binding.firstBinding.input.text.toString(),
            binding.fourthBinding.input.text.toString(),
            binding.secondBinding.input.text.toString(), {
                // The success callback switches to Main and waits one second before finish so the
                // toast stays visible.
                lifecycleScope.launch(Dispatchers.Main){
                    loadingDialog.dismiss()
                    ToastUtils.showShort("设置成功")
                    delay(1000L)
                    finish()
                }
            }, {
                // The failure path only hides the loading dialog and shows the message, leaving
                // the screen open for another try.
                loadingDialog.dismiss()
                ToastUtils.showShort(it)
            })
    }


    private fun initObserve() {
        viewModel.memberDetailsLiveData.observe(this) {
            try {
                memberName = it.user.nickname
                // dropLast(1) removes the last character of the server string, e.g. "80%" becomes
                // "80", before ifEmptyOrZero is applied with "100".
                binding.firstBinding.input.setText(it.companion_info.order_share_ratio.dropLast(1).ifEmptyOrZero("100"))
                binding.fourthBinding.input.setText(it.companion_info.gift_share_ratio.dropLast(1).ifEmptyOrZero("100"))
                // Only the exact string "1" counts as guild leader; anything else, including
                // empty, reveals the cooldown row and unbind button.
                isGuild = it.companion_info.is_guild == "1"
                departure_days = it.companion_info.departure_days
                binding.secondBinding.input.setText(it.companion_info.departure_days)
                if (!isGuild){
                    binding.secondBinding.root.visibility = View.VISIBLE
                    binding.btnJc.visibility = View.VISIBLE
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        // The request is made only after the observer is registered, so the result reaches it.
        viewModel.memberDetails(id,toUid)
    }


    private fun showPop() {
        val dialog = PhotoDeleteDialog()
        dialog.title = "确认解除？"
        // Falls back to the default memberName if details have not loaded yet.
        dialog.desc = "确认解除${memberName}？"
        dialog.setCallBack { position, data ->
            when (position) {
                // Only position 0 triggers the unbind; any other position does nothing.
                0 -> {

                    loadingDialog.show()
                    viewModel.memberSettingUnbind(id,departure_days, {
                        // Runs in the activity's lifecycle scope, so it is cancelled once the activity
                        // is destroyed.
                        lifecycleScope.launch(Dispatchers.Main) {
                            loadingDialog.dismiss()
                            ToastUtils.showShort(it)
                            // Posts the member id with a refresh flag before finishing so
                            // listeners can update their member lists.
                            EventBusHelper.post2(IsRefreshMemberUnbindEvent(true,id))
                            finish()
                        }
                    }, {
                        loadingDialog.dismiss()
                        ToastUtils.showShort(it)
                    })
                }
            }
        }
        dialog.show(supportFragmentManager, "memberSettingActivity")
    }


    companion object {
        fun toMemberSettingActivity(context: Context, id: String, toId: String) = context.toMemberSettingActivity(id, toId)

        /**
         * The extension's receiver compiles to a first Context parameter, giving it the same JVM
         * signature as the function above; the JvmName keeps the two apart.
         */
        @JvmName("startMemberSettingActivity")
        fun Context.toMemberSettingActivity( id: String, toId: String){
            val intent = Intent(this,MemberSettingActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("toId", toId)
            startActivity(intent)
        }

    }

}
