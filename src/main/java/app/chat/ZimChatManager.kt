/*
 * Wraps one ZIM client as the app's chat layer. init creates the client and installs a single
 * event handler. That handler fans incoming conversation changes, peer and group messages and
 * revoke notices out to listener lists, and sends group state and unread totals to replaceable
 * hooks. It also ties IM login to UserManager.userLiveData. The other functions build ZIM config
 * objects (push title and content, sender data as extended JSON, page sizes, conversation type)
 * and forward the call, with results returning through ZIM callbacks or small callback classes.
 * Because zim is lateinit, init must run before any other member touches it; login2 is the one
 * caller that falls back to init itself.
 */
package app.chat

import android.app.Application

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.sytarex.phonelive.base.AppConfig
import com.sytarex.phonelive.base.MyApplication
import com.sytarex.phonelive.db.message.MessageSettingDao
import com.sytarex.phonelive.event.GroupStateChangedEvent
import com.sytarex.phonelive.event.UnReadChatMessageEvent
import com.sytarex.phonelive.moudel.chat.bean.ExtendedData
import com.sytarex.phonelive.moudel.chat.bean.ShareDynamicMessageBean
import com.sytarex.phonelive.moudel.jpush.VibrationUtil
import com.sytarex.phonelive.moudel.mineskill.bean.GameCard
import com.sytarex.phonelive.utils.getImageSize2Json
import com.sytarex.phonelive.utils.setVideoWidthOrHeight

import json.JsonHelper

import im.zego.zim.ZIM
import im.zego.zim.callback.ZIMBlacklistUsersAddedCallback
import im.zego.zim.callback.ZIMBlacklistUsersRemovedCallback
import im.zego.zim.callback.ZIMConversationDeletedCallback
import im.zego.zim.callback.ZIMConversationListQueriedCallback
import im.zego.zim.callback.ZIMConversationMarkSetCallback
import im.zego.zim.callback.ZIMConversationPinnedStateUpdatedCallback
import im.zego.zim.callback.ZIMConversationQueriedCallback
import im.zego.zim.callback.ZIMConversationTotalUnreadMessageCountQueriedCallback
import im.zego.zim.callback.ZIMConversationsAllDeletedCallback
import im.zego.zim.callback.ZIMEventHandler
import im.zego.zim.callback.ZIMFriendsSearchedCallback
import im.zego.zim.callback.ZIMMediaMessageSentCallback
import im.zego.zim.callback.ZIMMessageDeletedCallback
import im.zego.zim.callback.ZIMMessageQueriedCallback
import im.zego.zim.callback.ZIMMessageRevokedCallback
import im.zego.zim.callback.ZIMMessageSentCallback
import im.zego.zim.callback.ZIMUsersInfoQueriedCallback
import im.zego.zim.entity.ZIMAppConfig
import im.zego.zim.entity.ZIMAudioMessage
import im.zego.zim.entity.ZIMConversation
import im.zego.zim.entity.ZIMConversationBaseInfo
import im.zego.zim.entity.ZIMConversationChangeInfo
import im.zego.zim.entity.ZIMConversationDeleteConfig
import im.zego.zim.entity.ZIMConversationFilterOption
import im.zego.zim.entity.ZIMConversationQueryConfig
import im.zego.zim.entity.ZIMConversationTotalUnreadMessageCountQueryConfig
import im.zego.zim.entity.ZIMCustomMessage
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMFriendSearchConfig
import im.zego.zim.entity.ZIMGroupFullInfo
import im.zego.zim.entity.ZIMGroupOperatedInfo
import im.zego.zim.entity.ZIMImageMessage
import im.zego.zim.entity.ZIMMediaMessage
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.entity.ZIMMessageDeleteConfig
import im.zego.zim.entity.ZIMMessageQueryConfig
import im.zego.zim.entity.ZIMMessageRevokeConfig
import im.zego.zim.entity.ZIMMessageSendConfig
import im.zego.zim.entity.ZIMPushConfig
import im.zego.zim.entity.ZIMRevokeMessage
import im.zego.zim.entity.ZIMTextMessage
import im.zego.zim.entity.ZIMUserInfo
import im.zego.zim.entity.ZIMUsersInfoQueryConfig
import im.zego.zim.entity.ZIMVideoMessage
import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.enums.ZIMErrorCode
import im.zego.zim.enums.ZIMGroupEvent
import im.zego.zim.enums.ZIMGroupState
import im.zego.zim.enums.ZIMMessagePriority

import java.util.concurrent.atomic.AtomicInteger

import timber.log.Timber

/**
 * A process-wide singleton, so the listener lists, userId and loginUid are shared by every screen
 * that uses chat.
 */
object ZimChatManager {
    /**
     * Assigned only in init; reading it before then throws UninitializedPropertyAccessException,
     * which is why login2 checks isInitialized first.
     */
    lateinit var zim: ZIM
        private set

    /**
     * Listeners are kept by reference and removed by equality, so a caller must pass the same
     * lambda object to add and remove. Adding one twice makes it run twice per event, because add
     * never checks for duplicates.
     */
    private val peerConversationListeners: MutableList<(ArrayList<ZIMConversationChangeInfo>) -> Unit> = ArrayList()
    private val peerMessageListeners: MutableList<(ArrayList<ZIMMessage>, String) -> Unit> = ArrayList()
    private val groupMessageListeners: MutableList<(ArrayList<ZIMMessage>, String) -> Unit> = ArrayList()
    private val revokeListeners: MutableList<(ArrayList<ZIMRevokeMessage>) -> Unit> = ArrayList()
    /**
     * Replaceable hook that by default posts every group state change as a GroupStateChangedEvent
     * through EventBusHelper.post2.
     */
    var groupStateChanged: (ZIMGroupEvent, ZIMGroupFullInfo) -> Unit = { event, info -> EventBusHelper.post2(GroupStateChangedEvent(event, info)) }

    //未读总数
    val requestCounter = AtomicInteger(0)
    /**
     * The default listener first stores the total in requestCounter and then posts
     * UnReadChatMessageEvent. A replacement that skips the set leaves requestCounter at its last
     * value.
     */
    var unreadCountListener: ((Int) -> Unit) = { requestCounter.set(it); EventBusHelper.post2(UnReadChatMessageEvent(it)) }

    /**
     * Compared with the conversation ID of incoming peer and group messages; a match suppresses
     * vibration and sound. It starts as "0" and nothing in this object assigns it.
     */
    var userId: String = "0"
    /**
     * Uid of the last login attempt. It is set before the login result arrives, cleared on a
     * failed login and in logout2. The userLiveData observer compares against it, so repeated
     * emissions for the same user do not start another login.
     */
    private var loginUid = ""

    /**
     * Each call runs ZIM.create and registers another userLiveData observer, so it is meant to run
     * once, before any other member.
     */
    fun init(application: Application) {
        val appConfig = ZIMAppConfig()
        appConfig.appID = AppConfig.getKeyCode()
        appConfig.appSign = AppConfig.getSignatureSecret()
        //初始化
        zim = ZIM.create(appConfig, application)
        // One handler receives every ZIM event. Each override forwards to its listener list or
        // hook; events not overridden keep the ZIMEventHandler defaults.
        zim.setEventHandler(object : ZIMEventHandler() {
            override fun onConversationChanged(zim: ZIM?, conversationList: ArrayList<ZIMConversationChangeInfo>?) {
                peerConversationListeners.forEach {
                    // conversationList is force-unwrapped, so a null list from ZIM throws here.
                    // Listeners run in registration order.
                    it.invoke(conversationList!!)
                }
            }

            override fun onReceivePeerMessage(
                zim: ZIM?,
                messageList: ArrayList<ZIMMessage>?,
                fromConversationID: String?
            ) {
                super.onReceivePeerMessage(zim, messageList, fromConversationID)
                peerMessageListeners.forEach {
                    it.invoke(messageList!!, fromConversationID!!)
                }
                // Listeners have already run before this check. Vibration and sound play only when
                // all of these hold: the conversation ID differs from userId, a stored setting
                // exists, msg_news equals 1, and MyApplication.hasStartedActivities is true.
                // Example: conversation "42" with userId "0", msg_news 1 and a started activity
                // plays both; the same message with msg_news 0 plays neither.
                if (fromConversationID != userId) {
                    //设置对象
                    val messageSettingEntity = MessageSettingDao.querySetting()
                    if (messageSettingEntity != null) {
                        if (messageSettingEntity.msg_news == 1) {
                            if (MyApplication.hasStartedActivities) {
                                //振动
                                VibrationUtil.vibrateDevice()
                                //声音
                                VibrationUtil.playNotificationSound()
                            }
                        }
                    }
                }
            }

            override fun onReceiveGroupMessage(
                zim: ZIM?,
                messageList: ArrayList<ZIMMessage>?,
                fromConversationID: String?
            ) {
                super.onReceiveGroupMessage(zim, messageList, fromConversationID)
                groupMessageListeners.forEach {
                    it.invoke(messageList!!, fromConversationID!!)
                }
                // Same alert conditions as for peer messages, tested against the group's
                // conversation ID.
                if (fromConversationID != userId) {
                    //设置对象
                    val messageSettingEntity = MessageSettingDao.querySetting()
                    if (messageSettingEntity != null) {
                        if (messageSettingEntity.msg_news == 1) {
                            if (MyApplication.hasStartedActivities) {
                                //振动
                                VibrationUtil.vibrateDevice()
                                //声音
                                VibrationUtil.playNotificationSound()
                            }
                        }
                    }
                }
            }


            override fun onMessageRevokeReceived(zim: ZIM?, revokeMessageInfos: ArrayList<ZIMRevokeMessage>?) {
                super.onMessageRevokeReceived(zim, revokeMessageInfos)
                // revokeMessageInfos is force-unwrapped like the other lists; each revoke listener
                // gets the whole batch.
                revokeListeners.forEach {
                    it.invoke(revokeMessageInfos!!)
                }
            }

            override fun onGroupStateChanged(
                zim: ZIM?,
                state: ZIMGroupState?,
                event: ZIMGroupEvent?,
                operatedInfo: ZIMGroupOperatedInfo?,
                groupInfo: ZIMGroupFullInfo?
            ) {
                super.onGroupStateChanged(zim, state, event, operatedInfo, groupInfo)
                // event and groupInfo are force-unwrapped. state and operatedInfo are not passed
                // on, so the hook sees only the event kind and the full group info.
                groupStateChanged.invoke(event!!, groupInfo!!)

            }

            override fun onConversationTotalUnreadMessageCountUpdated(zim: ZIM?, totalUnreadMessageCount: Int) {
                super.onConversationTotalUnreadMessageCountUpdated(zim, totalUnreadMessageCount)
                // ZIM pushes the new total here whenever it changes; the value goes straight to
                // unreadCountListener without any local adjustment.
                unreadCountListener.invoke(totalUnreadMessageCount)
            }

        })
        // IM login follows the signed-in user: the saved one at once, and whoever signs in later.
        UserManager.userLiveData.observeForever { if (it.uid.isNotEmpty() && it.uid != loginUid) login2() }

    }

    /**
     * Conversation change listeners get each changed batch as ZIM delivers it, before any alert
     * logic runs for messages.
     */
    fun addPeerConversationListener(receivePeerMsgFun: (ArrayList<ZIMConversationChangeInfo>) -> Unit) {
        this.peerConversationListeners.add(receivePeerMsgFun)
    }

    /**
     * Group message listeners get the batch plus the group conversation ID. They run before the
     * alert check in onReceiveGroupMessage.
     */
    fun addGroupMessageListener(receiveGroupMsgFun: (ArrayList<ZIMMessage>, String) -> Unit) {
        this.groupMessageListeners.add(receiveGroupMsgFun)
    }

    fun removePeerConversationListener(receivePeerMsgFun: (ArrayList<ZIMConversationChangeInfo>) -> Unit) {
        this.peerConversationListeners.remove(receivePeerMsgFun)
    }


    fun removeGroupMessageListener(receiveGroupMsgFun: (ArrayList<ZIMMessage>, String) -> Unit) {
        this.groupMessageListeners.remove(receiveGroupMsgFun)
    }

    /**
     * Peer message listeners get the batch plus the sender's conversation ID, before the alert
     * check in onReceivePeerMessage.
     */
    fun addPeerMessageListener(receivePeerMsgFun: (ArrayList<ZIMMessage>, String) -> Unit) {
        this.peerMessageListeners.add(receivePeerMsgFun)
    }

    fun removePeerMessageListener(receivePeerMsgFun: (ArrayList<ZIMMessage>, String) -> Unit) {
        this.peerMessageListeners.remove(receivePeerMsgFun)
    }

    /**
     * Revoke listeners are called for each revoke notice from ZIM, with no filtering by
     * conversation.
     */
    fun addRevokeListener(receiveRevokeMsgFun: (ArrayList<ZIMRevokeMessage>) -> Unit) {
        this.revokeListeners.add(receiveRevokeMsgFun)
    }

    fun removeRevokeListener(receiveRevokeMsgFun: (ArrayList<ZIMRevokeMessage>) -> Unit) {
        this.revokeListeners.remove(receiveRevokeMsgFun)
    }

    /**
     * When zim is not yet created, this only calls init. It relies on the userLiveData observer
     * registered there to start the login, rather than logging in directly.
     */
    fun login2() {
        if (::zim.isInitialized) {
            // 登录时指定用户自定义信息，如设置用户名，头像等
            loginUid = UserManager.getUid2()
            val userInfo = ZIMUserInfo().apply {
                userID = UserManager.getUid2()
                userName = UserManager.getCurrentUser().nickname
                userAvatarUrl = UserManager.getCurrentUser().avatar
            }
            zim.login(userInfo) { errorInfo ->
                Timber.d(errorInfo.toString())
                // Clearing loginUid on failure lets the next userLiveData emission for the same
                // uid retry the login.
                if (errorInfo.code != ZIMErrorCode.SUCCESS) loginUid = ""
                // The avatar is pushed after every login result, whether it succeeded or not.
                updateAvatar(UserManager.getCurrentUser().avatar)
            }
        } else {
            init(MyApplication.instance)
        }
    }

    /**
     * The result is only logged; errorInfo is not checked.
     */
    fun updateAvatar(avatar: String) {
        zim.updateUserAvatarUrl(avatar) { userAvatarUrl, errorInfo ->
            Timber.d("userAvatarUrl====$userAvatarUrl")
        }
    }

    fun updateUserName2(userName: String) {
        zim.updateUserName(
            userName
        ) { userName, errorInfo ->
            if (errorInfo.code == ZIMErrorCode.SUCCESS) {
            }
        }
    }

    /**
     * Clearing loginUid means the next userLiveData emission logs in again, even for the same uid.
     */
    fun logout2() {
        zim.logout()
        loginUid = ""
    }

    fun deleteAllConversations2(callback: ZIMConversationsAllDeletedCallback) {
        zim.deleteAllConversations(
            ZIMConversationDeleteConfig().apply {
                // Deletes the conversations on the server as well as locally.
                isAlsoDeleteServerConversation = true
            },
            callback
        )
    }

    fun deleteConversation2(
        userID: String,
        isGroup: Boolean = false,
        callback: ZIMConversationDeletedCallback
    ) {
        // userID is used as the conversation ID, and isGroup alone selects GROUP or PEER. The
        // delete config keeps its defaults.
        zim.deleteConversation(
            userID,
            if (isGroup) ZIMConversationType.GROUP else ZIMConversationType.PEER,
            ZIMConversationDeleteConfig(),
            callback
        )
    }

    fun deleteAllMessage(
        userID: String,
        isGroup: Boolean = false,
        callback: ZIMMessageDeletedCallback
    ) {
        // Removes every message of one conversation using the default delete config; userID serves
        // as the conversation ID for groups too.
        zim.deleteAllMessage(
            userID,
            if (isGroup) ZIMConversationType.GROUP else ZIMConversationType.PEER,
            ZIMMessageDeleteConfig(),
            callback
        )
    }


    fun queryConversationListWithMarks(
        nextConversation: ZIMConversation?,
        marks: ArrayList<Int>?,
        callback: ZIMConversationListQueriedCallback
    ) {
        val config = ZIMConversationQueryConfig()
        // Pages hold up to 50 conversations. nextConversation is the anchor for the next page, and
        // null asks for the first page.
        config.count = 50
        config.nextConversation = nextConversation
        val option = ZIMConversationFilterOption()
        option.marks = marks
        option.conversationTypes.add(ZIMConversationType.PEER)
        //开始ZIM请求
        zim.queryConversationList(config, callback)
    }

    /**
     * Same 50-per-page paging as queryConversationListWithMarks.
     */
    fun queryConversationList2(nextConversation: ZIMConversation?, callback: ZIMConversationListQueriedCallback) {
        val config = ZIMConversationQueryConfig()
        config.count = 50
        config.nextConversation = nextConversation
        //开始ZIM请求
        zim.queryConversationList(config, callback)
    }

    fun queryConversation2(
        groupID: String,
        isGroup: Boolean,
        callback: ZIMConversationQueriedCallback
    ) {
        // groupID is passed as the conversation ID for peer lookups as well; only isGroup decides
        // the type.
        zim.queryConversation(
            groupID,
            if (isGroup) ZIMConversationType.GROUP else ZIMConversationType.PEER,
            callback
        )
    }

    fun deleteMessages2(conversationID: String, message: ZIMMessage, callback: ZIMMessageDeletedCallback) {
        // Deletes a single message. The conversation type is taken from the message itself rather
        // than from a flag.
        zim.deleteMessages(
            ArrayList<ZIMMessage>().apply { add(message) },
            conversationID,
            message.conversationType,
            ZIMMessageDeleteConfig().apply {
                // Local delete only; the server copy stays.
                isAlsoDeleteServerMessage = false
            },
            callback
        )
    }

    fun queryHistoryMessages(
        userID: String,
        nextMessage: ZIMMessage?,
        isGroup: Boolean = false,
        callback: ZIMMessageQueriedCallback
    ) {
        val config = ZIMMessageQueryConfig()
        // Up to 100 messages per page. nextMessage is the anchor for the next page, and null
        // starts a fresh query.
        config.count = 100
        config.nextMessage = nextMessage// 查询起点消息
        config.reverse = true
        zim.queryHistoryMessage(
            userID,
            if (isGroup) ZIMConversationType.GROUP else ZIMConversationType.PEER,
            config,
            callback
        )
    }


    fun revokeMessage2(message: ZIMMessage, callback: ZIMMessageRevokedCallback) {
        // The revoke carries its own push, titled with the current user's nickname and using a
        // fixed notice text as content.
        val pushConfig = ZIMPushConfig().apply {
            content = "撤回了一条消息"// 推送内容
            title = UserManager.getCurrentUser().nickname
        }
        val config = ZIMMessageRevokeConfig().apply {
            this.pushConfig = pushConfig
        }
        zim.revokeMessage(message, config, callback)
    }

    fun updatePinnedState(
        isPinned: Boolean,
        userID: String,
        isGroup: Boolean = false,
        callback: ZIMConversationPinnedStateUpdatedCallback
    ) {
        // userID is the conversation ID; isGroup defaults to false, so group callers must pass
        // true.
        zim.updateConversationPinnedState(
            isPinned, userID, if (isGroup)
                ZIMConversationType.GROUP
            else
                ZIMConversationType.PEER, callback
        )
    }

    fun setConversationMark2(
        conversationMarkType: Int,
        isMarked: Boolean,
        conversationID: String,
        conversationType: ZIMConversationType,
        callback: ZIMConversationMarkSetCallback?
    ) {
        // ZIM expects a list, so the single conversation is wrapped in a one-item list. The
        // callback may be null.
        val conversationInfos = arrayListOf<ZIMConversationBaseInfo>()
        conversationInfos.add(
            ZIMConversationBaseInfo().apply {
                this.conversationID = conversationID
                this.conversationType = conversationType
            })
        zim.setConversationMark(conversationMarkType, isMarked, conversationInfos, callback)
    }

    fun queryUserInfo(userID: String, sucFun: (ZIMUserInfo) -> Unit, errorFun: () -> Unit) {
        // Forces a server lookup for one user. sucFun gets the first returned user's baseInfo.
        // errorFun runs when the list is null or empty. errorInfo and errorUserList are never
        // inspected, so any non-empty list counts as success.
        zim.queryUsersInfo(
            listOf(userID), ZIMUsersInfoQueryConfig().apply {
                isQueryFromServer = true
            },
            ZIMUsersInfoQueriedCallback { userInfoList, errorUserList, errorInfo ->

                userInfoList?.firstOrNull()?.also {
                    sucFun.invoke(it.baseInfo)
                } ?: run {
                    errorFun.invoke()
                }

            }
        )
    }

    /**
     * sendFun fires when ZIM attaches the message locally, and resultFun fires later with 1 on
     * success or 0 on failure. The push content is the text itself. Avatar, nickname and type are
     * stored in the extended data as Gson JSON; a null type is stored as an empty string.
     */
    fun sendTextMessage(
        targetId: String,
        messageContent: String,
        type: String? = null,
        sendFun: (ZIMMessage) -> Unit,
        resultFun: (ZIMMessage, Int) -> Unit,
        isGroup: Boolean = false
    ) {
        // 定义文本消息
        val textMessage = ZIMTextMessage(messageContent)
        val pushConfig = ZIMPushConfig().apply {
            content = messageContent // 推送内容
            title = UserManager.getCurrentUser().nickname
        }
        //设置推送配置
        val config = ZIMMessageSendConfig().apply {
            this.pushConfig = pushConfig
        }
        //定义扩展信息
        textMessage.setExtendedData(
            Gson().toJson(
                ExtendedData(
                    userAvatar = UserManager.getCurrentUser().avatar,
                    userName = UserManager.getCurrentUser().nickname,
                    peer = type ?: ""
                )
            )
        )
        //日志
        Timber.d("发送文字消息：$textMessage")
        zim.sendMessage(
            textMessage, targetId,
            if (isGroup) ZIMConversationType.GROUP else ZIMConversationType.PEER,
            config, TextSentCallback(sendFun, resultFun)
        )
    }



    /**
     * Maps ZIM's two-stage send to the caller's lambdas: onMessageAttached for the in-progress
     * state, then onMessageSent for the outcome. Any code other than SUCCESS, including a null
     * errorInfo, is reported as 0.
     */
    class TextSentCallback(
        private val sendFun: (ZIMMessage) -> Unit,
        private val resultFun: (ZIMMessage, Int) -> Unit
    ) : ZIMMessageSentCallback {

        override fun onMessageAttached(message: ZIMMessage?) {
            //发送中
            sendFun.invoke(message!!)
        }

        override fun onMessageSent(message: ZIMMessage?, errorInfo: ZIMError?) {
            if (errorInfo?.code == ZIMErrorCode.SUCCESS) {
                //发送成功
                resultFun.invoke(message!!, 1)
            } else {
                //发送失败
                resultFun.invoke(message!!, 0)
                //日志
                Timber.d("文字消息发送失败 $errorInfo")
            }
        }
    }


    /**
     * ZIM uploads the file at localPath through sendMediaMessage; duration goes into the audio
     * message. The push shows a fixed voice label instead of content.
     */
    fun sendVoiceMessage(
        targetId: String,
        localPath: String,
        downloadUrl: String,
        duration: Long,
        sendFun: (ZIMMediaMessage) -> Unit,
        resultFun: (ZIMMediaMessage, Int) -> Unit,
        isGroup: Boolean = false
    ) {
        //音频消息
        val audioMessage = ZIMAudioMessage(localPath, duration)
        //音频消息 文件本地路径
        audioMessage.setFileLocalPath(localPath)
        val pushConfig = ZIMPushConfig().apply {
            title = UserManager.getCurrentUser().nickname
            content = "[语音]"
        }
        //设置推送配置
        val config = ZIMMessageSendConfig().apply {
            this.pushConfig = pushConfig
        }
        //定义扩展信息
        audioMessage.setExtendedData(
            Gson().toJson(
                ExtendedData(
                    userAvatar = UserManager.getCurrentUser().avatar,
                    userName = UserManager.getCurrentUser().nickname,
                    peer = ""
                )
            )
        )
        Timber.d("发送语音消息：$audioMessage")
        zim.sendMediaMessage(
            audioMessage, targetId,
            if (isGroup) ZIMConversationType.GROUP else ZIMConversationType.PEER,
            config,
            VoiceSentCallback(sendFun, resultFun)
        )
    }

    /**
     * Upload progress is ignored. The status follows the same 1 or 0 convention as
     * TextSentCallback.
     */
    class VoiceSentCallback(
        private val sendFun: (ZIMMediaMessage) -> Unit,
        private val resultFun: (ZIMMediaMessage, Int) -> Unit
    ) : ZIMMediaMessageSentCallback {
        override fun onMediaUploadingProgress(message: ZIMMediaMessage?, currentFileSize: Long, totalFileSize: Long) {
        }

        override fun onMessageAttached(message: ZIMMediaMessage?) {
            //发送中
            sendFun.invoke(message!!)
        }

        override fun onMessageSent(message: ZIMMediaMessage?, errorInfo: ZIMError?) {
            if (errorInfo?.code == ZIMErrorCode.SUCCESS) {
                //发送成功
                resultFun.invoke(message!!, 1)
            } else {
                //发送失败
                resultFun.invoke(message!!, 0)
                //日志
                Timber.d("语音消息发送失败 $errorInfo")
            }
        }
    }

    /**
     * A localPath equal to the literal "emoticon" is a special case: the extended data's peer
     * holds that same word instead of the size JSON from getImageSize2Json.
     */
    fun sendImageMessage(
        targetId: String,
        localPath: String,
        downloadUrl: String,
        sendFun: (ZIMMediaMessage) -> Unit,
        resultFun: (ZIMMediaMessage, Int) -> Unit,
        isGroup: Boolean = false
    ) {
        val imageMessage = ZIMImageMessage(localPath)
        imageMessage.setExtendedData(
            Gson().toJson(
                ExtendedData(
                    userAvatar = UserManager.getCurrentUser().avatar,
                    userName = UserManager.getCurrentUser().nickname,
                    peer = if (localPath != "emoticon")
                        getImageSize2Json(localPath)
                    else
                        "emoticon"
                )
            )
        )
        // Only a non-empty downloadUrl is set on the message; an empty one leaves just the local
        // path.
        if (downloadUrl.isNotEmpty()) {
            imageMessage.setFileDownloadUrl(downloadUrl)
        }
        val pushConfig = ZIMPushConfig().apply {
            title = UserManager.getCurrentUser().nickname
            content = "[图片]"// 推送内容
        }
        //设置推送配置
        val config = ZIMMessageSendConfig().apply {
            this.pushConfig = pushConfig
        }
        Timber.d("发送图片消息：$imageMessage")
        zim.sendMediaMessage(
            imageMessage, targetId,
            if (isGroup) ZIMConversationType.GROUP else ZIMConversationType.PEER,
            config,
            ImageSentCallback(sendFun, resultFun)
        )
    }

    /**
     * Same attached-then-sent flow and 1 or 0 status as VoiceSentCallback; progress updates are
     * dropped.
     */
    class ImageSentCallback(
        private val sendFun: (ZIMMediaMessage) -> Unit,
        private val resultFun: (ZIMMediaMessage, Int) -> Unit
    ) : ZIMMediaMessageSentCallback {
        override fun onMediaUploadingProgress(message: ZIMMediaMessage?, currentFileSize: Long, totalFileSize: Long) {
        }

        override fun onMessageAttached(message: ZIMMediaMessage?) {
            //发送中
            sendFun.invoke(message!!)
        }

        override fun onMessageSent(message: ZIMMediaMessage?, errorInfo: ZIMError?) {
            if (errorInfo?.code == ZIMErrorCode.SUCCESS) {
                //发送成功
                resultFun.invoke(message!!, 1)
            } else {
                //发送失败
                resultFun.invoke(message!!, 0)
                //日志
                Timber.d("图片消息发送失败 $errorInfo")
            }
        }
    }

    /**
     * videoUrl and duration go into the ZIMVideoMessage constructor, and videoFirstUrl becomes the
     * first-frame download URL. Width and height reach receivers only through
     * setVideoWidthOrHeight in the extended data's peer field.
     */
    fun sendVideoMessage(
        targetId: String,
        videoUrl: String,
        duration: Long,
        videoFirstUrl: String,
        width: Int,
        height: Int,
        sendFun: (ZIMMediaMessage) -> Unit,
        resultFun: (ZIMMediaMessage, Int) -> Unit,
        isGroup: Boolean = false
    ) {
        val videoMessage =
            ZIMVideoMessage(
                videoUrl,
                duration
            )
        videoMessage.setVideoFirstFrameDownloadUrl(videoFirstUrl)
        videoMessage.extendedData =
            Gson().toJson(
                ExtendedData(
                    userAvatar = UserManager.getCurrentUser().avatar,
                    userName = UserManager.getCurrentUser().nickname,
                    peer = setVideoWidthOrHeight(width, height)
                )
            )
        val pushConfig = ZIMPushConfig().apply {
            title = UserManager.getCurrentUser().nickname
            content = "[视频]"// 推送内容
        }
        //设置推送配置
        val config = ZIMMessageSendConfig().apply {
            this.pushConfig = pushConfig
            // This is the only send in this object that raises the message priority to HIGH.
            priority = ZIMMessagePriority.HIGH
        }
        Timber.d("发送视频消息：$videoMessage")
        zim.sendMediaMessage(
            videoMessage, targetId,
            if (isGroup) ZIMConversationType.GROUP else ZIMConversationType.PEER,
            config,
            VideoSentCallback(sendFun, resultFun)
        )
    }

    /**
     * Same status convention as the other media callbacks; only the failure log text differs.
     */
    class VideoSentCallback(
        private val sendFun: (ZIMMediaMessage) -> Unit,
        private val resultFun: (ZIMMediaMessage, Int) -> Unit
    ) : ZIMMediaMessageSentCallback {
        override fun onMediaUploadingProgress(message: ZIMMediaMessage?, currentFileSize: Long, totalFileSize: Long) {
        }

        override fun onMessageAttached(message: ZIMMediaMessage?) {
            //发送中
            sendFun.invoke(message!!)
        }

        override fun onMessageSent(message: ZIMMediaMessage?, errorInfo: ZIMError?) {
            if (errorInfo?.code == ZIMErrorCode.SUCCESS) {
                //发送成功
                resultFun.invoke(message!!, 1)
            } else {
                //发送失败
                resultFun.invoke(message!!, 0)
                //日志
                Timber.d("视频消息发送失败 $errorInfo")
            }
        }
    }

    /**
     * The GameCard is serialized with JsonHelper's parser adapter, while Gson builds only the
     * extended data. The JSON is sent as a custom message with a fixed integer. There is no
     * in-progress callback: sucFun fires on success, and errorFun fires with ZIM's error text on
     * failure.
     */
    fun sendCardMessage(
        targetId: String,
        bean: GameCard,
        sucFun: (ZIMMessage) -> Unit,
        errorFun: (String) -> Unit,
        isGroup: Boolean = false
    ) {
        val json =
            JsonHelper.getParser().adapter(GameCard::class.java).toJson(bean)

        val textMessage = ZIMCustomMessage(json, 10)
        val pushConfig = ZIMPushConfig().apply {
            title = UserManager.getCurrentUser().nickname
            content = "[游戏名片]"
        }
        //设置推送配置
        val config = ZIMMessageSendConfig().apply {
            this.pushConfig = pushConfig
        }
        //定义扩展信息
        textMessage.setExtendedData(
            Gson().toJson(
                ExtendedData(
                    userAvatar = UserManager.getCurrentUser().avatar,
                    userName = UserManager.getCurrentUser().nickname,
                    peer = ""
                )
            )
        )
        //日志
        Timber.d("发送名片消息：$textMessage")
        zim.sendMessage(
            textMessage, targetId,
            if (isGroup) ZIMConversationType.GROUP else ZIMConversationType.PEER,
            config, CardSentCallback(sucFun, errorFun)
        )
    }

    /**
     * On failure, errorFun runs only when errorInfo and its message are both non-null; otherwise
     * the caller is not told and only the log records it.
     */
    class CardSentCallback(
        private val sucFun: (ZIMMessage) -> Unit,
        private val errorFun: (String) -> Unit
    ) : ZIMMessageSentCallback {

        override fun onMessageAttached(message: ZIMMessage?) {
            //发送中
        }

        override fun onMessageSent(message: ZIMMessage?, errorInfo: ZIMError?) {
            if (errorInfo?.code == ZIMErrorCode.SUCCESS) {
                //发送成功
                sucFun.invoke(message!!)
            } else {
                //发送失败
                errorInfo?.message?.also {
                    errorFun.invoke(it)
                }
                //日志
                Timber.d("名片消息发送失败 $errorInfo")
            }
        }

    }

    /**
     * Built the same way as sendCardMessage, but serializes a ShareDynamicMessageBean and passes a
     * different fixed integer to ZIMCustomMessage.
     */
    fun sendShareMessage(
        targetId: String,
        bean: ShareDynamicMessageBean,
        sucFun: (ZIMMessage) -> Unit,
        errorFun: (String) -> Unit,
        isGroup: Boolean = false
    ) {
        val json =
            JsonHelper.getParser().adapter(ShareDynamicMessageBean::class.java).toJson(bean)

        val textMessage = ZIMCustomMessage(json, 2)
        val pushConfig = ZIMPushConfig().apply {
            title = UserManager.getCurrentUser().nickname
            content = "[分享帖子]"
        }
        //设置推送配置
        val config = ZIMMessageSendConfig().apply {
            this.pushConfig = pushConfig
        }
        //定义扩展信息
        textMessage.setExtendedData(
            Gson().toJson(
                ExtendedData(
                    userAvatar = UserManager.getCurrentUser().avatar,
                    userName = UserManager.getCurrentUser().nickname,
                    peer = ""
                )
            )
        )
        //日志
        Timber.d("发送分享消息：$textMessage")
        zim.sendMessage(
            textMessage, targetId,
            if (isGroup) ZIMConversationType.GROUP else ZIMConversationType.PEER,
            config, ShareSentCallback(sucFun, errorFun)
        )
    }

    /**
     * Same outcome rules as CardSentCallback. A failure is logged twice, through LogUtils and
     * through Timber.
     */
    class ShareSentCallback(
        private val sucFun: (ZIMMessage) -> Unit,
        private val errorFun: (String) -> Unit
    ) : ZIMMessageSentCallback {

        override fun onMessageAttached(message: ZIMMessage?) {
            //发送中
        }

        override fun onMessageSent(message: ZIMMessage?, errorInfo: ZIMError?) {
            if (errorInfo?.code == ZIMErrorCode.SUCCESS) {
                //发送成功
                sucFun.invoke(message!!)
            } else {
                //发送失败
                LogUtils.i("分享失败：${errorInfo?.message}")
                errorInfo?.message?.also {
                    errorFun.invoke(it)
                }
                //日志
                Timber.d("分享消息发送失败 $errorInfo")
            }
        }

    }

    fun queryTotalUnreadCount(flag: Int, callback: ZIMConversationTotalUnreadMessageCountQueriedCallback) {
        // An empty mark list is passed. The total comes back only through callback and does not
        // touch requestCounter or unreadCountListener.
        val config = ZIMConversationTotalUnreadMessageCountQueryConfig().apply {
            this.marks = ArrayList()
        }
        zim.queryConversationTotalUnreadMessageCount(config, callback)
    }

    /**
     * Searches only the local friend list and also matches friend aliases. One keyword per call,
     * 20 results per page; nextFlag is the position for the next page.
     */
    fun searchFriends(keyWord: String, nextFlag: Int, callback: ZIMFriendsSearchedCallback) {
        val query_config: ZIMFriendSearchConfig = ZIMFriendSearchConfig()
        query_config.isAlsoMatchFriendAlias = true
        //设置每页显示的数量为 20 个。
        query_config.count = 20
        //设置好友列表的查询位置。
        query_config.nextFlag = nextFlag
        //添加查询关键字
        query_config.keywords = arrayListOf(keyWord)
        zim.searchLocalFriends(query_config, callback)
    }

    // 将指定用户加入黑名单
    fun addUserToBlacklist(userID: String, callback: ZIMBlacklistUsersAddedCallback) {
        zim.addUsersToBlacklist(arrayListOf(userID), callback)
    }

    /**
     * Counterpart of addUserToBlacklist, with the same single-ID wrapping.
     */
    fun removeUserFromBlacklist(userID: String, callback: ZIMBlacklistUsersRemovedCallback) {
        zim.removeUsersFromBlacklist(arrayListOf(userID), callback)
    }

    /**
     * Clears the unread count of several peer conversations concurrently and calls sucFun once,
     * only when every clear succeeded. A null or empty list returns at once without calling
     * sucFun. Example: with three IDs, remaining starts at 3; if the second clear fails, failed
     * becomes 1, so when remaining reaches 0 sucFun is skipped.
     */
    fun clearUnreadCounts(targetIds: List<String>?, sucFun: () -> Unit) {
        if (targetIds.isNullOrEmpty()) {
            return
        }
        // Atomic counters keep the totals correct if ZIM delivers the callbacks on different
        // threads. A duplicated ID counts as two separate clears.
        val remaining = AtomicInteger(targetIds.size)
        val failed = AtomicInteger(0)
        for (targetId in targetIds) {
            zim.clearConversationUnreadMessageCount(targetId, ZIMConversationType.PEER) { conversationID,
                                                                                          conversationType, errorInfo ->
                if (errorInfo.code != ZIMErrorCode.SUCCESS) failed.incrementAndGet()
                // failed is incremented before remaining is decremented, so the callback that
                // brings remaining to 0 already sees its own failure.
                if (remaining.decrementAndGet() == 0 && failed.get() == 0) sucFun.invoke()
            }
        }
    }

    fun clearUnreadCount(conversationID: String, isGroup: Boolean = false) {
        // Fire-and-forget: the result callback ignores both success and failure.
        zim.clearConversationUnreadMessageCount(conversationID, if (isGroup)
            ZIMConversationType.GROUP else ZIMConversationType.PEER) { conversationID, conversationType, errorInfo ->
        }
    }

}
