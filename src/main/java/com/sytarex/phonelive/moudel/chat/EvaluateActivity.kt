/*
 * Lets the user rate an order with a star rating, a non-empty comment and one to three tags from
 * the view model's label list, then sends them through OrderMsgViewModel.submitEvaluate. initData
 * reads the order id, creates the loading dialog, and wires up the label list, the tag grid and
 * the character counter. Tapping binding.titleText runs the checks and the submit. On success it
 * waits a second, posts IsRefreshOrderState(-10, orderId) through EventBusHelper and closes.
 */
package com.sytarex.phonelive.moudel.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.chat.EventBusHelper
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.RatingFormBinding as ActivityEvaluateBinding
import com.sytarex.phonelive.event.IsRefreshOrderState
import com.sytarex.phonelive.moudel.chat.adapter.EvaluateLabelAdapter
import com.sytarex.phonelive.moudel.chat.viewmodel.OrderMsgViewModel
import com.sytarex.phonelive.utils.SpacesItemDecoration
import com.sytarex.phonelive.utils.removeNewLineToOne
import com.sytarex.phonelive.utils.setOnClick
import com.luck.picture.lib.dialog.PictureLoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 任务评价界面
 */
class EvaluateActivity : BaseActivity<ActivityEvaluateBinding>({ ActivityEvaluateBinding.inflate(it) }) {

    companion object {
        /**
         * Starts this screen with the order id stored under the "ID" extra, which initData reads
         * back.
         */
        fun Context.toEvaluateActivity(orderId: String) {
            val intent = Intent(this, EvaluateActivity::class.java)
            intent.putExtra("ID", orderId)
            startActivity(intent)
        }
    }
    private val adapter by lazy { EvaluateLabelAdapter() }

    private lateinit var uploadDialog: PictureLoadingDialog

    private val viewModel: OrderMsgViewModel by viewModels()

    // Stays empty when the "ID" extra is missing, and the submit still sends that empty id.
    private var orderId = ""

    override fun initData(savedInstanceState: Bundle?) {
        binding.ratingBinding.titleText.text = "服务评价"

        orderId = intent.getStringExtra("ID") ?: ""

        uploadDialog = PictureLoadingDialog(this)

        initViewModel()

        initRecyclerView()

        initInputListener()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.ratingBinding.backButton, binding.titleText) {
            if (it == binding.ratingBinding.backButton) {
                finish()
            } else if (it == binding.titleText) {
                initJudge()
            }
        }
    }

    /**
     * 监听评论框数字
     */
    private fun initInputListener() {
        binding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                LogUtils.i("个数：${s?.length}")
                // Shows the current length against 110, so 37 characters read "37/110", and a null
                // text shows 0.
                binding.emptyText.text = "${s?.length ?: 0}/110"
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * 提交评价
     */
    private fun initJudge() {

        // An exception thrown while checking or starting the submit is only printed, and the
        // screen stays open.
        try {
            val rating = binding.ratingBar.rating

            // The rating is a float, and a value below 1 means no star was picked. The later
            // rating.toInt() truncates, so 3.5 is sent as 3.
            if (rating < 1) {
                ToastUtils.showLong("请先选择评分")
                return
            }

            if (binding.inputEdit.text.toString().isEmpty()) {
                ToastUtils.showLong("评论不能为空")
                return
            }

            val selectedList =
                adapter.data
                    .filter {
                        it.isSelect
                    }
            val label = selectedList.map {
                it.content
            }
            if (label.isEmpty()) {
                ToastUtils.showLong("请选择标签")
                return
            }
            // Joins the tags with a full-width comma, so two tags A and B become "A，B".
            val labelStr = label.joinToString("，")

            // The dialog opens before the request, and the callback dismisses it whatever code
            // comes back.
            uploadDialog.show()
            viewModel.submitEvaluate(
                orderId,
                rating.toInt(),
                binding.inputEdit.text.toString().removeNewLineToOne().trim(),
                labelStr
            ) { code, msg ->
                uploadDialog.dismiss()
                if (code == 1) {
                    ToastUtils.showLong("评价成功")
                    // The delay lets the success toast show before the event is posted and the
                    // screen closes. Because it runs in lifecycleScope, it is cancelled if the
                    // activity is destroyed first.
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(1000)
                        EventBusHelper.post2(
                            IsRefreshOrderState(
                                -10,
                                orderId
                            )
                        )
                        finish()
                    }
                } else {
                    ToastUtils.showLong(msg)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initRecyclerView() {
        binding.listView.adapter = adapter
        binding.listView.addItemDecoration(SpacesItemDecoration(15, false))

        adapter.setOnItemClickListener { _, _, position ->

            val selected = adapter.data.count { it.isSelect }

            // The count is taken before toggling. Deselecting always works, but selecting a fourth
            // tag while three are chosen only shows the toast.
            if (adapter.data[position].isSelect) {
                adapter.data[position].isSelect = false
            } else {
                if (selected < 3) {
                    adapter.data[position].isSelect = true
                } else {
                    ToastUtils.showLong("最多只能选择3项")
                }
            }
            // The whole list is redrawn because the item's flag was changed in place.
            adapter.notifyDataSetChanged()
        }
    }

    private fun initViewModel() {
        // Requests the labels, and each value the LiveData emits replaces the adapter's items.
        viewModel.labelList()
        viewModel.labelLiveData.observe(this) {
            adapter.setList(it)
        }
    }

}
