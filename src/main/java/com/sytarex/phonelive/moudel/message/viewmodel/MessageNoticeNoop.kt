/*
 * Empty handler for notice-setting results that need no action.
 */
package com.sytarex.phonelive.moudel.message.viewmodel

suspend fun messageNoticeNoop() {
}
