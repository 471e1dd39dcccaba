/*
 * Sends the user's feedback text and optional photo URLs to the server on an IO coroutine. The
 * request is filled in first, then signed, then submitted through ApiClient. The outcome reaches
 * the caller as an integer code on the main thread.
 */
package com.sytarex.phonelive.moudel.mine.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ApiService
import app.api.RequestSigner
import app.api.getOrThrow
import com.sytarex.phonelive.moudel.mine.bean.RequestFeedback
import com.squareup.moshi.Types
import json.JsonHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedbackViewModel : ViewModel() {
    // sucFun receives 1 on success and -10 on failure
    fun uploadFeedback(content: String,urls: List<String>,sucFun:(successType:Int)->Unit){
        viewModelScope.launch(Dispatchers.IO) {
            val requestFeedback = RequestFeedback()
            requestFeedback.description = content

            // An empty list sends an empty string, not "[]". A list such as ["a","b"] is sent as
            // the JSON array string ["a","b"].
            val photoJson = if (urls.isEmpty()) "" else {
                val type = Types.newParameterizedType(List::class.java, String::class.java)
                JsonHelper.moshi.adapter<List<String>>(type).toJson(urls)
            }
            requestFeedback.photo = photoJson

            // Signing must come after description and photo are set, because the signature is
            // taken over the filled-in requestFeedback.
            val (ts, nonce, sign) = RequestSigner.signJsonBody(requestFeedback)

            val result = ApiClient.request(ApiService::class.java) {
                submitFeedback(ts, nonce, sign)
            }
            try {
                // If getOrThrow throws on a failed result, control jumps to the catch block, so
                // the callback is called exactly once per upload.
                result.getOrThrow()

                // The coroutine runs on IO, so the callback is switched to Main before it is
                // called.
                withContext(Dispatchers.Main) {
                    sucFun(1)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    sucFun(-10)
                }
            }
        }
    }
}
