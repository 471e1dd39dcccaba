/*
 * Shared string keys for the message notice categories and an aggregate entry, plus the integer
 * focus mark flags.
 */
package com.sytarex.phonelive.moudel.message.bean

object MessageConstants{
 const val VISITOR_NOTICE = "visitor_notice"
 const val FOLLOW_NOTICE = "follow_notice"
 const val INTERACT_NOTICE = "interact_notice"
 const val SYSTEM_NEWS_NOTICE = "system_news_notice"
 const val AGGREGATE = "AGGREGATE"

 const val MARK_TYPE_FOCUS = 1
 const val MARK_TYPE_UN_FOCUS = 0
}
