package com.sytarex.phonelive.event

import im.zego.zim.entity.ZIMGroupFullInfo
import im.zego.zim.enums.ZIMGroupEvent

/**
 * 群状态变化
 */
class GroupStateChangedEvent(var event:ZIMGroupEvent,var groupInfo:ZIMGroupFullInfo)
