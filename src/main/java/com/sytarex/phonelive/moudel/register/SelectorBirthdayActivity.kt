/*
 * Lets the user pick a birth date on year, month and day number pickers during registration, shows
 * the age and constellation for it, and passes it on. initTime fills the pickers and wires their
 * listeners to mYear, mMonth and mDay, which chooseDate reads to refresh the age text. initData
 * must inject completeMaterialBean before the Next button stores the chosen date in it.
 */
package com.sytarex.phonelive.moudel.register

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle

import app.binding.SelectorBirthdayBinding

import app.res.StringRes

import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.moudel.material.bean.CompleteMaterialBean
import com.sytarex.phonelive.moudel.register.InputNickNameActivity.Companion.toInputNickNameActivity
import com.sytarex.phonelive.utils.Constellation
import com.sytarex.phonelive.utils.getAge
import com.sytarex.phonelive.utils.setOnClick
import com.shawnlin.numberpicker.NumberPicker

import com.blankj.utilcode.util.TimeUtils as DateUtils

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Locale

class SelectorBirthdayActivity :
    BaseActivity<SelectorBirthdayBinding>(SelectorBirthdayBinding::inflate) {

    companion object {
        fun Context.toSelectorBirthdayActivity() {
            startActivity(Intent(this, SelectorBirthdayActivity::class.java))
        }
    }

    /**
     * Initial date, used only to place the pickers; mYear, mMonth and mDay must match it, because
     * chooseDate reads those fields, not the pickers.
     */
    var curTime = DateUtils.string2Millis("2006-01-01", "yyyy-MM-dd")

    var mYear: Int = 2006
    var mMonth: Int = 1
    var mDay: Int = 1
    lateinit var completeMaterialBean: CompleteMaterialBean

    @SuppressLint("NewApi")
    private fun chooseDate() {

        // Impossible dates such as Feb 30 make LocalDate.of throw; runCatching swallows it and
        // leaves the previous age text.
        runCatching {
            val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(
                "$mYear-${mMonth}-$mDay"
            )
            val constellation = today?.let {
                Constellation.getConstellation(it)
            }

            val date = LocalDate.of(mYear, mMonth, mDay)
            val age: Int = date!!.getAge()
            binding.ageText.text = "${age}岁·$constellation"
        }


    }

    /**
     * Builds one label per number from min to max, shows them on picker positions 1 to size, and
     * returns the 1-based position of value. Value must equal a label exactly; if not, position 1
     * is returned. For example, year "2006" sits at list index 36 (2006 minus 1970), so 37 is
     * returned.
     */
    private fun fillDateData(
        picker: NumberPicker,
        min: Int,
        max: Int,
        append: String,
        value: String
    ): Int {
        val yearList = mutableListOf<String>()
        for (i in min..max) {
            yearList.add("$i$append")
        }
        picker.minValue = 1
        picker.maxValue = yearList.size
        picker.displayedValues = yearList.toTypedArray()
        var strValue = "$value$append"
        var index = yearList.indexOf(strValue)
        if (index != -1) {
            index++
        } else {
            index = 1
        }

        return index
    }


    private fun initTime() {
        val year = DateUtils.millis2String(curTime, "yyyy")
        val month = DateUtils.millis2String(curTime, "MM")
        val day = DateUtils.millis2String(curTime, "dd")

        binding.datePicker.run {
            var curYear = DateUtils.millis2String(System.currentTimeMillis(), "yyyy").toInt()
            // The year range always reaches at least 2024.
            if (curYear < 2024) {
                curYear = 2024
            }
            // The returned position becomes the picker's selected value.
            fillDateData(this.year, 1970, curYear, "", year)
                .let { this.year.value = it }
            fillDateData(this.month, 1, 12, "", month).let {
                this.month.value = it
            }
            fillDateData(this.day, 1, 31, "", day).let {
                this.day.value = it
            }


            // Picker values start at 1, which stands for the year 1970
            this.year.setOnValueChangedListener { picker, oldVal, newVal ->
                mYear = newVal + 1969
                // Position 37 gives 37 + 1969 = 2006.
                chooseDate()
            }

            // Months and days start at 1, so the position equals the month or day number.
            this.month.setOnValueChangedListener { picker, oldVal, newVal ->
                mMonth = newVal
                chooseDate()
            }
            this.day.setOnValueChangedListener { picker, oldVal, newVal ->
                mDay = newVal
                chooseDate()
            }
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        // Injection sets completeMaterialBean, which the Next button writes to.
        RegistrationManager.getComponent()?.inject(this)
        initTime()
        // Shows the age text for the initial date before the user moves any picker.
        chooseDate()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(
            binding.titleBar.back,
            binding.btnNext
        ) {
            when (it) {
                binding.titleBar.back -> {
                    this.finish()
                }

                binding.btnNext -> {
                    // An impossible date ends the click here and nothing is stored.
                    val date = runCatching { LocalDate.of(mYear, mMonth, mDay) }.getOrNull()
                        ?: return@setOnClick
                    val age: Int = date!!.getAge()
                    // Users under 18 get a toast and stay on this screen.
                    if (age < 18) {
                        ToastUtils.showShort(getString(StringRes.underage_tip))
                        return@setOnClick
                    }
                    // Month and day are not zero-padded (for example "2006-1-1"); the "yyyy-MM-dd"
                    // pattern still parses them.
                    val birthday = "$mYear-${mMonth}-$mDay"
                    val time: Long = DateUtils.string2Millis(birthday, "yyyy-MM-dd")
                    // The date is stored in milliseconds before the nickname screen opens.
                    completeMaterialBean.birth_date = time
                    toInputNickNameActivity()

                }
            }
        }
    }
}
