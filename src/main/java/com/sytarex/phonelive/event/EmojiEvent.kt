package com.sytarex.phonelive.event

/**
 * 添加表情
 */
data class EmojiEvent(var emoji:String)
