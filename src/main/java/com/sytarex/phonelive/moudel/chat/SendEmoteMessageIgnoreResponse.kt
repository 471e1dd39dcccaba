package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.moudel.message.bean.UpdateMessageResponse

/**
 * 发送表情消息时忽略响应的处理逻辑
 */
val SendEmoteMessageIgnoreResponse: (UpdateMessageResponse) -> Unit = {
    // 不处理响应
}
