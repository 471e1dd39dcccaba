/*
 * Loads one page of interactive messages: it signs a RequestInteract carrying the page number,
 * fetches that page, and reports a PageResult to the callback with the page number, a success flag
 * and the list.
 */
package com.sytarex.phonelive.moudel.message.viewmodel

import app.api.RequestSigner
import app.api.getOrThrow
import com.sytarex.phonelive.base.PageResult
import com.sytarex.phonelive.db.message.InteractiveMessageEntity
import com.sytarex.phonelive.moudel.message.bean.RequestInteract

suspend fun loadMessageInteractive(
    pageNo: Int,
    sucFun: (PageResult<List<InteractiveMessageEntity>>) -> Unit
) {
    val requestInteract = RequestInteract()
    // The page number must be set before signing, because signing builds the body from this
    // object.
    requestInteract.p = pageNo
    val bean = RequestSigner.signJsonBody(requestInteract)
    // This fetch is outside the try, so only exceptions from unwrapping the result or from the
    // callback reach the catch.
    val result = requestMessageInteractive(bean)
    try {
        val response = getOrThrow(result,)
        sucFun.invoke(
            PageResult(
                pageNo,
                true,
                response.list,
            )
        )
    } catch (e: Exception) {
        // Any failure is reported as an unsuccessful, empty page.
        e.printStackTrace()
        sucFun.invoke(
            PageResult(
                pageNo,
                false,
                arrayListOf()
            )
        )
    }
}
