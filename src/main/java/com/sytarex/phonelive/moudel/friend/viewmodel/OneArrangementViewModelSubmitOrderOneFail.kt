/*
 * Reports a generic submit failure to failFun with a fixed retry prompt.
 */
package com.sytarex.phonelive.moudel.friend.viewmodel

internal fun OneArrangementViewModel.onSubmitOrderOneFail(failFun: Function1<String, Unit>) {
    failFun("请求失败，请重试")
}
