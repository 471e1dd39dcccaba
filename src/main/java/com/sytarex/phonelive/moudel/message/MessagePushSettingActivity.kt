/*
 * Lets the user switch eight message notification categories on or off, and keeps the switches
 * matched to the loaded settings. On start it hides four rows, sets the title and loads the
 * current settings. Each switch tap builds a one-field request with 1 or 0, signs it with
 * RequestSigner and sends it through messageSetting, which then reloads the settings.
 * setMessageNotice copies each loaded entity into the switches and into MessageSettingDao. Leaving
 * the screen sends a local UPDATE_BADGE broadcast.
 */
package com.sytarex.phonelive.moudel.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.api.RequestSigner
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityMessagePushSettingBinding
import com.sytarex.phonelive.db.message.MessageSettingDao
import com.sytarex.phonelive.db.message.MessageSettingEntity
import com.sytarex.phonelive.moudel.message.bean.MessageCommentSettingRequest
import com.sytarex.phonelive.moudel.message.bean.MessageFollowSettingRequest
import com.sytarex.phonelive.moudel.message.bean.MessageInteractSettingRequest
import com.sytarex.phonelive.moudel.message.bean.MessageLikeSettingRequest
import com.sytarex.phonelive.moudel.message.bean.MessageNewsSettingRequest
import com.sytarex.phonelive.moudel.message.bean.MessageOrderRequest
import com.sytarex.phonelive.moudel.message.bean.MessageSystemNewsSettingRequest
import com.sytarex.phonelive.moudel.message.bean.MessageVisitorSettingRequest
import com.sytarex.phonelive.moudel.message.viewmodel.MessageViewModel
import com.sytarex.phonelive.utils.setOnClick
import okhttp3.RequestBody

class MessagePushSettingActivity : BaseActivity<ActivityMessagePushSettingBinding>(ActivityMessagePushSettingBinding::inflate) {

    /**
     * The viewModels delegate creates this lazily on first access and scopes it to the activity,
     * so it survives configuration changes.
     */
    private val messageViewModel by viewModels<MessageViewModel>()

    /**
     * Only receivers registered with LocalBroadcastManager in this app process for the
     * UPDATE_BADGE action get this. The activity then finishes, so every call also closes the
     * screen.
     */
    private fun sendBroadCast() {
        val intent = Intent("UPDATE_BADGE") // 自定义action
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(intent)
        finish()
    }

    override fun initData(bundle: Bundle?) {
        // These four rows are hidden before any settings arrive, so they stay out of view whatever
        // values load.
        binding.layoutLike.visibility = View.GONE
        binding.layoutComment.visibility = View.GONE
        binding.layoutFocus.visibility = View.GONE
        binding.layoutVisitor.visibility = View.GONE
        binding.footerBinding.titleView.text = "消息通知"

        // 获取消息通知设置
        messageViewModel.messageNotice { it ->
            setMessageNotice(it)
        }

    }

    /**
     * 设置消息通知函数对外暴露
     *
     */
    fun messageSetting(bean: Triple<Long, String, RequestBody>) {
        // After a change is sent, the callback reloads every setting, so the switches show what
        // messageNotice returns rather than only the tapped state.
        messageViewModel.messageNoticeSetting(bean) {
            messageViewModel.messageNotice { it ->
                setMessageNotice(it)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // A system back press sends the badge broadcast too, as the header back button does.
        sendBroadCast()
    }

    override fun onLazyClick() {
        // All listed views share one handler, and the when picks a branch by the clicked view. The
        // switch-to-field pairing is set here, not by the switch names: autoSave→msg_news,
        // dark→msg_like, push→msg_comment, sound→msg_follow, location→msg_visitor,
        // vibrate→msg_interact, sync→msg_system_news, wifi→msg_order.
        setOnClick(
            binding.footerBinding.backButton,
            binding.autoSaveSwitch,
            binding.darkSwitch,
            binding.pushSwitch,
            binding.soundSwitch,
            binding.locationSwitch,
            binding.vibrateSwitch,
            binding.syncSwitch,
            binding.wifiSwitch
        ) {
            when (it) {
                binding.footerBinding.backButton -> {
                    sendBroadCast()
                }

                // 1. msg_news
                binding.autoSaveSwitch -> {
                    // The switch's current isChecked becomes the number sent. For example, checked
                    // gives msg_news = 1 and unchecked gives 0.
                    val on = binding.autoSaveSwitch.isChecked
                    val body = MessageNewsSettingRequest().apply {
                        msg_news = if (on) 1 else 0      // ← 数字
                    }
                    // signJsonBody returns the Triple that messageSetting takes. Each branch
                    // assigns only its own field on a fresh request object.
                    val sig = RequestSigner.signJsonBody(body)
                    messageSetting(sig)
                }

                // 2. msg_like
                binding.darkSwitch -> {
                    val on = binding.darkSwitch.isChecked
                    val body = MessageLikeSettingRequest().apply {
                        msg_like = if (on) 1 else 0
                    }
                    val sig = RequestSigner.signJsonBody(body)
                    messageSetting(sig)
                }

                // 3. msg_comment
                binding.pushSwitch -> {
                    val on = binding.pushSwitch.isChecked
                    val body = MessageCommentSettingRequest().apply {
                        msg_comment = if (on) 1 else 0
                    }
                    val sig = RequestSigner.signJsonBody(body)
                    messageSetting(sig)
                }

                // 4. msg_follow
                binding.soundSwitch -> {
                    val on = binding.soundSwitch.isChecked
                    val body = MessageFollowSettingRequest().apply {
                        msg_follow = if (on) 1 else 0
                    }
                    val sig = RequestSigner.signJsonBody(body)
                    messageSetting(sig)
                }

                // 5. msg_visitor
                binding.locationSwitch -> {
                    val on = binding.locationSwitch.isChecked
                    val body = MessageVisitorSettingRequest().apply {
                        msg_visitor = if (on) 1 else 0
                    }
                    val sig = RequestSigner.signJsonBody(body)
                    messageSetting(sig)
                }

                // 6. msg_interact
                binding.vibrateSwitch -> {
                    val on = binding.vibrateSwitch.isChecked
                    val body = MessageInteractSettingRequest().apply {
                        msg_interact = if (on) 1 else 0
                    }
                    val sig = RequestSigner.signJsonBody(body)
                    messageSetting(sig)
                }

                // 7. msg_system_news
                binding.syncSwitch -> {
                    val on = binding.syncSwitch.isChecked
                    val body = MessageSystemNewsSettingRequest().apply {
                        msg_system_news = if (on) 1 else 0
                    }
                    val sig = RequestSigner.signJsonBody(body)
                    messageSetting(sig)
                }

                // 8. msg_order
                binding.wifiSwitch -> {
                    val on = binding.wifiSwitch.isChecked
                    val body = MessageOrderRequest().apply {
                        msg_order = if (on) 1 else 0
                    }
                    val sig = RequestSigner.signJsonBody(body)
                    messageSetting(sig)
                }
            }
        }
    }

    // 以下是对外暴露的回调

    fun setMessageNotice(it: MessageSettingEntity) {
        // The switches below use the same pairing as onLazyClick, so a value sent from one switch
        // comes back to that same switch.
        val comment  = it.msg_comment
        val follow   = it.msg_follow
        val interact = it.msg_interact
        val like     = it.msg_like
        val news     = it.msg_news
        val system   = it.msg_system_news
        val visitor  = it.msg_visitor
        val order    = it.msg_order
        // UI 回显：0/1 用 != 0 判断即可
        binding.autoSaveSwitch.isChecked = news != 0
        binding.darkSwitch.isChecked = like != 0
        binding.pushSwitch.isChecked = comment != 0
        binding.soundSwitch.isChecked = follow != 0
        binding.locationSwitch.isChecked = visitor != 0
        binding.vibrateSwitch.isChecked = interact != 0
        binding.syncSwitch.isChecked = system != 0
        binding.wifiSwitch.isChecked = order != 0

        // The entity is stored after the switches update, on every load: once at start and again
        // after each change.
        MessageSettingDao.saveSetting(it)
    }

    companion object {
        /**
         * As an extension on Context, any Context can open this screen, as MessagePushActivity
         * does.
         */
        fun Context.toMessagePushSettingActivity() {
            startActivity(Intent(this, MessagePushSettingActivity::class.java))
        }
    }
}
