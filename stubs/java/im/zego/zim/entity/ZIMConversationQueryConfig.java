// Stand-in for the ZIM IM SDK (im.zego.zim): a conversation page: count and the conversation to start after.
package im.zego.zim.entity;

public class ZIMConversationQueryConfig {
    public int count = 50;
    public ZIMConversation nextConversation = null;
}
