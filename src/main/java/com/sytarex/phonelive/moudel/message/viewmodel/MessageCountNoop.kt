/*
 * Empty handler the count loader uses for results that are neither Ok nor BizError.
 */
package com.sytarex.phonelive.moudel.message.viewmodel

suspend fun messageCountNoop() {
}
