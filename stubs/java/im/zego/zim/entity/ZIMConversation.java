// Stand-in for the ZIM IM SDK (im.zego.zim): a conversation of the signed-in user, with its unread count and last message.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;

public class ZIMConversation {
    public String conversationID = "";
    public String conversationName = "";
    public String conversationAvatarUrl = "";
    public ZIMConversationType type = ZIMConversationType.PEER;
    public int unreadMessageCount = 0;
    public ZIMMessage lastMessage = null;
    public boolean isPinned = false;
}
