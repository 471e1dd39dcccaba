/*
 * Fetches the one-key auth init token for a given SDK version. It signs a body carrying the
 * version, sends it, reduces the result with dataOrNull and passes that to weLinkSdkInfoCallback
 * on the main thread. Unlike the verification code path, it shows no toast.
 */
package com.sytarex.phonelive.moudel.register.viewmodel

import app.api.ApiClient
import app.api.ApiService
import app.api.RequestSigner
import app.api.dataOrNull
import com.sytarex.phonelive.moudel.register.bean.RequestOneKeyInit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getWeLinkSdkInfoAction(sdkVersion: String, callBack: (Boolean, String?) -> Unit) {
    val request = RequestSigner.signJsonBody(RequestOneKeyInit().apply {
        sdk_version = sdkVersion
    })
    val result = ApiClient.request(ApiService::class.java){
        weLinkSdkInfoResponse(request)
    }
    withContext(Dispatchers.Main) {
        weLinkSdkInfoCallback(result.dataOrNull(), callBack)
    }
}
