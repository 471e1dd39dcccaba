/*
 * Shows and edits two prices of one skill, identified by the "usId" argument. initData creates the
 * loading dialog and asks MineSkillViewModel for price info, and each emission of
 * priceDataLiveData fills the labels, cached prices and option lists. Tapping a price row opens
 * PriceSelectDialog, preset from that cache, whose reply goes back through settingSkillPrice. The
 * first list entry drives the Ju row and the second the daily row.
 */
package com.sytarex.phonelive.moudel.mineskill

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentPriceBinding
import com.sytarex.phonelive.base.BaseBindingFragment
import com.sytarex.phonelive.dialog.PriceSelectDialog
import com.sytarex.phonelive.moudel.mineskill.bean.DataPrice
import com.sytarex.phonelive.moudel.mineskill.bean.ResponseSkillPrice
import com.sytarex.phonelive.moudel.mineskill.viewmodel.MineSkillViewModel
import com.sytarex.phonelive.utils.setOnClick
import com.sytarex.phonelive.utils.split1
import com.luck.picture.lib.dialog.PictureLoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PriceFragment :
    BaseBindingFragment<FragmentPriceBinding>(FragmentPriceBinding::inflate) {

    /**
     * Defaults to 0 when no arguments are set, and is sent to the view model as a string in both
     * requests.
     */
    private var usId = 0
    private lateinit var uploadDialog: PictureLoadingDialog
    private val viewModel: MineSkillViewModel by viewModels()
    private val listJu = ArrayList<DataPrice>()
    private val listDay = ArrayList<DataPrice>()
    private var txt1 = ""
    private var txt2 = ""
    /**
     * Current price per row, used to preselect the dialog value and replaced after a successful
     * update.
     */
    private var txtPrice1 = 0
    private var txtPrice2 = 0

    companion object {
        fun newInstance(skillId: Int): PriceFragment {
            val fragment = PriceFragment()
            val bundle = Bundle()
            bundle.putInt("usId", skillId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * A list with fewer than two entries throws into the catch, so the fields set before the
     * failing index keep their new values and the option lists stay unfilled.
     */
    private fun initPriceList(price: ResponseSkillPrice) {
        try {
            txt1 = price.list[0].unit + "/" + price.list[0].method
            txt2 = price.list[1].unit + "/" + price.list[1].method
            binding.tvJuPrice.text = price.list[0].price.toString() + txt1
            binding.tvDayPrice.text = price.list[1].price.toString() + txt2
            binding.tvDayService.text = "(" + price.list[1].service + ")"
            txtPrice1 = price.list[0].price
            txtPrice2 = price.list[1].price
            listJu.addAll(price.price)
            listDay.addAll(price.day)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * msg is shown and cached as the new price while price is what gets sent; the label and cache
     * change only when the callback reports 1, and that change runs on the main dispatcher.
     */
    private fun initSettingPrice(msg: String, price: String, isDay: Boolean) {
        uploadDialog.show()
        viewModel.settingSkillPrice(usId.toString(), price) { i ->
            uploadDialog.dismiss()
            if (i == 1) {
                lifecycleScope.launch(Dispatchers.Main) {
                    if (isDay) {
                        binding.tvDayPrice.text = msg + txt2
                        txtPrice2 = msg.toInt()
                    }else {
                        binding.tvJuPrice.text = msg + txt1
                        txtPrice1 = msg.toInt()
                    }
                }
            }
        }
    }

    private fun initViewModel() {
        viewModel.skillPriceInfo(usId.toString())
        viewModel.priceDataLiveData.observe(this) {
            initPriceList(it!!)
        }
    }

    private fun showDialog(isDay: Boolean) {
        val dialog = PriceSelectDialog()
        dialog.setTitle("价格设置")
        dialog.setSelectedPrice(if (isDay) txtPrice2 else txtPrice1)
        dialog.setDaily(isDay)
        dialog.setPriceList(if (isDay) listDay else listJu)
        dialog.setCallBack { _, msg ->
            if (msg.isNotEmpty() && msg.contains("·")) {
                initSettingPrice(msg.split1()[0], msg.split1()[1], isDay)
            }
        }
        dialog.show(childFragmentManager, "SkillPriceSettingDialog")
    }

    override fun initData() {
        try {
            usId = arguments?.getInt("usId") ?: 0
            uploadDialog = PictureLoadingDialog(requireActivity())
            initViewModel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // Rows are told apart by view reference: false opens the Ju row's dialog, true the daily
        // row's.
        setOnClick(binding.layoutJuPrice, binding.layoutDayPrice) {
            if (it == binding.layoutJuPrice) {
                showDialog(false)
            } else if (it == binding.layoutDayPrice) {
                showDialog(true)
            }
        }
    }

}
