/*
 * Shows a paged list of friend entries with pull-to-refresh and load-more, and lets the user
 * greet, open a profile, preview images or send a gift to each entry's user. FriendViewModel
 * delivers pages through sameFriendLiveData. The observer replaces the list on page 1 and appends
 * on later pages, and it keeps the last page that loaded in currentPageNumber so load-more asks
 * for the next one. A sent gift goes through GiftDialog's view model, and on success a text
 * message with a JSON extension is uploaded via MessageViewModel and then sent through
 * ZimChatManager.
 */
package com.sytarex.phonelive.moudel.friend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.R
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivitySameFriendBinding
import com.sytarex.phonelive.moudel.chat.WordChatActivity
import com.sytarex.phonelive.moudel.chat.bean.ExtendedInfo
import com.sytarex.phonelive.moudel.friend.adapter.SameFriendAdapter
import com.sytarex.phonelive.moudel.friend.viewmodel.FriendViewModel
import com.sytarex.phonelive.moudel.gift.GiftCenterActivity
import com.sytarex.phonelive.moudel.gift.bean.GiftSendInfo
import com.sytarex.phonelive.moudel.gift.dialog.GiftDialog
import com.sytarex.phonelive.moudel.message.viewmodel.MessageViewModel
import com.sytarex.phonelive.moudel.mine.WalletActivity
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity
import com.sytarex.phonelive.utils.PictureSelectorUtils
import com.sytarex.phonelive.utils.setOnClick
import com.luck.picture.lib.entity.LocalMedia
import app.chat.ZimChatManager
import json.JsonHelper
import com.sytarex.phonelive.moudel.chat.WordChatActivity.Companion.toWordChatActivity
import com.sytarex.phonelive.moudel.friend.EditFriendCardActivity.Companion.toEditFriendCardActivity
import com.sytarex.phonelive.moudel.gift.GiftCenterActivity.Companion.toGiftCenterActivity
import com.sytarex.phonelive.moudel.mine.WalletActivity.Companion.toWalletActivity
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity.Companion.toPersonalDetailActivity

class SameFriendActivity : BaseActivity<ActivitySameFriendBinding>(ActivitySameFriendBinding::inflate) {

    /**
     * Holds the last page that loaded. It starts at 1, so the first request from initViewModel
     * asks for page 1.
     */
    private var currentPageNumber = 1
    private val sameAdapter by lazy {
        SameFriendAdapter()
    }

    private val sameViewModel by viewModels<FriendViewModel>()

    private val messageViewModel by viewModels<MessageViewModel>()

    override fun initData(savedInstanceState: Bundle?) {

        binding.toolbarBinding.tvTitle.text = "纯粹交友 尊重第一"

        initRecyclerView()
        initViewModel()

    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = sameAdapter

        // Turns each image's play value into a LocalMedia path and opens the previewer at the
        // tapped position.
        sameAdapter.imgClickFun = { list, position ->
            val mutableList = list.map { l -> LocalMedia().apply { path = l.play } }.toMutableList()
            PictureSelectorUtils.perView(this, position, ArrayList(mutableList))
        }

        // These child views have to be registered before the child-click listener fires for them.
        // The listener then branches on the clicked view's id and uses the user of the tapped row.
        sameAdapter.addChildClickViewIds(R.id.tvHello, R.id.ivAvatar, R.id.tvGift)
        sameAdapter.setOnItemChildClickListener { adapter, view, position ->
            val sameFriendBean = sameAdapter.data[position]
            when (view.id) {
                R.id.tvHello -> toWordChatActivity(sameFriendBean.user.uid,
                    sameFriendBean.user.nickname,
                    sameFriendBean.user.avatar_small
                )

                R.id.ivAvatar -> toPersonalDetailActivity(sameFriendBean.user.uid
                )

                R.id.tvGift -> showGiftDialog(sameFriendBean.user.uid)
            }

        }

        // Refresh always asks for page 1, and the observer then replaces the whole list.
        // currentPageNumber only changes when that response succeeds.
        binding.refreshLayout.setOnRefreshListener {
            sameViewModel.getSameFriendData(1)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            sameViewModel.getSameFriendData(currentPageNumber + 1)
        }

    }

    private fun initViewModel() {
        sameViewModel.sameFriendLiveData.observe(this) {
            // The response's page decides both whether to replace or append and which indicator to
            // finish. On failure the list stays as it was, but the indicator is still finished.
            if (it.page == 1) {
                if (it.isState) {
                    // Null entries in the response data are dropped before they reach the adapter.
                    sameAdapter.setList(it.data.filterNotNull())
                } else {
                    ToastUtils.showShort("请求失败，请重试")
                }
                binding.refreshLayout.finishRefresh()
            } else {
                if (it.isState) {
                    sameAdapter.addData(it.data.filterNotNull())
                } else {
                    ToastUtils.showShort("请求失败，请重试")
                }
                binding.refreshLayout.finishLoadMore()
            }
            // The page comes from the response rather than the request, so the next load-more asks
            // for one past the last page that loaded. For example, after a page 2 success, load-more
            // requests page 3.
            if (it.isState) currentPageNumber = it.page
        }
        // The first request is made after the observer is attached, and currentPageNumber is still
        // 1 at this point.
        sameViewModel.getSameFriendData(currentPageNumber)
    }

    /**
     * Empty content returns before any request. The text is uploaded first, and it is sent through
     * ZimChatManager only when the upload result's is_black equals "0". A send failure shows its
     * error code as a toast.
     */
    private fun sendMessage(content: String, userId: String, extendedData: String) {

        if (content.isEmpty()) return
        messageViewModel.uploadTextMessage(userId, content) {
            if (it.is_black == "0") {
                ZimChatManager.sendTextMessage(userId, content, extendedData, { _ ->
                }, { _, code ->
                    ToastUtils.showShort(code.toString())
                })
            }
        }
    }

    private fun showGiftDialog(userId: String) {
        val giftDialog = GiftDialog(3)
        giftDialog.setCallBack { type, str ->
            when (type) {
                0 -> {//跳转礼物中心
                    toGiftCenterActivity()
                }

                1 -> {//充值
                    toWalletActivity()
                }

                2 -> {//赠送礼物
                    // The callback string is parsed as GiftSendInfo JSON. The parse can yield
                    // null, which is why the later fields are read with safe calls.
                    val giftSendInfo =
                        JsonHelper.parser.adapter(GiftSendInfo::class.java).fromJson(str)
                    giftDialog.giftViewModel.sendGift(
                        giftSendInfo, userId, {
                            // For example, number 2 with giftName "Rose" gives " 送你 2个Rose".
                            val textContet =
                                " 送你 ${giftSendInfo?.number}个${giftSendInfo?.giftName}"
                            // ExtendedInfo is built from 1 and the gift image, then serialized to
                            // JSON and passed to sendMessage as the extended data.
                            val fromJson = ExtendedInfo(
                                1,
                                giftSendInfo?.giftImg
                            )
                            val extendedJson = JsonHelper.parser.adapter(ExtendedInfo::class.java)
                                .toJson(fromJson)
                            sendMessage(textContet, userId, extendedJson)

                        }, {

                        })
                }
            }
        }
        // The callback runs only after this dialog is shown and reports a choice.
        giftDialog.show(supportFragmentManager, "GiftDialog")

    }

    override fun onLazyClick() {
        super.onLazyClick()
        // Back closes the screen, and the empty-state text opens the friend card editor.
        setOnClick(binding.toolbarBinding.ivBack, binding.emptyText) {
            when (it) {
                binding.toolbarBinding.ivBack -> finish()
                binding.emptyText -> {
                    toEditFriendCardActivity()
                }
            }
        }
    }

    companion object {
        /**
         * Any Context can start this screen, and it passes no extras.
         */
        fun Context.toSameFriendActivity() {
            startActivity(Intent(this, SameFriendActivity::class.java))
        }
    }
}
