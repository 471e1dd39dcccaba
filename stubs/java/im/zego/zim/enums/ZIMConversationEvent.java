// Stand-in for the ZIM IM SDK (im.zego.zim): what happened to a conversation.
package im.zego.zim.enums;

public enum ZIMConversationEvent {
    ADDED, UPDATED, DELETED
}
