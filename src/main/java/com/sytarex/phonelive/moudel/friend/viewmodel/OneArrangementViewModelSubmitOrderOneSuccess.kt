/*
 * Signals a successful order submission by calling the argument-less sucFun.
 */
package com.sytarex.phonelive.moudel.friend.viewmodel

internal fun OneArrangementViewModel.onSubmitOrderOneSuccess(sucFun: Function0<Unit>) {
    sucFun()
}
