/*
 * Shows the user's game cards as a paged list with pull-to-refresh and load-more, and, when opened
 * from a chat, lets the user tap a card to send it to that chat. The companion functions put the
 * isChat, id and isGroup extras on the intent, and initData reads them, creates the loading
 * dialog, then wires the list and the LiveData observer. Each onResume requests page 1, and the
 * observer replaces or appends the list depending on the result's page. In chat mode, a tapped
 * card is uploaded as JSON through MessageViewModel, then sent through ZimChatManager, after which
 * the event is posted and the screen closes.
 */
package com.sytarex.phonelive.moudel.mineskill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.chat.EventBusHelper
import app.chat.ZimChatManager
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityGamecardBinding
import com.sytarex.phonelive.event.ZIMMessageEvent
import com.sytarex.phonelive.moudel.message.viewmodel.MessageViewModel
import com.sytarex.phonelive.moudel.mineskill.adapter.GameCardAdapter
import com.sytarex.phonelive.moudel.mineskill.bean.GameCard
import com.sytarex.phonelive.moudel.mineskill.viewmodel.GameCardViewModel
import com.sytarex.phonelive.utils.setOnClick
import com.luck.picture.lib.dialog.PictureLoadingDialog
import json.JsonHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.res.ResourceIds

class GameCardActivity : BaseActivity<ActivityGamecardBinding>(ActivityGamecardBinding::inflate) {


    private val adapter: GameCardAdapter by lazy { GameCardAdapter() }
    private val viewModel: GameCardViewModel by viewModels()
    private var isChat: Boolean = false
    private val messageViewModel: MessageViewModel by viewModels()
    private var userId = ""
    /**
     * Last page number loaded successfully; load-more asks for the page after it.
     */
    private var pageNo = 1
    internal var isGroup = false
    /**
     * Assigned in initData before any item listener can fire, so the click handler can show it
     * safely.
     */
    internal lateinit var uploadDialog: PictureLoadingDialog

    private fun initRecyclerView() {
        binding.recyclerview.adapter = adapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Because pageNo only moves forward on a successful result, a failed load-more
                // asks for the same page again next time.
                viewModel.gainGameCardList(pageNo + 1)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.gainGameCardList(1)
            }
        })
        adapter.addChildClickViewIds(ResourceIds.itemChildView)
        // A tap on the item's child view opens the card editor for that card, passing its us_id
        // and skill_id as strings and false as the last flag.
        adapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.data[position] as GameCard
            GameCard_CreateOrEdit_Activity.toGameCardCreateOrEditActivity(
                this,
                item.us_id.toString(),
                item.skill_id.toString(),
                item.skill_name,
                false
            )
        }
        // Outside chat mode a tap on the item itself does nothing.
        adapter.setOnItemClickListener { adapter, _, position ->
            if (isChat) {
                val card = adapter.data[position] as GameCard
                uploadDialog.show()
                if (isGroup) {
                    // For groups, the card is sent once the upload callback runs, without checking
                    // the response.
                    messageViewModel.uploadCustomGameCardGroup(
                        userId,
                        JsonHelper.moshi().adapter(GameCard::class.java)
                            .toJson(card)
                    ) {
                        uploadDialog.dismiss()
                        card?.let {
                            // On success the sent message is posted as a ZIMMessageEvent and this
                            // screen closes, and on failure the error text is shown as a toast.
                            ZimChatManager.sendCardMessage(userId, card, {
                                EventBusHelper.post(ZIMMessageEvent(it))
                                this.finish()
                            }, {
                                ToastUtils.showShort(it)
                            }, isGroup)
                        }
                    }
                } else {
                    messageViewModel.uploadCustomGameCard(
                        userId,
                        JsonHelper.moshi().adapter(GameCard::class.java)
                            .toJson(card)
                    ) { updateMessageResponse ->
                        uploadDialog.dismiss()
                        // the card is only sent when is_black is "0"
                        if (updateMessageResponse.is_black == "0") {
                            // When is_black is anything else, the dialog is still dismissed but
                            // nothing is sent and no message is shown.
                            card?.let {
                                ZimChatManager.sendCardMessage(userId, card, {
                                    EventBusHelper.post(ZIMMessageEvent(it))
                                    this.finish()
                                }, {
                                    ToastUtils.showShort(it)
                                }, isGroup)
                            }
                        }
                    }
                }

            }
        }
    }

    private fun initViewModel() {
        // Only the observer registration is inside the try; exceptions thrown later inside the
        // observer lambda are not caught here.
        try {
            viewModel.gameCardLiveData.observe(this) { resultBean ->

                if (resultBean.page == 1) {
                    if (resultBean.isState) {
                        if (resultBean.data.isNotEmpty()) {
                            adapter.setList(resultBean.data)
                            binding.recyclerview.visibility = View.VISIBLE
                            binding.emptyLayout.root.visibility = View.GONE
                            adapter.notifyDataSetChanged()
                        } else {
                            binding.recyclerview.visibility = View.GONE
                            binding.emptyLayout.root.visibility = View.VISIBLE

                        }
                    } else {
                        // A failed refresh keeps whatever list is already shown.
                        ToastUtils.showShort("请求失败，请重试")
                    }
                    binding.refreshLayout.finishRefresh()
                } else {
                    if (resultBean.isState) {
                        if (resultBean.data.isNotEmpty()) {
                            adapter.addData(resultBean.data)
                        } else {
                            // An empty successful page ends paging, so for example after page 3 an
                            // empty page 4 shows no-more-data and sets pageNo to 4.
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        ToastUtils.showShort("请求失败，请重试")
                    }
                    binding.refreshLayout.finishLoadMore()
                }
                // Stores the page of this result only when the request succeeded, so the next
                // load-more asks for the page after it.
                if (resultBean.isState) pageNo = resultBean.page
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleBar.title.text = "游戏名片"
        binding.titleBar.btnRight.text = "新建名片"
        binding.titleBar.btnRight.visibility = View.VISIBLE
        binding.emptyLayout.root.visibility = View.GONE
        binding.emptyLayout.emptyText.text = "还没有添加名片哦~"
        // These keys must match the ones written by toGameCardActivity below.
        isChat = intent.getBooleanExtra("isChat", false)
        userId = intent.getStringExtra("id") ?: ""
        isGroup = intent.getBooleanExtra("isGroup", false)
        uploadDialog = PictureLoadingDialog(this)
        initRecyclerView()
        initViewModel()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.titleBar.btnLeft, binding.titleBar.btnRight) {
            when (it) {
                binding.titleBar.btnLeft -> {
                    finish()
                }
                binding.titleBar.btnRight -> {
                    // Opens game selection with true, which starts the flow for creating a new
                    // card.
                    SelectedGameActivity.toSelectedGameActivity(this, true)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The first load happens here rather than in initData, and it repeats on every return, so
        // cards created or edited in the other screens appear.
        viewModel.gainGameCardList(1)
    }

    companion object {
        /**
         * Static entry point for Java callers that delegates to the Context extension below.
         */
        @JvmStatic
        fun toGameCardActivity(context: Context, isChat: Boolean = false, userId: String = "", isGroup: Boolean = false) =
            context.toGameCardActivity(isChat, userId, isGroup)

        /**
         * The extension gets a different JVM name so its signature does not clash with the
         * function above, which takes the same parameters.
         */
        @JvmName("startGameCardActivity")
        fun Context.toGameCardActivity(
            isChat: Boolean = false,
            userId: String = "",
            isGroup: Boolean = false
        ) {
            val intent = Intent(this, GameCardActivity::class.java)
            intent.putExtra("isChat", isChat)
            intent.putExtra("id", userId)
            intent.putExtra("isGroup", isGroup)
            startActivity(intent)
        }
    }


}
