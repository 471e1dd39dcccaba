/*
 * Loads report reasons and submits a report, both launched on the main dispatcher in the view
 * model scope, so the work is cancelled when the view model is cleared. Each request body is
 * signed by RequestSigner first. The resulting timestamp, signature and JSON are passed together
 * to the ApiService call made through ApiClient. Reasons are published through reportReasonList,
 * while a submission's outcome goes to a caller-supplied callback.
 */
package com.sytarex.phonelive.moudel.report.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import app.api.getOrThrow
import com.sytarex.phonelive.moudel.report.bean.RequestReport
import com.sytarex.phonelive.moudel.report.bean.RequestReportReason
import com.sytarex.phonelive.moudel.report.bean.ResponseReportReason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportViewModel : ViewModel() {

    /**
     * Holds either the server's list or the nine built-in reasons with ids 1 to 9, and stays unset
     * until getReportReason completes.
     */
    val reportReasonList = MutableLiveData<List<ResponseReportReason>>()

    fun getReportReason() {
        viewModelScope.launch(Dispatchers.Main) {
            val (timestamp, signature, json) = RequestSigner.signJsonBody(RequestReportReason())

            val result = ApiClient.request(ApiService::class.java) { it.getReportReasons(timestamp, signature, json) }
            try {
                // getOrThrow throws for any non-success result, which sends control to the
                // built-in fallback below.
                reportReasonList.value = result.getOrThrow().toMutableList()
            } catch (e: Exception) {
                // Fall back to the built-in reasons when the request did not succeed
                reportReasonList.value = listOf(ResponseReportReason(1, "骚扰广告"),
                        ResponseReportReason(2, "垃圾营销"),
                        ResponseReportReason(3, "恶意欺诈"),
                        ResponseReportReason(4, "色情淫秽"),
                        ResponseReportReason(5, "恶意辱骂"),
                        ResponseReportReason(6, "违法行为"),
                        ResponseReportReason(7, "涉及有偿"),
                        ResponseReportReason(8, "血腥暴力"),
                        ResponseReportReason(9, "其他"))
            }
        }
    }

    /**
     * sucFun is called at most once, on the main thread, with code 1 on success or -1 on any
     * failure.
     */
    fun report(id: String, userId: String, reasonId: Int, moduleType: String, type: String, content: String, photo: String, sucFun: (code: Int, msg: String) -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            val data =
                    RequestReport().apply {
                        touid = userId
                        this.id = id
                        this.module = moduleType
                        this.type = type
                        this.content = content
                        this.photo = photo
                        // The reason is sent as its decimal string, so 3 becomes "3".
                        this.reason_id = reasonId.toString()
                    }
            val (timestamp, signature, json) = RequestSigner.signJsonBody(data)
            when (val result = ApiClient.request(ApiService::class.java) { it.reportInformation(timestamp, signature, json) }) {
                is ApiResult.Ok -> {
                    sucFun(1, "举报成功")
                }
                is ApiResult.OtherError -> {
                    sucFun(-1, "举报失败，请重试")
                }
                is ApiResult.BizError -> {
                    // Business errors pass the server's message through unchanged, while other
                    // errors get a fixed retry message.
                    sucFun(-1, result.msg)
                }
            }
        }
    }
}
