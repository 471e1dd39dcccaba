package com.sytarex.phonelive.event

import com.sytarex.phonelive.moudel.dynamic.bean.ResponseLike

/**
 * 点赞
 */
class TopicZanEvent(var bean: ResponseLike,var topicId:String)
