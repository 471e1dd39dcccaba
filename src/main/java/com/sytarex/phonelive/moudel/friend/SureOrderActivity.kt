/*
 * Confirms and pays for an order with one provider. initViewModel requests the order info, and the
 * sureOrderData observer fills the profile and two prices: entry 0 is per round and entry 1 is per
 * day. Clicks, the count TextWatcher and CouponListEvent all update the same state: isJu,
 * priceJu/priceDay, priceId and the yh* coupon fields. Each of them recomputes tvTotalPrice and
 * tvPayPrice. initPay reads the quantity back from the tvNumber label "数量:N" by splitting at ':',
 * so every writer of that label must keep that format. Prices stay 0 until the response arrives.
 */
package com.sytarex.phonelive.moudel.friend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.chat.EventBusHelper
import app.imageloader.loadImg
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.Gson
import com.sytarex.phonelive.R
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityGameorderBinding
import com.sytarex.phonelive.dialog.LockableDialog
import com.sytarex.phonelive.event.CouponListEvent
import com.sytarex.phonelive.event.IsRefreshState
import com.sytarex.phonelive.moudel.chat.OrderDetailsActivity
import com.sytarex.phonelive.moudel.friend.bean.ResponseSureOrder
import com.sytarex.phonelive.moudel.friend.viewmodel.GameHomeViewModel
import com.sytarex.phonelive.moudel.mine.MineCouponPackageActivity
import com.sytarex.phonelive.moudel.mine.WalletActivity
import com.sytarex.phonelive.moudel.mine.dialog.PhotoDeleteDialog
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity
import com.sytarex.phonelive.utils.removeNewLineToOne
import com.sytarex.phonelive.utils.setOnClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.max
import com.sytarex.phonelive.moudel.mine.MineCouponPackageActivity.Companion.toMineCouponPackageActivity
import com.sytarex.phonelive.moudel.mine.WalletActivity.Companion.toWalletActivity
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity.Companion.toPersonalDetailActivity

/**
 * 确认订单
 * */
class SureOrderActivity :
    BaseActivity<ActivityGameorderBinding>(ActivityGameorderBinding::inflate) {

    companion object {
        /**
         * Starts this screen from any Context; initData reads usId and quickId back under these
         * same extra keys, and quickId is an empty string when not given.
         */
        fun Context.toSureOrderActivity(usId: String, quickID: String = "") {
            val i = Intent(this, SureOrderActivity::class.java)
            i.putExtra("usId", usId)
            i.putExtra("quickId", quickID)
            this.startActivity(i)
        }
    }

    /**
     * sureOrder fills sureOrderData, which initViewModel observes, and nowPay submits the order.
     */
    private val viewModel by viewModels<GameHomeViewModel>()
    /**
     * Created on first use; showLoading and dismissLoading both check isShowing, so repeated calls
     * neither stack dialogs nor dismiss twice.
     */
    private val loadingDialog by lazy {
        LockableDialog(this)
    }

    //订单信息
    private var infoBean: ResponseSureOrder = ResponseSureOrder()
    /**
     * Chooses the pricing path: true means priceJu times the count with service_price[0]; false
     * means the flat priceDay with service_price[1].
     */
    private var isJu = true//是否选择的是局
    /**
     * Set from two_one_type == 1 in initShowData; it gates the layoutMs row and the dispatch
     * layout, and is sent to nowPay.
     */
    private var isMTwoSOne = false//是否是2免1
    private var usId = "" // 接单人id
    /**
     * Id of the chosen service_price entry, sent to nowPay and the coupon screen; it stays empty
     * if the response has fewer than two prices.
     */
    private var priceId = "" // 价格的Id
    private var isSelectMs = true // 未选用优惠券时为true
    private var unit = "局" // 计价方式

    /**
     * Unit prices of entries 0 and 1, filled only by initShowData.
     */
    private var priceJu = 0
    private var priceDay = 0


    //优惠券的参数
    private var quickId = ""
    /**
     * 0 means no coupon; initSelectMs resets it to 0 whenever the current selection no longer
     * allows the coupon.
     */
    private var yhId = 0 //优惠券id 不使用传入0
    private var yhPrice = 0 //优惠金额
    /**
     * Minimum rounds total a coupon needs. Example: priceJu 10, count 3, yhMPrice 50 gives 30 <
     * 50, so initPriceJu subtracts nothing and clears the coupon.
     */
    private var yhMPrice = 0 //优惠券满减的多少钱才能使用


    override fun initData(savedInstanceState: Bundle?) {
        // The coupon row stays hidden unless the response has is_coupon == 1.
        binding.layoutCoupon.root.visibility = View.GONE
        usId = intent.getStringExtra("usId") ?: ""
        quickId = intent.getStringExtra("quickId") ?: ""

        binding.layoutTitle.tvTitle.setText("确认订单")
        // Only initShowData replaces this placeholder, and only when at least two prices arrive.
        binding.tvPay.setText("- -")

        //请求下单用户的信息
        this.initViewModel()

        //初始化输入按钮的监听
        this.initInputListener()
    }

    override fun onLazyClick() {
        super.onLazyClick()

        // One handler serves all these views and branches on identity (===) against each binding
        // view.
        setOnClick(
            binding.layoutTitle.ivBack, binding.layoutOrder.layoutJu, binding.layoutOrder.layoutDay,
            binding.layoutOrder.tvReduce, binding.layoutOrder.tvAdd, binding.tvPay,
            binding.layoutUser.ivAvatar, binding.layoutMs.root, binding.layoutCoupon.root
        ) { view ->
            if (view === binding.layoutTitle.ivBack) {

                this.finish()

            } else if (view === binding.layoutOrder.layoutJu) {
                // Switching from day to rounds clears any coupon, so a coupon picked under the
                // other price option does not carry over.
                if (!isJu) {
                    this@SureOrderActivity.initSelectMs()
                }
                isJu = true

                binding.layoutOrder.ivJu.setImageResource(R.mipmap.ic_maintain_jiuj_sel)
                binding.layoutOrder.ivDay.setImageResource(R.mipmap.ic_maintain_gray_jj)
                // An empty field becomes 1 first, because the toInt below throws on an empty
                // string.
                if (binding.layoutOrder.etNumber.text.toString().length == 0) {
                    binding.layoutOrder.etNumber.setText("1")
                }

                binding.layoutOrder.tvNumber.setText("数量:${binding.layoutOrder.etNumber.text}")

                this@SureOrderActivity.initPriceJu(
                    binding.layoutOrder.etNumber.text.toString().toInt()
                )

                // getOrNull leaves priceId unchanged when the list is shorter.
                infoBean.service_price.getOrNull(0)?.let { priceId = it.id.toString() }


                // Runs after isJu is set, so the layoutMs row reflects the rounds option.
                this.showMs()

            } else if (view === binding.layoutOrder.layoutDay) {
                if (isJu) {
                    this@SureOrderActivity.initSelectMs()
                }
                isJu = false

                binding.layoutOrder.ivDay.setImageResource(R.mipmap.ic_maintain_jiuj_sel)
                binding.layoutOrder.ivJu.setImageResource(R.mipmap.ic_maintain_gray_jj)

                // The day option always counts as one unit; etNumber keeps its value, but
                // tvNumber, which initPay reads, says 1.
                binding.layoutOrder.tvNumber.setText("数量:1")
                this@SureOrderActivity.initPriceDay()

                infoBean.service_price.getOrNull(1)?.let { priceId = it.id.toString() }

                this.hideMs()

            } else if (view === binding.layoutOrder.tvReduce) {

                if (binding.layoutOrder.etNumber.text.toString().length == 0) {
                    binding.layoutOrder.etNumber.setText("1")
                }
                var i = binding.layoutOrder.etNumber.text.toString().toInt()
                // Decrementing never goes below 1. Example: 2 becomes 1 and greys the minus
                // button; 1 stays 1.
                if (i > 1) {
                    i = i - 1
                }
                if (i == 1) {
                    binding.layoutOrder.tvReduce.setTextColor(getColor(R.color.count_disabled))
                }
                // setText also fires the TextWatcher, which recolours the buttons and recomputes
                // prices again on a posted task.
                binding.layoutOrder.etNumber.setText(i.toString())

                //设置按钮颜色
                binding.layoutOrder.tvAdd.setTextColor(getColor(R.color.count_enabled))

                this@SureOrderActivity.initNumberAll(i)

                this@SureOrderActivity.showMs()
            } else if (view === binding.layoutOrder.tvAdd) {

                lifecycleScope.launch(Dispatchers.IO) {// IO线程，无操作

                }
                if (binding.layoutOrder.etNumber.text.toString().length == 0) {
                    binding.layoutOrder.etNumber.setText("1")
                }
                val i = binding.layoutOrder.etNumber.text.toString().toInt()
                // Counts stop at 100, and reaching 100 greys the plus button; the minus button is
                // re-enabled either way.
                if (i < 100) {
                    val k = i + 1
                    binding.layoutOrder.etNumber.setText(k.toString())
                    this@SureOrderActivity.initNumberAll(k)

                    if (k == 100) {  //设置按钮颜色
                        binding.layoutOrder.tvAdd.setTextColor(getColor(R.color.count_disabled))
                    }
                }

                //设置按钮颜色
                binding.layoutOrder.tvReduce.setTextColor(getColor(R.color.count_enabled))

                this@SureOrderActivity.showMs()

            } else if (view === binding.tvPay) {


                this@SureOrderActivity.initPay()

            } else if (view === binding.layoutUser.ivAvatar) {

                toPersonalDetailActivity(infoBean.uid
                )

            } else if (view === binding.layoutMs.root) {

                // Tapping the layoutMs row drops the coupon and shows the undiscounted total as
                // the pay price.
                this@SureOrderActivity.initSelectMs()

                binding.tvPayPrice.setText("${binding.layoutOrder.tvTotalPrice.text}")

            } else if (view === binding.layoutCoupon.root) {
                //跳转到选择优惠券界面
                val i = binding.layoutOrder.tvNumber.text.toString().split(":")

                // Passes the quantity after ':' in tvNumber and the applied yhId; couponListEvent
                // is where a CouponListEvent then updates the coupon state.
                toMineCouponPackageActivity(false, usId, priceId, i[1], yhId
                )
            }

        }
    }


    /***
     * 初始化输入框的监听，防止输入100个以上
     */
    private fun initInputListener() {

        // Clamps typed values to 100, recolours the buttons, and recomputes totals on posted
        // tasks.
        binding.layoutOrder.etNumber.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(p0: Editable?) {
                p0?.toString()?.let { s ->
                    if (s.length > 0) {
                        try {
                            var i = s.toInt()

                            // Example: typing 150 sets i to 100 at once for the colour and price
                            // work. A posted setText("100") then rewrites the field and moves the
                            // cursor to the end, which fires this watcher again with 100.
                            if (i > 100) {
                                i = 100
                                //修改输入的数字不能大于100
                                binding.layoutOrder.etNumber.post {
                                    binding.layoutOrder.etNumber.setText("100")
                                    binding.layoutOrder.etNumber.setSelection(binding.layoutOrder.etNumber.text.length)
                                }
                            }

                            //设置文字颜色
                            binding.layoutOrder.tvReduce.setTextColor(getColor(R.color.count_enabled))
                            binding.layoutOrder.tvAdd.setTextColor(getColor(R.color.count_enabled))
                            // Both buttons are reset to enabled first, then only the boundary
                            // values 100 and 1 grey one of them.
                            when (i) {
                                100 -> {
                                    //设置按钮颜色
                                    binding.layoutOrder.tvAdd.setTextColor(getColor(R.color.count_disabled))
                                }
                                1 -> {
                                    //设置按钮颜色
                                    binding.layoutOrder.tvReduce.setTextColor(getColor(R.color.count_disabled))
                                }
                            }

                            // The clamp post is queued before this one, so showMs, which rereads
                            // etNumber, sees 100 rather than the typed value.
                            binding.layoutOrder.etNumber.post {
                                this@SureOrderActivity.initNumberAll(i)

                                this@SureOrderActivity.showMs()
                            }
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                            binding.layoutOrder.etNumber.post {
                                binding.layoutOrder.etNumber.setText("1")
                            }
                        }
                    }
                }

            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

        })

        //收起时输入框为空则补为1
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            val isOpen = height > 0
            // When the keyboard closes (reported height 0), an empty field becomes 1, so later
            // toInt reads have a value.
            if (!isOpen) {
                if (binding.layoutOrder.etNumber.text.toString().length == 0) {
                    binding.layoutOrder.etNumber.setText("1")
                }
            }
        }

    }

    /***
     * 初始化支付
     **/
    private fun initPay() {

        showLoading()

        // In day mode the quantity is always 1, because tvNumber was set to "数量:1" regardless of
        // etNumber.
        val i = binding.layoutOrder.tvNumber.text.toString().split(":")

        // The remark has its newlines collapsed by removeNewLineToOne and is trimmed; yhId 0 is
        // sent when no coupon applies.
        viewModel.nowPay(
            usId, priceId, i[1], binding.etRemark.text.toString().removeNewLineToOne().trim(),
            isMTwoSOne, yhId, quickId
        ) { code, msg, id ->
            dismissLoading()

            // 666 opens the recharge prompt, 1 is success, and any other code shows msg.
            when (code) {

                666 -> {
                    //前往充值界面
                    this.showPay()
                }

                1 -> {
                    //支付成功刷新列表

                    EventBusHelper.post(IsRefreshState(true))

                    // The refresh event is posted before this check, so listeners refresh even
                    // when the id is empty and the screen stays open.
                    if (id.isEmpty()) {
                        ToastUtils.showShort("订单id异常，请联系客服")
                        return@nowPay
                    }

                    //跳转到订单详情界面
                    this.lifecycleScope.launch(Dispatchers.Main) {
                        // Runs in lifecycleScope on Main, so navigation and finish are cancelled
                        // if the activity is already destroyed.
                        with(OrderDetailsActivity) {
                            this@SureOrderActivity.toOrderDetailsActivity(id)
                        }
                        this@SureOrderActivity.finish()
                    }

                }

                else -> {
                    ToastUtils.showShort(msg)
                }
            }

        }

    }

    /***
     * 选择多少局
     * */
    private fun initNumberAll(index: Int) {
        try {
            // Rounds mode labels and prices the given count; day mode ignores index and forces 1.
            // Exceptions are only printed.
            if (this.isJu) {
                binding.layoutOrder.tvNumber.setText("数量:$index")
                this.initPriceJu(index)
            } else {
                binding.layoutOrder.tvNumber.setText("数量:1")
                this.initPriceDay()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /***
     * 组合局数价格
     */
    private fun initPriceJu(index: Int) {
        // Pay equals total minus yhPrice only when the total reaches yhMPrice, floored at 0.
        // Example: priceJu 20, count 3, yhMPrice 50, yhPrice 15 gives 60 >= 50, so pay is 45.
        binding.layoutOrder.tvTotalPrice.setText("${priceJu * index}")
        binding.tvPayPrice.setText(
            "${
                max(
                    0,
                    priceJu * index - if (priceJu * index >= yhMPrice) yhPrice else 0
                )
            }"
        )
        //判断优惠价格
        if (priceJu * index < yhMPrice) {
            // Below the threshold the coupon is also cleared, so initPay sends yhId 0.
            this.initSelectMs()
        }

    }

    /***
     * 组合陪玩天数的价格
     */
    private fun initPriceDay() {
        // Day pricing subtracts yhPrice without comparing against yhMPrice, floored at 0. Example:
        // priceDay 30 and yhPrice 40 show 0.
        binding.layoutOrder.tvTotalPrice.setText("${priceDay}")
        binding.tvPayPrice.setText("${max(0, priceDay - yhPrice)}")
    }

    /***
     * 选中Ms并取消已选的优惠券
     */
    private fun initSelectMs() {
        // Clears coupon id and amount, but leaves yhMPrice as is and does not touch tvPayPrice;
        // callers recompute the price where needed.
        binding.layoutMs.ivMsSelect.setImageResource(R.mipmap.ic_xuanz)
        isSelectMs = true
        binding.layoutCoupon.tvCouponState.setText("待使用")
        binding.layoutCoupon.tvLabel.visibility = View.GONE

        binding.tvYh.visibility = View.GONE

        yhPrice = 0 //优惠金额
        yhId = 0  //优惠券的id
    }

    /***
     * 隐藏Ms选项
     * */
    private fun hideMs() {
        binding.layoutMs.root.visibility = View.GONE
    }

    /***
     * 2免1且按局选择多于1局时展示Ms选项
     * */
    private fun showMs() {
        //选择的多少局
        val index = binding.layoutOrder.etNumber.text.toString().toInt()

        // Shown only for two_one_type 1, rounds mode and more than one round. The count uses
        // integer division: 5 rounds shows x2.
        if (isMTwoSOne && isJu && index > 1) {
            binding.layoutMs.root.visibility = View.VISIBLE
            binding.layoutMs.tvMsContent.setText("${infoBean.game}/$unit x${index / 2}")
        } else {
            binding.layoutMs.root.visibility = View.GONE
        }
    }

    /***
     * 初始化数据展示
     * */
    private fun initShowData(infoBean: ResponseSureOrder) {
        try {
            // Stored so click handlers can later read uid, game and service_price. The try means a
            // failing field stops the remaining setup instead of crashing.
            this.infoBean = infoBean

            binding.layoutUser.ivAvatar.loadImg {
                setModel(infoBean.avatar_small)
                setPlaceholder(R.mipmap.ic_user_placeholder)
            }
            isMTwoSOne = infoBean.two_one_type == 1
            binding.layoutUser.tvNickname.setText(infoBean.nickname)
            binding.layoutUser.layoutRank.visibility = if (infoBean.game_level.length > 0)
                View.VISIBLE else View.GONE
            binding.layoutUser.tvLevel.setText(infoBean.game_level)
            this.initShowLevel(infoBean.level_sort)


            //标签根据是否为空显示隐藏
            binding.layoutUser.tvTwo.visibility = if (infoBean.game_style.length > 0)
                View.VISIBLE else View.GONE
            binding.layoutUser.tvTwo.setText(infoBean.game_style)
            binding.layoutUser.tvThree.visibility = if (infoBean.game_rank.length > 0)
                View.VISIBLE else View.GONE
            binding.layoutUser.tvThree.setText(infoBean.game_rank)

            //显示游戏名称
            binding.layoutOrder.tvGame.setText(infoBean.game)

            val service_price = infoBean.service_price

            // At least two entries are required. With fewer, prices stay 0, tvPay keeps "- -" and
            // priceId stays empty.
            if (service_price.isNotEmpty() && service_price.size > 1) {
                binding.tvPay.setText("立即支付")
                priceJu = service_price[0].price
                priceDay = service_price[1].price
                // The method of entry 0 becomes the per-round label in the layoutMs text.
                unit = service_price[0].method


                //把价格显示出来
                binding.layoutOrder.tvPriceJu.setText("${service_price[0].price}")
                binding.layoutOrder.tvUnitJu.setText("${service_price[0].unit}/${service_price[0].method}")

                binding.layoutOrder.tvPriceDay.setText("${service_price[1].price}")
                binding.layoutOrder.tvUnitDay.setText("${service_price[1].unit}/${service_price[1].method}（${service_price[1].service}）")


                // These defaults match the initial state: isJu true with one round.
                binding.layoutOrder.tvTotalPrice.setText("${service_price[0].price}") //默认是一局
                binding.tvPayPrice.setText("${service_price[0].price}") //默认是一局

                priceId = service_price[0].id.toString()


            }


            // The dispatch layout is only ever made visible here, never hidden again.
            if (isMTwoSOne) {
                //2免1时显示
                binding.layoutOrder.layoutDispatch.root.visibility = View.VISIBLE
            }

            if (infoBean.is_coupon == 1) {
                //显示优惠券
                binding.layoutCoupon.root.visibility = View.VISIBLE
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


    /***
     * 展示等级
     */
    private fun initShowLevel(level: Int) {
        // Levels 1 to 7 each set an icon and a label background; any other value leaves both views
        // unchanged.
        when (level) {
            1 -> {
                binding.layoutUser.ivLevel.setImageResource(R.mipmap.ic_levelysz)
                binding.layoutUser.tvLevel.setBackgroundResource(R.drawable.bg_slg2)
            }
            2 -> {
                binding.layoutUser.ivLevel.setImageResource(R.mipmap.ic_leveljc)
                binding.layoutUser.tvLevel.setBackgroundResource(R.drawable.bg_scca)
            }
            3 -> {
                binding.layoutUser.ivLevel.setImageResource(R.mipmap.ic_levelzx)
                binding.layoutUser.tvLevel.setBackgroundResource(R.drawable.bg_cfca)
            }
            4 -> {
                binding.layoutUser.ivLevel.setImageResource(R.mipmap.ic_levelzs)
                binding.layoutUser.tvLevel.setBackgroundResource(R.drawable.bg_cd9bg)
            }
            5 -> {
                binding.layoutUser.ivLevel.setImageResource(R.mipmap.ic_leveljb)
                binding.layoutUser.tvLevel.setBackgroundResource(R.drawable.bg_cb30ba)
            }
            6 -> {
                binding.layoutUser.ivLevel.setImageResource(R.mipmap.ic_levelby)
                binding.layoutUser.tvLevel.setBackgroundResource(R.drawable.bg_c905b9)
            }
            7 -> {
                binding.layoutUser.ivLevel.setImageResource(R.mipmap.ic_levelyhel)
                binding.layoutUser.tvLevel.setBackgroundResource(R.drawable.bg_c70804)
            }
        }
    }

    /**
     * Opts this screen in to EventBus; couponListEvent below is its subscriber.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun couponListEvent(list: CouponListEvent) {
        LogUtils.i("优惠券：${Gson().toJson(list)}")

        try {
            if (list.list.isNotEmpty()) {
                binding.layoutCoupon.tvLabel.setText(list.list[0].title)
                binding.layoutCoupon.tvLabel.visibility = View.VISIBLE
                binding.layoutCoupon.tvCouponState.setText("￥${list.list[0].price}")

                binding.layoutMs.ivMsSelect.setImageResource(R.mipmap.ic_yix)
                isSelectMs = false

                binding.tvYh.visibility = View.VISIBLE
                binding.tvYh.setText("已优惠￥${list.list[0].price}")

                yhId = list.list[0].id
                // price and full_amount are converted with toInt; the new yhMPrice is applied by
                // later initPriceJu calls.
                yhPrice = list.list[0].price.toInt()
                yhMPrice = list.list[0].full_amount.toInt()


                // The pay price is recomputed from the displayed total text without the threshold
                // check. Example: total 60 with price 15 gives 45. Non-integer text throws and is
                // caught, leaving the previous pay price.
                val s = binding.layoutOrder.tvTotalPrice.text.toString()
                var price = s.toInt()
                binding.tvPayPrice.setText("${max(0, price - yhPrice)}")

            } else {
                this.initSelectMs()
                // With yhMPrice back at 0, initPriceJu applies no threshold until another coupon
                // arrives.
                yhMPrice = 0
                val s = binding.layoutOrder.tvTotalPrice.text.toString()
                var price = s.toInt()
                binding.tvPayPrice.setText("${price}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    //页面数据请求
    private fun initViewModel() {
        showLoading()
        // The callback only hides the loading dialog and toasts any message; the data itself
        // arrives through the sureOrderData observer below.
        viewModel.sureOrder(usId) { cd, msg ->
            dismissLoading()

            if (msg.isNotEmpty()) {
                ToastUtils.showShort(msg)
            }

        }

        // Every emission replaces infoBean and reapplies the prices and default selection.
        viewModel.sureOrderData.observe(this@SureOrderActivity) { details ->
            initShowData(details!!)
        }
    }

    private fun showLoading() {
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
    }

    private fun dismissLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    private fun showPay() {
        // Recharge prompt; only callback position 0 opens the wallet screen, and other positions
        // do nothing here.
        PhotoDeleteDialog().also {
            it.title = "充值"
            it.desc = "账号钻石余额不足，是否前往充值？"
            it.setCallBack { position, any ->
                if (position == 0) {
                    toWalletActivity()
                }
            }
        }.show(supportFragmentManager, "sureOrderActivity")


    }
}
