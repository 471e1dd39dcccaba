/*
 * Bridges the chat screens to the message package's top-level request functions. Each public
 * method starts one coroutine on Dispatchers.IO in viewModelScope, so pending work is cancelled
 * when the view model is cleared. It hands its arguments and callback unchanged to the function of
 * the same name. The upload methods only pick a type code and a group flag, and all of them pass
 * through upload, which chooses between the group and the private endpoint. openChatPage alone
 * builds its request here, signing the body before sending it, and it reports nothing back.
 */
package com.sytarex.phonelive.moudel.message.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ApiService
import app.api.RequestSigner
import com.sytarex.phonelive.moudel.message.bean.EmoteClassResponse
import com.sytarex.phonelive.moudel.message.bean.EmoteResponse
import com.sytarex.phonelive.db.message.MessageSettingEntity
import com.sytarex.phonelive.moudel.message.bean.MessageSystemResponse
import com.sytarex.phonelive.moudel.message.bean.MessageUserInfoList
import com.sytarex.phonelive.moudel.message.bean.RequestOpenChatPage
import okhttp3.RequestBody as SettingValue
import com.sytarex.phonelive.moudel.message.bean.UpdateMessageResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The chat and message screens' view model: each call runs one of the request functions of this
 * package on IO. The message report type codes: 1 text (RequestUploadMessage's default), 2 image,
 * 3 video, 4 voice, 5 custom (stickers), 6 gift, 7 game card, 8 shared post.
 */
class MessageViewModel : ViewModel() {

    /**
     * The call carries its package name because an unqualified emoteClass(sucFun) here would
     * resolve to this member, which takes the same argument, and launch itself again instead of
     * the request. The methods below use the same form for the same reason.
     */
    fun emoteClass(sucFun: (EmoteClassResponse) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) { com.sytarex.phonelive.moudel.message.viewmodel.emoteClass(sucFun) }
    }

    fun emoteList(cid: String, list_version: String, sucFun: (EmoteResponse) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) { com.sytarex.phonelive.moudel.message.viewmodel.emoteList(cid, list_version, sucFun) }
    }

    fun messageUserInfo(touid: String, sucFun: (MessageUserInfoList) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) { com.sytarex.phonelive.moudel.message.viewmodel.messageUserInfo(touid, sucFun) }
    }

    fun messageNotice(sucFun: (MessageSettingEntity) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) { com.sytarex.phonelive.moudel.message.viewmodel.messageNotice(sucFun) }
    }

    fun messageNoticeSetting(bean: Triple<Long, String, SettingValue>, sucFun: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) { com.sytarex.phonelive.moudel.message.viewmodel.messageNoticeSetting(bean, sucFun) }
    }

    fun messageSystem(sucFun: (MessageSystemResponse) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) { com.sytarex.phonelive.moudel.message.viewmodel.messageSystem(sucFun) }
    }

    /**
     * Nothing comes back from this call: the signed body carries the touid, and whatever
     * openChatPageResponse returns is neither read nor passed on.
     */
    fun openChatPage(touid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val bean = RequestSigner.signJsonBody(RequestOpenChatPage().apply { this.touid = touid })
            ApiClient.request(ApiService::class.java) { openChatPageResponse(bean) }
        }
    }

    /**
     * Each wrapper below only chooses the type code. The same content, user id and callback go to
     * uploadMessageGroup when isGroup is true and to uploadMessage otherwise. For a group,
     * whenever that call reports back, the caller gets a new UpdateMessageResponse with is_black
     * at its default, not the server's answer.
     */
    private fun upload(type: String, userId: String, content: String, isGroup: Boolean, onCallback: (UpdateMessageResponse) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            if (isGroup) uploadMessageGroup(content, type, userId) { onCallback(UpdateMessageResponse()) }
            else uploadMessage(content, type, userId, onCallback)
        }
    }

    fun uploadTextMessage(userId: String, content: String, isGroup: Boolean = false, onCallback: (UpdateMessageResponse) -> Unit) =
        upload("1", userId, content, isGroup, onCallback)

    /**
     * Same request as uploadTextMessage with isGroup false; only the parameter names differ.
     */
    fun uploadCommonMessage(receiveUserId: String, content: String, success: (UpdateMessageResponse) -> Unit) =
        upload("1", receiveUserId, content, false, success)

    fun uploadImageMessage(userId: String, content: String, isGroup: Boolean = false, onCallback: (UpdateMessageResponse) -> Unit) =
        upload("2", userId, content, isGroup, onCallback)

    fun uploadVideoMessage(userId: String, content: String, isGroup: Boolean = false, onCallback: (UpdateMessageResponse) -> Unit) =
        upload("3", userId, content, isGroup, onCallback)

    fun uploadVoiceMessage(userId: String, content: String, isGroup: Boolean = false, onCallback: (UpdateMessageResponse) -> Unit) =
        upload("4", userId, content, isGroup, onCallback)

    fun uploadCustomMessage(userId: String, content: String, isGroup: Boolean = false, onCallback: (UpdateMessageResponse) -> Unit) =
        upload("5", userId, content, isGroup, onCallback)

    fun uploadGiftMessage(userId: String, content: String, isGroup: Boolean = false, onCallback: (UpdateMessageResponse) -> Unit) =
        upload("6", userId, content, isGroup, onCallback)

    fun uploadCustomGameCard(userId: String, content: String, isGroup: Boolean = false, onCallback: (UpdateMessageResponse) -> Unit) =
        upload("7", userId, content, isGroup, onCallback)

    /**
     * Game card (type 7) that always goes to the group endpoint, the same as uploadCustomGameCard
     * with isGroup true.
     */
    fun uploadCustomGameCardGroup(userId: String, content: String, onCallback: (UpdateMessageResponse) -> Unit) =
        upload("7", userId, content, true, onCallback)

    fun uploadCustomDynamic(userId: String, content: String, isGroup: Boolean = false, onCallback: (UpdateMessageResponse) -> Unit) =
        upload("8", userId, content, isGroup, onCallback)
}
