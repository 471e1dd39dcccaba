/*
 * Does nothing when called; it has no parameters or effects.
 */
package com.sytarex.phonelive.moudel.message.viewmodel

fun messageSystemEmpty() {
}
