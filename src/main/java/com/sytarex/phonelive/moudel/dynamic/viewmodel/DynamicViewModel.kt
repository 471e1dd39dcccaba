/*
 * Runs the network calls for posting and deleting dynamics, fetching their like details, and
 * loading, sending and deleting comments, each in a coroutine on the IO dispatcher tied to the
 * ViewModel's lifetime. Every method fills a request bean, passes it to
 * RequestSigner.signJsonBody, and hands the three parts of the returned triple to one ApiService
 * call through ApiClient.request. List and detail results reach the UI through the four LiveData
 * fields via postValue, while one-off actions report back through the caller's callbacks or a
 * toast. Calls share nothing but these LiveData fields, so a later request's posted value replaces
 * an earlier one's.
 */
package com.sytarex.phonelive.moudel.dynamic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import app.api.getOrThrow

import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.PageResult
import com.sytarex.phonelive.moudel.dynamic.bean.CommentMoreBean
import com.sytarex.phonelive.moudel.dynamic.bean.RequestDeleteDynamic
import com.sytarex.phonelive.moudel.dynamic.bean.RequestDeleteDynamicComment
import com.sytarex.phonelive.moudel.dynamic.bean.RequestDynamicCommentList
import com.sytarex.phonelive.moudel.dynamic.bean.RequestDynamicDetail
import com.sytarex.phonelive.moudel.dynamic.bean.RequestDynamicDetailById
import com.sytarex.phonelive.moudel.dynamic.bean.RequestSendDynamic
import com.sytarex.phonelive.moudel.dynamic.bean.RequestSendDynamicComment
import com.sytarex.phonelive.moudel.dynamic.bean.RequestSendWordDynamic
import com.sytarex.phonelive.moudel.dynamic.bean.ResponseDynamicLike
import com.sytarex.phonelive.moudel.dynamic.bean.SubComment
import com.sytarex.phonelive.moudel.friend.bean.DynamicBean

import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Holds no state beyond the four LiveData fields, and every launched request is cancelled with
 * viewModelScope when the ViewModel is cleared.
 */
class DynamicViewModel : ViewModel() {
    /**
     * 评论列表
     */
    val commentLiveData = MutableLiveData<PageResult<List<Any>>>()

    /**
     * 子评论列表
     */
    val subCommentLiveData = MutableLiveData<PageResult<List<SubComment>>>()

    /**
     * 动态点赞详情
     */
    val dynamicLikeLiveData = MutableLiveData<ResponseDynamicLike>()

    /**
     * 动态详情
     */
    val dynamicBeanLiveData = MutableLiveData<DynamicBean>()

    /**
     * 发布动态
     */
    fun sendDynamic(
        visibilityType: Int,
        dynamicType: Int,
        dynamicContent: String,
        dynamicUrls: String,
        topicId: String,
        cityAddress: String,
        sucFun: (String) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // 类型 3 为纯文字动态，不带 urls
            val headers = if (dynamicType == 3) {
                val bean = RequestSendWordDynamic()
                bean.visibility_type = visibilityType
                bean.type = dynamicType
                bean.content = dynamicContent
                bean.topic_id = topicId
                bean.city = cityAddress
                RequestSigner.signJsonBody(bean)
            } else {
                val bean = RequestSendDynamic()
                bean.visibility_type = visibilityType
                bean.type = dynamicType
                bean.content = dynamicContent
                bean.urls = dynamicUrls
                bean.topic_id = topicId
                bean.city = cityAddress
                RequestSigner.signJsonBody(bean)
            }
            // The signer's triple is spread into the three arguments of publishDynamic, the same
            // pattern every method below uses.
            val result = ApiClient.request(ApiService::class.java) { it.publishDynamic(headers.first, headers.second, headers.third) }
            when (result) {
                is ApiResult.Ok -> {
                    val msg = result.msg
                    // An Ok result with a null or empty message falls back to the default success
                    // text, so sucFun always receives a non-empty string here.
                    sucFun(if (msg.isNullOrEmpty()) "发布成功" else msg)
                }
                is ApiResult.BizError -> {
                    // Business code 2 still reaches sucFun with the server message, so the caller
                    // handles it like a publish that went through; any other business code only
                    // shows a toast, with a default text when the message is empty.
                    if (result.code == 2) {
                        sucFun(result.msg)
                    } else {
                        ToastUtils.showShort(result.msg.ifEmpty { "发布失败" })
                    }
                }
                else -> {
                    // Any result that is neither Ok nor BizError ends in a generic failure toast,
                    // and sucFun is not called.
                    ToastUtils.showShort("发布失败")
                }
            }
        }
    }

    /**
     * 获取动态点赞详情
     */
    fun getDynamicLikeDetail(touid: String, post_id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val bean = RequestDynamicDetail()
            bean.touid = (touid)
            // The device model is sent along with the target user id and post id.
            bean.model = (DeviceInfo.getModel())
            bean.post_id = (post_id)
            val headers = RequestSigner.signJsonBody(bean)
            val result = ApiClient.request(ApiService::class.java) { it.getDynamicDetail(headers.first, headers.second, headers.third) }
            try {
                dynamicLikeLiveData.postValue(result.getOrThrow()) // 获得结果
            } catch (e: Exception) {
                // On any failure an all-empty ResponseDynamicLike is posted, so observers still
                // receive a value and can reset their view.
                dynamicLikeLiveData.postValue(ResponseDynamicLike("", "", 0, "", 0, 0, arrayListOf()))
            }
        }
    }

    /**
     * 删除动态
     */
    fun deleteDynamic(dynamicID: String, sucFun: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val bean = RequestDeleteDynamic()
            bean.id = (dynamicID)
            val headers = RequestSigner.signJsonBody(bean)
            val result = ApiClient.request(ApiService::class.java) { it.deleteDynamic(headers.first, headers.second, headers.third) }
            try {
                result.getOrThrow() // 仅需判定是否成功
                // sucFun runs on the main thread, and only after getOrThrow returned without
                // throwing; the returned data itself is ignored.
                withContext(Dispatchers.Main) { sucFun() }
            } catch (e: Exception) {
                ToastUtils.showShort("删除失败")
            }
        }
    }

    /**
     * 获取动态主评论列表
     */
    fun getDynamicComment(touid: String, post_id: String, page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val bean = RequestDynamicCommentList()
            bean.post_id = post_id
            // Comment id 0 asks for the top-level comments of the post; getDynamicSubComment sends
            // a real comment id to the same endpoint.
            bean.comment_id = 0
            bean.touid = (touid)
            bean.p = page
            val headers = RequestSigner.signJsonBody(bean)
            val result = ApiClient.request(ApiService::class.java) { it.getCommentList(headers.first, headers.second, headers.third) }
            try {
                val data = result.getOrThrow()
                // The list is flattened in display order: each comment, then its inline replies,
                // then at most one CommentMoreBean for that comment.
                val list = ArrayList<Any>()
                for (comment in data.list) {
                    list.add(comment)
                    if (comment.sub_comments.isNotEmpty()) {
                        var touid = ""
                        comment.sub_comments.forEach {
                            // Each reply is tagged with its parent comment id so later reply or
                            // delete actions can find its thread.
                            it.firstCommentID = comment.id
                            list.add(it)
                            // The placeholder's touid comes from the parent comment; this local
                            // shadows the method's touid parameter.
                            touid = comment.touid
                        }
                        // A placeholder is added only when the server count exceeds the inlined
                        // replies: with sub_comments_count 5 and 2 inline replies, its count
                        // becomes 3, and its page starts at 0.
                        if (comment.sub_comments_count > comment.sub_comments.size) {
                            val subBean = CommentMoreBean()
                            subBean.count = comment.sub_comments_count - comment.sub_comments.size
                            subBean.firstCommentID = comment.id
                            subBean.touid = touid
                            subBean.page = 0
                            list.add(subBean)
                        }
                    }
                }
                // The requested page number is echoed back with a true flag so observers can tell
                // which page the list belongs to.
                commentLiveData.postValue(PageResult(page, true, list)) // 获得结果
            } catch (e: Exception) {
                Timber.e(e)
                // A failure is logged and posts an empty list flagged false for the same page.
                commentLiveData.postValue(PageResult(page, false, arrayListOf())) // 抛出空数组
            }
        }
    }

    /**
     * 通过动态Id获取动态详情
     */
    fun getDynamicDetailByID(dynamicID: String, failFun: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val bean = RequestDynamicDetailById()
            bean.id = dynamicID
            val headers = RequestSigner.signJsonBody(bean)
            val result = ApiClient.request(ApiService::class.java) { it.getDynamicById(headers.first, headers.second, headers.third) }
            try {
                // Only the dict part of the response is posted; on failure nothing is posted and
                // failFun is called instead.
                dynamicBeanLiveData.postValue(result.getOrThrow().dict)
            } catch (e: Exception) {
                failFun()
            }
        }
    }

    /**
     * 子评论列表
     */
    fun getDynamicSubComment(touid: String, commentId: Int, post_id: String, page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val bean = RequestDynamicCommentList()
            bean.post_id = post_id
            bean.comment_id = commentId
            bean.touid = (touid)
            bean.p = page
            val headers = RequestSigner.signJsonBody(bean)
            val result = ApiClient.request(ApiService::class.java) { it.getCommentList(headers.first, headers.second, headers.third) }
            try {
                val data = result.getOrThrow()
                // With a real comment id the replies are read from sub_list rather than list.
                val list = data.sub_list
                list.forEach {
                    // Replies are tagged with the requested commentId, matching the tagging done
                    // in getDynamicComment.
                    it.firstCommentID = commentId
                }
                subCommentLiveData.postValue(PageResult(page, true, list)) // 获得结果
            } catch (e: Exception) {
                // A failure posts an empty list flagged false for the requested page; unlike
                // getDynamicComment, the error is not logged here.
                subCommentLiveData.postValue(PageResult(page, false, arrayListOf())) // 抛出空数组
            }
        }
    }

    /**
     * 发布评论
     */
    fun sendDynamicComment(userID: String, commentID: Int, dynamicID: String, content: String,
        toUserName: String, firstCommentID: Int, sucFun: (Any) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val bean = RequestSendDynamicComment()
            bean.touid = (userID)
            // commentID names the comment being replied to; firstCommentID is not sent and only
            // goes into the local object built below.
            bean.comment_id = commentID
            bean.post_id = dynamicID
            bean.content = content
            val headers = RequestSigner.signJsonBody(bean)
            val result = ApiClient.request(ApiService::class.java) { it.submitComment(headers.first, headers.second, headers.third) }
            when (result) {
                is ApiResult.Ok -> {
                    // The server response is combined with toUserName, the typed content and
                    // firstCommentID into the object handed to sucFun, so the caller can show the
                    // new reply without reloading the list.
                    val bean = result.getOrThrow().convert2SubComment(toUserName, content, firstCommentID)
                    withContext(Dispatchers.Main) {
                        sucFun(bean)
                    }
                }
                is ApiResult.BizError -> {
                    withContext(Dispatchers.Main) {
                        // Business errors show the server's message as it is, with no fallback
                        // text.
                        ToastUtils.showShort(result.msg)
                    }
                }
                else -> {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showShort("评论失败")
                    }
                }
            }
        }
    }

    /**
     * 删除评论
     */
    fun deleteDynamicComment(userID: String, dynamicID: String, commentID: String, sucFun: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val bean = RequestDeleteDynamicComment()
            bean.touid = (userID)
            bean.post_id = (dynamicID)
            // The comment id is a String here, while sendDynamicComment takes an Int.
            bean.comment_id = commentID
            val headers = RequestSigner.signJsonBody(bean)
            val result = ApiClient.request(ApiService::class.java) { it.deleteComment(headers.first, headers.second, headers.third) }
            try {
                result.getOrThrow() // 仅需判定是否成功
                withContext(Dispatchers.Main) { sucFun() }
            } catch (e: Exception) {
                // A failure only shows a toast, and sucFun is not called.
                ToastUtils.showShort("删除失败，请重试")
            }
        }
    }

}
