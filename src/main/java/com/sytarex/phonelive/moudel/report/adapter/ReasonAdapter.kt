/*
 * Binds each report reason to a single-text row: the name becomes the text and isSelected sets the
 * view's selected state, so rebinding after the flag changes updates the row's look.
 */
package com.sytarex.phonelive.moudel.report.adapter

import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.SingleTextBinding
import com.sytarex.phonelive.moudel.report.bean.ResponseReportReason

class ReasonAdapter :BaseBindingQuickAdapter<ResponseReportReason, SingleTextBinding>(SingleTextBinding::inflate) {
   override fun convert(holder: BindingQuickHolder, item: ResponseReportReason) {
      holder.binding.textView.text = item.name
      holder.binding.textView.isSelected = item.isSelected
   }
}
