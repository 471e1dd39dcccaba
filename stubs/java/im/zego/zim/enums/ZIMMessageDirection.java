// Stand-in for the ZIM IM SDK (im.zego.zim): whether the user sent or received a message.
package im.zego.zim.enums;

public enum ZIMMessageDirection {
    SEND, RECEIVE
}
