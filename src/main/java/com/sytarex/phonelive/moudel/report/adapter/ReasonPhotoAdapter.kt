/*
 * Binds the report photo items, where each string is an image model. An empty string marks the add
 * slot, which shows the add icon with its delete button hidden. Any other string loads that image
 * and shows the delete button.
 */
package com.sytarex.phonelive.moudel.report.adapter

import android.view.View
import com.sytarex.phonelive.R
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemReportImageBinding
import app.imageloader.loadImg

class ReasonPhotoAdapter:BaseBindingQuickAdapter<String, ItemReportImageBinding>(ItemReportImageBinding::inflate) {
    override fun convert(holder: BindingQuickHolder, item: String) {
        holder.binding.ivPhoto.let {
            it.loadImg {
                // an empty item shows the "add photo" placeholder
                setModel(item.ifEmpty {
                    R.mipmap.icon_add
                })
            }
        }
        holder.binding.ivDelete.visibility=if (item.isNotEmpty()) View.VISIBLE else View.GONE
    }
}
