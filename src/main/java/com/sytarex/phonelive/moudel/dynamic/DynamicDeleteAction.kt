/*
 * Shows a deletion-success toast and then closes the detail activity.
 */
package com.sytarex.phonelive.moudel.dynamic

import com.blankj.utilcode.util.ToastUtils

internal class DynamicDeleteAction(
    private val activity: DynamicDetailActivity
) : () -> Unit {

    override fun invoke() {
        ToastUtils.showShort("删除成功")
        activity.finish()
    }
}
