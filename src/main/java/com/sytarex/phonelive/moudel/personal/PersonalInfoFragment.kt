/*
 * Shows a personal profile as four text labels, each a fixed prefix joined to one field of the
 * stored PersonalInfo, and updateUI replaces that value and rewrites all four.
 */
package com.sytarex.phonelive.moudel.personal

import app.binding.ScrollDetailBinding
import com.sytarex.phonelive.base.BaseBindingFragment
import com.sytarex.phonelive.moudel.personal.bean.PersonalInfo

class PersonalInfoFragment : BaseBindingFragment<ScrollDetailBinding>(ScrollDetailBinding::inflate) {

    private var personalInfo: PersonalInfo? = null

    override fun initData() {
        // Fills the labels once at setup, before any profile is supplied.
        updateUI(null)
    }

    companion object {
        fun newInstance(): PersonalInfoFragment = PersonalInfoFragment()
    }

    fun updateUI(personalInfo: PersonalInfo?) {
        // Stored first, so the field matches what the labels show.
        this.personalInfo = personalInfo
        binding.description.text = "我是：" + this.personalInfo?.personality_iam
        binding.subtitle.text = "我喜欢：" + this.personalInfo?.personality_like

        binding.title.text = "性别取向：" + this.personalInfo?.gender_orientation
        binding.footnote.text = "社交倾向：" + this.personalInfo?.social_orientation
    }
}
