// Stand-in for the ZIM IM SDK (im.zego.zim): a conversation id and kind.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;

public class ZIMConversationBaseInfo {
    public String conversationID = "";
    public ZIMConversationType conversationType = ZIMConversationType.PEER;
}
