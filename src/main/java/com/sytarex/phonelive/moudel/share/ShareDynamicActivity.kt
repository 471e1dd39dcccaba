/*
 * Lets the user share a dynamic with a friend or group. The bean to share arrives as an intent
 * extra, and three tabbed contact lists are shown. sendShareMessage asks for confirmation, uploads
 * the bean as JSON through MessageViewModel, and only then sends the chat message. initData must
 * run before sendShareMessage, because it creates the loading dialog and reads the bean.
 */
package com.sytarex.phonelive.moudel.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.chat.ZimChatManager
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityShareDynamicBinding
import com.sytarex.phonelive.moudel.chat.bean.ShareDynamicMessageBean
import com.sytarex.phonelive.moudel.message.viewmodel.MessageViewModel
import com.sytarex.phonelive.moudel.mine.dialog.PhotoDeleteDialog
import com.sytarex.phonelive.utils.setOnClick
import com.luck.picture.lib.dialog.PictureLoadingDialog
import json.JsonHelper

class ShareDynamicActivity : BaseActivity<ActivityShareDynamicBinding>(ActivityShareDynamicBinding::inflate) {

    private val messageViewModel: MessageViewModel by viewModels()
    /**
     * Created in initData, so it must not be used before that point.
     */
    private lateinit var uploadingDialog: PictureLoadingDialog

    /**
     * Filled from the intent extra in initData, and read again when the share is confirmed.
     */
    private var shareDynamicBean: ShareDynamicMessageBean? = null

    //初始化viewPager
    private fun initViewPager() {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // The count of 3 matches the three `when` branches, so the else branch is never
            // reached.
            override fun getItemCount(): Int = 3
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> ShareRecentContactsFragment()
                    1 -> ShareFollowFragment()
                    2 -> ShareFansFragment()
                    else -> ShareFansFragment()
                }
            }
        }
        // Tab titles follow the same position order as the fragments, so each tab shows its own
        // list.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> tab.text = "最近联系"
                1 -> tab.text = "关注"
                else -> tab.text = "粉丝"
            }
        }.attach()
    }

    override fun initData(savedInstanceState: Bundle?) {
        uploadingDialog = PictureLoadingDialog(this)
        binding.bar.title.text = "分享给好友"
        // This non-null cast requires the launching intent to carry the extra under this exact
        // key.
        shareDynamicBean = intent.getSerializableExtra("shareDynamicMessageBean") as ShareDynamicMessageBean
        initViewPager()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.bar.back) {
            finish()
        }
    }

    /**
     * isGroup is passed unchanged to both the upload and the chat send, so both target the same
     * kind of conversation.
     */
    fun sendShareMessage(userId: String, isGroup: Boolean = false) {
        PhotoDeleteDialog().apply {
            title = "动态分享"
            desc = "确认分享给当前好友？"
            // Work continues only when the callback type is 0; any other type does nothing.
            setCallBack { type, msg ->
                if (type == 0) {
                    uploadingDialog.show()
                    // The chat message is sent only after this upload's callback returns.
                    messageViewModel.uploadCustomDynamic(
                        userId,
                        JsonHelper.gson().adapter(ShareDynamicMessageBean::class.java).toJson(shareDynamicBean),
                        isGroup
                    ) {
                        // The dialog is dismissed before the result check, so it closes in every
                        // outcome.
                        uploadingDialog.dismiss()
                        // The chat message is sent only when is_black is "0". Any other value
                        // ends silently once the loading dialog closes.
                        if (it.is_black == "0") {
                            if (shareDynamicBean != null) {
                                ZimChatManager.sendShareMessage(
                                    targetId = userId,
                                    bean = shareDynamicBean!!,
                                    sucFun = { ToastUtils.showShort("分享成功") },
                                    errorFun = { ToastUtils.showShort(it) },
                                    isGroup = isGroup
                                )
                            } else {
                                ToastUtils.showShort("分享失败")
                            }
                        }
                    }
                }
            }
        }.show(supportFragmentManager, "DynamicSharedDialog")

    }

    companion object {
        /**
         * Uses the same extra key that initData reads, so a launch made here always supplies the
         * bean.
         */
        fun Context.toShareDynamicActivity(shareDynamicMessageBean: ShareDynamicMessageBean) {
            Intent(this, ShareDynamicActivity::class.java).let {
                it.putExtra("shareDynamicMessageBean", shareDynamicMessageBean)
                startActivity(it)
            }
        }
    }
}
