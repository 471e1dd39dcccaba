// Stand-in for the ZIM IM SDK (im.zego.zim): the send state of a message.
package im.zego.zim.enums;

public enum ZIMMessageSentStatus {
    SENDING, SUCCESS, FAILED
}
