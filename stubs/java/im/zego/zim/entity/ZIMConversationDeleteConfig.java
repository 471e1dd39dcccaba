// Stand-in for the ZIM IM SDK (im.zego.zim): options of a conversation delete.
package im.zego.zim.entity;

public class ZIMConversationDeleteConfig {
    public boolean isAlsoDeleteServerConversation = false;
}
