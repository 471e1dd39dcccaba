// Stand-in for the ZIM IM SDK (im.zego.zim): the kinds of conversation.
package im.zego.zim.enums;

public enum ZIMConversationType {
    PEER, GROUP
}
