/*
 * Holds one ZIMMessage in bean, a property required at construction.
 */
package com.sytarex.phonelive.event

import im.zego.zim.entity.ZIMMessage

class ZIMMessageEvent(var bean: ZIMMessage)
