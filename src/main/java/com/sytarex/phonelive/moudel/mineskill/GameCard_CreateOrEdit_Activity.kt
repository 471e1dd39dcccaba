/*
 * Creates or edits one game card: a nickname plus region (大区) and rank (段位) ids, with a platform
 * id that is carried along but never checked. initData reads the launch extras, then initViewModel
 * either seeds two empty rows (create) or loads the card via gameCardDetails and fills the rows,
 * ids and dataBean (edit). Tapping a row runs showDialog, which fetches the options with
 * skillAttributeList and opens SkillAttributeDialog; the pick goes through showDataId into the id
 * fields and dataBean names, and showState recolors the save button. Save (initJudge) and remove
 * (showDialogRemove) post IsFinishActivity on success and finish one second later; uploadDialog
 * must exist before any of them runs.
 */
package com.sytarex.phonelive.moudel.mineskill

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.sytarex.phonelive.R
import app.binding.ActivityGamecardCreateoreditBinding
import app.chat.EventBusHelper
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.dialog.SkillAttributeDialog
import com.sytarex.phonelive.event.IsFinishActivity
import com.sytarex.phonelive.moudel.mine.dialog.PhotoDeleteDialog
import com.sytarex.phonelive.moudel.mineskill.adapter.CreateOrEditAdapter
import com.sytarex.phonelive.moudel.mineskill.bean.ListBean
import com.sytarex.phonelive.moudel.mineskill.bean.ResponseGameCardDetails
import com.sytarex.phonelive.moudel.mineskill.viewmodel.GameCardViewModel
import com.sytarex.phonelive.moudel.mineskill.viewmodel.MineSkillViewModel
import com.sytarex.phonelive.utils.setOnClick
import com.sytarex.phonelive.utils.split1
import com.luck.picture.lib.dialog.PictureLoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**编辑与创建页*/
class GameCard_CreateOrEdit_Activity : BaseActivity<ActivityGamecardCreateoreditBinding>(
    ActivityGamecardCreateoreditBinding::inflate
) {
    /**
     * Comes from the "state" extra; when true, the remove button is hidden and no card details are
     * fetched.
     */
    private var isCreate = false
    /**
     * Created in initData; initJudge, showDialog and showDialogRemove call show() on it, so they
     * cannot run before initData.
     */
    lateinit var uploadDialog: PictureLoadingDialog
    private val viewModel: MineSkillViewModel by viewModels()
    private val viewModelGame: GameCardViewModel by viewModels()
    private val adapter: CreateOrEditAdapter by lazy { CreateOrEditAdapter() }
    /**
     * Row data for the adapter; initViewModel replaces it, and the item click handler indexes it
     * by adapter position.
     */
    var list: MutableList<ListBean> = mutableListOf()
    /**
     * Both fall back to "0" when the extra is missing; skillId keys the detail fetch, the option
     * fetch and the save request.
     */
    private var usId: String = "0"
    private var skillId: String = "0"
    /**
     * Selected ids as strings, where "" means nothing picked; showDataId writes them and initJudge
     * checks only area_id and rank_id.
     */
    var platform: String = ""
    var area_id: String = ""
    var rank_id: String = ""
    private var cardName: String = ""
    /**
     * Filled only from the loaded details and used by deleteCard; stays "" in create mode, where
     * the remove button is hidden.
     */
    var cardId: String = ""
    /**
     * Holds the display names that showState checks; showDataId overwrites its names after each
     * pick.
     */
    var dataBean: ResponseGameCardDetails = ResponseGameCardDetails()


    /**name 对应为key*/
    private fun getKey(name: String): String {
        // "平台" maps to "platform" and "大区" to "area_id"; any other title, "段位" included, falls
        // through to "rank_id".
        return if (name == "平台") "platform" else if (name == "大区") {
            "area_id"
        } else {
            "rank_id"
        }
    }

    /**name 对应为 id*/
    private fun getSkillNameId(name: String): String {
        // Gives the currently stored id for a row title, or "" for an unknown title, which
        // showDialog treats as no preselection.
        return if (name == "平台") platform else if (name == "大区") {
            area_id
        } else if (name == "段位") {
            rank_id
        } else ""
    }


    @SuppressLint("SetTextI18n")
    private fun initJudge() {
        try {
            // Checks run in order (nickname, region, rank), and the first failure shows a toast
            // and returns before any request is sent.
            if (binding.inputName.text.toString().isEmpty()) {
                ToastUtils.showShort("请输入你的游戏昵称")
                return
            }
            if (area_id.isEmpty()) {
                ToastUtils.showShort("请选择你的游戏大区")
                return
            }
            if (rank_id.isEmpty()) {
                ToastUtils.showShort("请选择你的游戏段位")
                return
            }
            // The loading dialog is dismissed in the callback whatever the outcome.
            uploadDialog.show()
            viewModelGame.saveGameCard(
                usId,
                skillId,
                binding.inputName.text.toString(),
                platform,
                area_id,
                rank_id
            ) { i, error ->
                uploadDialog.dismiss()
                // A result of 1 means success; any other result shows the returned error text.
                if (i == 1) {
                    ToastUtils.showShort("保存成功")
                    EventBusHelper.post(IsFinishActivity(true))
                    // The delayed finish runs in lifecycleScope, so it is cancelled if the
                    // activity is destroyed first.
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(1000L)
                        finish()
                    }
                } else {
                    ToastUtils.showShort(error)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @SuppressLint("SetTextI18n")
    fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
        adapter.setList(list)

        // The row's tv_type view is passed along so the chosen name can be written straight into
        // that row.
        adapter.setOnItemClickListener { _, view, i ->
            val item = list[i]
            val toType = view.findViewById<TextView>(R.id.tv_type)
            showDialog(getKey(item.name), item.name, toType)
        }
    }

    private fun initViewModel() {
        list = mutableListOf()
        // Create mode has only region and rank rows with empty values, so platform stays "" unless
        // showDataId receives "平台".
        if (isCreate) {
            binding.btnRemove.visibility = View.GONE
            list.add(ListBean("大区", true, ""))
            list.add(ListBean("段位", true, ""))
            initRecyclerView()
        } else {
            // The callback switches to Main because it touches views; the try only guards the
            // launch, not the code inside the coroutine.
            viewModelGame.gameCardDetails(skillId) {
                try {
                    lifecycleScope.launch(Dispatchers.Main) {
                        dataBean = it
                        cardId = it.id.toString()
                        binding.inputName.setText(it.game_nickname)
                        list.add(ListBean("大区", true, it.area_id.name))
                        list.add(ListBean("段位", true, it.rank_id.name))

                        platform = it.platform.id.toString()
                        area_id = it.area_id.id.toString()
                        rank_id = it.rank_id.id.toString()
                        initRecyclerView()
                        showState()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    //将特定Id赋值
    fun showDataId(title: String, skillName: String) {
        // Index 0 of split1() becomes the display name and index 1 the id; for example, parts "A"
        // and "7" with title "大区" set area_id to "7".
        if (title == "平台") {
            platform = skillName.split1()[1]
            dataBean.platform.name = skillName.split1()[0]
        }
        if (title == "大区") {
            area_id = skillName.split1()[1]
            dataBean.area_id.name = skillName.split1()[0]

        }
        if (title == "段位") {
            rank_id = skillName.split1()[1]
            dataBean.rank_id.name = skillName.split1()[0]

        }
        showState()

    }

    @SuppressLint("SetTextI18n")
    private fun showDialog(key: String, title: String, toType: TextView) {
        uploadDialog.show()
        // A first value of 1 means the option list in the second value is usable; otherwise only
        // the loading dialog is dismissed.
        viewModel.skillAttributeList(skillId, key, usId) { it, it2 ->
            uploadDialog.dismiss()

            if (it == 1) {
                val list = it2
                if (list.isNotEmpty()) {
                    // The option whose id equals the stored id gets status 1, so the single-select
                    // dialog opens with the current choice marked.
                    list.forEachIndexed { index, responseSkillAttribute ->
                        if (getSkillNameId(title)
                                .isNotEmpty() && getSkillNameId(title) == responseSkillAttribute.id.toString()
                        ) {
                            list[index].status = 1
                        }
                    }
                }
                val dialog = SkillAttributeDialog()
                dialog.setMaxSelectCount(1)
                dialog.setTitle(title) // 设置标题
                dialog.setSkillList(list)
                dialog.setCallBack { it, it2 ->
                    if (it == 1 && it2.length > 0 && it2.contains("·")) {
                        toType.text = it2.split1()[0]
                        showDataId(title, it2)
                    }
                }
                dialog.show(supportFragmentManager, "SkillAttributeDialog")

            }
        }
    }

    /**
     * 移除游戏名片
     */
    private fun showDialogRemove() {
        val dialog = PhotoDeleteDialog()
        dialog.title = "移除名片"
        dialog.desc = "确认移除“${cardName}”名片？"
        // A value of 0 is the confirm action; the server message is shown whether or not the
        // delete succeeded.
        dialog.setCallBack { it, msg ->
            if (it == 0) {
                uploadDialog.show()
                viewModelGame.deleteCard(cardId) { i, s ->
                    uploadDialog.dismiss()
                    ToastUtils.showShort(s)
                    if (i == 1) {
                        EventBusHelper.post(IsFinishActivity(true))

                        lifecycleScope.launch(Dispatchers.Main) {
                            delay(1000L)
                            finish()
                        }
                    }
                }


            }
        }
        dialog.show(supportFragmentManager, "photoDeleteDialog")
    }

    @SuppressLint("SetTextI18n")
    fun showState() {
        // Only changes the button color; initJudge does its own checks against the ids, not these
        // names.
        if (dataBean.area_id.name.isNotEmpty() && dataBean.rank_id.name.isNotEmpty() && binding.inputName.text.toString()
                .isNotEmpty()
        ) {
            binding.titleBar.btnRight.setTextColor(getColor(R.color.colorEnabled))
        } else {
            binding.titleBar.btnRight.setTextColor(getColor(R.color.colorDisabled))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {

        // Created first because the later steps may show it.
        uploadDialog = PictureLoadingDialog(this)
        binding.titleBar.btnRight.visibility = View.VISIBLE
        // These keys match the extras written by toGameCardCreateOrEditActivity.
        usId = intent.getStringExtra("usId") ?: "0"
        skillId = intent.getStringExtra("Id") ?: "0"
        cardName = intent.getStringExtra("name") ?: ""
        isCreate = intent.getBooleanExtra("state", false)
        binding.titleBar.btnRight.text = "保存"
        binding.titleBar.tvTitle.text = cardName
        initViewModel()


        binding.inputName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit recolors the save button to match the nickname's presence.
            override fun afterTextChanged(s: Editable?) {
                showState()
            }

        })

    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(
            binding.titleBar.btnBack,
            binding.titleBar.btnRight,
            binding.btnRemove
        ) {
            // Dispatch is by view identity among the three views registered with setOnClick.
            when (it) {
                binding.titleBar.btnBack -> {
                    finish()
                }

                binding.titleBar.btnRight -> {
                    initJudge()
                }

                binding.btnRemove -> {
                    showDialogRemove()
                }
            }
        }
    }

    companion object {
        /**
         * Plain entry point that delegates to the extension below; with all defaults, it opens
         * edit mode with skillId "0".
         */
        fun toGameCardCreateOrEditActivity(context: Context, usId: String = "0", skillId: String = "0", name: String = "", state: Boolean = false) =
            context.toGameCardCreateOrEditActivity(usId, skillId, name, state)

        /**
         * 需要提供的参数： @param[usId]  userID
         */
        @JvmName("startGameCardCreateOrEditActivity")
        fun Context.toGameCardCreateOrEditActivity(
            usId: String = "0",
            skillId: String = "0",
            name: String = "",
            state: Boolean = false
        ) {
            // Extra keys must stay in sync with the reads in initData.
            val intent = Intent(this, GameCard_CreateOrEdit_Activity::class.java)
            intent.putExtra("usId", usId)
            intent.putExtra("Id", skillId)
            intent.putExtra("name", name)
            intent.putExtra("state", state)
            startActivity(intent)
        }


    }
}
