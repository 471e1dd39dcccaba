package com.sytarex.phonelive.moudel.chat

import app.res.DrawableRes2
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityOrderdetailsBinding
import com.sytarex.phonelive.dialog.CancelReasonDialog
import com.sytarex.phonelive.event.IsRefreshOrderState
import com.sytarex.phonelive.moudel.chat.EvaluateActivity.Companion.toEvaluateActivity
import com.sytarex.phonelive.moudel.chat.OrderEvaluateActivity.Companion.toOrderEvaluateActivity
import com.sytarex.phonelive.moudel.chat.bean.CancelReason
import com.sytarex.phonelive.moudel.chat.bean.ResponseOrderDetails
import com.sytarex.phonelive.moudel.chat.viewmodel.OrderMsgViewModel
import com.sytarex.phonelive.moudel.jpush.noticeBean.OrderInfoNotice
import com.sytarex.phonelive.moudel.mine.dialog.PhotoDeleteDialog
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity.Companion.toPersonalDetailActivity
import com.sytarex.phonelive.moudel.chat.WordChatActivity.Companion.toWordChatActivity
import com.sytarex.phonelive.utils.CountdownManager
import com.sytarex.phonelive.utils.setOnClick
import com.sytarex.phonelive.utils.split1
import com.sytarex.phonelive.utils.toDateStringOrderTime
import com.luck.picture.lib.dialog.PictureLoadingDialog
import app.imageloader.loadImage
import app.chat.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.blankj.utilcode.util.ClipboardUtils

class OrderDetailsActivity :
    BaseActivity<ActivityOrderdetailsBinding>(ActivityOrderdetailsBinding::inflate) {

    companion object {

        fun Context.toOrderDetailsActivity(orderId: String = "", userType: Boolean = false) {
            val intent = Intent(this, OrderDetailsActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("userType", userType)
            startActivity(intent)
        }


    }

    private lateinit var benInfo: ResponseOrderDetails
    private lateinit var countdownManager: CountdownManager
    private var isPW: Boolean = false
    private var isRunning: Boolean = false
    lateinit var uploadDialog: PictureLoadingDialog
    private val viewModel: OrderMsgViewModel by viewModels()
    private var listDialog: List<CancelReason> = mutableListOf()

    var orderId = ""

    private fun initCancel() {
        val bottomDialog1 =
            CancelReasonDialog().apply {
                reasons = listDialog.toMutableList()
                setCallBack { p, s ->
                    if (p == 0) {
                        if (s.isEmpty())
                            return@setCallBack
                        if (s.contains("·")) {
                            uploadDialog.show()
                            viewModel.settingOrderState(
                                orderId,
                                3,
                                s.split1()[0]
                            ) { result, msg ->
                                uploadDialog.dismiss()
                                if (result == 1) {
                                    initGainData()
                                    EventBusHelper.post2(
                                        IsRefreshOrderState(
                                            3,
                                            orderId
                                        )
                                    )
                                } else {
                                    ToastUtils.showLong(msg)
                                }
                            }
                        }

                    }

                }

            }

        bottomDialog1.show(
            supportFragmentManager,
            "OrderDetailsBottomDialog"
        )
    }


    internal fun initGainData() {
        viewModel.orderDetails(orderId, isPW)
    }

    private fun initJD() {
        uploadDialog.show()
        viewModel.settingOrderState(orderId, 6) { result, msg ->
            uploadDialog.dismiss()
            if (result == 1) {
                EventBusHelper.post2(
                    IsRefreshOrderState(
                        6,
                        orderId
                    )
                )
                initGainData()
            } else {
                ToastUtils.showShort(msg)
            }
        }

    }

    private fun initRefuse() {
        PhotoDeleteDialog().apply {
            title = "拒绝订单"
            desc = "确认拒绝该订单吗？"
            setCallBack { p, tag ->
                if (p == 0) {
                    uploadDialog.show()
                    viewModel.settingOrderState(orderId, 0) { result, msg ->
                        uploadDialog.dismiss()
                        if (result != 1) {
                            ToastUtils.showShort(msg)
                        } else {
                            EventBusHelper.post2(
                                IsRefreshOrderState(
                                    0,
                                    orderId
                                )
                            )
                            initGainData()
                        }
                    }
                }
            }
        }.show(
            supportFragmentManager,
            "OrderMessageRefuseDialog"
        )
    }

    private fun initShowData(benInfo: ResponseOrderDetails) {
        try {
            this.benInfo = benInfo
            if (benInfo.status == 1 || benInfo.status == 5 || benInfo.status == 6) {
                binding.tvStateTxt.visibility = View.GONE
                binding.layoutState.viewStep1.isEnabled = false
                binding.layoutState.viewStep2.isEnabled = false
                binding.layoutState.viewStep3.isEnabled = false
                binding.layoutState.btnState1.visibility = View.GONE
                binding.layoutState.btnState2.visibility = View.GONE
                binding.layoutState.btnToEvaluate.visibility = View.GONE
                binding.layoutState.btnEvaluateSucceed.visibility = View.GONE
                binding.layoutState.btnLayoutUser.visibility = View.GONE
                binding.layoutState.root.visibility = View.VISIBLE
                binding.layoutState.btnJj.visibility = View.GONE
                binding.layoutState.btnJd.visibility = View.GONE
                binding.layoutState.btnYqpj.visibility = View.GONE
                binding.layoutState.btnCkpj.visibility = View.GONE
                binding.layoutState.btnLayoutPW.visibility = View.GONE
                when (benInfo.status) {
                    1 -> {
                        binding.layoutState.viewStep1.isEnabled = true
                        binding.layoutState.viewStep2.isEnabled = true
                        binding.layoutState.viewStep3.isEnabled = true
                        binding.layoutState.tvStateName.text = "已完成"
                        binding.layoutState.layoutOneTxt.visibility = View.GONE
                        binding.layoutState.layoutTwoTxt.visibility = View.GONE
                        if (!isPW) {
                            binding.layoutState.btnLayoutUser.visibility = View.VISIBLE

                            if (benInfo.is_evaluate == 0) {
                                binding.layoutState.btnToEvaluate.visibility = View.VISIBLE
                            } else if (benInfo.is_evaluate == 1) {
                                binding.layoutState.btnEvaluateSucceed.visibility = View.VISIBLE

                            }
                        } else {
                            binding.layoutState.btnLayoutPW.visibility = View.VISIBLE
                            if (benInfo.is_evaluate == 0) {
                            } else if (benInfo.is_evaluate == 1) {
                                binding.layoutState.btnCkpj.visibility = View.VISIBLE
                            }
                        }
                    }

                    5 -> {
                        binding.layoutState.viewStep1.isEnabled = true
                        binding.layoutState.tvStateName.text = "待接单"
                        binding.layoutState.tvCountdownDesc.text = "未接单订单将自动取消"
                        initShowDownTime(benInfo.receive_time_countdown)
                        if (!isPW) {
                            binding.layoutState.btnLayoutUser.visibility = View.VISIBLE
                            binding.layoutState.btnState1.visibility = View.VISIBLE


                        } else {
                            binding.layoutState.btnLayoutPW.visibility = View.VISIBLE
                            binding.layoutState.tvDesc1.visibility = View.GONE
                            binding.layoutState.layoutTwoTxt.visibility = View.GONE
                            binding.layoutState.btnJj.visibility = View.VISIBLE
                            binding.layoutState.btnJd.visibility = View.VISIBLE
                        }
                    }

                    6 -> {
                        binding.layoutState.viewStep1.isEnabled = true
                        binding.layoutState.viewStep2.isEnabled = true
                        binding.layoutState.tvStateName.text = "进行中"
                        binding.layoutState.layoutTwoTxt.visibility = View.GONE
                        binding.layoutState.tvDesc1.visibility = View.GONE
                        binding.layoutState.tvCountdownDesc.text = "后，订单将自动完成"
                        initShowDownTime(benInfo.receive_time_countdown)

                        if (!isPW) {
                            binding.layoutState.btnLayoutUser.visibility = View.VISIBLE
                            binding.layoutState.btnState2.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                binding.tvStateTxt.visibility = View.VISIBLE
                binding.layoutState.root.visibility = View.GONE
                initShowStateTxt(benInfo.status)
            }
            binding.layoutOrder.ivAvatar.loadImage {
                model = benInfo.avatar_small
                placeholder = DrawableRes2.placeholder
            }
            binding.layoutOrder.tvNickname.text = benInfo.nickname

            binding.layoutOrder.ivAvatarGame.loadImage {
                model = benInfo.skill_icon
                placeholder = DrawableRes2.placeholder
            }

            binding.layoutOrder.tvSkillName.text = benInfo.skill_name

            binding.layoutOrder.tvNumber.text = "数量:x${benInfo.number}"

            binding.layoutOrder.tvPrice.text = benInfo.price

            binding.layoutOrder.tvMethod.text = "钻/${benInfo.method}"

            binding.layoutOrder.tvPriceTotal.text = "${benInfo.price_total}钻"

            binding.layoutRemark.root.visibility = if (benInfo.des.isNotEmpty()) View.VISIBLE else View.GONE

            binding.layoutRemark.tvContent.text = benInfo.des

            binding.layoutOrderNumber.tvOrderNo.text = benInfo.orderno

            binding.layoutOrderNumber.tvCreateTime.text = benInfo.create_time.toDateStringOrderTime()

            binding.layoutCancelReason.root.visibility =
                if (benInfo.cancel_reason.isNotEmpty()) View.VISIBLE else View.GONE

            binding.layoutCancelReason.tvContent.text = benInfo.cancel_reason
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun initShowDownTime(time: Int) {

        if (isRunning) {
            countdownManager.cancel()
        }

        if (time > 0) {

            countdownManager = CountdownManager(
                time,
                {
                    runOnUiThread {

                        binding.layoutState.tvCountdown.text = it

                    }

                },
                {
                    runOnUiThread {
                        binding.layoutState.tvCountdown.text = ""

                        initGainData()

                    }

                })

            countdownManager.start()
            isRunning = true
        }
    }

    private fun initShowStateTxt(state: Int) {
        when (state) {
            0 -> {
                if (isPW) {
                    binding.tvStateTxt.text = "订单已拒绝"
                } else {
                    binding.tvStateTxt.text = "订单未接单"
                }
            }

            2 -> {
                binding.tvStateTxt.text = "订单待支付"
            }

            3 -> {
                binding.tvStateTxt.text = "订单已取消"
            }

            4 -> {
                if (isPW) {
                    binding.tvStateTxt.text = "订单已超时"
                } else {
                    binding.tvStateTxt.text = "订单未接单"
                }
            }
        }
    }

    private fun initSuccess() {
        PhotoDeleteDialog().apply {
            title = "完成服务"
            desc = "确认该订单已完成？"
            setCallBack { p, _ ->
                if (p == 0) {
                    uploadDialog.show()
                    viewModel.settingOrderState(orderId, 1) { result, msg ->
                        uploadDialog.dismiss()
                        if (result == 1) {
                            initGainData()
                            EventBusHelper.post2(
                                IsRefreshOrderState(
                                    1,
                                    orderId
                                )
                            )
                        } else {
                            ToastUtils.showShort(msg)
                        }
                    }
                }
            }
        }.show(
            supportFragmentManager,
            "OrderMessageSuccessDialog"
        )
    }

    private fun initViewModel() {
        viewModel.orderCancelReason()
        viewModel.cancelReasonLiveData.observe(this) {
            listDialog = it
        }
        viewModel.orderDetailsLiveData.observe(this) {
            it?.apply {
                binding.layoutView.visibility = View.VISIBLE

                initShowData(it)

                LocalBroadcastManager.getInstance(this@OrderDetailsActivity)
                    .sendBroadcast(Intent("UPDATE_BADGE"))
            }
        }
    }


    private fun setLintWidth() {
        try {
            binding.layoutState.viewStep1.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (binding.layoutState.root.visibility == View.VISIBLE) {

                        val width = binding.layoutState.viewStep1.width

                        if (width <= 0)
                            return

                        binding.layoutState.viewStep1.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        val params =
                            binding.layoutState.viewLine.layoutParams as ConstraintLayout.LayoutParams

                        params.width = width * 2

                        binding.layoutState.viewLine.layoutParams = params
                    }
                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        uploadDialog = PictureLoadingDialog(this)
        binding.layoutView.visibility = View.GONE
        binding.layoutRemark.tvTitle.text = "备注"

        binding.layoutTitle.tvTitle.text="订单详情"

        orderId = intent.getStringExtra("orderId") ?: ""

        isPW = intent.getBooleanExtra("userType", false)

        initViewModel()

        setLintWidth()

    }


    override fun onDestroy() {
        super.onDestroy()
        if (isRunning) {
            countdownManager.cancel()
        }
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(
            binding.layoutTitle.ivBack,
            binding.layoutState.btnState1,
            binding.layoutState.btnState2,
            binding.layoutState.btnToEvaluate,
            binding.layoutOrder.ivAvatar,
            binding.layoutOrder.tvNickname,
            binding.layoutOrder.btnChat,
            binding.layoutOrder.tvChat,
            binding.layoutOrderNumber.btnCopy,
            binding.layoutState.btnJj,
            binding.layoutState.btnJd,
            binding.layoutState.btnYqpj,
            binding.layoutState.btnCkpj,
            binding.layoutState.btnEvaluateSucceed
        ) {
            when (it) {
                binding.layoutTitle.ivBack -> {
                    finish()
                }

                binding.layoutState.btnState1 -> {
                    initCancel()
                }

                binding.layoutState.btnState2 -> {
                    initSuccess()
                }

                binding.layoutState.btnToEvaluate -> {
                    toEvaluateActivity(orderId)
                }

                binding.layoutOrder.ivAvatar -> {
                    toPersonalDetailActivity(benInfo.touid)
                }

                binding.layoutOrder.tvNickname -> {
                    toPersonalDetailActivity(benInfo.touid)
                }

                binding.layoutOrder.btnChat -> {
                    toWordChatActivity(
                        benInfo.touid,
                        benInfo.nickname,
                        benInfo.avatar_small
                    )
                }

                binding.layoutOrder.tvChat -> {
                    toWordChatActivity(
                        benInfo.touid,
                        benInfo.nickname,
                        benInfo.avatar_small
                    )
                }

                binding.layoutOrderNumber.btnCopy -> {

                    ClipboardUtils.copyText(benInfo.orderno)

                    ToastUtils.showLong("已复制订单编号到剪切板")

                }

                binding.layoutState.btnJj -> {
                    initRefuse()
                }

                binding.layoutState.btnJd -> {
                    initJD()
                }

                binding.layoutState.btnYqpj -> {
                    // no action for this button

                }

                binding.layoutState.btnCkpj -> {
                    toOrderEvaluateActivity(
                        benInfo.uo_id.toString()
                    )
                }

                binding.layoutState.btnEvaluateSucceed -> {
                    toOrderEvaluateActivity(
                        benInfo.uo_id.toString()
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        initGainData()

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun orderInfoNotice(bean: OrderInfoNotice) {
        try {
            if (bean.type == 2 && bean.item.id.toString() == orderId) {

                if (isRunning) {
                    countdownManager.cancel()
                }

                initGainData()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun useEventBus() = true
}
