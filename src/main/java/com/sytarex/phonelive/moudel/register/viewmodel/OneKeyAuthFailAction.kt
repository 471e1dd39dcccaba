/*
 * Runs the given failure callback at once, on the caller's thread.
 */
package com.sytarex.phonelive.moudel.register.viewmodel

fun oneKeyAuthFailAction(failFun: () -> Unit){
    failFun.invoke()
}
