/*
 * Shows the user's coupons in two lists, usable and unusable, loaded once when the screen starts;
 * when the isM extra is false it also lets the user pick one usable coupon and hand it back. The
 * companion launchers put the extras that initData reads, and initData then builds both adapters
 * and starts the load. The load callback tags usable coupons with type 1, preselects the coupon
 * whose id matches yhId, and fills both lists. Taps on the first list rewrite chooseList and the
 * price label, and confirming posts chooseList in a CouponListEvent before closing.
 */
package com.sytarex.phonelive.moudel.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityMinecouponpackageBinding
import com.sytarex.phonelive.event.CouponListEvent
import com.sytarex.phonelive.moudel.mine.adapter.MineCouponPackageAdapter
import com.sytarex.phonelive.moudel.mine.bean.CouponPackage
import com.sytarex.phonelive.moudel.mine.viewmodel.MineCouponPackageViewModel
import com.sytarex.phonelive.utils.setOnClick
import com.luck.picture.lib.dialog.PictureLoadingDialog
import app.chat.EventBusHelper

class MineCouponPackageActivity : BaseActivity<ActivityMinecouponpackageBinding>(ActivityMinecouponpackageBinding::inflate) {
    private lateinit var uploadDialog: PictureLoadingDialog
    private val viewModel by viewModels<MineCouponPackageViewModel>()
    private var isMine = false
    private var usId = "0"
    private var priceId = ""
    private var number = "0"
    private var chooseId = 0
    private var adapter: MineCouponPackageAdapter? = null
    private var adapter2: MineCouponPackageAdapter? = null
    /**
     * Replaced by a fresh list on every tap in the first list, so after a tap it holds zero or one
     * coupon.
     */
    private var chooseList = mutableListOf<CouponPackage>()

    override fun initData(bundle: Bundle?) {
        uploadDialog = PictureLoadingDialog(this)
        binding.titleBar.tvTitle.text = "我的神券包"
        // A missing extra counts as the user's own coupon package, and then the confirm bar stays
        // hidden.
        isMine = intent.getBooleanExtra("isM", true)
        usId = intent.getStringExtra("usId") ?: "0"
        priceId = intent.getStringExtra("priceId") ?: "0"
        number = intent.getStringExtra("number") ?: "0"
        // 0 when absent; any available coupon with this id starts out selected.
        chooseId = intent.getIntExtra("yhId", 0)
        binding.layoutSure.isVisible = !isMine
        // Both adapters get the same mode, but only the first gets a click listener, so unusable
        // coupons can't be picked.
        adapter = MineCouponPackageAdapter(isMine)
        adapter2 = MineCouponPackageAdapter(isMine)
        initViewModel()
        initRecyclerView()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        binding.run {
            // The back button and the confirm button share one handler, which tells them apart by
            // the view passed in.
            setOnClick(*arrayOf(titleBar.ivBack, tvSure)) {
                when (it) {
                    titleBar.ivBack -> finish()
                    tvSure -> initJudge()
                }
            }
        }
    }

    private fun initJudge() {
        // Posts even an empty list, for example after the user deselects, so the receiver can tell
        // that no coupon was chosen.
        EventBusHelper.post2(CouponListEvent(chooseList))
        finish()
    }

    private fun initRecyclerView() {
        binding.run {
            recyclerview.adapter = adapter
            recyclerview2.adapter = adapter2
            adapter?.setOnItemClickListener { _, _, position ->
                if (!isMine) {
                    val cp = adapter!!.data[position]
                    val choose = cp.choose
                    // 只有可用的券（type == 1）可以选择，且只能单选
                    if (cp.type == 1) {
                        // Clearing every flag before toggling keeps the choice to a single coupon;
                        // tapping B while A is selected leaves only B marked.
                        chooseList = mutableListOf()
                        adapter!!.data.forEach {
                            it.choose = false
                        }
                        adapter!!.data[position].choose = !choose
                        adapter?.notifyDataSetChanged()
                        // choose holds the value from before the toggle, so true means this tap
                        // deselected the coupon and the price resets to ￥0.
                        if (choose) {
                            tvPrice.text = "￥" + 0
                        } else {
                            tvPrice.text = "￥" + cp.price
                            chooseList.add(adapter!!.data[position])
                        }
                    }
                }
            }
        }
    }

    private fun initViewModel() {
        binding.run {
            // Shown before the request and dismissed in both the success and the error callback.
            uploadDialog.show()
            viewModel.getCouponPackage(isMine, usId, priceId, number, { it ->
                uploadDialog.dismiss()
                if (it.available.isNotEmpty()) {
                    tvTypeName.visibility = View.VISIBLE
                    recyclerview.visibility = View.VISIBLE
                    it.available.forEach {
                        it.type = 1
                        // Flags are set before sorting, so they stay with their beans when the
                        // list is reordered.
                        if (it.id == chooseId) {
                            it.choose = true
                            chooseList.add(it)
                            tvPrice.text = "￥" + it.price
                        }
                    }
                    // Sorted by full_amount as an integer, largest first; a coupon with 200 lists
                    // above one with 50.
                    adapter?.setList(it.available.sortedByDescending { bean ->  bean.full_amount.toInt() })
                } else {
                    tvTypeName.visibility = View.GONE
                    recyclerview.visibility = View.GONE
                }
                if (it.unavailable.isNotEmpty()) {
                    tvTypeName2.visibility = View.VISIBLE
                    recyclerview2.visibility = View.VISIBLE
                    adapter2?.setList(it.unavailable)
                } else {
                    tvTypeName2.visibility = View.GONE
                    recyclerview2.visibility = View.GONE
                }
                // The placeholder appears only when both lists came back empty.
                if (it.available.isEmpty() && it.unavailable.isEmpty()) {
                    layoutEmpty.root.visibility = View.VISIBLE
                    layoutEmpty.tvEmpty.text = "还没有优惠券哦"
                }
            }, {
                uploadDialog.dismiss()
                // The error callback's message is shown as a long toast.
                ToastUtils.showLong(it)
            })
        }
    }

    companion object {

        /**
         * @param isMine 是否为我的神券包 默认是
         * @param chooseId 默认选中的优惠券id
         */
        fun toMineCouponPackageActivity(context: Context, isMine: Boolean = true, usId: String = "0", priceId: String = "", number: String = "0", chooseId: Int = 0) = context.toMineCouponPackageActivity(isMine, usId, priceId, number, chooseId)

        /**
         * The JVM name keeps this extension from clashing with the member above, since both would
         * compile to the same signature with Context as the first parameter.
         */
        @JvmName("startMineCouponPackageActivity")
        fun Context.toMineCouponPackageActivity(isMine: Boolean = true, usId: String = "0", priceId: String = "", number: String = "0", chooseId: Int = 0) {
            startActivity(Intent(this, MineCouponPackageActivity::class.java).apply {
                // These keys must match the ones read in initData, where "yhId" carries chooseId.
                putExtra("isM", isMine)
                putExtra("usId", usId)
                putExtra("priceId", priceId)
                putExtra("number", number)
                putExtra("yhId", chooseId)
            })
        }
    }
}
