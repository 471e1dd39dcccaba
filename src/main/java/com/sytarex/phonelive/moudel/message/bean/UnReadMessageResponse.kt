package com.sytarex.phonelive.moudel.message.bean

/**
 * Answer of getNotReadMessages, which nothing calls; no field of it is read.
 */
class UnReadMessageResponse
