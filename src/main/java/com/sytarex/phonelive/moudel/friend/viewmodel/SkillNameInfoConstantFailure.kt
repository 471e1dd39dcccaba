/*
 * Reports the fixed retry message to the failure callback without making any request.
 */
package com.sytarex.phonelive.moudel.friend.viewmodel

fun skillNameInfoConstantFailure(failFun: (String) -> Unit) {
    failFun("请求失败，请重试")
}
