// Stand-in for the ZIM IM SDK (im.zego.zim): a conversation and what happened to it.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationEvent;

public class ZIMConversationChangeInfo {
    public ZIMConversationEvent event = ZIMConversationEvent.UPDATED;
    public ZIMConversation conversation = null;
}
